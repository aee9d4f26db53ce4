/*
 * Banner image loader that has Glide center-crop either a banner list entry, using its link, or a
 * plain string path into the view.
 */
package com.shop.demand.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shop.demand.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * @Package com.shop.demand.tools
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any other path type is ignored, and the view is left unchanged.
        if (path instanceof BannerBean.DataBean.ListBean) {
            BannerBean.DataBean.ListBean banner = (BannerBean.DataBean.ListBean) path;
            Glide.with(context).load(banner.getLink()).centerCrop().into(imageView);
        } else if (path instanceof String) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }
}
