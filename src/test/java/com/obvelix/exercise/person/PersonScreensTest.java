/*
 * Runs one short scenario per screen reached from the "Me" tabs. Each signs in as a member or a
 * coach, builds or opens the screen under Robolectric, and checks its views, the intents it starts
 * and, for writes, the records GymServer holds afterwards. Waits go through TestSupport.idleUntil
 * because the screens fill their views from server responses. The tests share GymServer's data, so
 * several of them read the expected values from the server at run time instead of fixing them.
 * removeCrashHandler runs after each test.
 */
package com.obvelix.exercise.person;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.person.CoachPTCPActivity;
import com.obvelix.exercise.module.person.ExchangeDetailActivity;
import com.obvelix.exercise.module.person.GiftExchangeDetailActivity;
import com.obvelix.exercise.module.person.NewMyLessonActivity;
import com.obvelix.exercise.module.person.NewPersonCodeActivity;
import com.obvelix.exercise.module.person.PTCP1Activity;
import com.obvelix.exercise.module.person.PTCPUserListActivity;
import com.obvelix.exercise.module.sport.TimetableDetailActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.module.home.ShopListActivity;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import java.util.Map;
import org.json.JSONObject;

import com.obvelix.server.GymServer;
import org.junit.After;
import org.junit.Test;
import org.jsoup.Jsoup;
import org.jsoup.nodes.FormElement;
import com.google.gson.JsonObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One short run for each of the remaining screens the "Me" tabs open. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PersonScreensTest {

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        // With no default handler set, an uncaught exception falls back to the thread group, which
        // prints it instead of handing it to the app's handler.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void aFriendRegisteredThroughTheInviteLinkIsListedAndItsVoucherClaimed() throws Exception {
        TestSupport.installWeChat();
        // menu_item_14 is the member tab's invite entry, the same mapping the member tab test
        // asserts.
        Activity invite = TestSupport.openFromMe("13800000001", "user", R.id.menu_item_14);
        TextView rule = invite.findViewById(R.id.tv_context);
        // The rule text is filled once the screen's data arrives; waiting for it makes sure the
        // screen has loaded before the share click.
        assertTrue(TestSupport.idleUntil(() -> rule.getText().length() > 0));
        TestSupport.click(invite.findViewById(R.id.share_wxchat));
        // the friend opens the shared link (the server's share url) and registers on the page it shows
        String link = new JSONObject(ApiService.userGetMyShare(Map.of("token", App.getToken())).blockingFirst().string()).getJSONObject("share").getString("url");
        // Jsoup fetches the shared page and keeps its first form; submit() later builds a request
        // from that form's action and the field values set below.
        FormElement form = (FormElement) Jsoup.connect(link).get().selectFirst("form");
        TestSupport.post("user/sendRegCode", "phone=13900000514"); // the page's 获取验证码
        form.selectFirst("[name=phone]").val("13900000514");
        // The code is read from GymServer after the send-code post, so the form carries the code
        // the server issued for this phone.
        form.selectFirst("[name=code]").val(GymServer.smsCode("13900000514"));
        form.selectFirst("[name=password]").val("123456");
        // ignoreContentType lets Jsoup accept a response that is not HTML instead of throwing;
        // only the body text is checked.
        assertTrue(form.submit().ignoreContentType(true).execute().body().contains("注册成功"));

        TestSupport.click(invite.findViewById(R.id.tv_hint));
        Activity friends = TestSupport.next(invite);
        RecyclerView list = friends.findViewById(R.id.rv_cards);
        TextView waiting = friends.findViewById(R.id.tv_context);
        // Exactly one friend row is expected, so this member's link must not have registered any
        // other account before this test; the waiting text has to agree with that single row.
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && waiting.getText().toString().equals("待领取抵用券1张")));
        TestSupport.click(friends.findViewById(R.id.btn_submit));
        assertTrue(TestSupport.idleUntil(() -> waiting.getText().toString().equals("待领取抵用券0张")));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The claim is checked on the server as well: member 1001's coupons must include the
        // coupon name this claim creates.
        assertTrue(GymServer.where("usercoupons", "user_id", 1001).toString().contains("\"couponname\":\"邀请好友抵用券\""));
    }

    @Test
    public void exchangeRecordsListWhatTheServerHoldsAndARowShowsItsGift() throws Exception {
        TestSupport.login("13800000001", "123456");
        // The exchange is stamped with the current time so it is the newest row, which is the row
        // clicked below.
        GymServer.insert("exchanges", GymServer.obj("user_id", 1001, "gift_id", 2, "gift_name", "跳绳", "integral", "200", "time", GymServer.now(), "state", "0"));
        // Counted after the insert, so the list must show every exchange the server holds for this
        // member, including any left by other tests.
        int held = GymServer.where("exchanges", "user_id", 1001).size();
        ExchangeDetailActivity screen = Robolectric.buildActivity(ExchangeDetailActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_integraldetail);
        // A fixed one-second wait instead of idleUntil, since the count is compared only once
        // afterwards.
        TestSupport.idle(1000);
        assertEquals(held, list.getAdapter().getItemCount());
        // Measured and laid out at 1080 by 1920 so the first row has a bound view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // newest first
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // The intent the row click started is passed on, so the detail screen gets exactly the
        // extras the list put in it.
        GiftExchangeDetailActivity shown = Robolectric.buildActivity(GiftExchangeDetailActivity.class, detail).setup().get();
        TextView name = shown.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().equals("跳绳")));
    }

    @Test
    public void coachPtcpShowsOneGroupPerPackage() throws Exception {
        TestSupport.login("13800000002", "123456");
        // Read before the screen is built; the check that it is above zero keeps the child-count
        // wait from passing on an empty layout.
        int held = GymServer.list("ptcpPackages").size();
        CoachPTCPActivity screen = Robolectric.buildActivity(CoachPTCPActivity.class).setup().get();
        ViewGroup groups = screen.findViewById(R.id.lin);
        assertTrue(held > 0);
        // The screen must end with one child view in lin for each package the server holds.
        assertTrue(TestSupport.idleUntil(() -> groups.getChildCount() == held));
    }

    @Test
    public void memberPtcpShowsProgressAndOpensLessonsExercisesAndShops() throws Exception {
        TestSupport.login("13800000001", "123456");
        PTCP1Activity screen = Robolectric.buildActivity(PTCP1Activity.class).setup().get();
        TextView name = screen.findViewById(R.id.tv_ptcpname);
        // The test treats a slash in the title as the sign that progress has been filled in.
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().contains("/")));
        TestSupport.click(screen.findViewById(R.id.tv_ptcp1_step2_state1));
        // getNextStartedActivity removes the intent it returns, so each later check reads only the
        // intent from its own click.
        assertEquals(PTCPUserListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(screen.findViewById(R.id.tv_ptcp1_step3_state2));
        Intent exercises = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), exercises.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing type extra fails here just as a wrong one
        // does.
        assertEquals(15, exercises.getIntExtra("type", 0));
        // The exercises page is loaded as a web page whose URL is the API server's report path
        // followed by the session token.
        assertTrue(exercises.getStringExtra("url").startsWith(ApiClient.SERVER + "report/ptcp?token="));
        TestSupport.click(screen.findViewById(R.id.tv_subscribe));
        assertEquals(ShopListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myLessonsTilesOpenTheTimetableAndPtcp() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMyLessonActivity.class)
                .putExtra("lessonData", "1").putExtra("PTCPLesson", "1");
        NewMyLessonActivity screen = Robolectric.buildActivity(NewMyLessonActivity.class, intent).setup().get();
        TestSupport.click(screen.findViewById(R.id.iv_1));
        Intent timetable = shadowOf(screen).getNextStartedActivity();
        assertEquals(TimetableDetailActivity.class.getName(), timetable.getComponent().getClassName());
        // getExtras() is null when the intent carries no extras, so this line also fails if the
        // type was never set.
        assertEquals(1, timetable.getExtras().getInt("type"));
        TestSupport.click(screen.findViewById(R.id.iv_2));
        assertEquals(PTCP1Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalCodeShowsTheMember() throws Exception {
        TestSupport.login("13800000001", "123456");
        NewPersonCodeActivity screen = Robolectric.buildActivity(NewPersonCodeActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        String held = GymServer.str(GymServer.find("users", "id", 1001), "name"); // another class may have renamed the member
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().equals(held)));
    }

    @Test
    public void idCardFrontFromTheAlbumIsCroppedUploadedAndTheBackKept() throws Exception {
        // Storage and camera permissions are granted up front so the photo flow does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Signs in as the coach and opens the data screen from the tab; the coach's record, id
        // 1002, is checked at the end.
        Activity data = TestSupport.openFromMe("13800000002", "coach", R.id.tv_my_data);
        TestSupport.click(data.findViewById(R.id.ll_name_auth));
        Activity screen = TestSupport.next(data);
        TestSupport.click(screen.findViewById(R.id.tv_submit));
        // Submitting with no picture chosen is refused with this toast.
        assertEquals("请选择您的身份证图片!", ShadowToast.getTextOfLatestToast());
        TestSupport.click(screen.findViewById(R.id.iv_name_front));
        // The album choice of the chooser dialog leads to the photo pick that
        // TestSupport.pickPhoto then completes.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_albumdialog_album));
        TestSupport.pickPhoto(screen);
        TestSupport.click(screen.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.idleUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject coach = GymServer.find("users", "id", 1002);
        // Only the front was picked, so the front gets a newly generated nameImgFront_ path while
        // the back must keep the value the record already held.
        assertTrue(coach.get("nameauth1").getAsString().startsWith("image/nameImgFront_"));
        assertEquals("img/id2.png", coach.get("nameauth2").getAsString());
    }

    @Test
    public void bodyPhotoFromTheAlbumIsCroppedUploadedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity data = TestSupport.openFromMe("13800000002", "coach", R.id.tv_my_data);
        TestSupport.click(data.findViewById(R.id.ll_body_photo));
        Activity screen = TestSupport.next(data);
        RecyclerView grid = TestSupport.layout(screen.findViewById(R.id.rv_body));
        // The last cell of the laid-out grid is clicked, which opens the same album dialog as on
        // the ID card screen.
        TestSupport.click(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView);
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_albumdialog_album));
        TestSupport.pickPhoto(screen);
        TestSupport.click(screen.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.idleUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast())));
        // The record is read back because the toast alone does not show which path was saved.
        assertTrue(GymServer.find("users", "id", 1002).get("bodyauth").getAsString().startsWith("image/bodyImg0_"));
    }
}
