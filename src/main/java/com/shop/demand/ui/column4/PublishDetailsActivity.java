/*
 * Shows one published demand, fetched by the id passed in the launching intent, and lets its owner
 * act on it. initData requests the record; on a 200 status the parsed bean is kept in fields, its
 * image list feeds the banner, and constructData chooses the prompt, status label and visible
 * buttons from the verify state and status before rendering the HTML body in a WebView. onClick
 * routes taps. The current button's displayed text decides between a confirmation dialog that
 * opens the dialer and reopening the editing screen. The delete button's dialog calls the status
 * endpoint and closes the screen on success.
 */
package com.shop.demand.ui.column4;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.PublishBean;
import com.shop.demand.databinding.ActivityPublishDetailsBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.GlideImageLoader;
import com.shop.demand.ui.column3.PublishRequirementsActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

import org.json.JSONObject;

public class PublishDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPublishDetailsBinding binding;
    /**
     * verifyState is copied from the fetched demand and drives constructData; demandId is -1 when
     * the launching intent has no "id" extra, and that -1 is then placed in every request URL.
     */
    private int verifyState,demandId;
    /**
     * Null until getDetails receives a 200 response, so constructData may only run after that
     * assignment.
     */
    private PublishBean.DataBean demand;

    @Override
    protected View getContentLayout() {
        // Every other method reads binding, so it is assigned here from the inflated layout before
        // the root view is handed back.
        binding = ActivityPublishDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("发布详情");
        fl_back.setOnClickListener(this);
        demandId = getIntent().getIntExtra("id", -1);

        binding.deleteBtn.setOnClickListener(this);
        binding.currentBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getDetails();
    }

    private void getDetails() {
        // The demand id is appended to the path, e.g. id 42 requests ".../api/v2/demand/info/42";
        // only the success callback is handled.
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/info/" + demandId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt yields 0 when "status" is missing, which takes the else branch and
                    // toasts the server message.
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // The same response text is parsed a second time, now into the typed bean.
                        PublishBean bean = gson.fromJson(result, PublishBean.class);
                        demand = bean.getData();

                        verifyState = demand.getVerify_state();

                        //广告轮播
                        setBannerList(binding.banner, demand.getAd_images_array());

                        // Must come after demand and verifyState are assigned, because
                        // constructData reads both.
                        constructData();


                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    // A JSON error or any exception thrown while filling the views is only logged,
                    // and the screen keeps its layout defaults.
                    e.printStackTrace();
                }
            }
        });
    }

    private void setBannerList(Banner banner, List<String> adList) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(adList);
        banner.setBannerAnimation(Transformer.Default);
        // Autoplay advances one image every 3000 ms; start() comes last so it runs with all
        // settings applied.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).start();
    }

    /**
     * Maps state to UI: 0 pending and 1 under review both offer withdraw; 2 with status 1 is
     * approved and offers close; 2 with status 0 is closed, and 4 is withdrawn, and both offer
     * delete; 3 is rejected and offers delete and re-edit. Any other pair, e.g. verify state 2
     * with status 5, matches no branch and leaves prompt and buttons as laid out, while the common
     * fields below are still filled.
     */
    private void constructData() {
        if (verifyState == 0) {
            binding.tvPrompt.setText("您发布的需求正在");
            binding.tvStatus.setText("待受理");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.orange));
            binding.tvPrompts.setVisibility(View.VISIBLE);
            binding.currentBtn.setText("撤回");
            binding.currentBtn.setVisibility(View.VISIBLE);
        } else if (verifyState == 1) {
            binding.tvPrompt.setText("您发布的需求正在");
            binding.tvStatus.setText("审核中");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.blue));
            binding.tvPrompts.setVisibility(View.VISIBLE);
            binding.currentBtn.setText("撤回");
            binding.currentBtn.setVisibility(View.VISIBLE);
        } else if (verifyState == 2 && demand.getStatus() == 1) {
            binding.tvPrompt.setText("太棒了，您发布的需求");
            binding.tvStatus.setText("审核成功~");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.green));
            binding.tvPrompts.setVisibility(View.GONE);
            binding.currentBtn.setText("关闭需求");
            binding.currentBtn.setVisibility(View.VISIBLE);
        } else if (verifyState == 2 && demand.getStatus() == 0) {
            binding.tvPrompt.setText("您好，您发布的需求");
            binding.tvStatus.setText("已关闭");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.c999999));
            binding.tvPrompts.setVisibility(View.GONE);
            binding.deleteBtn.setText("删除需求");
            binding.deleteBtn.setVisibility(View.VISIBLE);
        } else if (verifyState == 3) {
            binding.tvPrompt.setText("很遗憾，您发布的需求");
            binding.tvStatus.setText("审核失败~");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.reds));
            binding.tvPrompts.setVisibility(View.GONE);
            // Unlike the closed and withdrawn branches, this one shows the delete button without
            // setting its text, so the layout's text is used.
            binding.deleteBtn.setVisibility(View.VISIBLE);
            binding.currentBtn.setText("重新编辑");
            binding.currentBtn.setVisibility(View.VISIBLE);
        } else if (verifyState == 4) {
            binding.tvPrompt.setText("您好，您发布的需求");
            binding.tvStatus.setText("已撤回");
            binding.tvStatus.setTextColor(getResources().getColor(R.color.c999999));
            binding.tvPrompts.setVisibility(View.GONE);
            binding.deleteBtn.setText("删除需求");
            binding.deleteBtn.setVisibility(View.VISIBLE);
        }
        // Filled for every state; both time lines show the same add_time value.
        binding.tvTitles.setText(demand.getTitle());
        binding.tvSee.setText(String.valueOf(demand.getView_num()));
        binding.tvTime.setText("提交时间：" + demand.getAdd_time());
        binding.tvTimes.setText("发布时间：" + demand.getAdd_time());
        loadRichContent(demand.getContent());
    }

    private void loadRichContent(String richContent) {
        WebSettings webSettings = binding.webContent.getSettings();
        // JavaScript and DOM storage are enabled so scripts inside the demand content can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        binding.webContent.setWebViewClient(new WebViewClient());
        // The fragment is wrapped in a page with a device-width viewport so it scales with the
        // wide-viewport and overview settings above.
        String data = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'></head><body>" + richContent + "</body></html>";
        binding.webContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.fl_back) {
            finish();
        } else if (vId == R.id.deleteBtn) {
            showDeleteDialog();
        } else if (vId == R.id.currentBtn) {
            // The label set by constructData picks the action: "撤回" opens the withdraw dialog,
            // while any label other than "撤回" and "关闭需求", such as "重新编辑" in state 3, opens the
            // editor with the same id.
            if (binding.currentBtn.getText().toString().equals("撤回")) {
                showWithdrawDialog();
            } else if (!binding.currentBtn.getText().toString().equals("关闭需求")) {
                Intent intent = new Intent(this, PublishRequirementsActivity.class);
                intent.putExtra("id", demandId);
                startActivity(intent);
                // Finishing removes this screen, so going back from the editor does not return
                // here.
                finish();
            }
        }
    }

    private void showWithdrawDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_demand);
        // Allows the back key to dismiss the dialog without either button.
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // getWindow can return null, so the background and size are only applied when a window
        // exists.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            // WRAP_CONTENT lets the dialog take the size of its layout.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // The layout must contain btn_cancel and btn_confirm, or the listener calls below throw a
        // NullPointerException.
        AppCompatButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = dialog.findViewById(R.id.btn_confirm);

        // 取消按钮点击事件
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // 确定按钮点击事件
        btnConfirm.setOnClickListener(v -> {
            // Confirming opens the dialer first and then dismisses the dialog.
            callPhone();
            dialog.dismiss();
        });

        dialog.show();
    }

    private void callPhone() {
        try {
            // ACTION_DIAL only pre-fills the number in the dialer and needs no call permission.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:5550100"));
            startActivity(dialIntent);
        }catch (Exception e){
            // Reached when no app can handle the dial intent; startActivity then throws and the
            // user is asked to dial by hand.
            ToastUtils.showShort("未检测到相关系统应用，请您手动拨号");
        }
    }

    private void showDeleteDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_demand);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        AppCompatButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = dialog.findViewById(R.id.btn_confirm);

        // 取消按钮点击事件
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // 确定按钮点击事件
        btnConfirm.setOnClickListener(v -> {
            // The request is asynchronous, so the dialog closes at once and the screen closes
            // later, only if the callback sees status 200.
            deleteDemand();
            dialog.dismiss();
        });


        dialog.show();
    }

    private void deleteDemand() {
        // Built as the id followed by "/1", e.g. id 42 requests
        // ".../api/v2/demand/setStatus/42/1".
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/setStatus/" + demandId + "/1", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 200) {
                        // On failure the server's "msg" is toasted and the screen stays open.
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
