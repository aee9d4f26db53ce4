/*
 * Checks the publication detail screen for three demands seeded in the store. For a pending demand
 * it checks the shown fields, and that confirming the withdraw dialog opens the dialer. For an
 * approved demand, close demand must start nothing and must not finish the screen. For a withdrawn
 * demand only delete is offered; once confirmed, the screen finishes, the demand is flagged
 * deleted and it drops out of the publications list.
 */
package com.shop.demand.ui.column4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;
import com.shop.demand.server.Store;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class PublishDetailsTest extends AppTestBase {

    @Test
    public void eachStateOffersItsOwnAction() throws Exception {
        signInAuthenticated();
        String tag = newPhone();
        Store.Demand pending = publish("待受理" + tag, "green.png", "red.png", "purple.png");
        Store.Demand open = publish("进行中" + tag, "green.png", "red.png", "purple.png");
        // verify_state 2 is labelled approved, with a trailing ~ on this screen, and 4 is labelled
        // withdrawn; the untouched demand stays pending.
        open.verify_state = 2;
        Store.Demand withdrawn = publish("已撤回" + tag, "green.png", "red.png", "purple.png");
        withdrawn.verify_state = 4;

        // 待受理：横幅、标题、浏览数、时间、正文；“撤回”确认后拨客服电话
        PublishDetailsActivity screen = open(pending);
        assertEquals("待受理", text(screen, R.id.tv_status));
        assertEquals(pending.title, text(screen, R.id.tv_titles));
        // A newly published demand starts with a view count of 0.
        assertEquals("0", text(screen, R.id.tv_see));
        assertEquals("发布时间：" + pending.add_time, text(screen, R.id.tv_times));
        // The body goes into the WebView as data, so the check reads the last HTML that
        // Robolectric recorded, not rendered text.
        assertTrue(shadowOf((WebView) screen.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data
                .contains("<p>要一台清洗机器人</p>"));
        Banner banner = screen.findViewById(R.id.banner);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.deleteBtn).getVisibility());
        assertEquals("撤回", text(screen, R.id.currentBtn));
        // Confirming the withdraw dialog is expected to open the dialer with a tel: URI; no other
        // screen change is asserted here.
        screen.findViewById(R.id.currentBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());

        // 审核成功：“关闭需求”不打开编辑页
        screen = open(open);
        assertEquals("审核成功~", text(screen, R.id.tv_status));
        assertEquals("关闭需求", text(screen, R.id.currentBtn));
        // Closing an approved demand must neither start another activity nor finish this one.
        screen.findViewById(R.id.currentBtn).performClick();
        assertNull(nextStarted());
        assertFalse(screen.isFinishing());

        // 已撤回：“删除需求”确认后删除，从我的发布里消失
        screen = open(withdrawn);
        assertEquals("已撤回", text(screen, R.id.tv_status));
        assertEquals(View.GONE, screen.findViewById(R.id.currentBtn).getVisibility());
        screen.findViewById(R.id.deleteBtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        PublishDetailsActivity deleting = screen;
        // The delete finishes the screen asynchronously, so the test polls isFinishing before it
        // reads the store's deleted flag.
        waitUntil(deleting::isFinishing);
        assertTrue(withdrawn.deleted);
        PublicationsActivity mine = start(PublicationsActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerPub);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.tv_title));
        }
        // The withdrawn demand is gone, and the other two are newest first, since open was
        // published after pending.
        assertEquals(List.of(open.title, pending.title), titles);
    }

    /**
     * Opens the detail screen for a demand by putting its store id in the id extra, the key that
     * the publications list also sends.
     */
    private static PublishDetailsActivity open(Store.Demand d) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDetailsActivity.class).putExtra("id", d.id);
        return start(PublishDetailsActivity.class, intent);
    }
}
