/*
 * Checks the publish button's three paths in order on one MainActivity: signed out, it offers a
 * dialog to sign in; signed in without real-name authentication, it offers a dialog to
 * authenticate; authenticated, it starts PublishRequirementsActivity with no dialog. Each dialog's
 * confirm button is expected to start the matching screen.
 */
package com.shop.demand.ui.column3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.ui.LoginActivity;
import com.shop.demand.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PublishFragmentTest extends AppTestBase {

    @Test
    public void publishAsksToSignInThenToAuthenticateThenOpensTheForm() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.main_tab3).performClick();
        // publish stays null if no PublishFragment is attached, and the first click would then
        // throw.
        View publish = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishFragment) {
                publish = f.getView().findViewById(R.id.applicationBtn);
            }
        }

        // 未登录：提示登录，确定去登录页
        publish.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("去登录", ((TextView) dialog.findViewById(R.id.btn_confirm)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Confirming closes the dialog as well as starting the login screen.
        assertFalse(dialog.isShowing());

        // 已登录未实名：提示认证，确定去实名认证
        signIn(newPhone());
        publish.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("去认证", ((TextView) dialog.findViewById(R.id.btn_confirm)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(RealAuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());

        // 已实名：直接打开发布表单，不再弹窗
        signInAuthenticated();
        publish.performClick();
        // The latest dialog is still the authentication one, so this tap showed no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(PublishRequirementsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Only that one activity was started.
        assertNull(nextStarted());
    }
}
