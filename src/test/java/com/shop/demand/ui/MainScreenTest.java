/*
 * Checks that MainActivity's four bottom tabs select their ViewPager pages. It also checks that
 * back needs two presses: the first shows a toast and leaves the activity running, and the second
 * finishes it.
 */
package com.shop.demand.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.shop.demand.AppTestBase;
import com.shop.demand.R;

import org.junit.Test;

public class MainScreenTest extends AppTestBase {

    @Test
    public void tabsSwitchPagesAndBackTwiceFinishes() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        int[] tabs = {R.id.main_tab3, R.id.main_tab2, R.id.main_tab4, R.id.main_tab1};
        // pages[i] is the page that tabs[i] must select; clicking out of order checks each mapping
        // rather than a plain sequence.
        int[] pages = {2, 1, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
        }

        // 返回一次提示，两秒内再按退出
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Lets the toast posted by the first press show before it is read.
        settle();
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // The second press comes at once, inside the two-second window.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
