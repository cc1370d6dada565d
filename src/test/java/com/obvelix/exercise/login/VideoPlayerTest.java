package com.obvelix.exercise.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.model.Train;
import com.obvelix.exercise.module.sport.FinishTrainActivity;
import com.obvelix.exercise.module.sport.VideoActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The training video player (widget/player/media) as VideoActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoPlayerTest {

    @Test
    public void stepsPausesAndFinishesATraining() throws Exception {
        TestSupport.login("13800000001", "123456");
        Train train = (Train) JsonUtils.parseObject("{\"id\":1,\"time\":20,\"training\":3,\"videos\":["
                + "{\"name\":\"深蹲\",\"video\":\"v/1.mp4\",\"details_img\":\"a.png,b.png\"},"
                + "{\"name\":\"平板支撑\",\"video\":\"v/2.mp4\"}]}", Train.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("train", train);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        View up = video.findViewById(R.id.tv_up_video);
        View next = video.findViewById(R.id.tv_next_video);
        assertEquals(View.INVISIBLE, up.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        assertEquals(View.VISIBLE, up.getVisibility());
        assertEquals(View.INVISIBLE, next.getVisibility());

        video.findViewById(R.id.pause_button).performClick();
        assertEquals(View.VISIBLE, video.findViewById(R.id.pause_layout).getVisibility());
        assertEquals("平板支撑", ((TextView) video.findViewById(R.id.tv_video_name)).getText().toString());
        video.findViewById(R.id.tv_play).performClick();
        assertEquals(View.GONE, video.findViewById(R.id.pause_layout).getVisibility());

        video.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertFalse(video.isFinishing());

        video.findViewById(R.id.pause_button).performClick();
        video.findViewById(R.id.tv_finish).performClick();
        Intent finish = shadowOf(video).getNextStartedActivity();
        assertEquals(FinishTrainActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(1, finish.getIntExtra("type", 0));
        assertTrue(video.isFinishing());
    }
}
