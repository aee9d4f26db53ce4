/*
 * Walks the password reset end to end. A registered phone is signed out, and the forgot link on
 * LoginActivity opens ForgotPassActivity. There an empty submit is refused, a code is requested
 * and read back from the server, and a new password is set. The same LoginActivity instance then
 * switches to password mode, refuses a wrong password with the server's message and accepts the
 * new one. Afterwards the password is readable through SettingPreferences but absent from its
 * backing preferences file.
 */
package com.shop.demand.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.tools.SettingPreferences;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class ForgotPassTest extends AppTestBase {

    @Test
    public void resetPasswordThenSignInWithIt() throws Exception {
        String phone = signIn(newPhone());
        // Clearing preferences drops the session, so the login screen starts signed out.
        SettingPreferences.getInstance().clearPreferences();

        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_forgot).performClick();
        Intent intent = nextStarted();
        assertEquals(ForgotPassActivity.class.getName(), intent.getComponent().getClassName());
        ForgotPassActivity forgot = start(ForgotPassActivity.class, intent);
        assertEquals("修改密码", ((TextView) forgot.findViewById(R.id.tv_title)).getText().toString());
        forgot.findViewById(R.id.sureBtn).performClick();
        assertEquals("请填写相关信息再试", toast());

        type(forgot, R.id.et_phone, phone);
        forgot.findViewById(R.id.tv_code).performClick();
        TextView code = forgot.findViewById(R.id.tv_code);
        // The countdown label shows that the code was sent; the code itself is then read from the
        // server by phone.
        waitUntil(() -> code.getText().toString().endsWith("s后重发"));
        type(forgot, R.id.et_code, server.lastCode(phone));
        type(forgot, R.id.et_new, "pass1234");
        forgot.findViewById(R.id.sureBtn).performClick();
        waitUntil(forgot::isFinishing);
        assertEquals("密码修改成功", toast());

        // 账号密码登录：错的密码提示服务器的话，新密码能登录
        login.findViewById(R.id.tv_change).performClick();
        assertEquals("验证码登录", ((TextView) login.findViewById(R.id.tv_change)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.relativeCode).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.relativePass).getVisibility());
        // The agreement must be ticked, or login is refused before any request is made.
        login.findViewById(R.id.iv_agree).performClick();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pass, "wrong");
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        type(login, R.id.et_pass, "pass1234");
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil(login::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(SettingPreferences.getInstance().getIsLoginValue());
        assertEquals("pass1234", SettingPreferences.getInstance().getPwd());
        // 密码不写进偏好文件
        SharedPreferences file = ReflectionHelpers.getStaticField(SettingPreferences.class, "mSharedPreferences");
        assertFalse(file.getAll().containsValue("pass1234"));
    }
}
