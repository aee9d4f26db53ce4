/*
 * Tests of the categories tab in MainActivity. The left list holds the top-level categories, and
 * the right list holds the children of the selected one. The tests check the highlight colour, the
 * child names, the banner, the empty marker and the GridDetailsActivity intent. The second test
 * reorders the seed's categories so the first one has no children, and restores them in finally.
 */
package com.shop.demand.ui.column2;

import static com.shop.demand.ui.column1.DemandListsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.ui.MainActivity;
import com.shop.demand.ui.column1.GridDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.Arrays;

public class TypeFragmentTest extends AppTestBase {

    @Test
    public void categoriesTabShowsChildrenBannerAndOpensGridDetails() {
        MainActivity main = start(MainActivity.class);
        // The tab is switched by clicking its radio button. settle() lets the categories load.
        main.findViewById(R.id.main_tab2).performClick();
        settle();
        View page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TypeFragment).findFirst().get().getView();
        RecyclerView left = page.findViewById(R.id.rv_left);
        RecyclerView right = page.findViewById(R.id.rv_right);
        assertEquals(Arrays.asList("新能源", "节能环保", "智能制造", "技术服务", "其他"), texts(left, R.id.tv_name));
        // The selected row is #282FEB and the other rows are #333333.
        assertEquals(Color.parseColor("#282FEB"), nameColor(left, 0));
        assertEquals(Color.parseColor("#333333"), nameColor(left, 2));
        // 第一个分类的子分类一开始就显示
        assertEquals(Arrays.asList("光伏发电", "储能技术", "氢能利用", "风力发电"), texts(right, R.id.tv_name));
        assertEquals(1, ((ViewPager) ((Banner) page.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());

        // Selecting row 2 moves the highlight there and replaces the right list with that
        // category's children.
        left.getChildAt(2).performClick();
        assertEquals(Color.parseColor("#282FEB"), nameColor(left, 2));
        assertEquals(Color.parseColor("#333333"), nameColor(left, 0));
        assertEquals(Arrays.asList("工业机器人", "数字化车间", "检测设备"), texts(right, R.id.tv_name));
        assertEquals(View.GONE, page.findViewById(R.id.noneIma).getVisibility());
        right.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(GridDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("数字化车间", next.getStringExtra("name"));
        // pos is 2, the index of the selected parent row, not the tapped child row 1.
        assertEquals(2, next.getIntExtra("pos", -1));

        // 没有子分类的分类显示暂无数据
        left.getChildAt(4).performClick();
        // Category index 4 has no children, so the right list empties and noneIma shows.
        assertTrue(texts(right, R.id.tv_name).isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.noneIma).getVisibility());
    }

    @Test
    public void childlessFirstCategoryShowsNoDataAndItsBanner() {
        // 第一个分类没有子分类（服务器不带 children）
        JsonObject seed = server.store().seed;
        JsonArray categories = seed.getAsJsonArray("categories");
        JsonArray reordered = new JsonArray();
        // The seed becomes just two entries: the fifth category, which has no children, first and
        // then the first one.
        reordered.add(categories.get(4));
        reordered.add(categories.get(0));
        seed.add("categories", reordered);
        try {
            MainActivity main = start(MainActivity.class);
            main.findViewById(R.id.main_tab2).performClick();
            settle();
            View page = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TypeFragment).findFirst().get().getView();
            assertTrue(texts(page.findViewById(R.id.rv_right), R.id.tv_name).isEmpty());
            assertEquals(View.VISIBLE, page.findViewById(R.id.noneIma).getVisibility());
            assertEquals(1, ((ViewPager) ((Banner) page.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        } finally {
            // Puts the original array back into the seed.
            seed.add("categories", categories);
        }
    }

    private static int nameColor(RecyclerView left, int row) {
        // texts is called first and its result is dropped before the row is read.
        texts(left, R.id.tv_name);
        return ((TextView) left.getChildAt(row).findViewById(R.id.tv_name)).getCurrentTextColor();
    }
}
