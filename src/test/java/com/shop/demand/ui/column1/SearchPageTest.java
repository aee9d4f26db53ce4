/*
 * Tests of the search screen: history chips, searching by button and by keyboard with paging, and
 * the prompt for empty input. History is seeded through the save_search endpoint. It is then
 * checked on the signed-in user's Store record, which the screen is expected to reorder, trim and
 * clear. addDemand and texts are shared from DemandListsTest.
 */
package com.shop.demand.ui.column1;

import static com.shop.demand.ui.column1.DemandListsTest.addDemand;
import static com.shop.demand.ui.column1.DemandListsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class SearchPageTest extends AppTestBase {

    @Test
    public void historyChipsSearchDeleteOneAndClearAll() throws Exception {
        Store.User user = user(signIn(newPhone()));
        post("api/v2/user/save_search", new JSONObject().put("keyword", "光伏"));
        post("api/v2/user/save_search", new JSONObject().put("keyword", "储能"));
        SearchPageActivity a = start(SearchPageActivity.class);
        RecyclerView chips = a.findViewById(R.id.rv_history);
        // Newest first: 储能 was saved last, so it shows first.
        assertEquals(Arrays.asList("储能", "光伏"), texts(chips, R.id.tv_history));
        // Tapping 光伏 runs that search and moves the keyword to the front of the stored history.
        chips.getChildAt(1).performClick();
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_history).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_result).getVisibility());
        assertTrue(texts(a.findViewById(R.id.rv_search_result), R.id.tv_title).contains("光伏电站清洗运维机器人需求"));
        assertEquals("光伏", user.searches.get(0).keyword);

        // A new activity loads the history again, now with 光伏 first.
        SearchPageActivity b = start(SearchPageActivity.class);
        chips = b.findViewById(R.id.rv_history);
        assertEquals(Arrays.asList("光伏", "储能"), texts(chips, R.id.tv_history));
        // A long press on one chip shows the delete mark on every chip, not just the pressed one.
        chips.getChildAt(0).performLongClick();
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), marks(chips));
        chips.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        settle();
        assertEquals(Collections.singletonList("储能"), texts(chips, R.id.tv_history));
        assertEquals("储能", user.searches.get(0).keyword);
        assertEquals(1, user.searches.size());
        b.findViewById(R.id.iv_clear).performClick();
        settle();
        assertEquals(View.VISIBLE, b.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, b.findViewById(R.id.ll_history).getVisibility());
        assertTrue(user.searches.isEmpty());
    }

    @Test
    public void searchByButtonAndKeyboardPagesAndSavesKeyword() throws Exception {
        Store.User user = user(signIn(newPhone()));
        // Eleven matching demands, with seconds 10 to 20, one more than the first page of 10. The
        // second page should therefore hold exactly one.
        for (int i = 0; i < 11; i++) addDemand("检索分页" + i, 303, 0, "2023-02-01 08:00:" + (10 + i));
        SearchPageActivity a = start(SearchPageActivity.class);
        EditText input = a.findViewById(R.id.etSearch);
        input.setText("检索分页");
        a.findViewById(R.id.tvSearch).performClick();
        settle();
        RecyclerView rv = a.findViewById(R.id.rv_search_result);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("检索分页", user.searches.get(0).keyword);
        // 加载更多失败后收起加载状态，可以再加载；没有图片的结果照常显示
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_refresh);
        Store.Demand noImage = server.store().demands.stream().filter(d -> "检索分页0".equals(d.title)).findFirst().get();
        noImage.images.clear();
        // With categories taken out of the seed, the next load-more fails. The finally block puts
        // them back before the retry.
        JsonElement categories = server.store().seed.remove("categories");
        try {
            refresh.autoLoadMore();
            settle();
        } finally {
            server.store().seed.add("categories", categories);
        }
        // This retry can succeed only if the failed load ended the loading state. It brings the
        // total to 11.
        refresh.autoLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertTrue(texts(rv, R.id.tv_title).contains("检索分页0"));
        // Gives the demand its image back for later tests.
        noImage.images.add("stubserver/img/gray.png");

        input.setText("没有这样的需求");
        // The keyboard's search action takes the same path as the button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.smart_refresh).getVisibility());
        // History still holds a single entry after the search with no results.
        assertEquals(1, user.searches.size());
    }

    @Test
    public void emptySearchAsksForContent() {
        SearchPageActivity a = start(SearchPageActivity.class);
        a.findViewById(R.id.tvSearch).performClick();
        assertEquals("请输入搜索内容", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_search_result).getVisibility());
    }

    private static Store.User user(String phone) {
        // get() throws if no user has this phone.
        return server.store().users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().get();
    }

    private static java.util.List<Integer> marks(RecyclerView chips) {
        // texts is called first and its result is dropped, as nameColor also does, before the
        // children are read.
        texts(chips, R.id.tv_history);
        java.util.List<Integer> out = new java.util.ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) out.add(chips.getChildAt(i).findViewById(R.id.iv_delete).getVisibility());
        return out;
    }
}
