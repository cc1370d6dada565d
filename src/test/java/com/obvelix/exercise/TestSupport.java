package com.obvelix.exercise;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.server.GymServer;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in once and waits for replies that arrive on the main looper. */
public final class TestSupport {
    public static final int PORT = 8180;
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
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/user/userLogin").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("loginname=" + phone + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        User user = JSON.parseObject(new JSONObject(body).getString("data"), User.class);
        ModelCacheUtils.saveUser(user);
        return user;
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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

    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() >= end);
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
