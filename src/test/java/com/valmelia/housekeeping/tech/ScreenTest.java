package com.valmelia.housekeeping.tech;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valmelia.housekeeping.tech.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: a fresh server stand-in per test on one port (HttpManager keeps the
 * base URL of its first use), the app's session caches cleared, and a wait that lets the main
 * looper run until the answer shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    private static int port;
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
        }
        server = new StubServer().start(port);
        System.setProperty("api.base.url", server.url());
        for (String name : new String[]{"userInfo", "token", "userid"}) {
            Field field = App.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive on it). A condition that
     * throws while the screen is still updating counts as not yet holding, until the last try.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !holds(condition); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Stores a seeded technician's log-in answer as the log-in screen does after a log-in. */
    protected UserInfo session(int techId) {
        String url = server.url() + "work/api/commons/loginByToken?workId=" + techId
                + "&token=" + server.tech(techId).getString("token");
        String answer;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            try (InputStream in = connection.getInputStream()) {
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        UserInfo info = JSON.parseObject(answer).getObject("data", UserInfo.class);
        App.setUserInfo(info);
        App.setUserid(info.id + "");
        App.setToken(info.token);
        return info;
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The intent the activity started last, checked to be for that screen. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds the screen the activity started last, with its intent. */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
