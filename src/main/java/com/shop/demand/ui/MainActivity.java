/*
 * Hosts the four main tabs, Home, Type, Publish and Me, as fragments in a ViewPager driven by a
 * RadioGroup. initData builds the fragment list and adapter, then wires the radio listener that
 * maps each tab id to a page index. setCurrentPage lets other code switch tabs by checking a radio
 * button, which fires the same listener. A double press of back within two seconds closes the
 * activity.
 */
package com.shop.demand.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.shop.demand.R;
import com.shop.demand.adapter.ViewPagerAdapter;
import com.shop.demand.base.BaseActivity;
import com.shop.demand.databinding.ActivityMainBinding;
import com.shop.demand.tools.SummaryUtils;
import com.shop.demand.ui.column1.HomeFragment;
import com.shop.demand.ui.column2.TypeFragment;
import com.shop.demand.ui.column3.PublishFragment;
import com.shop.demand.ui.column4.MeFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private List<Fragment> mFragments;
    private ViewPagerAdapter pagerAdapter;


    @Override
    protected View getContentLayout() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        SummaryUtils.fullScreen(this);

    }

    @Override
    protected void initData() {
        viewPageBuilds();
        setRadioBtnListener();
    }

    private void viewPageBuilds() {
        mFragments = new ArrayList<>();
        // The order of this list must match the indexes used in setRadioBtnListener: main_tab1 to
        // 0 through main_tab4 to 3.
        mFragments.add(new HomeFragment());
        mFragments.add(new TypeFragment());

        mFragments.add(new PublishFragment());
        mFragments.add(new MeFragment());

        // A limit of 5 is above the four pages, so every fragment stays alive instead of being
        // destroyed and recreated when the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(5);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewpager.setAdapter(pagerAdapter);
    }

    private void setRadioBtnListener() {
        binding.mainRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the radio group changes pages; ids other than the four tabs leave the
                // current page as it is.
                if (checkedId == R.id.main_tab1) {
                    binding.viewpager.setCurrentItem(0);
                } else if (checkedId == R.id.main_tab2) {
                    binding.viewpager.setCurrentItem(1);
                } else if (checkedId == R.id.main_tab3) {
                    binding.viewpager.setCurrentItem(2);
                } else if (checkedId == R.id.main_tab4) {
                    binding.viewpager.setCurrentItem(3);
                }
            }
        });
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 2000 ms of the toast finishes the activity. A later press
            // shows the toast again and restarts the window. True is returned either way, so the
            // default back handling never runs.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setCurrentPage(int tabId) {
        // Checking the radio button triggers onCheckedChanged, which moves the pager. tabId must
        // be one of the main_tab ids; any other id moves nothing.
        binding.mainRadioGroup.check(tabId);
    }


}
