package com.obvelix.exercise;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.ViewTarget;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.start.StartActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.server.GymServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in once and waits for replies that arrive on the main looper. */
public final class TestSupport {
    /** The port of ApiClient.SERVER (system property server.url, default 8180). */
    public static final int PORT = java.net.URI.create(ApiClient.SERVER).getPort();
    private static boolean started;

    private TestSupport() {
    }

    public static synchronized void startServer() throws Exception {
        if (!started) {
            GymServer.start(PORT);
            started = true;
        }
    }

    /** Logs a seed user in against the server stand-in and saves it through the app's own cache. */
    public static User login(String phone, String password) throws Exception {
        startServer();
        rearmClicks();
        String body = post("user/userLogin", "loginname=" + phone + "&password=" + password);
        User user = JSON.parseObject(new JSONObject(body).getString("data"), User.class);
        ModelCacheUtils.saveUser(user);
        return user;
    }

    /** Posts a form to the server stand-in and returns the reply body. */
    public static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Measures and lays a list out on a phone-sized screen so its rows are bound. */
    public static android.support.v7.widget.RecyclerView layout(android.support.v7.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** ButterKnife's click debounce is re-armed by a runnable posted to the main looper; a test that ends
     *  before the looper runs drops it, and every later bound click would be ignored. */
    public static void rearmClicks() throws Exception {
        java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    /** Clicks a view and runs the main looper once, as a frame would, so the next bound click counts. */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the launcher as in a new process. App.initSdks sets Glide's view tag once per process,
     * and Glide refuses it after its first request; tests share one JVM, so that state is cleared,
     * as is the busy flag a screen of another class may have left set (NetworkPhoneUtils.cachedFlag).
     */
    public static StartActivity start(Intent intent) throws Exception {
        com.obvelix.exercise.utils.NetworkPhoneUtils.cachedFlag(false);
        for (String name : new String[]{"isTagUsedAtLeastOnce", "tagId"}) {
            Field field = ViewTarget.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("tagId") ? null : false);
        }
        Field tagSet = App.class.getDeclaredField("wxInitialized");
        tagSet.setAccessible(true);
        tagSet.set(null, false);
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, at most thirty seconds (slow or loaded CI machines). */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Whether a screen's field has been filled by its reply (not null, and not empty for a list): for taps the screen ignores until then. */
    public static boolean filled(Object screen, String field) {
        try {
            Field f = screen.getClass().getDeclaredField(field);
            f.setAccessible(true);
            Object v = f.get(screen);
            return v != null && !(v instanceof java.util.Collection && ((java.util.Collection<?>) v).isEmpty());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() >= end);
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
