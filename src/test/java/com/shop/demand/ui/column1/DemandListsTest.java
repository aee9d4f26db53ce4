/*
 * Tests the demand list screens: dealt and ongoing lists chosen by a tag extra, the long-term
 * list's paging, latest releases filtered by tabs or a picked date range, and the category grid
 * with pinned rows. Demands are added straight into the server store through addDemand, always
 * under the store's lock. pickDate fills a date dialog's number pickers and presses its confirm
 * text. texts lays a RecyclerView out very tall so that every row is bound, then reads one text
 * per row; BiddingTest reuses it.
 */
package com.shop.demand.ui.column1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DemandListsTest extends AppTestBase {

    @Test
    public void requirementsListTitlesBadgesAndRowOpensDetail() {
        // Tag 0 gives the dealt list, titled 已成交需求 with every badge 已成交; tag 1 below gives 进行中.
        RequirementsListActivity dealt = start(RequirementsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequirementsListActivity.class).putExtra("tag", 0));
        assertEquals("已成交需求", ((TextView) dealt.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = dealt.findViewById(R.id.recyclerList);
        assertTrue(texts(rv, R.id.tv_title).contains("高盐废水处理膜材料采购"));
        assertTrue(texts(rv, R.id.tv_status).stream().allMatch("已成交"::equals));
        rv.getChildAt(0).performClick();
        // nextStarted returns the intent the row click tried to start, which must name the detail
        // activity and carry a positive id.
        Intent next = nextStarted();
        assertEquals(RequirementsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("id", -1) > 0);

        RequirementsListActivity going = start(RequirementsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RequirementsListActivity.class).putExtra("tag", 1));
        assertEquals("进行中需求", ((TextView) going.findViewById(R.id.tv_title)).getText().toString());
        List<String> badges = texts(going.findViewById(R.id.recyclerList), R.id.tv_status);
        assertTrue(!badges.isEmpty() && badges.stream().allMatch("进行中"::equals));
    }

    @Test
    public void longDemandLoadsMorePages() throws Exception {
        // Eleven long-term demands in category 303, with add_time seconds running from 10 to 20.
        for (int i = 0; i < 11; i++) addDemand("长期分页" + i, 303, 1, "2023-01-01 08:00:" + (10 + i));
        // The same status, state and is_long filters with limit 100 give the full count, so one
        // extra page should leave min(total, 20) rows.
        int total = get("api/v2/demand/index?status=1&state=2&is_long=1&limit=100").getJSONObject("data").getJSONArray("list").length();
        LongDemandActivity activity = start(LongDemandActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recyclerList);
        assertEquals(10, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) activity.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() > 10);
        assertEquals(Math.min(total, 20), rv.getAdapter().getItemCount());
        // 长期分页10 is only expected after the second page has loaded.
        assertTrue(texts(rv, R.id.tv_title).contains("长期分页10"));
    }

    @Test
    public void latestReleaseFiltersByTabsAndPickedRange() throws Exception {
        // A current timestamp makes the new demand fall inside both the today and the week tabs.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        addDemand("今日新发布需求", 101, 0, today);
        LatestReleaseActivity activity = start(LatestReleaseActivity.class);
        RecyclerView rv = activity.findViewById(R.id.recyclerList);
        assertTrue(texts(rv, R.id.tv_title).contains("今日新发布需求"));

        activity.findViewById(R.id.tv_today).performClick();
        settle();
        List<String> titles = texts(rv, R.id.tv_title);
        // The today tab keeps the new row and drops the older seeded one.
        assertTrue(titles.contains("今日新发布需求") && !titles.contains("光伏电站清洗运维机器人需求"));
        // The selected tab's text turns white and the others turn grey.
        assertEquals(0xFFFFFFFF, ((TextView) activity.findViewById(R.id.tv_today)).getCurrentTextColor());
        assertEquals(0xFF999999, ((TextView) activity.findViewById(R.id.tv_all)).getCurrentTextColor());
        activity.findViewById(R.id.tv_week).performClick();
        settle();
        assertTrue(texts(rv, R.id.tv_title).contains("今日新发布需求"));

        // The month is passed as 6 and later reads back as 2024-06-18, so the picker's month is
        // 1-based.
        pickDate(activity.findViewById(R.id.tv_start), 2024, 6, 18);
        settle();
        pickDate(activity.findViewById(R.id.tv_end), 2024, 6, 25);
        settle();
        assertEquals("2024-06-18", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        // Picking a date range clears the week tab's highlight.
        assertEquals(0xFF999999, ((TextView) activity.findViewById(R.id.tv_week)).getCurrentTextColor());
        // The range from 2024-06-18 to 2024-06-25 holds exactly these two rows, in this order.
        assertEquals(Arrays.asList("水泥窑余热发电系统改造", "储能电池舱热管理解决方案"), texts(rv, R.id.tv_title));

        // A range in 2000 matches nothing, so the empty view replaces the refresh layout.
        pickDate(activity.findViewById(R.id.tv_start), 2000, 1, 1);
        settle();
        pickDate(activity.findViewById(R.id.tv_end), 2000, 1, 2);
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.smart_refresh).getVisibility());

        activity.findViewById(R.id.tv_all).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smart_refresh).getVisibility());
        assertTrue(texts(rv, R.id.tv_title).contains("光伏电站清洗运维机器人需求"));
    }

    @Test
    public void gridDetailsTabsReloadAndPinnedRows() {
        // The name extra 储能技术 is the second tab, and that tab is the one highlighted while pos is
        // 0.
        GridDetailsActivity activity = start(GridDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GridDetailsActivity.class).putExtra("name", "储能技术").putExtra("pos", 0));
        RecyclerView tabs = activity.findViewById(R.id.topRecycler);
        RecyclerView rv = activity.findViewById(R.id.bottomRecycler);
        assertEquals(Arrays.asList("光伏发电", "储能技术", "氢能利用", "风力发电"), texts(tabs, R.id.tv_name));
        assertEquals(0xFFFFFFFF, ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_name)).getCurrentTextColor());
        assertEquals("储能电池舱热管理解决方案", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The first row in this category shows the pinned tv_top marker.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_top).getVisibility());

        tabs.getChildAt(0).performClick();
        settle();
        assertEquals(0xFFFFFFFF, ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_name)).getCurrentTextColor());
        assertTrue(texts(rv, R.id.tv_title).contains("光伏电站清洗运维机器人需求"));
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tv_top).getVisibility());

        // 没有需求的子分类显示暂无数据
        int empty = -1;
        synchronized (server.store()) {
            // Tab i is paired with category id 101 + i, and the search runs from the last tab to
            // the first for a category with no approved, undeleted demand.
            for (int i = 3; i >= 0 && empty < 0; i--) {
                int id = 101 + i;
                if (server.store().demands.stream().noneMatch(d -> d.category_id == id && d.verify_state == 2 && !d.deleted)) empty = i;
            }
        }
        tabs.getChildAt(empty).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void listsShowDemandWithoutImages() {
        addDemand("无图长期需求", 101, 1, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Store.Demand d;
        synchronized (server.store()) {
            // The demand just added is the last one in the list, and clearing its images tests
            // every list with an image-less row.
            d = server.store().demands.get(server.store().demands.size() - 1);
            d.images.clear();
        }
        try {
            assertTrue(texts(start(LongDemandActivity.class).findViewById(R.id.recyclerList), R.id.tv_title).contains("无图长期需求"));
            RequirementsListActivity going = start(RequirementsListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), RequirementsListActivity.class).putExtra("tag", 1));
            assertTrue(texts(going.findViewById(R.id.recyclerList), R.id.tv_title).contains("无图长期需求"));
            LatestReleaseActivity latest = start(LatestReleaseActivity.class);
            assertTrue(texts(latest.findViewById(R.id.recyclerList), R.id.tv_title).contains("无图长期需求"));
            GridDetailsActivity grid = start(GridDetailsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), GridDetailsActivity.class).putExtra("name", "光伏发电").putExtra("pos", 0));
            assertTrue(texts(grid.findViewById(R.id.bottomRecycler), R.id.tv_title).contains("无图长期需求"));
        } finally {
            synchronized (server.store()) {
                // It is marked deleted rather than removed, so later tests no longer see it and
                // addDemand's size-based ids stay distinct.
                d.deleted = true;
            }
        }
    }

    static void addDemand(String title, int categoryId, int isLong, String addTime) {
        Store store = server.store();
        synchronized (store) {
            Store.Demand d = new Store.Demand();
            // The id is the list size plus one, which stays unique while entries are only ever
            // added.
            d.id = store.demands.size() + 1;
            d.uid = 1;
            d.category_id = categoryId;
            // verify_state 2 is the approved state, the same value the grid test treats as
            // visible.
            d.verify_state = 2;
            d.is_long = isLong;
            d.title = title;
            d.content = "<p>" + title + "</p>";
            d.add_time = addTime;
            // Each added demand starts with one image; listsShowDemandWithoutImages clears it.
            d.images.add("stubserver/img/gray.png");
            store.demands.add(d);
        }
    }

    // 点开日期框，在时间选择框里选定日期后点确定
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The whole dialog tree is flattened, and its NumberPickers are taken in tree order as
        // year, month and day.
        List<View> views = all(dialog.getWindow().getDecorView());
        List<NumberPicker> pickers = new ArrayList<>();
        for (View v : views) if (v instanceof NumberPicker) pickers.add((NumberPicker) v);
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        pickers.get(2).setValue(day);
        // Any TextView reading 确定 is clicked, which confirms the dialog.
        for (View v : views) if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
    }

    /**
     * Lists the view and all its descendants depth first, with each parent ahead of its children.
     */
    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** every row's text of the given view, laid out at full height */
    public static List<String> texts(RecyclerView rv, int id) {
        // An exact 1080 × 100000 px measure lets the RecyclerView create a child for every row
        // that fits, not only the rows on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Every row must contain a TextView with this id; otherwise the cast or the call
            // fails.
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
