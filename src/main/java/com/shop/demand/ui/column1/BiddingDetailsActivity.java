/*
 * Shows one bidding entry. It reads the entry id from the launching intent in initView, and
 * initData then starts two independent GET requests: one for a banner ad list and one for the
 * entry's details. Each callback parses the JSON and maps it to a bean with gson only when status
 * is 200; otherwise it toasts the server's msg. The detail callback fills the text views and
 * passes the HTML content to loadRichContent, which wraps it in a styled page for the WebView.
 * getInfo needs initView to have stored biddingId before it builds its URL.
 */
package com.shop.demand.ui.column1;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.BannerBean;
import com.shop.demand.bean.BiddingBean;
import com.shop.demand.databinding.ActivityBiddingDetailsBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;
import com.shop.demand.tools.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

import org.json.JSONObject;

public class BiddingDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBiddingDetailsBinding binding;
    /**
     * Entry id from the intent's "id" extra; it is -1 when the extra is absent, and it is appended
     * unchanged to the detail URL path.
     */
    private int biddingId;

    @Override
    protected View getContentLayout() {
        binding = ActivityBiddingDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        biddingId = getIntent().getIntExtra("id", -1);
        fl_back.setOnClickListener(this);
        tv_title.setText("详情");
    }

    @Override
    protected void initData() {
        // The two requests do not depend on each other and may answer in either order, because the
        // banner and the detail fields write to different views.
        getAdList();
        getInfo();
    }

    private void getAdList() {
        HttpUtils utils = new HttpUtils();
        utils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/getAdList?pid=3&cate_id=70", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    // Only status 200 reaches the banner. Any other status toasts msg and leaves
                    // the banner empty, and parse errors are only printed, with no toast, unlike
                    // getInfo.
                    if (status == 200) {
                        BannerBean bean = gson.fromJson(result, BannerBean.class);
                        setBannerList(binding.banner, bean.getData().getList());
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setBannerList(Banner banner, List<BannerBean.DataBean.ListBean> list) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());//设置图片加载器
        banner.setImages(list);//设置轮播图集合
        banner.setBannerAnimation(Transformer.Default);//设置轮播效果
        banner.setDelayTime(3000);//设置轮播间隔时间
        banner.isAutoPlay(true);//设置自动轮播
        // setIndicatorGravity returns the banner, so start() is chained on it and runs after the
        // loader, images, animation and timing above are set.
        banner.setIndicatorGravity(6).start();//设置指示器位置（当banner模式中有指示器时）
    }

    private void getInfo() {
        HttpUtils utils = new HttpUtils();
        // biddingId goes straight into the path, e.g. id 42 requests .../bidding/getInfo/42.
        utils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/bidding/getInfo/" + biddingId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    if (status == 200) {
                        BiddingBean bean = gson.fromJson(result, BiddingBean.class);
                        BiddingBean.DataBean data = bean.getData();
                        binding.tvDes.setText(data.getTitle());
                        binding.tvArea.setText(data.getProvince_name());
                        binding.tvType.setText(data.getCategory_name());
                        binding.tvTime.setText(data.getAdd_time());
                        binding.tvNum.setText(data.getCode());
                        binding.tvMoney.setText(data.getMoney());
                        binding.tvUnit.setText(data.getProcurement_organization());
                        binding.tvBroker.setText(data.getProxy_organization());
                        // The content string is inserted as raw HTML into the body of the wrapper
                        // page built below.
                        loadRichContent(data.getContent());
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    // Any failure while parsing or filling views, such as getData() returning
                    // null, ends here with a generic load-failure toast.
                    e.printStackTrace();
                    ToastUtils.showShort("数据加载失败");
                }
            }
        });
    }

    /**
     * Configures the WebView, then wraps content in a fixed page. The page has a device-width
     * viewport, base text styles, images capped at the screen width, and a script run on window
     * load that attaches a click handler to every img tag.
     */
    private void loadRichContent(String content) {
        WebSettings settings = binding.tvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true); // 适配移动端页面
        settings.setDomStorageEnabled(true); // 启用DOM存储
        // 禁用网页字体大小调整
        settings.setTextZoom(90); // 固定文字缩放为90%
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        binding.tvContent.setWebViewClient(new WebViewClient());
        // 构造包含固定样式的HTML
        String html = "<html><head>"
                + "<meta name='viewport' content='width=device-width, initial-scale=1.0'>"
                + "<style>"
                + "body { line-height: 1.8; font-size:16px; color:#333333; }"
                + "p { margin: 8px 0; }"
                + "img { max-width:100%; height:auto; }"
                + "</style>"
                + "<script type='text/javascript'>function setupImageClick(){    var imgs = document.getElementsByTagName('img');   for(var i=0;i<imgs.length;i++){       imgs[i].onclick=function(){            window.imagelistener.openImage(this.src);       }   }}window.onload = setupImageClick;</script>"
                + "</head><body>"
                + content
                + "</body></html>";
        // With a null base URL, relative links or image paths inside content have no page address
        // to resolve against; the text is decoded as UTF-8 HTML.
        binding.tvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back view is the only one given this listener, so other ids are ignored.
        if (id == R.id.fl_back) {
            finish();
        }
    }
}
