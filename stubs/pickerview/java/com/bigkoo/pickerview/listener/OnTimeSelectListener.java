// Stand-in (stubs/pickerview, see README) for com.bigkoo.pickerview.listener.OnTimeSelectListener, from a library that no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date the user confirmed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
