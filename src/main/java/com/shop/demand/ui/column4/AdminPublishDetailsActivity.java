/*
 * Lets an administrator view one demand and approve or reject it. The id from the launching intent
 * drives a GET for the demand's details. A successful reply fills the image carousel, the
 * review-state panels, the text fields and a WebView holding the demand's HTML body. The approve
 * button posts check_status 1 and the reject dialog posts check_status 2 with a message, both to
 * the same check endpoint, and a reply with status 200 closes the screen. Any other status shows
 * the server's msg as a toast.
 */
package com.shop.demand.ui.column4;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.PublishDetailBean;
import com.shop.demand.databinding.ActivityAdminPublishDetailsBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.GlideImageLoader;
import com.shop.demand.tools.SummaryUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 管理员-需求审核详情
 */
public class AdminPublishDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAdminPublishDetailsBinding binding;

    /**
     * Read from the "id" extra, or -1 when the extra is absent; that value is then sent unchanged
     * in the details URL and in both check requests.
     */
    private int demandId;
    /**
     * checkLog and demand are set only by a successful details reply, and constructData reads
     * both, so it must not run before they are assigned.
     */
    private List<PublishDetailBean.DataBean.CheckLogBean> checkLog;
    private PublishDetailBean.DataBean demand;

    @Override
    protected View getContentLayout() {
        // initView reaches the buttons through binding, so it depends on this assignment having
        // already run.
        binding = ActivityAdminPublishDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("发布详情");
        fl_back.setOnClickListener(this);

        // getDetails builds its URL from this id, so it must be read before that request is made.
        demandId = getIntent().getIntExtra("id", -1);
        binding.refuseBtn.setOnClickListener(this);
        binding.currentBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getDetails();
    }

    private void getDetails() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/info/" + demandId + "?from=check", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The reply is parsed twice: first as a plain JSONObject to read status, then
                    // with the inherited gson into PublishDetailBean, and only when status is 200.
                    if (jsonObject.optInt("status") == 200) {
                        PublishDetailBean jsonRoot = gson.fromJson(data, PublishDetailBean.class);
                        demand = jsonRoot.getData();
                        // 审核日志
                        checkLog = demand.getCheck_log();
                        // 设置图片
                        setBannerList(binding.banner, demand.getAd_images_array());
                        // 填充文字数据
                        constructData();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // A parse failure, or a null list or field reaching the banner or
                    // constructData, ends up here; the screen stays partly filled and no toast is
                    // shown.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Slides change every 3000 ms; start() is chained last so every setting is applied before the
     * carousel runs.
     */
    private void setBannerList(Banner banner, List<String> list) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6).start();
    }

    /**
     * Net effect for a non-empty log: linearStatus is shown if any entry has check_status 2, and
     * relative ends up hidden only if some entry has is_check 1. For example, a log of one entry
     * with check_status 2 and is_check 0 shows linearStatus, and the second loop sets relative
     * back to visible.
     */
    private void constructData() {
        // 没有审核日志时显示审核操作区域
        if (checkLog.size() != 0) {
            // 存在被拒绝的记录时显示状态栏
            for (PublishDetailBean.DataBean.CheckLogBean bean : checkLog) {
                if (bean.getCheck_status() == 2) {
                    binding.linearStatus.setVisibility(View.VISIBLE);
                    binding.relative.setVisibility(View.GONE);
                    break;
                }
            }
            // 存在已审核的记录时隐藏审核操作区域
            for (PublishDetailBean.DataBean.CheckLogBean bean : checkLog) {
                // Each pass first makes the action area visible, so without an is_check 1 entry
                // the last pass leaves it visible whatever the first loop did.
                binding.relative.setVisibility(View.VISIBLE);
                if (bean.getIs_check() == 1) {
                    binding.relative.setVisibility(View.GONE);
                    break;
                }
            }

        } else {
            binding.relative.setVisibility(View.VISIBLE);
        }
        // Assumes demand is non-null; both the submission and the publish lines below are filled
        // from the same add_time value.
        binding.tvTitles.setText(demand.getTitle());
        binding.tvSee.setText(String.valueOf(demand.getView_num()));
        binding.tvTime.setText("提交时间：" + demand.getAdd_time());
        binding.tvTimes.setText("发布时间：" + demand.getAdd_time());
        loadRichContent(demand.getContent());
    }

    /**
     * The body HTML is placed as-is inside a minimal page whose viewport meta sets width to the
     * device width; together with wide-viewport and overview mode, this fits the content to the
     * screen.
     */
    private void loadRichContent(String html) {
        WebSettings settings = binding.webContent.getSettings();
        settings.setJavaScriptEnabled(false);// 不启用JavaScript
        settings.setLoadWithOverviewMode(true);// 设置WebView推荐使用的窗口，使html界面自适应屏幕
        settings.setUseWideViewPort(true);// 支持viewport属性
        settings.setDomStorageEnabled(true);// 设置DOM Storage缓存
        binding.webContent.setWebViewClient(new WebViewClient());
        // 注意设置字符编码
        String data = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'></head><body>" +
                html +
                "</body></html>";
        // With a null base URL, relative links in the body have no page to resolve against; UTF-8
        // is passed so the Chinese text decodes correctly.
        binding.webContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        } else if (v.getId() == R.id.refuseBtn) {
            // 拒绝审核
            showRefuseDialog();
        } else if (v.getId() == R.id.currentBtn) {
            // 通过审核
            agreeDemand();
        }
    }

    /**
     * Sends demand_id with check_status 1 as a JSON body; check_status 2 is the rejection path in
     * refuseDemand.
     */
    private void agreeDemand() {
        HttpUtils http = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("demand_id", demandId);
        params.put("check_status", 1);
        http.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/demand/check", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        // Closing returns to the review list, whose onResume reloads from page 1,
                        // so the approved item moves out of the pending tab.
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showRefuseDialog() {
        // Built on the inherited context each time the reject button is pressed, so every press
        // creates a fresh dialog.
        Dialog refuseDialog = new Dialog(context);

        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        refuseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        refuseDialog.setContentView(R.layout.dialog_refuse_demand);
        refuseDialog.setCancelable(true); // 允许取消弹窗

        Window window = refuseDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        AppCompatButton btnCancel = refuseDialog.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = refuseDialog.findViewById(R.id.btn_confirm);
        EditText etMsg = refuseDialog.findViewById(R.id.et_msg);

        btnCancel.setOnClickListener(view -> refuseDialog.dismiss());
        // The request is started and the dialog is dismissed at once, without waiting for the
        // reply; whatever getEdStr returns, even an empty message, is posted.
        btnConfirm.setOnClickListener(view -> {
            String msg = SummaryUtils.getEdStr(etMsg);
            refuseDemand(msg);
            refuseDialog.dismiss();
        });

        refuseDialog.show();
    }

    /**
     * Same endpoint and reply handling as agreeDemand; only check_status 2 and the added check_msg
     * differ.
     */
    private void refuseDemand(String msg) {
        HttpUtils http = new HttpUtils();
        Map<String, Object> params = new HashMap<>();
        params.put("demand_id", demandId);
        params.put("check_status", 2);
        params.put("check_msg", msg);
        http.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/demand/check", params, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("status") == 200) {
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
