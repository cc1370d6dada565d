package com.obvelix.exercise.person;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import com.obvelix.exercise.module.person.CoachBodyAuthActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.io.FileOutputStream;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.album.AlbumActivity;
import com.obvelix.exercise.module.person.CoachNameAuthActivity;
import com.obvelix.exercise.module.person.CoachPTCPActivity;
import com.obvelix.exercise.module.person.ExchangeDetailActivity;
import com.obvelix.exercise.module.person.GiftExchangeDetailActivity;
import com.obvelix.exercise.module.person.InviteActivity;
import com.obvelix.exercise.module.person.NewMyLessonActivity;
import com.obvelix.exercise.module.person.NewPersonCodeActivity;
import com.obvelix.exercise.module.person.PTCP1Activity;
import com.obvelix.exercise.module.person.PTCPUserListActivity;
import com.obvelix.exercise.module.person.SecInviteActivity;
import com.obvelix.exercise.module.sport.TimetableDetailActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.module.home.ShopListActivity;
import com.obvelix.exercise.api.ApiClient;

import com.obvelix.server.GymServer;
import org.junit.Test;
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

    @Test
    public void inviteNeedsWeChatToShareAndListsTheInvitedFriends() throws Exception {
        TestSupport.login("13800000001", "123456");
        TestSupport.start(null);
        InviteActivity screen = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TestSupport.idle(1000);
        TestSupport.click(screen.findViewById(R.id.share_wxchat));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        GymServer.insert("users", GymServer.obj("phone", "13800000514", "name", "小周", "inviter", 1001, "regtime", "2026-12-01", "inviteReceived", 1));
        int invited = GymServer.where("users", "inviter", 1001).size();
        TestSupport.click(screen.findViewById(R.id.tv_hint));
        SecInviteActivity friends = Robolectric.buildActivity(SecInviteActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView list = friends.findViewById(R.id.rv_cards);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == invited));
    }

    @Test
    public void exchangeRecordsListWhatTheServerHoldsAndARowShowsItsGift() throws Exception {
        TestSupport.login("13800000001", "123456");
        GymServer.insert("exchanges", GymServer.obj("user_id", 1001, "gift_id", 2, "gift_name", "跳绳", "integral", "200", "time", GymServer.now(), "state", "0"));
        int held = GymServer.where("exchanges", "user_id", 1001).size();
        ExchangeDetailActivity screen = Robolectric.buildActivity(ExchangeDetailActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_integraldetail);
        TestSupport.idle(1000);
        assertEquals(held, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // newest first
        Intent detail = shadowOf(screen).getNextStartedActivity();
        GiftExchangeDetailActivity shown = Robolectric.buildActivity(GiftExchangeDetailActivity.class, detail).setup().get();
        TextView name = shown.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().equals("跳绳")));
    }

    @Test
    public void coachPtcpShowsOneGroupPerPackage() throws Exception {
        TestSupport.login("13800000002", "123456");
        int held = GymServer.list("ptcpPackages").size();
        CoachPTCPActivity screen = Robolectric.buildActivity(CoachPTCPActivity.class).setup().get();
        ViewGroup groups = screen.findViewById(R.id.lin);
        assertTrue(held > 0);
        assertTrue(TestSupport.idleUntil(() -> groups.getChildCount() == held));
    }

    @Test
    public void memberPtcpShowsProgressAndOpensLessonsExercisesAndShops() throws Exception {
        TestSupport.login("13800000001", "123456");
        PTCP1Activity screen = Robolectric.buildActivity(PTCP1Activity.class).setup().get();
        TextView name = screen.findViewById(R.id.tv_ptcpname);
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().contains("/")));
        TestSupport.click(screen.findViewById(R.id.tv_ptcp1_step2_state1));
        assertEquals(PTCPUserListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(screen.findViewById(R.id.tv_ptcp1_step3_state2));
        Intent exercises = shadowOf(screen).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), exercises.getComponent().getClassName());
        assertEquals(15, exercises.getIntExtra("type", 0));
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
    public void idCardFromTheGalleryGoesThroughTheCropper() throws Exception {
        TestSupport.login("13800000002", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CoachNameAuthActivity screen = Robolectric.buildActivity(CoachNameAuthActivity.class).setup().get();
        TestSupport.click(screen.findViewById(R.id.tv_submit));
        assertEquals("请选择您的身份证图片!", ShadowToast.getTextOfLatestToast());
        TestSupport.click(screen.findViewById(R.id.iv_name_front));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_albumdialog_album));
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(1, album.getExtras().getInt("type"));
    }
    @Test
    public void bodyPhotoFromTheAlbumIsUploadedAndSaved() throws Exception {
        TestSupport.login("13800000002", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CoachBodyAuthActivity screen = Robolectric.buildActivity(CoachBodyAuthActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rv_body);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_albumdialog_album));
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        File photo = File.createTempFile("body", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)));
        TestSupport.click(screen.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.idleUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ModelCacheUtils.loadUser().getBodyauth().startsWith("image/bodyImg0_"));
    }
}
