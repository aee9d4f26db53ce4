// Stand-in (stubs/pickerview, see README) for com.bigkoo.pickerview.builder.TimePickerBuilder, from a library that no registry serves.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the picker's settings and builds a TimePickerView.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    // 依次为 年、月、日、时、分、秒 是否显示
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = {"年", "月", "日", "时", "分", "秒"};
    private Calendar date = Calendar.getInstance();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String... labels) {
        this.labels = labels;
        return this;
    }

    // 打开时选中的日期
    public TimePickerBuilder setDate(Calendar date) {
        // A null date fails here, while the library falls back to the current time.
        this.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, type, labels, date, listener);
    }
}
