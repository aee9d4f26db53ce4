/*
 * Shows one doctoral recruitment application fetched from the server. initData sends a single GET
 * request, and the callback fills the text fields, the photo and signature images and two image
 * grids. It then reveals one of three status panels, chosen by verify_state. The application id
 * from the response is kept in recruitmentId so that the apply button can pass it to
 * DoctoralRecruitmentActivity. The grid adapters are built only after the response arrives,
 * because their lists come from it.
 */
package com.shop.demand.ui.column1;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.DoctoralBean;
import com.shop.demand.databinding.ActivityDoctoralDetailsBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.json.JSONObject;

public class DoctoralDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDoctoralDetailsBinding binding;
    /**
     * Server-side id of the shown application. It stays at its default of 0 until a successful
     * response sets it, so a click before then would pass 0 as the "id" extra.
     */
    private int recruitmentId;
    /**
     * Both adapters are created in initAdapter and hold the list objects the two fields below
     * point to at that moment.
     */
    private CommonAdapter diplomaAdapter,dataAdapter;
    private List<String> diplomaImagesArray;
    private List<String> dataImagesArray;


    @Override
    protected View getContentLayout() {
        binding = ActivityDoctoralDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fl_back.setOnClickListener(this);
        tv_title.setText("招募详情");
        binding.applicationBtn.setOnClickListener(this);

    }

    /**
     * Runs only from the response callback, once both lists are set. Each call creates fresh
     * adapters and attaches them to their RecyclerViews with a two-column grid. The two adapters
     * differ only in their source list and target view.
     */
    private void initAdapter() {
        //证书图片
        diplomaAdapter = new CommonAdapter<String>(context, R.layout.item_upload_grid, diplomaImagesArray) {

            @Override
            protected void convert(ViewHolder holder, String url, int position) {
                ImageView imaAdd = holder.getView(R.id.imaAdd);
                SummaryUtils.loadPic_10dp(context, url, imaAdd);
            }
        };
        binding.recyclerUpload.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerUpload.setAdapter(diplomaAdapter);
        //研究成果
        dataAdapter = new CommonAdapter<String>(context, R.layout.item_upload_grid, dataImagesArray) {

            @Override
            protected void convert(ViewHolder holder, String url, int position) {
                ImageView imaAdd = holder.getView(R.id.imaAdd);
                SummaryUtils.loadPic_10dp(context, url, imaAdd);
            }
        };
        binding.recyclerUpload1.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerUpload1.setAdapter(dataAdapter);
    }

    @Override
    protected void initData() {
        getCurrentMsg();
    }

    /**
     * Only a status of 200 fills the screen; any other status shows the server's "msg" as a toast.
     * A parse error or a null field throws inside the try, and the exception is only printed, so
     * the screen keeps whatever was already set.
     */
    private void getCurrentMsg() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/doctoral/info", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    int state = object.optInt("status");
                    if (state == 200) {
                        // The raw JSONObject is used only to read status; the same JSON is then
                        // parsed in full into the bean.
                        DoctoralBean bean = gson.fromJson(json, DoctoralBean.class);
                        DoctoralBean.DataBean data = bean.getData();
                        recruitmentId = data.getId();

                        int verify_state = data.getVerify_state();
                        SummaryUtils.loadPic_10dp(DoctoralDetailsActivity.this, data.getImg_url(), binding.imaPhoto);
                        binding.tvName.setText("姓 名：" + data.getName());
                        binding.tvSex.setText("性 别：" + data.getSex_text());
                        binding.tvDate.setText("出生年月：" + data.getBirth_date());
                        binding.tvCard.setText("身份证号：" + data.getId_number());
                        binding.tvOrigin.setText("籍 贯：" + data.getNative_place());
                        binding.tvFace.setText("政治面貌：" + data.getPolitical_orientation_text());
                        binding.tvMarriage.setText("婚姻状况：" + data.getMarital_status_text());
                        binding.tvSchool.setText("毕业院校：" + data.getGraduation_school());
                        binding.tvSpecialized.setText("专 业：" + data.getMajor());
                        binding.tvDegree.setText("最终学历：" + data.getQualification());
                        binding.tvCertificate.setText("最终学位：" + data.getDegree());
                        binding.tvTime.setText("毕业时间：" + data.getGraduation_time());
                        binding.tvResearch.setText("研究方向：" + data.getResearch_direction());
                        binding.tvUnit.setText("工作单位：" + data.getWork_unit_name());
                        binding.tvSpecialty.setText("个人专长：" + data.getForte());
                        binding.tvPhone.setText("联系电话：" + data.getPhone());
                        binding.tvMail.setText("电子邮箱：" + data.getEmail());
                        binding.tvAddress.setText("家庭住址：" + data.getAddress());
                        binding.tvStudy.setText(data.getDesc());
                        binding.tvOpus.setText(data.getThesis());
                        binding.tvHonor.setText(data.getPosition());
                        // These must be assigned before initAdapter, because the adapters take the
                        // list references when they are constructed.
                        diplomaImagesArray = data.getDiploma_images_array();
                        dataImagesArray = data.getData_images_array();
                        initAdapter();
                        SummaryUtils.loadPic_10dp(DoctoralDetailsActivity.this, data.getSign_img_url(), binding.imaSign);

                        // 0 shows the pending-review panel and 1 shows the approved panel. Every
                        // other value, including unexpected ones, goes to the rejected branch,
                        // which shows the reason and the apply button.
                        if (verify_state == 0) {
                            //待审核
                            binding.linearReview.setVisibility(View.VISIBLE);
                        } else if (verify_state == 1) {
                            binding.tvNum.setText("科技信息员证书编号为：");
                            //审核通过
                            binding.linearPass.setVisibility(View.VISIBLE);
                        } else {
                            //审核拒绝
                            binding.linearError.setVisibility(View.VISIBLE);
                            binding.tvRefuse.setText("拒绝原因：" + data.getVerify_msg());
                            binding.applicationBtn.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.applicationBtn) {
            //进入招募申请页面
            Intent intent = new Intent(this, DoctoralRecruitmentActivity.class);
            // The application id goes under "id", and finish removes this screen, so going back
            // from the form skips it.
            intent.putExtra("id", recruitmentId);
            startActivity(intent);
            finish();
        }
    }
}
