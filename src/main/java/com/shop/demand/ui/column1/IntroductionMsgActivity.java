/*
 * Shows an introduction article as HTML in a WebView, plus one button whose label comes from the
 * server's apply flag. The article is fetched again on every resume, so the label is updated after
 * returning from another screen. A tap on the button checks login first, then authentication, and
 * then opens either the apply screen or the details screen depending on the label text. An
 * injected script reports image taps through a JavaScript bridge named "imagelistener", which
 * opens the tapped image in an external viewer.
 */
package com.shop.demand.ui.column1;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.ImageBean;
import com.shop.demand.databinding.ActivityIntroductionMsgBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.LoginActivity;
import com.shop.demand.ui.column3.RealAuthenticationActivity;

import org.json.JSONObject;

public class IntroductionMsgActivity extends BaseActivity implements View.OnClickListener {
    private ActivityIntroductionMsgBinding binding;

    @Override
    protected View getContentLayout() {
        binding = ActivityIntroductionMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fl_back.setOnClickListener(this);
        tv_title.setText("科技信息员介绍");
        binding.applicationBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in `initData` refreshes both the article and the button label
        // each time the screen returns to the foreground.
        getArticle();
    }

    private void getArticle() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/courier/courier/article", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 200) {
                        ImageBean bean = gson.fromJson(json, ImageBean.class);
                        loadRichContent(bean.getData().getArticle().getContent());
                        // The label text itself acts as the apply state: `onClick` compares it
                        // with the same literal to choose the target screen, so both places must
                        // change together.
                        if (bean.getData().getIsApply() == 0) binding.applicationBtn.setText("立即申请");
                        else binding.applicationBtn.setText("查看详情");
                    } else ToastUtils.showShort(object.optString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据加载失败");
                }
            }
        });
    }

    private void loadRichContent(String html) {
        WebSettings ws = binding.webView.getSettings();
        // JavaScript must be enabled for the injected click script and the bridge call to run.
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        // The name given here must match `window.imagelistener` in the script below.
        binding.webView.addJavascriptInterface(new ImageClickInterface(context), "imagelistener");
        // The viewport tag and the img rule scale images down to the screen width. The script
        // attaches click handlers on window load, after every img element is in the DOM.
        String content = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'><style>img{max-width:100%;height:auto;}</style>" +
                // 给图片添加点击事件
                "<script type='text/javascript'>" +
                "function setupImageClick(){" +
                "    var imgs = document.getElementsByTagName('img');" +
                "   for(var i=0;i<imgs.length;i++){" +
                "       imgs[i].onclick=function(){" +
                "            window.imagelistener.openImage(this.src);" +
                "       }" +
                "   }" +
                "}" +
                "window.onload = setupImageClick;" +
                "</script>" +
                "</head><body>" + html + "</body></html>";
        // With a null base URL, relative links inside the server HTML have nothing to resolve
        // against.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    protected void initData() {

    }

    public class ImageClickInterface {
        Context context;

        public ImageClickInterface(Context context) {
            this.context = context;
        }

        // 点击事件里面的内容
        @JavascriptInterface
        public void openImage(String img) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(img), "image/*");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort("未检测到可查看图片的应用");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
                finish();
        } else if (v.getId() == R.id.applicationBtn) {
                // The checks run in order: not logged in leads to the login dialog, then an "auth"
                // preference other than 1 leads to the authentication dialog. Only a user who
                // passes both reaches the apply or details screen.
                if (!SummaryUtils.isJumpLogin()) {
                    showNoLoginDialog();
                } else if (SettingPreferences.getInstance().getIntValue("auth") != 1) {
                    showNoAuthDialog();
                } else {
                    if (binding.applicationBtn.getText().toString().equals("立即申请"))
                        SummaryUtils.startActivity(IntroductionMsgActivity.this, ApplyInformationActivity.class);
                    else SummaryUtils.startActivity(IntroductionMsgActivity.this, DetailsInformationActivity.class);
                }
        }
    }

    /**
     * The dialog layout must contain views with the ids `btn_cancel` and `btn_confirm`; otherwise
     * `findViewById` returns null and setting the listeners throws.
     */
    private void showNoLoginDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_login);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // `getWindow` can return null, so background and size are set only when a window exists.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        AppCompatButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_confirm.setOnClickListener(v -> {
            SummaryUtils.startActivity(IntroductionMsgActivity.this, LoginActivity.class);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Works like `showNoLoginDialog`, but with the authentication layout and the real-name
     * authentication screen as the confirm target.
     */
    private void showNoAuthDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_auth);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        AppCompatButton btn_cancel = dialog.findViewById(R.id.btn_cancel);
        AppCompatButton btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_confirm.setOnClickListener(v -> {
            SummaryUtils.startActivity(IntroductionMsgActivity.this, RealAuthenticationActivity.class);
            dialog.dismiss();
        });
        dialog.show();
    }
}
