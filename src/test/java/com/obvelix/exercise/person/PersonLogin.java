package com.obvelix.exercise.person;

import com.alibaba.fastjson.JSON;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.utils.ModelCacheUtils;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Logs a seed user in against the server stand-in and saves it where the screens read it. */
final class PersonLogin {
    private PersonLogin() {
    }

    static User login(String phone) throws Exception {
        TestSupport.startServer();
        JSONObject reply = new JSONObject(post("user/userLogin", "loginname=" + phone + "&password=123456"));
        User user = JSON.parseObject(reply.getString("data"), User.class);
        ModelCacheUtils.saveUser(user);
        return user;
    }

    /** Asks the server directly, to check what an action stored. */
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestSupport.PORT + "/" + path).openConnection();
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
}
