/*
 * Shows the publishing notice: initData fetches the public config, and on status 200 the
 * releaseNotice content is wrapped in an HTML page and rendered in the WebView. The back button
 * only finishes the activity.
 */
package com.shop.demand.ui.column3;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.RuleBean;
import com.shop.demand.databinding.ActivityPublishingPageBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;

import org.json.JSONObject;

public class PublishingPageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPublishingPageBinding binding;

    @Override
    protected View getContentLayout() {
        binding = ActivityPublishingPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("发布须知");
        fl_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getRules();
    }

    private void getRules() {
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/getPublicConfig", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonobject = new JSONObject(data);
                    int status = jsonobject.optInt("status");
                    if (status == 200) {
                        RuleBean bean = gson.fromJson(data, RuleBean.class);
                        // Any missing level in data/releaseNotice throws a NullPointerException,
                        // which the catch swallows. The page then stays blank; a non-200 status
                        // shows the server's msg.
                        loadRichContent(bean.getData().getReleaseNotice().getContent());
                    } else {
                        ToastUtils.showShort(jsonobject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wraps the server HTML in a page whose viewport meta fits the device width and whose style
     * caps images at the page width, then loads it with no base URL. A script run on window load
     * gives each img a click handler that calls window.imagelistener.openImage with its src.
     */
    private void loadRichContent(String richTextContentString) {
        WebSettings settings = binding.webView.getSettings();
        // JavaScript must be on for the onload script to run.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // Text renders at 90 percent of the default size.
        settings.setTextZoom(90);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        String data = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'><style>img{max-width:100%;height:auto;}</style><script type='text/javascript'>function setupImageClick(){    var imgs = document.getElementsByTagName('img');   for(var i=0;i<imgs.length;i++){       imgs[i].onclick=function(){            window.imagelistener.openImage(this.src);       }   }}window.onload = setupImageClick;</script></head><body>" + richTextContentString + "</body></html>";
        binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fl_back) {
            finish();
        }
    }
}
