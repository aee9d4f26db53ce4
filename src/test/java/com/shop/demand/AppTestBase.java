package com.shop.demand;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.shop.demand.server.Store;
import com.shop.demand.server.StubServer;
import com.shop.demand.tools.SettingPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Job tests: the in-process stub server, the app's own screens, real HTTP. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    private static int phones;

    @BeforeClass
    public static void startServer() throws IOException {
        // Started once per JVM class state and reused by later test classes.
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("demand.main_url", server.baseUrl());
        }
    }

    @Before
    public void signedOut() {
        // Every test starts signed out, with no stored token.
        SettingPreferences.getInstance().clearPreferences();
        // FileProvider caches its roots per authority, while each test has its own app folders
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** runs the main looper (and its clock) until the condition holds, as answers arrive */
    protected static void waitUntil(BooleanSupplier condition) {
        // At most 300 rounds, which is about 6 s of real time and 15 s of looper clock. The assert
        // below then fails the test if the condition still does not hold.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** lets pending answers arrive for a while */
    protected static void settle() {
        // A fixed 25 rounds, about 0.5 s real and 1.25 s of looper clock, with no condition
        // checked.
        for (int i = 0; i < 25; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity to resumed and visible. settle then lets its first requests
        // get their answers.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** the next activity the app started, or null */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** a fresh phone number for each sign-in */
    protected static String newPhone() {
        // "139" plus 8 digits, zero-padded. The counter keeps two calls in the same microsecond
        // apart. With nanoTime/1000 = 123456789012 and phones 1, the result is "13956789013".
        return String.format("139%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** signs in as LoginActivity does (code login), storing what it stores; returns the phone */
    protected static String signIn(String phone) throws Exception {
        // The verify request must come first. lastCode then supplies the code for the login
        // request.
        post("api/register/verify", new JSONObject().put("phone", phone).put("type", "login"));
        JSONObject answer = post("api/login/mobile", new JSONObject().put("phone", phone).put("code", server.lastCode(phone)));
        SettingPreferences.getInstance().setIsLoginValue(true);
        SettingPreferences.getInstance().setUsername(phone);
        // call sends this token, so every later request acts as this user.
        SettingPreferences.getInstance().setTokenValue(answer.getJSONObject("data").getString("token"));
        return phone;
    }

    /** signs in as a new user with real-name authentication done */
    protected static String signInAuthenticated() throws Exception {
        String phone = signIn(newPhone());
        // Sent with the new user's token. The "auth" preference below mirrors the result on the
        // app side.
        post("api/v2/readNameAuth", new JSONObject().put("real_name", "张三").put("card_number", "110101199001011234"));
        SettingPreferences.getInstance().setIntValue("auth", 1);
        return phone;
    }

    /** signs in as the seeded admin by password */
    protected static void signInAdmin() throws Exception {
        // No username is stored for the admin, unlike signIn.
        JSONObject answer = post("api/login", new JSONObject().put("account", "13800000000").put("password", "admin123"));
        SettingPreferences.getInstance().setIsLoginValue(true);
        SettingPreferences.getInstance().setTokenValue(answer.getJSONObject("data").getString("token"));
    }

    /** saves a demand (category 污水处理) as the signed-in user, as the form would */
    protected static Store.Demand publish(String title, String cover, String... ads) throws Exception {
        // Image URLs point at the stub itself, so loading them never leaves the process.
        String img = server.baseUrl() + "stubserver/img/";
        JSONArray adImages = new JSONArray();
        for (String ad : ads) adImages.put(img + ad);
        post("api/v2/demand/save", new JSONObject().put("id", "").put("category_id", 202).put("title", title)
                .put("content", "<p>要一台清洗机器人</p>").put("contacts_name", "李四").put("contacts_phone", "13712345678")
                .put("images", new JSONArray().put(img + cover)).put("ad_images", adImages).put("is_with_ad", 1));
        // Returns the first stored demand with this title, or null if none was stored. Titles
        // should differ between tests.
        for (Store.Demand d : server.store().demands) {
            if (title.equals(d.title)) return d;
        }
        return null;
    }

    /** a request straight to the server with the stored token, for test setup and checks */
    protected static JSONObject post(String path, JSONObject body) throws Exception {
        return call(path, body);
    }

    protected static JSONObject get(String path) throws Exception {
        return call(path, null);
    }

    private static JSONObject call(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Every request, GET included, carries the stored token, so calls act as whoever signed in
        // last.
        c.setRequestProperty("authori-zation", "Bearer " + SettingPreferences.getInstance().getTokenValue());
        // With no body the request stays a GET. setDoOutput switches it to POST.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws for an HTTP error status, so such an answer fails the test instead
        // of being parsed.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** the latest toast's text: blankj's ToastUtils puts it in its own view */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // When the toast has no custom view, the text comes from the shadow.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** the row a list shows at position i, bound by its own adapter */
    protected static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder outside the list's layout, so any position works, on screen or not. The
        // view is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** the view under root that shows exactly this text, or null */
    protected static View findText(View view, String text) {
        // Depth-first, first match in child order, exact text. Visibility is not checked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
