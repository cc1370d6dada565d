/*
 * Robolectric tests that drive VideoActivity with a Train parsed from JSON. They cover stepping
 * between clips with the previous and next buttons, pausing and resuming, the back-press dialog,
 * and the two ways a session ends. Quitting from the pause overlay opens FinishTrainActivity with
 * type 1. The player's own completion at the last clip opens it with type 0, and the second test
 * follows that through to the feel value saved on the server's session row.
 */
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
import com.obvelix.exercise.widget.player.media.IjkVideoView;
import com.obvelix.server.GymServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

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
        // There are two clips, so on the first the previous button is INVISIBLE and next is
        // VISIBLE. One step forward reaches the last clip and swaps both.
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
        // The overlay names the second clip, which confirms the name follows the step taken before
        // the pause.
        assertEquals("平板支撑", ((TextView) video.findViewById(R.id.tv_video_name)).getText().toString());
        video.findViewById(R.id.tv_play).performClick();
        // Resuming removes the overlay with GONE, not INVISIBLE.
        assertEquals(View.GONE, video.findViewById(R.id.pause_layout).getVisibility());

        // A back press during play asks for confirmation with a CustomDialog and does not finish
        // the activity.
        video.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertFalse(video.isFinishing());

        // Quitting goes through the pause overlay: pause again, then the finish button.
        video.findViewById(R.id.pause_button).performClick();
        video.findViewById(R.id.tv_finish).performClick();
        Intent finish = shadowOf(video).getNextStartedActivity();
        assertEquals(FinishTrainActivity.class.getName(), finish.getComponent().getClassName());
        // The default of 0 makes a missing extra fail this check against 1.
        assertEquals(1, finish.getIntExtra("type", 0));
        assertTrue(video.isFinishing());
    }

    @Test
    public void theLastActionsEndFinishesAsCompletedWithTheFeel() throws Exception {
        TestSupport.login("13800000001", "123456");
        // A session row is inserted into the fake server's sport table. Its generated id becomes
        // the Train id, so the finish screen's save lands on this row.
        JsonObject session = GymServer.insert("sport", GymServer.obj("user_id", 1001, "video_id", "1", "state", "1"));
        Train train = (Train) JsonUtils.parseObject("{\"id\":" + session.get("id") + ",\"time\":20,\"videos\":["
                + "{\"name\":\"深蹲\",\"video\":\"v/1.mp4\"}]}", Train.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("train", train);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The listener field is private, so reflection fetches the one the view installed, and the
        // test calls it directly with a null player.
        java.lang.reflect.Field listener = IjkVideoView.class.getDeclaredField("completionListener");
        listener.setAccessible(true); // the player's own listener, as the engine calls it at a clip's end
        ((IMediaPlayer.OnCompletionListener) listener.get(video.findViewById(R.id.video_view))).onCompletion(null);
        Intent finish = shadowOf(video).getNextStartedActivity();
        assertEquals(FinishTrainActivity.class.getName(), finish.getComponent().getClassName());
        // The default of 1 makes a missing extra fail this check against 0.
        assertEquals(0, finish.getIntExtra("type", 1));
        FinishTrainActivity done = Robolectric.buildActivity(FinishTrainActivity.class, finish).setup().get();
        // After a completed training the finish screen shows the feel block.
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_feel).getVisibility());
        TestSupport.click(done.findViewById(R.id.tv_complete));
        // The activity finishes only once the completion has been handled, so waiting on
        // isFinishing lets the save reach the server first.
        assertTrue(TestSupport.idleUntil(done::isFinishing));
        // The feel is read from the row inserted above, so this checks the save was keyed by this
        // session's id.
        assertEquals("2", GymServer.str(session, "feel"));
    }
}
