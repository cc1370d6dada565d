package com.obvelix.exercise.setting;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.setting.NewCoachJobActivity;
import com.obvelix.exercise.module.setting.New_CoachDataAcitivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoachProfileTest {

    @Test
    public void signatureIsSavedOnTheServer() throws Exception {
        TestSupport.login("13800000002", "123456");
        Intent intent = new Intent().putExtra("type", "1").putExtra("context", "专业增肌");
        New_CoachDataAcitivity screen = Robolectric.buildActivity(New_CoachDataAcitivity.class, intent).setup().get();
        EditText text = screen.findViewById(R.id.et_feedback_content);
        assertEquals("专业增肌", text.getText().toString());
        text.setText("力量与耐力");
        screen.findViewById(R.id.titlebar_tip).performClick();
        assertTrue(TestSupport.idleUntil(screen::isFinishing));
        assertTrue(ApiService.coachGetCoach(Map.of("token", App.getToken())).blockingFirst().string().contains("力量与耐力"));
    }

    @Test
    public void certificateRowsShowTheStoredOneAndArePublished() throws Exception {
        TestSupport.login("13800000002", "123456");
        NewCoachJobActivity screen = Robolectric.buildActivity(NewCoachJobActivity.class).setup().get();
        ViewGroup rows = screen.findViewById(R.id.lin);
        assertTrue(TestSupport.idleUntil(() -> rows.getChildCount() == 1));
        ((EditText) rows.getChildAt(0).findViewById(R.id.name)).setText("健身教练证");
        screen.findViewById(R.id.add).performClick();
        assertEquals(2, rows.getChildCount());
        screen.findViewById(R.id.titlebar_tip).performClick();
        assertTrue(TestSupport.idleUntil(screen::isFinishing));
        String stored = ApiService.coachGetJobAuth(Map.of("token", App.getToken())).blockingFirst().string();
        assertTrue(stored.contains("健身教练证") && stored.contains("img/job1002.png"));
    }
}
