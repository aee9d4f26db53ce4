// Stand-in (stubs/wheelpicker, see README) for com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout, from a library that no registry serves.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/**
 * A province wheel and a city wheel side by side; moving the province refills the cities.
 */
public class LinkageWheelLayout extends LinearLayout {
    /**
     * This stub builds only a province wheel and a city wheel, while the library's layout also has
     * a third wheel.
     */
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private List<ProvinceEntity> provinces;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        addView(firstWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(secondWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            secondWheelView.setData(provinces.get(newVal).getCityList());
            notifyLinkage();
        });
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> notifyLinkage());
    }

    /**
     * This stub takes a plain province list, where the library's layout takes a linkage data
     * provider.
     */
    public void setData(List<ProvinceEntity> provinces) {
        this.provinces = provinces;
        firstWheelView.setData(provinces);
        secondWheelView.setData(provinces.get(0).getCityList());
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    // 只有省、市两级，第三项为 null
    public void notifyLinkage() {
        if (listener != null) {
            listener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(), null);
        }
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }
}
