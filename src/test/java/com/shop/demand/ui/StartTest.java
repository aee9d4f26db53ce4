/*
 * Tests the splash screen reached from the launcher intent. SplashGifActivity starts nothing at
 * once, and starts MainActivity after the main looper is advanced three seconds, even when the
 * config request fails. A splash image path that cannot load makes it move on without that delay.
 * Tests that change the shared server seed restore it in finally, so later tests see the original
 * config.
 */
package com.shop.demand.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.shop.demand.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void launcherIntentShowsSplashThenMainScreenAfterThreeSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.shop.demand");
        // The package's launch intent must resolve to the splash activity.
        assertEquals(SplashGifActivity.class.getName(), launch.getComponent().getClassName());
        start(SplashGifActivity.class, launch);
        // Nothing may be started before the delay elapses.
        assertNull(nextStarted());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedConfigCallStillMovesOnAfterThreeSeconds() {
        // 配置丢失时服务器答 500
        JsonObject config = server.store().seed.getAsJsonObject("config");
        // The seed is shared across tests, so the removed config is put back in finally.
        server.store().seed.remove("config");
        try {
            start(SplashGifActivity.class);
            assertNull(nextStarted());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            server.store().seed.add("config", config);
        }
    }

    @Test
    public void gifThatFailsToLoadMovesOnAtOnce() {
        JsonObject config = server.store().seed.getAsJsonObject("config");
        String image = config.get("openScreenImage").getAsString();
        // Points the splash image at a file the server does not have.
        config.addProperty("openScreenImage", "stubserver/img/missing.gif");
        try {
            start(SplashGifActivity.class);
            // There is no three-second advance here: the test only polls until an activity start
            // is queued.
            waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            config.addProperty("openScreenImage", image);
        }
    }
}
