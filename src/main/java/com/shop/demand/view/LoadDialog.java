/*
 * Keeps one app-wide loading dialog in a static field. show creates and displays a dialog unless
 * one is already showing or the activity is finishing, and dismiss closes it and clears the field.
 * Each dialog dims the window behind it to half and wraps its content, and it shows a message only
 * when that message is non-empty. Calls are meant to pair show with dismiss, because a second show
 * while a dialog is visible is ignored.
 */
package com.shop.demand.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.shop.demand.R;

public class LoadDialog extends Dialog {

    /**
     * Holds the last dialog shown. Each dismiss path that reaches it sets it back to null, so the
     * next show builds a fresh dialog.
     */
    private static LoadDialog loadDialog;
    private TextView mShowMessage;
    private String tipMsg;
    private boolean canNotCancel;

    public LoadDialog(Context context, boolean canNotCancel, String tipMsg) {
        super(context);
        this.canNotCancel = canNotCancel;
        this.tipMsg = tipMsg;
        getContext().setTheme(android.R.style.Theme_InputMethod);
        setContentView(R.layout.layout_dialog_loading);

        // With a null or empty message the text view is never looked up, so the layout's own
        // default text stays.
        if (!TextUtils.isEmpty(this.tipMsg)) {
            mShowMessage = findViewById(R.id.show_message);
            mShowMessage.setText(this.tipMsg);
        }

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Assigning flags replaces any existing window flags with only the dim flag; a dimAmount
        // of 0.5 darkens the content behind halfway.
        wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed only when canNotCancel is true; both public show overloads pass false,
        // so for them back behaves normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && canNotCancel) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void show(Context context) {
        show(context, null, false);
    }

    public static void show(Context context, String message) {
        show(context, message, false);
    }

    private static void show(Context context, String tipMsg, boolean canNotCancel) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        // A second show while a dialog is visible does nothing, even if it carries a different
        // message.
        if (loadDialog != null && loadDialog.isShowing()) {
            return;
        }

        loadDialog = new LoadDialog(context, canNotCancel, tipMsg);
        loadDialog.show();
    }


    public static void dismiss(Context context) {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    // For a finishing activity the dialog is only forgotten, not dismissed.
                    loadDialog = null;
                    return;
                }
            }
            if (loadDialog != null && loadDialog.isShowing()) {
                Context dialogContext = loadDialog.getContext();
                // The dialog's own context is checked as well, because the caller may pass a
                // different context from the one that showed it.
                if (dialogContext != null && dialogContext instanceof Activity) {
                    Activity activity = (Activity) dialogContext;
                    if (activity.isFinishing()) {
                        loadDialog = null;
                        return;
                    }
                }
                loadDialog.dismiss();
                loadDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure still drops the reference, so a later show is not blocked by a stale
            // dialog.
            loadDialog = null;
        }
    }
}
