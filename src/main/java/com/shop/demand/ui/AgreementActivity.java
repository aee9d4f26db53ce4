/*
 * Shows either the user agreement or the privacy policy as HTML in a WebView. The choice comes
 * from the int extra "kind": LoginActivity sends 0 for the agreement and 1 for the policy.
 * initView reads the kind and configures the WebView, and initData fetches both texts from the
 * public-config endpoint. On a 200 status, showContent renders the text that matches the stored
 * kind.
 */
package com.shop.demand.ui;

import android.view.View;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.XYBean;
import com.shop.demand.databinding.ActivityWebBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;

import org.json.JSONObject;

public class AgreementActivity extends BaseActivity implements View.OnClickListener {
    private ActivityWebBinding binding;
    private String agreementContent;
    private String privacyContent;
    /**
     * Read from the intent before the request finishes, so showContent can pick the right text
     * when the response arrives. A missing extra defaults to 0.
     */
    private int currentKind = 0; // 0：用户  1：隐私

    @Override
    protected View getContentLayout() {
        // binding is created here and must exist before initView touches binding.webView.
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fl_back.setOnClickListener(this);
        currentKind = getIntent().getIntExtra("kind", 0);
        WebSettings settings = binding.webView.getSettings();
        // JavaScript stays off and the content is shown as static HTML. Wide viewport, overview
        // mode and a 230 percent text zoom make server HTML written for desktop width readable on
        // a phone.
        settings.setJavaScriptEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setTextZoom(230);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fl_back) {
            finish();
        }
    }

    @Override
    protected void initData() {
        getAgreements();
    }

    private void getAgreements() {
        HttpUtils utils = new HttpUtils();
        utils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/getPublicConfig", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("status");
                    // Only status 200 is parsed into XYBean; for any other status the server's msg
                    // is shown. Errors from JSON parsing, or from a null nested bean, are caught
                    // and printed, leaving the page blank.
                    if (code == 200) {
                        XYBean xy = gson.fromJson(data, XYBean.class);
                        XYBean.DataBean.UserAgreementInfoBean userAgreement = xy.getData().getUserAgreementInfo();
                        XYBean.DataBean.PrivacyInfoBean privacy = xy.getData().getPrivacyInfo();
                        agreementContent = userAgreement.getContent();
                        privacyContent = privacy.getContent();
                        // Both contents are stored, but only the one matching currentKind is
                        // displayed.
                        showContent();
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showContent() {
        // A kind other than 0 or 1 matches no case, so the title and the WebView stay empty.
        switch (currentKind) {
            case 0: // 用户协议
                tv_title.setText("用户协议");
                // A null base URL means relative links in the HTML resolve against no origin. The
                // strings are passed as text/html in UTF-8.
                binding.webView.loadDataWithBaseURL(null, agreementContent, "text/html", "utf-8", null);
                break;
            case 1: // 隐私政策
                tv_title.setText("隐私政策");
                binding.webView.loadDataWithBaseURL(null, privacyContent, "text/html", "utf-8", null);
                break;
        }
    }
}
