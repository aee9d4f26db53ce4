/*
 * Tests of the demand detail screen against the test server's store. The first test signs in and
 * checks the first seeded demand: what it shows, then like, favourite, share and call. It then
 * opens a demand that has been dealt. The second test taps like and favourite without signing in.
 * Both tests open the screen through open(), which passes the demand id as the "id" extra. They
 * assert side effects directly on the Store's user and demand objects.
 */
package com.shop.demand.ui.column1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RequirementsDetailsTest extends AppTestBase {

    @Test
    public void detailShowsDemandAndLikesFavouritesSharesCalls() throws Exception {
        String phone = signIn(newPhone());
        Store.Demand demand = server.store().demands.get(0);
        // Views and likes are saved before opening, so the expected values are relative to the
        // seed.
        int views = demand.view_num, likes = demand.like_num;
        RequirementsDetailsActivity a = open(demand.id);
        assertEquals("光伏电站清洗运维机器人需求", text(a, R.id.tv_name));
        assertEquals("光伏发电", text(a, R.id.tv_kind));
        assertEquals("管理员", text(a, R.id.tv_unit));
        // Opening the detail counts one view, so the shown number is one more than before.
        assertEquals(String.valueOf(views + 1), text(a, R.id.tv_source));
        assertEquals("发布时间：2024-06-12 09:20:00", text(a, R.id.tv_time));
        assertEquals(View.GONE, a.findViewById(R.id.ima_deal).getVisibility());
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("<p>我公司运维多个光伏电站"));
        assertEquals(1, ((ViewPager) ((Banner) a.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // 网页里点图片，没有能看图片的应用：提示，不崩溃
        Object bridge = shadowOf((WebView) a.findViewById(R.id.webView)).getJavascriptInterface("imagelistener");
        // With checkActivities(true), an intent that no activity can handle throws. That sends the
        // image tap into its no-viewer path. The check is switched off again straight after.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Calls the page's JavaScript bridge method by reflection, the way the page script would
        // call it.
        bridge.getClass().getMethod("openImage", String.class).invoke(bridge, server.baseUrl() + "stubserver/img/gray.png");
        assertEquals("未检测到可查看图片的应用", toast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        a.findViewById(R.id.linearUp).performClick();
        // settle() lets the server round trip finish before the icon and the store are checked.
        settle();
        assertEquals(R.drawable.up1, icon(a, R.id.image_up));
        Store.User user = server.store().users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().get();
        assertTrue(user.likes.contains(demand.id));
        assertEquals(likes + 1, demand.like_num);

        a.findViewById(R.id.linearCollect).performClick();
        settle();
        assertEquals(R.drawable.collect1, icon(a, R.id.image_collect));
        assertTrue(user.favourites.contains(demand.id));
        // A second tap toggles the favourite off again, in both the icon and the user's
        // favourites.
        a.findViewById(R.id.linearCollect).performClick();
        settle();
        assertEquals(R.drawable.collect, icon(a, R.id.image_collect));
        assertFalse(user.favourites.contains(demand.id));

        a.findViewById(R.id.linearBrowse).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent comes wrapped in the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("光伏电站清洗运维机器人需求\n\n我公司运维多个光伏电站"));

        assertTrue(a.findViewById(R.id.nowBtn).isEnabled());
        a.findViewById(R.id.nowBtn).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel", call.getData().getScheme());

        // 已成交：显示成交标记，拨号按钮不可用
        RequirementsDetailsActivity dealt = open(server.store().demands.get(3).id);
        assertEquals(View.VISIBLE, dealt.findViewById(R.id.ima_deal).getVisibility());
        assertFalse(dealt.findViewById(R.id.nowBtn).isEnabled());
    }

    @Test
    public void likeAndFavouriteAskToSignIn() {
        Store.Demand demand = server.store().demands.get(1);
        int likes = demand.like_num;
        RequirementsDetailsActivity a = open(demand.id);
        a.findViewById(R.id.linearUp).performClick();
        settle();
        assertEquals("请登录", toast());
        assertEquals(R.drawable.up, icon(a, R.id.image_up));
        // The store's like_num is unchanged when the user is not signed in.
        assertEquals(likes, demand.like_num);
        // The reset makes the next toast() read the favourite tap's toast, not the like tap's.
        ShadowToast.reset();
        a.findViewById(R.id.linearCollect).performClick();
        settle();
        assertEquals("请登录", toast());
        assertEquals(R.drawable.collect, icon(a, R.id.image_collect));
    }

    private static RequirementsDetailsActivity open(int id) {
        return start(RequirementsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequirementsDetailsActivity.class).putExtra("id", id));
    }

    private static int icon(RequirementsDetailsActivity a, int id) {
        // getCreatedFromResId gives the drawable's source resource, so icons are compared by
        // resource id.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // blankj ToastUtils 把文字放在自己的视图里
}
