package com.shop.demand;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shop.demand.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start here (README): Robolectric is its host. Starts the stub server, points the app at it,
 * launches the manifest's launcher activity, runs the looper and clock as a device would, follows each
 * started activity and writes a PNG of every screen (target/screens/) with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private int shots;

    @Test
    public void launch() throws Exception {
        // Uses port 0 when the stub.port property is not set.
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        // Set before any activity is built, so the app starts with the stub's address.
        System.setProperty("demand.main_url", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Follows each activity the previous one started. At most 12 screens are shot, and the tab
        // shots count toward that limit.
        while (intent != null && shots < 12) {
            // setup() creates, starts, resumes and shows the activity, so the decor view has a
            // size to draw.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            run(4000);
            shot(activity);
            // Null when nothing else was started, which ends the chain.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // the main screen: each of its four tabs
        int[] tabs = {R.id.main_tab2, R.id.main_tab3, R.id.main_tab4, R.id.main_tab1};
        // Tabs are clicked only when the last activity has main_tab2.
        for (int i = 0; activity != null && activity.findViewById(tabs[0]) != null && i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            run(2000);
            shot(activity);
        }
        server.stop();
    }

    /** runs the main looper and its clock for ms milliseconds, giving network answers time to arrive */
    private static void run(long ms) throws InterruptedException {
        // 4000 ms means 40 rounds. Each round sleeps 20 ms of real time, so background threads can
        // answer, then advances the looper's clock by 100 ms.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void shot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // With NATIVE graphics mode this renders real pixels into the bitmap.
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        // shots is incremented first, so names start at 01, e.g. "03-MainActivity.png".
        File out = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen] " + out + "\n    " + String.join(" | ", texts));
    }

    private static void collect(View v, List<String> texts) {
        // isShown is false for a hidden view or one under a hidden parent, so only visible texts
        // are listed.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
