// Stand-in (stubs/banner, see README) for com.youth.banner.Transformer, from a library that no registry serves.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The page transitions a Banner can use. The app uses only Default.
 */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    // 默认效果：普通左右滑动，不做额外变换
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
