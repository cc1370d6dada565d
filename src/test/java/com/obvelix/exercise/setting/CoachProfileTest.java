/*
 * Robolectric tests of the coach's profile screens, run as the seed coach 13800000002 against
 * GymServer. The signature editor is either started directly or reached from the my-data screen
 * through TestSupport.openFromMe. The job certificate screen builds one row view per certificate
 * inside a container. Each test acts on views and then checks either the server's copy through
 * ApiService or the state of the row views. Tests that start from the Me page rely on the @After
 * hook to remove the crash handler that start installs.
 */
package com.obvelix.exercise.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.setting.New_CoachDataAcitivity;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoachProfileTest {

    @Test
    public void signatureIsSavedOnTheServer() throws Exception {
        TestSupport.login("13800000002", "123456");
        // Type 1 with a context extra opens the editor prefilled with that text, as the next
        // assert checks.
        Intent intent = new Intent().putExtra("type", "1").putExtra("context", "专业增肌");
        New_CoachDataAcitivity screen = Robolectric.buildActivity(New_CoachDataAcitivity.class, intent).setup().get();
        EditText text = screen.findViewById(R.id.et_feedback_content);
        assertEquals("专业增肌", text.getText().toString());
        text.setText("力量与耐力");
        // The title bar's tip button saves, and the screen finishes once the server has answered.
        screen.findViewById(R.id.titlebar_tip).performClick();
        assertTrue(TestSupport.idleUntil(screen::isFinishing));
        // The coach record, fetched afresh from the server, must hold the new signature.
        assertTrue(ApiService.coachGetCoach(Map.of("token", App.getToken())).blockingFirst().string().contains("力量与耐力"));
    }

    @Test
    public void aSavedSignatureLongerThanTheLimitOpensCut() throws Exception {
        TestSupport.login("13800000002", "123456");
        String saved = "专注增肌减脂与体态矫正十年，欢迎预约体验课"; // 21 characters, held by the server
        // Stores the long signature directly through the API, so the data screen loads it from the
        // server.
        ApiService.coachUpdateCoachInfo(Map.of("token", App.getToken(), "signature", saved)).blockingFirst().string();
        Activity data = TestSupport.openFromMe("13800000002", "coach", R.id.tv_my_data);
        assertTrue(TestSupport.idleUntil(() -> saved.equals(((TextView) data.findViewById(R.id.tv_name_hint)).getText().toString())));
        TestSupport.click(data.findViewById(R.id.ll_name_hint));
        Activity screen = TestSupport.next(data);
        // The editor keeps only the first 20 characters, so the 21-character text loses its last
        // character, 课.
        assertEquals("专注增肌减脂与体态矫正十年，欢迎预约体验", ((EditText) screen.findViewById(R.id.et_feedback_content)).getText().toString());
    }

    @Test
    public void removingTheFirstCertificatePictureLeavesTheSecondInOneSlot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity data = TestSupport.openFromMe("13800000002", "coach", R.id.tv_my_data);
        // Opens the job certificate screen, whose rows are filled in after its request answers.
        TestSupport.click(data.findViewById(R.id.ll_job_auth));
        Activity screen = TestSupport.next(data);
        ViewGroup rows = screen.findViewById(R.id.lin);
        assertTrue(TestSupport.idleUntil(() -> rows.getChildCount() > 0));
        View row = rows.getChildAt(0); // the seed certificate, its picture in slot 1
        // Tapping the empty second slot opens the picture dialog; choosing the camera then starts
        // an activity for a result.
        TestSupport.click(row.findViewById(R.id.slot2_frame));
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_albumdialog_camera));
        ShadowActivity.IntentForResult toCamera = shadowOf(screen).getNextStartedActivityForResult();
        // Answers the camera request with a 120x80 bitmap in the data extra, which the row shows
        // in its second picture view.
        shadowOf(screen).receiveResult(toCamera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.image5).getVisibility());
        // Removing the first picture leaves one picture, so the second picture view is hidden.
        TestSupport.click(row.findViewById(R.id.image4));
        assertEquals(View.GONE, row.findViewById(R.id.image5).getVisibility());
    }

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void aNewCertificateRowWithoutAPictureIsPublishedWithoutOne() throws Exception {
        Activity data = TestSupport.openFromMe("13800000002", "coach", R.id.tv_my_data);
        TestSupport.click(data.findViewById(R.id.ll_job_auth));
        Activity screen = TestSupport.next(data);
        ViewGroup rows = screen.findViewById(R.id.lin);
        // Exactly one row is expected, the seed certificate.
        assertTrue(TestSupport.idleUntil(() -> rows.getChildCount() == 1));
        ((EditText) rows.getChildAt(0).findViewById(R.id.name)).setText("健身教练证");
        // The add button appends a second, empty row that has no picture.
        TestSupport.click(screen.findViewById(R.id.add));
        ((EditText) rows.getChildAt(1).findViewById(R.id.name)).setText("营养师证");
        TestSupport.click(screen.findViewById(R.id.titlebar_tip));
        assertTrue(TestSupport.idleUntil(screen::isFinishing));
        JSONArray stored = new JSONObject(ApiService.coachGetJobAuth(Map.of("token", App.getToken())).blockingFirst().string()).getJSONArray("data");
        // The seed row keeps its stored picture path, while the new row is stored with its name
        // and an empty path.
        assertEquals("img/job1002.png", stored.getJSONObject(0).getString("paths"));
        assertEquals("营养师证", stored.getJSONObject(1).getString("jobName"));
        assertEquals("", stored.getJSONObject(1).getString("paths"));
    }
}
