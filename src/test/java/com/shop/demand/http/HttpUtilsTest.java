/*
 * Runs HttpUtils against a real com.sun.net.httpserver server on a free loopback port, created
 * before each test and stopped after it. Its one handler records the request's authori-zation
 * header in the shared auth reference. It answers with a JSON envelope, except that /html gets an
 * HTML body and /fail gets status 500. The tests check that a JSON answer reaches onSusscess on
 * the main looper with the stored token sent as a bearer value, and that both the 500 and the
 * non-JSON answer reach onError; callbacks arrive asynchronously, so every result is collected
 * through await.
 */
package com.shop.demand.http;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.shop.demand.tools.SettingPreferences;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread; the AtomicReference
     * makes the write visible across the two.
     */
    private final AtomicReference<String> auth = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so the tests build their URLs from
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            auth.set(ex.getRequestHeaders().getFirst("authori-zation"));
            String path = ex.getRequestURI().getPath();
            byte[] body = (path.equals("/html") ? "<html></html>" : "{\"status\":200,\"msg\":\"ok\"}").getBytes(StandardCharsets.UTF_8);
            // Only /fail is answered with 500; /html still gets 200, so it can only fail on its
            // body.
            ex.sendResponseHeaders(path.equals("/fail") ? 500 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds in all, and idles the Robolectric main
     * looper each round so callbacks posted to the main thread can run. Returns null if nothing
     * arrived.
     */
    private String await(AtomicReference<String> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        return ref.get();
    }

    @Test
    public void jsonAnswerReachesSuccessOnMainThreadWithToken() throws Exception {
        SettingPreferences.getInstance().setTokenValue("abc");
        AtomicReference<String> result = new AtomicReference<>();
        AtomicReference<Looper> looper = new AtomicReference<>();
        new HttpUtils().getHttp("http://127.0.0.1:" + server.getAddress().getPort() + "/ok", new HttpUtils.HttpCallBack() {
            @Override
            public void onSusscess(String data) {
                looper.set(Looper.myLooper());
                result.set(data);
            }
        });
        assertEquals("{\"status\":200,\"msg\":\"ok\"}", await(result));
        assertSame(getMainLooper(), looper.get());
        // The token set to abc must arrive in the recorded header with the Bearer prefix.
        assertEquals("Bearer abc", auth.get());
    }

    @Test
    public void non2xxAnswerAndNonJsonBodyGoToError() throws Exception {
        for (String path : new String[]{"/fail", "/html"}) {
            AtomicReference<String> error = new AtomicReference<>();
            new HttpUtils().postJson("http://127.0.0.1:" + server.getAddress().getPort() + path, new java.util.HashMap<>(), new HttpUtils.HttpCallBack() {
                @Override
                public void onSusscess(String data) {
                    error.set("success");
                }

                @Override
                public void onError(String msg) {
                    error.set("error " + msg);
                }
            });
            // The path is the assertion message, so a failure names which of the two answers went
            // wrong.
            assertNotNull(path, await(error));
            // onSusscess stores "success", so this fails if either answer is treated as a success.
            assertEquals(path, true, error.get().startsWith("error"));
        }
    }
}
