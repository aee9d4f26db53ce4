/*
 * Shows one demand's details. initView reads the id extra, and initData fetches the record with
 * that id. The success callback fills the text views, a WebView with the HTML body and an image
 * banner. The record is kept in data, and its like and collection flags are copied into isLike and
 * isCollection, which the click handler reads and updates. A like is sent only while isLike is not
 * 1. Collecting flips the flag first, then posts a save request and an operation record. Sharing
 * and the dial button use only local values.
 */
package com.shop.demand.ui.column1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.core.text.HtmlCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.DetailBean;
import com.shop.demand.databinding.ActivityRequirementsDetailsBinding;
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
 * 需求详情页面
 */
public class RequirementsDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in getContentLayout; all view access below goes through it.
     */
    private ActivityRequirementsDetailsBinding binding;
    /**
     * Null until the detail request succeeds; the share click returns early while it is null.
     */
    private DetailBean.DataBean data;
    /**
     * Holds -1 when the launching intent has no "id" extra. It is put into the detail URL and
     * every post body exactly as it is.
     */
    private int demandId;
    /**
     * Copies of the server's is_like and is_collection values, where 1 means set. They are filled
     * from the detail response and then changed locally by the like and collect handlers.
     */
    private int isLike, isCollection;

    @Override
    protected View getContentLayout() {
        binding = ActivityRequirementsDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("需求详情");
        fl_back.setOnClickListener(this);
        demandId = getIntent().getIntExtra("id", -1);
        binding.nowBtn.setOnClickListener(this);
        binding.linearUp.setOnClickListener(this);
        binding.linearCollect.setOnClickListener(this);
        binding.linearBrowse.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getDetails();
    }

    private void getDetails() {
        HttpUtils httpUtils = new HttpUtils();
        // The URL ends with the id, e.g. id 42 requests .../api/v2/demand/info/42. Only onSusscess
        // is overridden here.
        httpUtils.getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/demand/info/" + demandId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // The body is parsed twice: first as a JSONObject to read status, and only
                    // when that is 200 is it mapped to DetailBean with gson. Any parse or mapping
                    // exception falls into the catch and shows the load-failure toast.
                    if (object.optInt("status") == 200) {
                        DetailBean bean = gson.fromJson(json, DetailBean.class);
                        data = bean.getData();
                        binding.tvUnit.setText(data.getNickname());
                        binding.tvKind.setText(data.getCategory_name());
                        binding.tvName.setText(data.getTitle());
                        binding.tvSource.setText(String.valueOf(data.getView_num()));
                        binding.tvTime.setText("发布时间：" + data.getAdd_time());
                        // Status 0 marks a closed deal and shows the deal stamp; other statuses
                        // leave the stamp's visibility as the layout sets it.
                        if (data.getStatus() == 0) {
                            binding.imaDeal.setVisibility(View.VISIBLE);
                        }
                        loadRichContent(data.getContent());
                        List<String> list = data.getAd_images_array();
                        setBannerList(binding.banner, list);
                        // The button is set in both directions because its state comes only from
                        // this response.
                        if (data.getStatus() == 0) { //已成交
                            binding.nowBtn.setEnabled(false);
                            binding.nowBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn1_style));
                        } else {
                            binding.nowBtn.setEnabled(true);
                            binding.nowBtn.setBackground(getResources().getDrawable(R.drawable.shape_btn_style));
                        }
                        // Icons change only for value 1; any other value keeps the layout's
                        // default images.
                        isLike = data.getIs_like();
                        if (isLike == 1) {
                            binding.imageUp.setImageResource(R.drawable.up1);
                        }
                        isCollection = data.getIs_collection();
                        if (isCollection == 1) {
                            binding.imageCollect.setImageResource(R.drawable.collect1);
                        }
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据加载失败");
                }
            }
        });
    }

    /**
     * Wraps the server's HTML fragment in a full page before loading it into the WebView.
     */
    private void loadRichContent(String content) {
        WebSettings settings = binding.webView.getSettings();
        // 支持JavaScript
        settings.setJavaScriptEnabled(true);
        // 自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // Text is drawn at 90 percent of the default size.
        settings.setTextZoom(90);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        // Exposes ImageClickInterface to page scripts as window.imagelistener, the name the
        // injected script calls.
        binding.webView.addJavascriptInterface(new ImageClickInterface(context), "imagelistener");
        // Shrinks images to the screen width and keeps their aspect ratio.
        String htmlStyle = "<style>img{max-width:100%;height:auto;}</style>";

        // After the page loads, gives every img present at that moment an onclick that passes its
        // src to openImage. Images added later get no handler.
        String htmlImageClick = "<script type='text/javascript'>" +
                "function setupImageClick(){" +
                "    var imgs = document.getElementsByTagName('img');" +
                "   for(var i=0;i<imgs.length;i++){" +
                "       imgs[i].onclick=function(){" +
                "            window.imagelistener.openImage(this.src);" +
                "       }" +
                "   }" +
                "}" +
                "window.onload = setupImageClick;" +
                "</script>";
        // The viewport meta tag works with the wide-viewport setting so the page renders at device
        // width.
        String htmlData = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'>" + htmlStyle + htmlImageClick + "</head><body>" + content + "</body></html>";
        binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);

    }

    // 添加图片点击事件
    public class ImageClickInterface {
        Context context;

        public ImageClickInterface(Context context) {
            this.context = context;
        }

        /**
         * Called by page script on the WebView's JavaScript thread rather than the UI thread.
         */
        @JavascriptInterface
        public void openImage(String imageUrl) {
            // Asks the system for an app that can view images at the clicked URL. If there is
            // none, a toast is shown instead of letting the exception escape.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(imageUrl), "image/*");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort("未检测到可查看图片的应用");
            }
        }
    }

    /**
     * Slides change every 3000 ms, and start() is chained last, after the images and loader are
     * set.
     */
    private void setBannerList(Banner banner, List<String> picList) {//设置轮播图
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(picList);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).start();
    }

    /**
     * One listener serves every clickable view and dispatches on the view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fl_back) {
            finish();
        } else if (id == R.id.nowBtn) {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in. If no app handles
                // it, the catch shows a toast.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "4000000000"));
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("未检测到相关系统应用，请您手动拨号");
            }
        } else if (id == R.id.linearUp) {
            // Login is checked with SummaryUtils.isJumpLogin before any write; a false result only
            // shows a toast.
            if (SummaryUtils.isJumpLogin()) {
                // A tap is ignored once liked. isLike becomes 1 only in goUp's success callback.
                if (isLike != 1) { //未点赞时
                    goUp();
                    // Sent right after goUp without waiting for its reply.
                    upOperationSave();
                }
            } else {
                ToastUtils.showShort("请登录");
            }
        } else if (id == R.id.linearCollect) {
            if (SummaryUtils.isJumpLogin()) {
                // The flag is flipped before the request so that goCollect's callback picks the
                // icon for the new state. operationSave then records 2 when removing and 1 when
                // adding.
                if (isCollection == 1) { //取消收藏
                    isCollection = 0;
                    goCollect();
                    operationSave(2);
                } else {
                    isCollection = 1;
                    goCollect();
                    operationSave(1);
                }
            } else {
                ToastUtils.showShort("请登录");
            }

        } else if (id == R.id.linearBrowse) {
            // 详情未加载完成时无内容可分享
            if (data == null) {
                return;
            }
            // Shares the title plus the content, with its markup turned into plain text by
            // HtmlCompat.
            shareContent(data.getTitle(),String.valueOf(HtmlCompat.fromHtml(data.getContent(),HtmlCompat.FROM_HTML_MODE_COMPACT)));
        }
    }

    /**
     * The chooser lets the user pick the target app; the text is the title, a blank line, then the
     * content.
     */
    private void shareContent(String title, String content) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + content);
        startActivity(Intent.createChooser(shareIntent, "分享需求"));
    }

    /**
     * Posts an operation record of type 15 with an empty small_type. Only a non-200 status is
     * reported, as a toast with the server's msg.
     */
    private void upOperationSave() {
        HttpUtils httpUtils = new HttpUtils();
        Map map = new HashMap();
        map.put("from_id", demandId);
        map.put("small_type", "");
        map.put("type", 15);
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/userOperationSave", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") != 200) {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //small_type（1收藏;2取消收藏）
    private void operationSave(int tag) {
        // Uses the same endpoint as upOperationSave, but with type 16 and tag as small_type.
        HttpUtils httpUtils = new HttpUtils();
        Map map = new HashMap();
        map.put("from_id", demandId);
        map.put("small_type", tag);
        map.put("type", 16);
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/userOperationSave", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") != 200) {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the collection toggle with type 2 and from_type 3. The body has no add or remove flag,
     * so the icon shown on success follows the local isCollection set before the call.
     */
    private void goCollect() {
        HttpUtils httpUtils = new HttpUtils();
        Map map = new HashMap();
        map.put("from_id", demandId);
        map.put("from_type", 3);
        map.put("type", 2);
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/collection/save", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 200) {
                        if (isCollection == 1) {
                            binding.imageCollect.setImageResource(R.drawable.collect1);
                        } else {
                            binding.imageCollect.setImageResource(R.drawable.collect);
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

    /**
     * Likes go through the collection endpoint as well, with type 1 and from_type 1. isLike and
     * the icon change only after a status 200 reply.
     */
    private void goUp() {
        HttpUtils httpUtils = new HttpUtils();
        Map map = new HashMap();
        map.put("from_id", demandId);
        map.put("from_type", 1);
        map.put("type", 1);
        httpUtils.postJson(ConstantValues.NEW_MAIN_URL + "api/v2/collection/save", map, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 200) {
                        isLike = 1;
                        binding.imageUp.setImageResource(R.drawable.up1);
                    } else {
                        ToastUtils.showShort(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
