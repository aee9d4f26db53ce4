/*
 * Signs in as admin and opens settings from the Me tab for a result. It checks that the password
 * row opens the forgot-password screen and that cancelling logout changes nothing. Confirming
 * logout must clear the login flag and the token and finish with a logout result. Feeding that
 * result back to the main activity must switch the Me tab to its signed-out layout.
 */
package com.shop.demand.ui.column4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.ui.ForgotPassActivity;
import com.shop.demand.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class SettingsPageTest extends AppTestBase {

    @Test
    public void logoutAfterConfirmShowsSignedOutMeTab() throws Exception {
        signInAdmin();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.main_tab4).performClick();
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) tab = f.getView();
        }
        // tab is reassigned inside the loop, so the lambda below needs this effectively final
        // copy.
        View me = tab;
        // Waiting until the audit entry is visible means the later GONE check reflects the logout
        // rather than a page that had not finished loading.
        waitUntil(() -> me.findViewById(R.id.relativeAudit).getVisibility() == View.VISIBLE);
        me.findViewById(R.id.ima_set).performClick();
        // Settings is started for a result, so its intent is read from the for-result queue; the
        // same object is handed back below.
        ShadowActivity.IntentForResult launched = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SettingsPageActivity.class.getName(), launched.intent.getComponent().getClassName());

        SettingsPageActivity settings = start(SettingsPageActivity.class, launched.intent);
        settings.findViewById(R.id.relativePass).performClick();
        assertEquals(ForgotPassActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 取消：仍是登录状态
        settings.findViewById(R.id.exitBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only dismisses the dialog; the login flag and the settings screen must be
        // untouched.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SettingPreferences.getInstance().getIsLoginValue());
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.exitBtn).performClick();
        // Confirming signs out: the login flag is cleared, the token becomes the empty string, and
        // the screen finishes with RESULT_OK and logout=true.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(SettingPreferences.getInstance().getIsLoginValue());
        assertEquals("", SettingPreferences.getInstance().getTokenValue());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        Intent result = shadowOf(settings).getResultIntent();
        assertTrue(result.getBooleanExtra("logout", false));

        // 我的页处理返回结果，显示未登录
        shadowOf(main).receiveResult(launched.intent, Activity.RESULT_OK, result);
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.textName).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.ima_set).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.relativeAudit).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.line).getVisibility());
    }
}
