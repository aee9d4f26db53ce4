/*
 * Opens the announcement list and checks that it holds six rows and that the first row's title,
 * time and summary match the server data. Tapping that row must start the detail screen with id 5.
 * The detail page must show the title and a prefixed time. It must load rewritten HTML into its
 * WebView, with the image src made absolute and given a width cap, and a 13px font size on each
 * element checked.
 */
package com.shop.demand.ui.column1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;

import org.junit.Test;

public class AnnounceTest extends AppTestBase {

    @Test
    public void listOpensDetailWithReshapedHtml() {
        AnnounceListActivity list = start(AnnounceListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerGG);
        assertEquals(6, rv.getAdapter().getItemCount());
        View row = rv.getChildAt(0);
        assertEquals("博士团入驻申请开放", text(row, R.id.tv_title));
        assertEquals("2024-07-01 09:15:00", text(row, R.id.tv_time));
        assertEquals("欢迎高校及科研院所的博士加入专家博士团，为企业提供技术支撑。", text(row, R.id.tv_content));
        // Tapping passes the announcement's id to the detail screen: 5 for this first row.
        row.performClick();
        Intent next = nextStarted();
        assertEquals(5, next.getIntExtra("id", -1));

        AnnounceDetailsActivity detail = start(AnnounceDetailsActivity.class, next);
        // The fields are looked up through the decor view, so the search covers the whole window.
        assertEquals("博士团入驻申请开放", text(detail.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("发布时间：2024-07-01 09:15:00", text(detail.getWindow().getDecorView(), R.id.tv_time));
        String html = shadowOf((WebView) detail.findViewById(R.id.tv_content)).getLastLoadDataWithBaseURL().data;
        // jsoup 改写：图片限宽、每个元素加字号
        assertTrue(html.contains("<img src=\"" + server.baseUrl() + "stubserver/img/purple.png\" style=\"max-width: 100%; height: auto; font-size: 13px;\">"));
        assertTrue(html.contains("<p style=\" font-size: 13px;\">欢迎高校及科研院所的博士加入专家博士团"));
    }
}
