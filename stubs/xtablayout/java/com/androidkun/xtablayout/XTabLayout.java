// Stand-in (stubs/xtablayout, see README) for com.androidkun.xtablayout.XTabLayout, from a library that no registry serves.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width text tabs; tapping one selects it, marks it in blue with an underline and
 * tells the listener.
 */
public class XTabLayout extends LinearLayout {
    /**
     * In this stub the tab text and underline colours are fixed, unlike the library's layout,
     * which lets attributes or setters choose the selected and normal text colours and the
     * indicator colour.
     */
    private static final int SELECTED_COLOR = 0xFF282FEB;
    private static final int NORMAL_COLOR = 0xFF333333;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private OnTabSelectedListener listener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    // 第一个加入的标签默认选中
    public void addTab(Tab tab) {
        tabs.add(tab);
        addView(tab.textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selectedTab == null) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void selectTab(Tab tab) {
        if (tab == selectedTab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        if (old != null) {
            old.update(false);
            if (listener != null) {
                listener.onTabUnselected(old);
            }
        }
        tab.update(true);
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }

    public static class Tab {
        private final XTabLayout parent;
        private final TextView textView;
        private Object tag;

        private Tab(XTabLayout parent) {
            this.parent = parent;
            Context context = parent.getContext();
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            textView.setPadding(0, dp(10), 0, dp(6));
            textView.setCompoundDrawablePadding(dp(4));
            textView.setOnClickListener(v -> select());
            update(false);
        }

        public Tab setText(CharSequence text) {
            textView.setText(text);
            return this;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public void select() {
            parent.selectTab(this);
        }

        // 选中时蓝字加下划线，未选中时灰黑字
        private void update(boolean selected) {
            GradientDrawable line = new GradientDrawable();
            line.setColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            line.setSize(dp(20), dp(2));
            textView.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, line);
        }

        private int dp(int value) {
            return Math.round(value * parent.getResources().getDisplayMetrics().density);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
