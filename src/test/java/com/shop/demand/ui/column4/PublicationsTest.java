/*
 * Drives the my-publications screen from end to end. It enters from the Me tab's review-failed
 * entry and checks the empty view, then seeds six demands in distinct states straight into the
 * server store. It then checks four things: a pause/resume reloads the filtered tab, the all tab
 * lists rows newest first with a label per state, paging with an expired token ends in a login
 * toast, and tapping a row opens the detail screen with that demand's id. The steps depend on
 * their order, because the store is changed after the screen has loaded.
 */
package com.shop.demand.ui.column4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class PublicationsTest extends AppTestBase {

    @Test
    public void tabsOpenAtTheChosenStateShowBadgesAndReloadOnResume() throws Exception {
        signInAuthenticated();
        // 我的页“审核失败”入口（pos 3）打开第 5 个标签；还没有发布，显示空视图
        MainActivity main = start(MainActivity.class);
        // Clicking the fourth tab brings up MeFragment, which the loop finds by type among the
        // manager's fragments before clicking its review-failed entry; the captured intent must
        // carry pos 3.
        main.findViewById(R.id.main_tab4).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                f.getView().findViewById(R.id.linearError).performClick();
            }
        }
        Intent intent = nextStarted();
        assertEquals(3, intent.getIntExtra("pos", -1));
        // The screen is built from the captured intent through a controller, so that the test can
        // later drive pause and resume itself.
        ActivityController<PublicationsActivity> controller = Robolectric.buildActivity(PublicationsActivity.class, intent).setup();
        PublicationsActivity screen = controller.get();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relativeNone).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.smart_refresh).getVisibility());

        // 六条需求，各处一种状态
        String tag = newPhone();
        // Each pair is {verify_state, status}. By the labels asserted below, 0 shows pending, 1
        // under review, 3 review failed and 4 withdrawn; 2 shows approved, or closed when status
        // is 0.
        int[][] states = {{0, 1}, {1, 1}, {2, 1}, {2, 0}, {3, 1}, {4, 1}};
        for (int i = 0; i < states.length; i++) {
            // Appending the tag keeps these titles apart from other demands in the store, so
            // mine() finds the right one by title.
            Store.Demand d = publish("状态" + i + tag, "green.png", "red.png");
            d.verify_state = states[i][0];
            d.status = states[i][1];
        }
        // 已撤回的那条没有图片
        mine("状态5" + tag).images = new ArrayList<>();

        // 回到页面时重新加载：只列审核失败的一条
        controller.pause().resume();
        settle();
        RecyclerView list = screen.findViewById(R.id.recyclerPub);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.smart_refresh).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("审核失败", text(row(list, 0), R.id.tv_status));

        // 切到“全部”：最新的在前，各自的状态标记
        ((android.view.ViewGroup) screen.findViewById(R.id.tabLayout)).getChildAt(0).performClick();
        settle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(text(row(list, i), R.id.tv_title) + " " + text(row(list, i), R.id.tv_status));
        }
        // 状态5 was published last and is listed first, and its emptied image list still gives a
        // normal row.
        assertEquals(List.of("状态5" + tag + " 已撤回", "状态4" + tag + " 审核失败", "状态3" + tag + " 已关闭",
                "状态2" + tag + " 审核成功", "状态1" + tag + " 审核中", "状态0" + tag + " 待受理"), shown);
        assertEquals(View.GONE, screen.findViewById(R.id.relativeNone).getVisibility());

        // 翻页时登录已失效：提示，并结束加载
        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_refresh);
        // SmartRefreshLayout starts autoLoadMore only from the None state, so this first wait lets
        // the earlier load end; the second wait covers the failed page request closing the load.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        SettingPreferences.getInstance().setTokenValue("expired");
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals("请登录", toast());

        // 点一条进发布详情
        row(list, 1).performClick();
        // Row 1 of the all tab is 状态4, so the detail intent must carry that demand's store id as
        // the id extra.
        Intent detail = nextStarted();
        assertEquals(PublishDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(mine("状态4" + tag).id, detail.getIntExtra("id", -1));
    }

    /**
     * Linear search of the server store by exact title; it returns the first match, or null when
     * no demand has that title.
     */
    private static Store.Demand mine(String title) {
        for (Store.Demand d : server.store().demands) {
            if (title.equals(d.title)) {
                return d;
            }
        }
        return null;
    }
}
