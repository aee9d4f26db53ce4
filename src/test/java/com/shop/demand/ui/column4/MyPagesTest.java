/*
 * Covers three Me-tab subpages against the stub server: credits, favourites and suggestions. Each
 * list test first signs in a fresh user to see the empty view, then a second fresh user with
 * eleven entries. The first page then holds ten, and a load-more brings in the eleventh.
 * loadMoreRefused then expires the token and checks that one more page fails with its message
 * rather than leaving loading stuck. Demands and feedback are written to or read from the server's
 * Store under its lock.
 */
package com.shop.demand.ui.column4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.shop.demand.tools.SettingPreferences;
import com.shop.demand.ui.column1.RequirementsDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Collections;

/** 我的页的积分、收藏、建议献策 */
public class MyPagesTest extends AppTestBase {

    private static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** a new approved demand, straight into the server's store; returns its id */
    private static int addDemand(String title) {
        Store store = server.store();
        synchronized (store) {
            Store.Demand d = new Store.Demand();
            d.id = store.demands.size() + 1;
            d.uid = 1;
            d.verify_state = 2;
            d.category_id = store.demands.get(0).category_id;
            d.title = title;
            d.content = "内容";
            d.add_time = "2024-01-01 10:00:00";
            d.images = Collections.singletonList("stubserver/img/red.png");
            store.demands.add(d);
            return d.id;
        }
    }

    /** an empty page shows the empty view instead of the list */
    private static void assertEmpty(Activity page) {
        // An empty page shows tv_empty and hides the refresh container along with the list inside
        // it.
        waitUntil(() -> page.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.smart_refresh).getVisibility());
    }

    /** a further page refused because the session ended: its message shows and the loading ends */
    private static void loadMoreRefused(Activity page) {
        SmartRefreshLayout refresh = page.findViewById(R.id.smart_refresh);
        // Waits for idle first so autoLoadMore is not turned away by a refresh or load still
        // running.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        // The server refuses the expired token. autoLoadMore returns true only if it started
        // loading, and the second wait proves the refused load still ends.
        SettingPreferences.getInstance().setTokenValue("expired");
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals("请登录", toast());
    }

    @Test
    public void creditsShowTotalAndLedgerWithLoadMore() throws Exception {
        signIn(newPhone());
        assertEmpty(start(MyCreditsPageActivity.class));

        signIn(newPhone());
        // Eleven likes with distinct from_id values, 5001 to 5011, each worth one point as the
        // "+1" row shows, so the total reads 11.
        for (int i = 1; i <= 11; i++) {
            post("api/v2/userOperationSave", new JSONObject().put("from_id", 5000 + i).put("type", 15).put("small_type", ""));
        }
        MyCreditsPageActivity credits = start(MyCreditsPageActivity.class);
        // Ten rows is a full first page; the eleventh arrives only through load-more.
        waitUntil(() -> rows(credits, R.id.recyclerIntegral) == 10);
        assertEquals("我的积分", text(credits, R.id.tv_title));
        assertEquals("11", text(credits, R.id.tv_integral));
        assertEquals(View.GONE, credits.findViewById(R.id.tv_empty).getVisibility());
        RecyclerView list = credits.findViewById(R.id.recyclerIntegral);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("点赞需求", text(first, R.id.tv_content));
        assertEquals("+1", text(first, R.id.tv_num));
        ((SmartRefreshLayout) credits.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitUntil(() -> rows(credits, R.id.recyclerIntegral) == 11);
        loadMoreRefused(credits);

        credits.findViewById(R.id.tv_rule).performClick();
        Intent intent = shadowOf(credits).getNextStartedActivity();
        PointRulesActivity rules = start(PointRulesActivity.class, intent);
        assertEquals("积分规则", text(rules, R.id.tv_title));
        WebView web = rules.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The rules page loads HTML into the WebView, and that HTML must embed the integralRules
        // text from the seed config.
        assertTrue(html.contains(server.store().seed.getAsJsonObject("config").get("integralRules").getAsString()));
    }

    @Test
    public void favouritesListWithLoadMoreOpensDetail() throws Exception {
        signIn(newPhone());
        assertEmpty(start(MyFavoritesPageActivity.class));

        signIn(newPhone());
        int last = 0;
        for (int i = 1; i <= 11; i++) {
            // last ends up holding the eleventh and newest demand's id, which heads the list and
            // is the id the detail must receive.
            last = addDemand("收藏的需求" + i);
            post("api/v2/collection/save", new JSONObject().put("from_id", last).put("from_type", 3).put("type", 2));
        }
        // 最新的一条后来撤回了，也没有图片：照样列出
        Store.Demand newest = server.store().demands.get(server.store().demands.size() - 1);
        newest.verify_state = 4;
        newest.images = Collections.emptyList();
        MyFavoritesPageActivity favourites = start(MyFavoritesPageActivity.class);
        waitUntil(() -> rows(favourites, R.id.recyclerList) == 10);
        assertEquals("我的收藏", text(favourites, R.id.tv_title));
        View first = ((RecyclerView) favourites.findViewById(R.id.recyclerList)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("收藏的需求11", text(first, R.id.tv_title));
        assertEquals("进行中", text(first, R.id.tv_status));
        ((SmartRefreshLayout) favourites.findViewById(R.id.smart_refresh)).autoLoadMore();
        waitUntil(() -> rows(favourites, R.id.recyclerList) == 11);
        loadMoreRefused(favourites);

        // first is the row view read before the load-more; clicking it opens the detail of the
        // newest favourite.
        first.performClick();
        Intent detail = nextStarted();
        assertEquals(RequirementsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(last, detail.getIntExtra("id", -1));
    }

    @Test
    public void suggestionNeedsTextThenIsStored() throws Exception {
        signIn(newPhone());
        MySuggestPageActivity suggest = start(MySuggestPageActivity.class);
        assertEquals("建议献策", text(suggest, R.id.tv_title));
        // Submitting with no text is refused with a toast, and the page stays open.
        suggest.findViewById(R.id.commitBtn).performClick();
        assertEquals("请输入内容", toast());
        assertFalse(suggest.isFinishing());

        String content = "希望增加需求分类 " + newPhone();
        ((EditText) suggest.findViewById(R.id.et_content)).setText(content);
        suggest.findViewById(R.id.commitBtn).performClick();
        waitUntil(suggest::isFinishing);
        assertEquals("提交成功", toast());
        Store store = server.store();
        synchronized (store) {
            // The submitted text must be the last feedback stored by the server.
            assertEquals(content, store.feedbacks.get(store.feedbacks.size() - 1).content);
        }
    }
}
