/*
 * Drives the real-name verification flow end to end under Robolectric. A freshly signed-in user
 * opens the profile page and follows its verification entry into RealAuthenticationActivity. The
 * activity refuses while either field is blank and succeeds once both are filled. Success is
 * confirmed in three places: the finishing activity and its toast, the local "auth" preference,
 * and the server's user info. The profile, once resumed, must show the verified label and its
 * entry must start nothing.
 */
package com.shop.demand.ui.column3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.ui.column4.ProfilePageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class RealAuthenticationTest extends AppTestBase {

    @Test
    public void authenticateFromProfileNeedsBothFields() throws Exception {
        String phone = signIn(newPhone());
        ActivityController<ProfilePageActivity> controller = Robolectric.buildActivity(ProfilePageActivity.class).setup();
        ProfilePageActivity profile = controller.get();
        // The profile loads the user asynchronously; the default nickname is the fixed prefix plus
        // the phone number from index 7 on, so matching it proves the load has finished.
        waitUntil(() -> text(profile, R.id.et_name).equals("用户" + phone.substring(7)));
        assertEquals("未实名", text(profile, R.id.tv_authentication));
        profile.findViewById(R.id.tv_authentication).performClick();
        Intent intent = nextStarted();
        assertEquals(RealAuthenticationActivity.class.getName(), intent.getComponent().getClassName());

        RealAuthenticationActivity auth = start(RealAuthenticationActivity.class, intent);
        assertEquals("实名认证", text(auth, R.id.tv_title));
        auth.findViewById(R.id.btnAuthentication).performClick();
        assertEquals("请补全相关内容", toast());
        ((EditText) auth.findViewById(R.id.et_name)).setText("李四");
        auth.findViewById(R.id.btnAuthentication).performClick();
        // With only the name filled, the click must still be refused; settling first shows the
        // page stays open after pending work has run, not just straight after the click.
        settle();
        assertEquals("请补全相关内容", toast());
        assertFalse(auth.isFinishing());

        ((EditText) auth.findViewById(R.id.et_number)).setText("110101199001011234");
        auth.findViewById(R.id.btnAuthentication).performClick();
        waitUntil(auth::isFinishing);
        assertEquals("认证成功", toast());
        assertEquals(1, SettingPreferences.getInstance().getIntValue("auth"));
        assertEquals(1, get("api/v2/userInfo").getJSONObject("data").getInt("is_auth"));

        // 回到资料页：显示已实名，不再进入认证
        controller.pause().resume();
        waitUntil(() -> text(profile, R.id.tv_authentication).equals("已实名"));
        profile.findViewById(R.id.tv_authentication).performClick();
        // A null here means the click on a verified entry started no screen.
        assertNull(nextStarted());
    }
}
