// Stand-in (stubs/pickerview, see README) for com.bigkoo.pickerview.listener.OnTimeSelectListener, from a library that no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of the Android-PickerView
 * library (not served by any registry): receives the date the user confirmed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
