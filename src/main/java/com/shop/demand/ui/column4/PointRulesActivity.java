/*
 * Shows the points rules as HTML in a WebView. initData requests the public config. On status 200,
 * Gson parses the response and the markup at data.integralInfo.content goes to loadRichContent,
 * which wraps it in a minimal page and loads it. Any other status, or a parse failure, leaves the
 * WebView empty and only prints a stack trace.
 */
package com.shop.demand.ui.column4;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.RuleBean;
import com.shop.demand.databinding.ActivityPointRulesBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;

import org.json.JSONObject;

/**
 * 积分规则
 */
public class PointRulesActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPointRulesBinding binding;

    @Override
    protected View getContentLayout() {
        binding=ActivityPointRulesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("积分规则");
        fl_back.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        getRules();
    }

    /**
     * 获取积分规则
     */
    private void getRules(){
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/getPublicConfig", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String results) {
                try {
                    JSONObject object=new JSONObject(results);
                    int status=object.optInt("status");
                    if (status==200) {
                        RuleBean data=gson.fromJson(results,RuleBean.class);
                        // A null anywhere in this chain throws inside the try, where it is caught
                        // and logged, so the page stays blank.
                        String content=data.getData().getIntegralInfo().getContent();
                        loadRichContent(content);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wraps the markup in a page with a device-width viewport, zero margins, and images forced to
     * full width with auto height, so wide pictures scale down instead of scrolling sideways. The
     * page loads with a null base URL, so relative links have no server base.
     */
    private void loadRichContent(String content) {
        //允许使用js
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置适应屏幕
        settings.setLoadWithOverviewMode(true);
        // The wide viewport together with overview mode lets the page's viewport meta tag fit the
        // layout to the screen width.
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("UTF-8");
        // A plain WebViewClient keeps tapped links loading inside this WebView instead of handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        // 处理后的HTML
        String html  = "<html>" +
                "<head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                "<style>html,body{margin:0;padding:0;}img{width:100%!important;height:auto;display:block;}" +
                "</style></head>" +
                "<body>" +
                content +
                "</body></html>";
        // 加载数据
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.fl_back) {
            finish();
        }
    }
}
