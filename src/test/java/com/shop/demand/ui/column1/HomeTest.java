/*
 * Robolectric tests of the home tab. Each test opens MainActivity through openHome, which finds
 * the HomeFragment's view and waits until the two demand lists have rows. The tests then compare
 * what the banners, ticker, grid, statistics and lists show with the same endpoints fetched
 * directly through get(). A tap is checked through the Intent that nextStarted() returns: its
 * component class and its extras. The last test edits the server's store before opening home and
 * puts it back in a finally block, because the store outlives the test.
 */
package com.shop.demand.ui.column1;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.ui.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;

public class HomeTest extends AppTestBase {

    /**
     * main and home are set only by openHome, so every helper below needs openHome to have run
     * first.
     */
    private MainActivity main;
    private View home;

    /** the main screen as the splash opens it, and the home tab's view once its answers arrived */
    private void openHome() {
        main = start(MainActivity.class);
        // The fragment is found by type. findFirst().get() throws if no HomeFragment is attached
        // when the activity has started.
        home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        // Only recyclerBottom and recyclerCenter are polled. The tests read every other view
        // directly once this wait returns.
        waitUntil(() -> list(R.id.recyclerBottom).getAdapter().getItemCount() > 0
                && list(R.id.recyclerCenter).getAdapter().getItemCount() > 0);
    }

    private RecyclerView list(int id) {
        return home.findViewById(id);
    }

    /** the row at position, clicked; returns the activity it starts */
    private Intent tapRow(int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be inside what the list has bound.
        list(listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns whatever Intent the click produced, as reported by nextStarted.
        return nextStarted();
    }

    private Intent tap(int id) {
        home.findViewById(id).performClick();
        return nextStarted();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        // Compares class names, so this fits explicit intents. An intent with no component would
        // fail with a NullPointerException on getComponent().
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /** each list of demands shows the server's titles in its order; a row opens that demand */
    private void assertDemandRows(int listId, JSONArray rows) throws Exception {
        RecyclerView list = list(listId);
        // The row count is checked first, so a missing or extra row fails here rather than inside
        // the loop.
        assertEquals(rows.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length(); i++) {
            assertEquals(rows.getJSONObject(i).getString("title"),
                    text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_title));
        }
        // Taps the last row. With 4 rows that is position 3, so the id extra must equal the fourth
        // server entry's id.
        Intent started = tapRow(listId, rows.length() - 1);
        assertOpens(RequirementsDetailsActivity.class, started);
        assertEquals(rows.getJSONObject(rows.length() - 1).getInt("id"), started.getIntExtra("id", -1));
    }

    @Test
    public void homeListsShowServerDataAndOpenTheirDetails() throws Exception {
        openHome();
        // Fetched directly, so the expected values follow the server's seed rather than fixed
        // strings.
        JSONObject data = get("api/v2/index").getJSONObject("data");

        // 轮播：cate 11 三张，cate 12 两张
        assertEquals(3, ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(2, ((ViewPager) ((ViewGroup) home.findViewById(R.id.bannerBottom)).getChildAt(0)).getAdapter().getCount());

        // 公告：每 3 秒换下一条标题
        JSONArray articles = data.getJSONArray("articleList");
        TextSwitcher ticker = home.findViewById(R.id.textSwitcher);
        assertEquals(View.VISIBLE, home.findViewById(R.id.relativeAnnouncement).getVisibility());
        assertEquals(articles.getJSONObject(0).getString("title"), ((TextView) ticker.getCurrentView()).getText().toString());
        // Advances the main looper's clock by 3 seconds, so the posted switch runs without real
        // waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(articles.getJSONObject(1).getString("title"), ((TextView) ticker.getCurrentView()).getText().toString());

        // 分类宫格：服务器分类加"更多分类"，点分类进入该分类
        JSONArray nav = data.getJSONArray("navList");
        RecyclerView grid = list(R.id.recyclerGrid);
        // One cell more than the server's categories. Index nav.length() is that extra last cell.
        assertEquals(nav.length() + 1, grid.getAdapter().getItemCount());
        assertEquals("更多分类", text(grid.findViewHolderForAdapterPosition(nav.length()).itemView, R.id.tv_des));
        Intent started = tapRow(R.id.recyclerGrid, 0);
        assertOpens(GridDetailsActivity.class, started);
        assertEquals(nav.getJSONObject(0).getString("name"), started.getStringExtra("name"));

        // 浏览量不到一万时原样显示
        assertEquals(String.valueOf(data.getJSONObject("dataStatistics").getInt("view_num")), text(home, R.id.tv_see));

        // 排行榜：序号 01. 起
        JSONArray ranking = data.getJSONArray("rankingList");
        // Rank numbers are two digits and a dot, so position 0 reads "01.".
        assertEquals("01.", text(list(R.id.recyclerList).findViewHolderForAdapterPosition(0).itemView, R.id.tv_num));
        assertDemandRows(R.id.recyclerList, ranking);
        assertDemandRows(R.id.recyclerTop, data.getJSONArray("longTermDemandList"));
        // The center list is expected to match the demand index with from=index, type=1, state=2.
        // The bottom list is expected to match the first recommend page of ten.
        assertDemandRows(R.id.recyclerCenter,
                get("api/v2/demand/index?from=index&type=1&state=2").getJSONObject("data").getJSONArray("list"));
        assertDemandRows(R.id.recyclerBottom,
                get("api/v2/demand/getRecommendList?page=1&limit=10").getJSONObject("data").getJSONArray("list"));

        // 招投标：类型配色、金额，点开详情
        JSONArray bids = data.getJSONArray("biddingList");
        RecyclerView trading = list(R.id.recyclerTrading);
        assertEquals(bids.length(), trading.getAdapter().getItemCount());
        for (int i = 0; i < bids.length(); i++) {
            JSONObject bid = bids.getJSONObject(i);
            View row = trading.findViewHolderForAdapterPosition(i).itemView;
            TextView type = row.findViewById(R.id.tv_type);
            assertEquals(bid.getString("category_name"), type.getText().toString());
            // The expected colour is F54C53 only when the category name is exactly 招标公告, and
            // oranges for any other name.
            int colour = main.getResources().getColor(bid.getString("category_name").equals("招标公告") ? R.color.F54C53 : R.color.oranges);
            assertEquals(colour, type.getCurrentTextColor());
            // The money string is shown as the server sent it, after a "¥ " prefix.
            assertEquals("¥ " + bid.getString("money"), text(row, R.id.tv_money));
        }
        started = tapRow(R.id.recyclerTrading, 0);
        assertOpens(BiddingDetailsActivity.class, started);
        assertEquals(bids.getJSONObject(0).getInt("id"), started.getIntExtra("id", -1));

        // 首页销毁后公告不再轮换
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof HomeFragment).findFirst().get()).commitNow();
        // commitNow removed the fragment synchronously. ticker still refers to the old view, so
        // its text is captured here and must be the same after another 3 seconds.
        String shown = ((TextView) ticker.getCurrentView()).getText().toString();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, ((TextView) ticker.getCurrentView()).getText().toString());
    }

    @Test
    public void homeLinksOpenTheirScreens() {
        openHome();
        assertOpens(SearchPageActivity.class, tap(R.id.et_search));
        assertOpens(AnnounceListActivity.class, tap(R.id.relativeAnnouncement));
        Intent started = tap(R.id.relativeOne);
        assertOpens(RequirementsListActivity.class, started);
        // The tag extra tells the two entries apart: 0 for relativeOne and 1 for relativeTwo.
        assertEquals(0, started.getIntExtra("tag", -1));
        started = tap(R.id.relativeTwo);
        assertOpens(RequirementsListActivity.class, started);
        assertEquals(1, started.getIntExtra("tag", -1));
        assertOpens(LatestReleaseActivity.class, tap(R.id.more_rm));
        assertOpens(LongDemandActivity.class, tap(R.id.more_rm1));
        assertOpens(BiddingInformationActivity.class, tap(R.id.linearMore));
        assertOpens(IntroductionMsgActivity.class, tap(R.id.imaMsg));
        assertOpens(DoctoralGroupActivity.class, tap(R.id.imaDoctor));

        // "更多分类"切到分类页
        RecyclerView grid = list(R.id.recyclerGrid);
        // The last grid cell is the added 更多分类 one. It starts no activity; instead it checks
        // main_tab2 and moves the main ViewPager to page 1.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab2)).isChecked());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void statisticsShowViewsInWanAndNoArticlesHideTicker() throws Exception {
        // The totals are read before anything changes, so the offset below is computed from the
        // current sum.
        JSONObject stats = get("api/v2/index").getJSONObject("data").getJSONObject("dataStatistics");
        // 浏览量合计改成 123456，公告清空
        Store.Demand demand = server.store().demands.stream().filter(d -> d.verify_state == 2 && !d.deleted).findFirst().get();
        int views = demand.view_num;
        // Adds 123456 minus the current total, so the total becomes exactly 123456. For example, a
        // total of 900 adds 122556.
        demand.view_num += 123456 - stats.getInt("view_num");
        JsonArray articles = server.store().seed.getAsJsonArray("articles");
        server.store().seed.add("articles", new JsonArray());
        // The finally block restores both edits even when an assertion fails.
        try {
            openHome();
            // With an empty article list, the whole announcement row is hidden.
            assertEquals(View.GONE, home.findViewById(R.id.relativeAnnouncement).getVisibility());
            JSONObject data = get("api/v2/index").getJSONObject("data");
            stats = data.getJSONObject("dataStatistics");
            // 123456 is shown in units of 万 with one decimal: 12.3456 becomes "12.3万".
            assertEquals("12.3万", text(home, R.id.tv_see));
            assertEquals(String.valueOf(stats.getInt("call_num")), text(home, R.id.tv_answer));
            assertEquals(String.valueOf(stats.getInt("deal_num")), text(home, R.id.tv_deal));
            assertEquals(String.valueOf(stats.getInt("like_num")), text(home, R.id.tv_up));
            assertEquals(String.valueOf(stats.getInt("publish_num")), text(home, R.id.tv_publish));
            assertEquals(String.valueOf(stats.getInt("share_num")), text(home, R.id.tv_forward));
            JSONObject demands = data.getJSONObject("demandStatistics");
            assertEquals(String.valueOf(demands.getInt("deal_num")), text(home, R.id.tv_deals));
            assertEquals(String.valueOf(demands.getInt("not_deal_num")), text(home, R.id.tv_in));
        } finally {
            demand.view_num = views;
            server.store().seed.add("articles", articles);
        }
    }
}
