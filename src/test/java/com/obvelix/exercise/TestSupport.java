package com.obvelix.exercise;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.gson.JsonObject;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.start.StartActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.server.GymServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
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
            try {
                GymServer.start(PORT);
            } catch (java.net.BindException e) {
                // a test with another Robolectric configuration runs in its own class loader: the server
                // that an earlier test of this JVM started already answers on the port
            }
            started = true;
        }
    }

    /** A member of its own: a copy of the seed member 1001 under another phone, inserted in the server stand-in (the record it holds). */
    public static JsonObject newMember(String phone) throws Exception {
        startServer();
        JsonObject me = GymServer.find("users", "id", 1001).deepCopy();
        me.addProperty("phone", phone);
        return GymServer.insert("users", me);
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

    /** A list's row, laid out on a phone-sized screen so that it can be tapped. */
    public static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
     * as are the event bus, the album's gallery read once a process (AlbumHelper) and the busy flag a screen of
     * another class may have left set (NetworkPhoneUtils.cachedFlag).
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
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance"); // screens of earlier tests stay subscribed
        bus.setAccessible(true);
        bus.set(null, null);
        Field album = com.obvelix.exercise.utils.AlbumHelper.class.getDeclaredField("instance");
        album.setAccessible(true);
        album.set(null, null);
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

    /** Starts the app with a seed user cached under the identity it chose at login; answers the main screen it opens. */
    public static Activity startAs(String phone, String identity) throws Exception {
        login(phone, "123456");
        com.obvelix.exercise.utils.SharedPrefsUtils.setUserIdentity(org.robolectric.RuntimeEnvironment.getApplication(), identity);
        return next(start(null));
    }

    /** WeChat installed on the device, with the signature the SDK sends to. */
    public static void installWeChat() throws Exception {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Field sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sign.setAccessible(true);
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) sign.get(null))};
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Opens an entry of the Me tab, the program's way from the start. */
    public static Activity openFromMe(String phone, String identity, int entry) throws Exception {
        Activity main = startAs(phone, identity);
        click(main.findViewById(R.id.tab_person));
        idleUntil(() -> main.findViewById(entry) != null);
        click(main.findViewById(entry));
        return next(main);
    }

    /** Waits for the screen an activity starts and builds it with the intent it sent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> follow(Activity from) throws Exception {
        assertTrue(idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (ActivityController<T>) Robolectric.buildActivity(activityClass(intent), intent).setup();
    }

    /** Opens the screen an activity starts, with the intent it sent. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        return TestSupport.<T>follow(from).get();
    }

    /** From the member's home tab: taps the first shop once the list has come; answers the shop's screen. */
    public static <T extends Activity> T firstShop(Activity main) throws Exception {
        android.support.v7.widget.RecyclerView shops = main.findViewById(R.id.rv_shop);
        assertTrue(idleUntil(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0));
        click(layout(shops).getChildAt(0));
        return next(main);
    }

    /** The device's pictures as MediaStore answers them: one photo of 1200x800, a real file on disk. */
    public static class Pictures extends ContentProvider {
        static final File PHOTO = new File(System.getProperty("java.io.tmpdir"), "obvelix-album/run.png");

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.toString().contains("thumbnails")) {
                c.addRow(new Object[]{"7", "b1", "", "run.png", "相机", "2048", "run", PHOTO.getAbsolutePath()});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The user picks the device's photo in the album the host opened for a result and confirms the crop;
     * the crop's and the album's results go back as the system hands them. Answers the album.
     */
    public static Activity pickPhoto(Activity host) throws Exception {
        Pictures.PHOTO.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(Pictures.PHOTO)) {
            Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        ShadowActivity.IntentForResult toAlbum = shadowOf(host).getNextStartedActivityForResult();
        Activity album = Robolectric.buildActivity(activityClass(toAlbum.intent), toAlbum.intent).setup().get();
        GridView grid = album.findViewById(R.id.gv_album);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        click(grid.getChildAt(0));
        ShadowActivity.IntentForResult toCrop = shadowOf(album).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(activityClass(toCrop.intent), toCrop.intent).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) page.getChildAt(1)).getChildAt(1)); // the crop's confirm button
        shadowOf(album).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(host).receiveResult(toAlbum.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        return album;
    }
}
