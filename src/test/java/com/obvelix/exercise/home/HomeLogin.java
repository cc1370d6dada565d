package com.obvelix.exercise.home;

import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Logs a seed user in against the server stand-in and saves it through the app's own cache. */
final class HomeLogin {
    private HomeLogin() {
    }

    static User login(String phone) throws Exception {
        TestSupport.startServer();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestSupport.PORT + "/user/userLogin").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("loginname=" + phone + "&password=123456").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject data = new JSONObject(body).getJSONObject("data");
        data.remove("aims");
        User user = JsonUtils.parseObject(data.toString(), User.class);
        ModelCacheUtils.saveUser(user);
        return user;
    }

    /** Taps a view and lets the main looper run, which also re-enables ButterKnife's debounced clicks. */
    static void tap(android.view.View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
