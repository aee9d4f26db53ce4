// Stand-in (stubs/wheelpicker, see README) for com.github.gzuliyujiang.wheelpicker.widget.WheelView, from a library that no registry serves.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A NumberPicker that shows a list of items by their text.
 */
public class WheelView extends NumberPicker {
    private List<?> items = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    // 换一组数据，选中第一项
    public void setData(List<?> data) {
        items = data;
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = formatItem(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public Object getCurrentItem() {
        return items.get(getValue());
    }

    public String formatItem(Object item) {
        return item.toString();
    }
}
