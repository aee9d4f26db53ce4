/*
 * Exercises the bidding list screen against the test server's store, from seeding extra rows
 * through paging, filtering and opening a detail screen. It first adds five rows and asks the API
 * how many rows exist, so it can predict the size after one load-more. The two wheel-picker
 * filters are driven by choose, which opens the dialog, drags to an index, confirms and settles.
 * The first row's detail screen is then checked field by field, including the web content and the
 * banner.
 */
package com.shop.demand.ui.column1;

import static com.shop.demand.ui.column1.DemandListsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.view.EasyPickerView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class BiddingTest extends AppTestBase {

    @Test
    public void filtersPagesAndOpensDetail() throws Exception {
        Store store = server.store();
        // The seed array is changed while holding the store's monitor, the same lock the other
        // tests take before touching the store.
        synchronized (store) {
            for (int i = 0; i < 5; i++) {
                // Adds ids 900 to 904, each dated 2023-01-0(i+1), so the fifth row gets 2023-01-05
                // 09:00:00.
                store.seed.getAsJsonArray("biddings").add(JsonParser.parseString("{\"id\": " + (900 + i)
                        + ", \"title\": \"旧招标" + i + "\", \"province_id\": 510000, \"category_id\": 2, \"money\": \"1万元\","
                        + " \"add_time\": \"2023-01-0" + (i + 1) + " 09:00:00\", \"code\": \"\", \"procurement_organization\": \"\","
                        + " \"proxy_organization\": \"\", \"content\": \"<p>旧</p>\"}"));
            }
        }
        // With empty filters and limit 100 this counts every row, so after one extra page of 10
        // the list should hold min(total, 20), for example 13 when total is 13.
        int total = get("api/v2/bidding/getList?province_id=&category_id=&limit=100").getJSONObject("data").getJSONArray("list").length();
        BiddingInformationActivity a = start(BiddingInformationActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler);
        assertEquals(10, rv.getAdapter().getItemCount());
        ((SmartRefreshLayout) a.findViewById(R.id.smart_refresh)).autoLoadMore();
        // Load-more completes later, so the count is polled rather than asserted at once.
        waitUntil(() -> rv.getAdapter().getItemCount() == Math.min(total, 20));

        // Index 1 of the first wheel narrows the list to exactly two rows, both in 广东省.
        choose(a.findViewById(R.id.tv_one), 1);
        assertEquals("广东省", text(a, R.id.tv_one));
        assertEquals(Arrays.asList("广东省", "广东省"), texts(rv, R.id.tv_area));
        choose(a.findViewById(R.id.tv_two), 2);
        assertEquals("中标公示", text(a, R.id.tv_two));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_empty).getVisibility());
        choose(a.findViewById(R.id.tv_two), 0);
        assertEquals("全部", text(a, R.id.tv_two));
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(2, texts(rv, R.id.tv_area).size());
        // Going back to index 0 reloads from the first page, so the count drops to 10 even though
        // 20 were loaded before.
        choose(a.findViewById(R.id.tv_one), 0);
        assertEquals("全国", text(a, R.id.tv_one));
        assertEquals(10, rv.getAdapter().getItemCount());

        rv.getChildAt(0).performClick();
        // The click only records the started intent, and the detail activity is then launched with
        // that same intent.
        BiddingDetailsActivity detail = start(BiddingDetailsActivity.class, nextStarted());
        assertEquals("数字化车间改造项目招标公告", text(detail, R.id.tv_des));
        assertEquals("广东省", text(detail, R.id.tv_area));
        assertEquals("招标公告", text(detail, R.id.tv_type));
        assertEquals("2024-07-10 11:00:00", text(detail, R.id.tv_time));
        assertEquals("GD-ZB-2024-0710", text(detail, R.id.tv_num));
        assertEquals("560万元", text(detail, R.id.tv_money));
        assertEquals("佛山某机械制造有限公司", text(detail, R.id.tv_unit));
        assertEquals("广东某招标代理有限公司", text(detail, R.id.tv_broker));
        // The content reaches the WebView through loadDataWithBaseURL, so its HTML is read from
        // the Robolectric shadow.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.tv_content)).getLastLoadDataWithBaseURL().data.contains("MES 系统"));
        // The banner's first child is its inner ViewPager, whose single page means one image.
        assertEquals(1, ((ViewPager) ((Banner) detail.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
    }

    // 打开滚轮框，拖到第 index 项后点确定
    private static void choose(View field, int index) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EasyPickerView picker = dialog.findViewById(R.id.pickerView);
        // A down event at y = 0 starts the drag that the following moves continue.
        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Each move goes 5 px further up, and the loop stops only once the current index reaches
        // the target; index 0 sends no moves at all.
        for (int y = 0; picker.getCurIndex() < index; y -= 5) {
            picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, y, 0));
        }
        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // tv_agree confirms the choice, and settle lets the filtered reload finish before the
        // caller asserts.
        dialog.findViewById(R.id.tv_agree).performClick();
        settle();
    }
}
