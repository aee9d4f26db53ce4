/*
 * Covers LoginActivity's code sign-in, its input gates and its agreement links. The first test
 * requests a code, submits a code chosen to be wrong to see it refused, then submits the real one.
 * It checks the stored session, and checks that the resend button comes back once the main looper
 * is advanced past the 60 second countdown. The second test checks that an empty phone and an
 * unticked agreement are each refused before anything is stored. The third opens both links,
 * checks the kind extra each passes, and checks that AgreementActivity loads the matching config
 * text from the server seed into its WebView.
 */
package com.shop.demand.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.tools.SettingPreferences;

import org.junit.Test;

import java.time.Duration;

public class LoginTest extends AppTestBase {

    @Test
    public void codeSignInStoresSessionAfterWrongCodeIsRefused() {
        LoginActivity login = start(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.relativeCode).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.relativePass).getVisibility());
        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.tv_code1).performClick();
        // Waits until the server has issued a code and the button shows its countdown.
        waitUntil(() -> server.lastCode(phone) != null && text(login, R.id.tv_code1).endsWith("s后重发"));
        // While counting down, the button cannot be clicked again.
        assertFalse(login.findViewById(R.id.tv_code1).isClickable());
        login.findViewById(R.id.iv_agree).performClick();
        // Ticking the agreement swaps the image to the sel1 drawable.
        assertEquals(R.drawable.sel1, shadowOf(((ImageView) login.findViewById(R.id.iv_agree)).getDrawable()).getCreatedFromResId());

        String code = server.lastCode(phone);
        // Picks a code sure to differ from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        // A refused code leaves the activity open, so the same form can be retried.
        assertFalse(login.isFinishing());

        type(login, R.id.et_code, code);
        login.findViewById(R.id.loginBtn).performClick();
        waitUntil(login::isFinishing);
        assertEquals("登录成功", toast());
        SettingPreferences prefs = SettingPreferences.getInstance();
        assertTrue(prefs.getIsLoginValue());
        assertEquals(phone, prefs.getUserName());
        assertEquals(32, prefs.getTokenValue().length());

        // 60 秒后可重新获取
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(login, R.id.tv_code1));
        assertTrue(login.findViewById(R.id.tv_code1).isClickable());
    }

    @Test
    public void gatesAskForAgreementAndPhone() {
        LoginActivity login = start(LoginActivity.class);
        String phone = newPhone();
        // The phone is cleared explicitly so the first gate reached is the missing phone; the code
        // button label must stay unchanged.
        type(login, R.id.et_phone, "");
        login.findViewById(R.id.tv_code1).performClick();
        settle();
        assertEquals("请输入您的手机号", toast());
        assertEquals("获取验证码", text(login, R.id.tv_code1));

        type(login, R.id.et_phone, phone);
        // The agreement is never ticked in this test, so login stops at that gate and no session
        // is stored.
        type(login, R.id.et_code, "123456");
        login.findViewById(R.id.loginBtn).performClick();
        settle();
        assertEquals("请点击同意下方协议！", toast());
        assertFalse(login.isFinishing());
        assertFalse(SettingPreferences.getInstance().getIsLoginValue());
    }

    @Test
    public void agreementLinksOpenUserAgreementAndPrivacyPolicy() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_user).performClick();
        Intent user = nextStarted();
        login.findViewById(R.id.tv_ys).performClick();
        Intent privacy = nextStarted();
        // The two links differ only in the kind extra: 0 and 1.
        assertEquals(0, user.getIntExtra("kind", -1));
        assertEquals(1, privacy.getIntExtra("kind", -1));

        String[] titles = {"用户协议", "隐私政策"};
        String[] keys = {"userAgreement", "privacy"};
        Intent[] intents = {user, privacy};
        for (int i = 0; i < 2; i++) {
            AgreementActivity page = start(AgreementActivity.class, intents[i]);
            String title = titles[i];
            // The title appears only after the page content arrives, hence the wait.
            waitUntil(() -> title.equals(((TextView) page.findViewById(R.id.tv_title)).getText().toString()));
            WebView web = page.findViewById(R.id.web_view);
            // Each page must load exactly the seed's config string under its key: userAgreement
            // for kind 0, privacy for kind 1.
            assertEquals(server.store().seed.getAsJsonObject("config").get(keys[i]).getAsString(),
                    shadowOf(web).getLastLoadDataWithBaseURL().data);
            page.findViewById(R.id.fl_back).performClick();
            assertTrue(page.isFinishing());
        }
        // Back only finishes each page; nothing further was started.
        assertNull(nextStarted());
    }
}
