/*
 * Loads one announcement by the id passed in the intent and shows its title, publish time and HTML
 * body. The fetched HTML is restyled with jsoup so videos and images fit the width and all text
 * gets a fixed font size, then rendered in the tvContent WebView.
 */
package com.shop.demand.ui.column1;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.bean.ArticleBean;
import com.shop.demand.databinding.ActivityAnnounceDetailsBinding;
import com.shop.demand.http.HttpUtils;
import com.shop.demand.http.ConstantValues;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AnnounceDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAnnounceDetailsBinding binding;
    private int articleId;

    @Override
    protected View getContentLayout() {
        binding = ActivityAnnounceDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("公告详情");
        fl_back.setOnClickListener(this);
        // Defaults to -1 when no "id" extra is sent; the request is still made with that value.
        articleId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void initData() {
        getArticleDetails();
    }

    private void getArticleDetails() {
        new HttpUtils().getHttp(ConstantValues.NEW_MAIN_URL + "api/v2/article/getInfo/" + articleId, new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("status") == 200) {
                        ArticleBean bean = gson.fromJson(json, ArticleBean.class);
                        binding.tvName.setText(bean.getData().getTitle());
                        binding.tvTime.setText("发布时间：" + bean.getData().getAdd_time());
                        setWeb(bean.getData().getContent());
                    } else {
                        // A non-200 status shows the server's msg as a toast and leaves the fields
                        // unchanged.
                        ToastUtils.showShort(object.optString("msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setWeb(String htmlContent) {
        Document doc = Jsoup.parse(htmlContent);
        Elements videoElements = doc.getElementsByTag("video");
        for (Element video : videoElements) {
            // 设置视频宽高
            video.attr("width", "100%");
            video.attr("height", "auto");
        }
        Elements images = doc.getElementsByTag("img");
        for (int i = 0; i < images.size(); i++) {
            Element img = images.get(i);
            // This replaces any existing style on the image, and it must come before the font-size
            // loop below so the appended font size is kept.
            img.attr("style", "max-width: 100%; height: auto;");
        }
        // getAllElements includes body itself. A missing style attribute reads as an empty string,
        // so an image ends with "max-width: 100%; height: auto; font-size: 13px;" and a bare
        // paragraph with " font-size: 13px;".
        for (Element e : doc.body().getAllElements()){
            String text = e.attr("style");
            e.attr("style", text+" "+"font-size: 13px;");
        }
        // doc.toString() includes the html, head and body wrappers that jsoup adds, so even a
        // fragment is loaded as a full page.
        binding.tvContent.loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }
}
