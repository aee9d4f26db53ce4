/*
 * Shows one applicant record fetched from a fixed info path. The reply fills labelled text fields
 * and an image, then makes one of three status panels visible according to verify_state. The
 * record's id is kept in infoId so that the reapply button can pass it to
 * ApplyInformationActivity.
 */
package com.shop.demand.ui.column1;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.InformationBean;
import com.shop.demand.databinding.ActivityDetailsInformationBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SummaryUtils;

import org.json.JSONObject;

public class DetailsInformationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDetailsInformationBinding binding;
    /**
     * Id of the loaded record. It stays 0 until a 200 reply sets it, and it is sent as the "id"
     * extra when reapplying.
     */
    private int infoId;

    @Override
    protected View getContentLayout() {
        binding = ActivityDetailsInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fl_back.setOnClickListener(this);
        tv_title.setText("科技信息员详情");
        binding.applicationBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getCurrentMsg();
    }

    private void getCurrentMsg() {
        HttpUtils utils = new HttpUtils();
        // The request path is fixed, and nothing from the launching intent is read.
        utils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/courier/courier/info/1", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        InformationBean bean = gson.fromJson(result, InformationBean.class);
                        InformationBean.DataBean data = bean.getData();
                        infoId = data.getId();
                        int verify_state = data.getVerify_state();
                        binding.tvType.setText("类 型：" + data.getType_name());
                        binding.tvName.setText("姓 名：" + data.getName());
                        binding.tvCard.setText("身份证号：" + data.getID_number());
                        binding.tvArea.setText("省 市：" + data.getAddress());
                        SummaryUtils.loadPic_10dp(context, data.getFile(), binding.file);
                        // verify_state 0 shows the review panel and 1 shows the pass panel with
                        // the certificate number. Any other value, including negatives, shows the
                        // rejection panel with its reason and the reapply button.
                        if (verify_state == 0) {
                            binding.linearReview.setVisibility(View.VISIBLE);
                        } else if (verify_state == 1) {
                            binding.tvNum.setText("科技信息员证书编号为：" + data.getSn());
                            binding.linearPass.setVisibility(View.VISIBLE);
                            binding.tvMsg.setVisibility(View.VISIBLE);
                        } else {
                            binding.linearError.setVisibility(View.VISIBLE);
                            binding.tvRefuse.setText("拒绝原因：" + data.getVerify_msg());
                            binding.applicationBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    // Parse failures are only printed: there is no toast and no panel becomes
                    // visible.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.applicationBtn) {
            Intent intent = new Intent(DetailsInformationActivity.this, ApplyInformationActivity.class);
            intent.putExtra("id", infoId);
            startActivity(intent);
            finish();
        }
    }
}
