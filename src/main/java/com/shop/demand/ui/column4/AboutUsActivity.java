/*
 * Shows a fixed about-us screen: it sets the inherited title text and closes the activity when the
 * inherited back area is tapped; initData does no work.
 */
package com.shop.demand.ui.column4;

import android.view.View;

import com.shop.demand.R;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.databinding.ActivityAboutUsBinding;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutUsBinding binding;

    @Override
    protected View getContentLayout() {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        tv_title.setText("关于我们");
        fl_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The back area is the only view given this listener, so it is the only click that does
        // anything.
        if (v.getId()==R.id.fl_back){
            finish();
        }
    }


}
