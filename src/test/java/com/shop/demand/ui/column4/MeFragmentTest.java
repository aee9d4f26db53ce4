/*
 * Exercises the Me tab of MainActivity in four account states: signed out, an ordinary user with
 * seeded demands and a like, an admin, and a token the server rejects. It also covers the
 * ecosystem grid, which confirms and then launches another installed app. meTab builds the main
 * screen, switches to the fourth page and returns MeFragment's view. It keeps the controller in a
 * field so a test can pause and resume it to make the tab refresh. Each navigation is checked by
 * reading the next started intent after a click.
 */
package com.shop.demand.ui.column4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.ui.LoginActivity;
import com.shop.demand.ui.MainActivity;
import com.youth.banner.Banner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MeFragmentTest extends AppTestBase {
    /**
     * Set by meTab, so a test must call meTab before pausing or resuming through it.
     */
    private ActivityController<MainActivity> controller;

    /** the app from its main screen, on the 4th tab; returns the me tab's view */
    private View meTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.main_tab4).performClick();
        // The fourth tab button selects ViewPager page index 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) return f.getView();
        }
        // Reached only when no attached fragment is a MeFragment, which fails the test.
        throw new AssertionError("no MeFragment");
    }

    /** clicks the view and returns the class name of the screen it started */
    private static String opens(View tab, int id) {
        tab.findViewById(id).performClick();
        // If the click started nothing, nextStarted returns null and getComponent throws, so this
        // helper fits only clicks that must navigate.
        return nextStarted().getComponent().getClassName();
    }

    /**
     * Inserts straight into the server's store under the store's own lock, the same monitor other
     * tests hold when they read it. The id is the list size plus one, so a store of 5 demands
     * yields id 6; ids stay unique only while nothing is removed.
     */
    private static void addDemand(int uid, int verifyState) {
        Store store = server.store();
        synchronized (store) {
            Store.Demand d = new Store.Demand();
            d.id = store.demands.size() + 1;
            d.uid = uid;
            d.verify_state = verifyState;
            d.title = "我的需求" + d.id;
            d.content = "内容";
            d.add_time = "2024-01-01 10:00:00";
            store.demands.add(d);
        }
    }

    @Test
    public void signedOutTabSendsGatedEntriesToLogin() {
        View tab = meTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_login).getVisibility());
        assertEquals("请点击登录", text(tab, R.id.tv_login));
        assertEquals(View.GONE, tab.findViewById(R.id.textName).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ima_set).getVisibility());
        String login = LoginActivity.class.getName();
        // Every entry below needs an account, so while signed out each click must open
        // LoginActivity instead of its own screen.
        int[] gated = {R.id.tv_login, R.id.imaHead, R.id.relativeGradle, R.id.relativeCollect, R.id.relativeSuggest,
                R.id.linearUnder, R.id.linearRight, R.id.linearSuccess, R.id.linearError};
        for (int id : gated) {
            assertEquals(login, opens(tab, id));
        }

        // 关于我们不需登录
        tab.findViewById(R.id.relativeAbout).performClick();
        Intent about = nextStarted();
        AboutUsActivity page = start(AboutUsActivity.class, about);
        assertEquals("关于我们", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.fl_back).performClick();
        assertTrue(page.isFinishing());

        tab.findViewById(R.id.relativeCall).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        // 底部轮播：cate 13 的广告
        Banner banner = tab.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, whose page count must equal the number of
        // seeded ads under cate key "13".
        int ads = server.store().seed.getAsJsonObject("ads").getAsJsonArray("13").size();
        assertEquals(ads, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void signedInTabShowsUserBadgesAndOpensEntries() throws Exception {
        String phone = signIn(newPhone());
        int uid = get("api/v2/userInfo").getJSONObject("data").getInt("uid");
        // Seeds two state-0 demands, one state-3 demand and one like for this user; the counts
        // below must reflect exactly these.
        addDemand(uid, 0);
        addDemand(uid, 0);
        addDemand(uid, 3);
        post("api/v2/userOperationSave", new JSONObject().put("from_id", 1).put("type", 15).put("small_type", ""));

        View tab = meTab();
        waitUntil(() -> text(tab, R.id.textName).equals("用户" + phone.substring(7)));
        assertEquals(View.GONE, tab.findViewById(R.id.tv_login).getVisibility());
        // The phone number is masked as its first three characters, four asterisks, then the
        // characters from index 7 on.
        assertEquals("手机号：" + phone.substring(0, 3) + "****" + phone.substring(7), text(tab, R.id.textPhone));
        assertEquals("1", text(tab, R.id.tv_num));
        // The two state-0 demands give "2"; the badge for a state with no demands is hidden rather
        // than showing zero.
        assertEquals("2", text(tab, R.id.tv_one));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_one).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_two).getVisibility());
        assertEquals("1", text(tab, R.id.tv_three));
        // An ordinary user never sees the audit entry.
        assertEquals(View.GONE, tab.findViewById(R.id.relativeAudit).getVisibility());

        assertEquals(ProfilePageActivity.class.getName(), opens(tab, R.id.imaHead));
        assertEquals(MyCreditsPageActivity.class.getName(), opens(tab, R.id.relativeGradle));
        assertEquals(MyFavoritesPageActivity.class.getName(), opens(tab, R.id.relativeCollect));
        assertEquals(MySuggestPageActivity.class.getName(), opens(tab, R.id.relativeSuggest));
        int[] publications = {R.id.linearUnder, R.id.linearRight, R.id.linearSuccess, R.id.linearError};
        // The four publication entries map in order to pos 0 to 3 of the same activity.
        for (int pos = 0; pos < 4; pos++) {
            tab.findViewById(publications[pos]).performClick();
            Intent intent = nextStarted();
            assertEquals(PublicationsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pos, intent.getIntExtra("pos", -1));
        }

        // 管理员：回到本页时刷新，显示审核入口
        signInAdmin();
        // Resuming the kept controller makes the tab reload the user, now an admin, which reveals
        // the audit entry.
        controller.pause().resume();
        waitUntil(() -> tab.findViewById(R.id.relativeAudit).getVisibility() == View.VISIBLE);
        assertEquals(AdminReviewActivity.class.getName(), opens(tab, R.id.relativeAudit));
    }

    @Test
    public void rejectedTokenSignsOut() {
        // Marks the app as signed in with a token the server will reject.
        SettingPreferences.getInstance().setIsLoginValue(true);
        SettingPreferences.getInstance().setTokenValue("expired");
        View tab = meTab();
        waitUntil(() -> tab.findViewById(R.id.tv_login).getVisibility() == View.VISIBLE);
        assertEquals("请点击登录", text(tab, R.id.tv_login));
        // The rejected token signs the app out: the login flag is cleared and the token emptied.
        assertFalse(SettingPreferences.getInstance().getIsLoginValue());
        assertEquals("", SettingPreferences.getInstance().getTokenValue());
    }

    @Test
    public void ecosystemGridAsksThenLaunchesTheNamedApp() {
        View tab = meTab();
        RecyclerView grid = tab.findViewById(R.id.recyclerPlate);
        waitUntil(() -> grid.getAdapter().getItemCount() == 4);
        // checkActivities(true) makes startActivity throw for an intent that no installed activity
        // resolves, so the first confirmed launch takes the not-installed path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确认要跳转到成果库吗", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请先确保您已安装移动端应用", toast());
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        // Registering the other app's component lets the same confirmed click resolve and start
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.shop.share", "com.shop.share.ui.SplashGifActivity"));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("com.shop.share.ui.SplashGifActivity", nextStarted().getComponent().getClassName());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确认要跳转到共享ppt吗", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // Cancelling closes the dialog and starts nothing.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
    }
}
