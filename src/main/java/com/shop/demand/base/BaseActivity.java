/*
 * Base for screens: onCreate sets the root view from getContentLayout, looks up the shared title
 * bar views, then calls initView and after it initData, so a subclass only supplies these three
 * steps.
 */
package com.shop.demand.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.shop.demand.R;

/**
 * @Package com.shop.demand.base
 * @Description: Activity基类，先设置布局，再初始化控件和数据
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Gson gson;
    // 公共标题栏（common_title_white），布局中没有时为null
    protected View fl_back;
    protected TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        gson = new Gson();
        setContentView(getContentLayout());
        // These lookups run after setContentView, because before it there is no view hierarchy to
        // search.
        fl_back = findViewById(R.id.fl_back);
        tv_title = findViewById(R.id.tv_title);
        // initView runs before initData so that data loading can fill views that are already
        // bound.
        initView();
        initData();
    }

    /**
     * 返回页面根布局
     */
    protected abstract View getContentLayout();

    protected abstract void initView();

    protected abstract void initData();
}
