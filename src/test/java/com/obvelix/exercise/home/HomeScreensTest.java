/*
 * Walks member and coach paths through the home screens under Robolectric. It covers a shop's card
 * types, and a coach page reached from the first home shop with its photos, certificates, reviews
 * and big avatar image. It also covers an article page with its share sheet, map navigation with
 * and without a map app, a plain web page, and the prize-claim shop list. Expected values come
 * from GymServer tables. openCoach and touch are shared helpers, and an @After hook clears the
 * default crash handler after each test.
 */
package com.obvelix.exercise.home;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.MainActivity;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvelix.exercise.module.home.AmapActivity;
import com.obvelix.exercise.module.home.AssEssActivity;
import com.obvelix.exercise.module.home.NewShopInfo_activity;
import com.obvelix.exercise.module.home.ShopInfoActivity;
import com.obvelix.server.GymServer;
import com.obvelix.exercise.module.home.HeadBigActivity;
import com.obvelix.exercise.module.home.NewGiftCardDetailActivity;
import com.obvelix.exercise.module.home.NewCardActivity;
import com.obvelix.exercise.module.home.New_CoachActivity;
import com.obvelix.exercise.module.home.UrlActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeScreensTest {


    /**
     * Builds an explicit intent for the given screen class; tests add extras to it before building
     * the activity.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void cardTypesOfAShopAreListed() throws Exception {
        TestSupport.login("13800000001", "123456");
        // The card list is opened for shop 1, passed with its seeded name.
        NewCardActivity cards = Robolectric.buildActivity(NewCardActivity.class,
                intent(NewCardActivity.class).putExtra("shopid", 1).putExtra("shopname", "城东旗舰店")).setup().get();
        RecyclerView rv = cards.findViewById(R.id.rv_card);
        assertTrue(TestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
    }

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The member's way to a coach of the first home shop: start, home, the shop, the coach row. */
    private static New_CoachActivity openCoach(int row) throws Exception {
        TestSupport.login("13800000001", "123456");
        // start(null) opens the launch screen, and next follows it into the member home.
        MainActivity main = TestSupport.next(TestSupport.start(null));
        NewShopInfo_activity shop = TestSupport.firstShop(main);
        RecyclerView coaches = shop.findViewById(R.id.rv_coach);
        // Waiting until the count exceeds row makes sure the requested row exists;
        // TestSupport.layout lays the list out so that getChildAt can return it.
        assertTrue(TestSupport.idleUntil(() -> coaches.getAdapter().getItemCount() > row));
        TestSupport.click(TestSupport.layout(coaches).getChildAt(row));
        return TestSupport.next(shop);
    }

    @Test
    public void shopCoachRowOpensThatCoachWithPhotos() throws Exception {
        New_CoachActivity coach = openCoach(0);
        TextView name = coach.findViewById(R.id.tv_name);
        // The coach's name appearing shows that the detail reply has been bound to the views.
        assertTrue(TestSupport.idleUntil(() -> "王教练".equals(name.getText().toString())));
        RecyclerView photos = coach.findViewById(R.id.recyclerviewPhoto);
        // bodyauth and jobauth hold comma-separated image lists for user 1002, and the screen must
        // show one item per entry.
        assertEquals(GymServer.str(GymServer.find("users", "id", 1002), "bodyauth").split(",").length, photos.getAdapter().getItemCount());
        RecyclerView certs = coach.findViewById(R.id.recyclerviewDip);
        assertEquals(GymServer.str(GymServer.find("users", "id", 1002), "jobauth").split(",").length, certs.getAdapter().getItemCount());
    }

    @Test
    public void coachReviewsListTheCoachsReviewsAndTheirAverage() throws Exception {
        New_CoachActivity coach = openCoach(0);
        TextView name = coach.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> "王教练".equals(name.getText().toString())));
        TestSupport.click(coach.findViewById(R.id.text_assess));
        AssEssActivity reviews = TestSupport.next(coach);
        // The expected score is computed from the assess rows whose coach_id is 1.
        JsonArray held = GymServer.where("assess", "coach_id", 1);
        double sum = 0;
        for (int i = 0; i < held.size(); i++) {
            sum += Double.parseDouble(GymServer.str(held.get(i).getAsJsonObject(), "coach_star"));
        }
        // %.1f rounds to one decimal place: for stars 5 and 4, the sum 9 divided by 2 gives 4.5,
        // so the text is 评分4.5分.
        String average = String.format("评分%.1f分", sum / held.size());
        TextView score = reviews.findViewById(R.id.tvAssessDouble);
        assertTrue(TestSupport.idleUntil(() -> average.equals(score.getText().toString())));
        PullToRefreshListView list = reviews.findViewById(R.id.listview);
        // The ListView adapter counts header and footer views too, so they are subtracted to
        // compare review rows only.
        assertEquals(held.size(), list.getRefreshableView().getAdapter().getCount() - list.getRefreshableView().getHeaderViewsCount()
                - list.getRefreshableView().getFooterViewsCount());
    }

    @Test
    public void articleRowOpensItsPageFromTheServerAndItsShareSheet() throws Exception {
        TestSupport.login("13800000001", "123456");
        Activity main = TestSupport.next(TestSupport.start(null));
        RecyclerView homeArticles = main.findViewById(R.id.rv_sport);
        assertTrue(TestSupport.idleUntil(() -> homeArticles.getAdapter() != null && homeArticles.getAdapter().getItemCount() > 0));
        TestSupport.click(main.findViewById(R.id.tv_sportmore));
        Activity list = TestSupport.next(main);
        RecyclerView rows = list.findViewById(R.id.rv_sport);
        assertTrue(TestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0));
        TestSupport.layout(rows).getChildAt(0).performClick();
        Activity article = TestSupport.next(list);
        // The url is checked against ApiClient.SERVER first, so a change in the seed fails here
        // rather than in the WebView check.
        String url = GymServer.str(GymServer.where("articles", "type", "article1").get(0).getAsJsonObject(), "url");
        assertEquals(ApiClient.SERVER + "article/1", url);
        // The WebView shadow records loadUrl calls, so getLastLoadedUrl shows the page the screen
        // asked for.
        assertEquals(url, shadowOf((WebView) article.findViewById(R.id.iv_webview)).getLastLoadedUrl());
        TestSupport.click(article.findViewById(R.id.tv_edit));
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share != null && share.isShowing());
        TestSupport.click(share.findViewById(R.id.btn_wx)); // WeChat's own app answers; none is installed here
        // The sheet must close after the tap even though no app takes the share.
        assertFalse(share.isShowing());
    }

    @Test
    public void mapNavigationOpensTheMapAppOrSaysThereIsNone() throws Exception {
        // The old shop page is reached through the coach path in MoreScreensTest; the in-shop
        // count it fills is not used here.
        ShopInfoActivity shop = MoreScreensTest.openOldShopPage(new String[1]).get();
        TestSupport.click(shop.findViewById(R.id.ll_shop_address));
        AmapActivity map = TestSupport.next(shop);
        map.findViewById(R.id.tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no map app installed, the tap only shows this toast.
        assertEquals("暂无本机地图!", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering a package with this name in the shadow package manager lets the second tap
        // find a map app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        map.findViewById(R.id.tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent then carries an androidamap route URI instead of a component name.
        assertTrue(shadowOf(map).getNextStartedActivity().getData().toString().startsWith("androidamap://route"));
    }

    @Test
    public void webPageLoadsItsAddress() throws Exception {
        UrlActivity page = Robolectric.buildActivity(UrlActivity.class,
                intent(UrlActivity.class).putExtra("url", ApiClient.SERVER + "clause.html")).setup().get();
        WebView web = page.findViewById(R.id.wb_content);
        // The url extra is loaded exactly as given.
        assertEquals(ApiClient.SERVER + "clause.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void prizeClaimListsTheHomeShopsAndOpensTheirCards() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView homeShops = main.findViewById(R.id.rv_shop);
        // The home shop list loads first, and the claim screen built afterwards is expected to
        // list those shops.
        assertTrue(TestSupport.idleUntil(() -> homeShops.getAdapter() != null && homeShops.getAdapter().getItemCount() > 0));
        NewGiftCardDetailActivity claim = Robolectric.buildActivity(NewGiftCardDetailActivity.class).setup().get();
        RecyclerView shops = claim.findViewById(R.id.rv_shop);
        // Measuring and laying out by hand gives the list child rows to click.
        shops.measure(0, 0);
        shops.layout(0, 0, 1000, 2000);
        shops.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewCardActivity.class.getName(), shadowOf(claim).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coachAvatarOpensTheBigImageWhichATapCloses() throws Exception {
        New_CoachActivity coach = openCoach(0);
        TextView name = coach.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> "王教练".equals(name.getText().toString())));
        TestSupport.click(coach.findViewById(R.id.iv_headimg));
        Intent big = shadowOf(coach).getNextStartedActivity();
        assertEquals(HeadBigActivity.class.getName(), big.getComponent().getClassName());
        // The avatar address travels in the url extra, and HeadBigActivity is built from that same
        // intent.
        assertTrue(big.getStringExtra("url").length() > 0);
        HeadBigActivity image = Robolectric.buildActivity(HeadBigActivity.class, big).setup().get();
        android.view.View photo = image.findViewById(R.id.bigimg_img);
        // A down and an up at the same point, 50 ms apart, form a single tap, which must finish
        // the image screen.
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(image.isFinishing());
    }

    @Test
    public void pinchZoomingTheBigImageKeepsItOpen() throws Exception {
        New_CoachActivity coach = openCoach(0);
        TextView name = coach.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> "王教练".equals(name.getText().toString())));
        TestSupport.click(coach.findViewById(R.id.iv_headimg));
        HeadBigActivity image = Robolectric.buildActivity(HeadBigActivity.class, shadowOf(coach).getNextStartedActivity()).setup().get();
        View photo = image.findViewById(R.id.bigimg_img);
        touch(photo, 0, MotionEvent.ACTION_DOWN, 100, 100);
        // Pointer index 1 shifted into the action marks the second finger. The fingers spread from
        // (100,100)/(200,200) to (50,50)/(250,250), a zoom and not a tap.
        touch(photo, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 200);
        touch(photo, 20, MotionEvent.ACTION_MOVE, 50, 50, 250, 250);
        touch(photo, 30, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 250, 250);
        touch(photo, 40, MotionEvent.ACTION_UP, 50, 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(image.isFinishing());
    }

    /** One touch event, one pointer per x, y pair. */
    private static void touch(View view, long time, int action, float... xy) {
        // Each x, y pair becomes one pointer, so an odd count drops its last value; for 5 floats,
        // 5 / 2 gives 2 pointers. Pointer ids are the indexes 0, 1 and so on.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // The event has downTime 0, the given event time, unit precision, and zero for meta state,
        // buttons, device, edge flags, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
