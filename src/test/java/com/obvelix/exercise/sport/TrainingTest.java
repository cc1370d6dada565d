/*
 * Runs the training flow from the sport home through the video player to the finish screen, plus
 * the action popup, against data held in GymServer. sportHome reaches the home through the app's
 * own navigation as the interim coach: the main screen, the Me tab, messages, then the first row
 * of the message detail list. recommended waits for the recommended group and opens its detail
 * screen. finished counts sport records with state "2" for user 1003 straight from GymServer, so a
 * test compares the count before and after a run. Playback is driven by idling the main looper for
 * simulated time. One test adds an action to group 3 and takes it out again in finally.
 */
package com.obvelix.exercise.sport;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.model.Train;
import com.obvelix.exercise.module.sport.ActionActivity;
import com.obvelix.exercise.module.sport.ExerciseActivity;
import com.obvelix.exercise.module.sport.FinishTrainActivity;
import com.obvelix.exercise.module.sport.SportDetailActivity;
import com.obvelix.exercise.module.sport.VideoActivity;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.server.GymServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.obvelix.exercise.TestSupport.next;
import static com.obvelix.exercise.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sport home -> training detail -> start -> video -> finish, and the action popup. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrainingTest {


    /** The sport home as the app opens it: the interim coach's main screen, Me, messages, 九炼消息, the "trainingDay" row. */
    static ExerciseActivity sportHome() throws Exception {
        TestSupport.login("13800000003", "123456");
        // The identity is set after login but before the app is started, so the launch and the
        // screens after it see the interim coach.
        SharedPrefsUtils.setUserIdentity(RuntimeEnvironment.getApplication(), "interim_coach");
        Activity main = next(TestSupport.start(null));
        click(main.findViewById(R.id.tab_person));
        click(main.findViewById(R.id.tv_titlemsg));
        Activity messages = next(main);
        TextView first = messages.findViewById(R.id.tv1);
        // The first message text proves that the list has loaded before line1 is tapped.
        assertTrue(TestSupport.idleUntil(() -> "今天有一节瑜伽课".contentEquals(first.getText())));
        click(messages.findViewById(R.id.line1));
        Activity rows = next(messages);
        // TestSupport.layout returns the list with its rows created, so row 0 can be clicked
        // directly.
        RecyclerView list = TestSupport.layout(rows.findViewById(R.id.rv_messagedetail));
        list.getChildAt(0).performClick();
        return next(rows);
    }

    /** The recommended training (the group of the member's goal) opened from the sport home. */
    static SportDetailActivity recommended(ExerciseActivity home) throws Exception {
        TextView recom = home.findViewById(R.id.tv_recom);
        assertTrue(TestSupport.idleUntil(() -> recom.getText().length() > 0));
        assertEquals("核心塑形", recom.getText().toString());
        click(home.findViewById(R.id.ll_immediately_make));
        SportDetailActivity detail = next(home);
        RecyclerView actions = detail.findViewById(R.id.rv_exercise);
        // The adapter is null-checked because it may not be set yet, and the wait lasts until more
        // than two rows are present.
        assertTrue(TestSupport.idleUntil(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() > 2));
        return detail;
    }

    /** The interim coach's finished trainings held by the server. */
    static int finished() {
        int n = 0;
        for (JsonElement e : GymServer.where("sport", "user_id", 1003)) {
            // Only state "2" counts as finished; every other state adds 0.
            n += "2".equals(GymServer.str(e.getAsJsonObject(), "state")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void anAbandonedTrainingIsNotCountedAndTheFinishedOneShowsItsNumber() throws Exception {
        SportDetailActivity detail = recommended(sportHome());
        // Read before the run, so the expected number holds whatever earlier tests left in the
        // server.
        int finished = finished();
        click(detail.findViewById(R.id.id_start_exercise));
        VideoActivity player = next(detail);
        // Pausing first, then finishing, ends the run before the last clip.
        click(player.findViewById(R.id.pause_button));
        click(player.findViewById(R.id.tv_finish)); // left before the end
        FinishTrainActivity left = next(player);
        assertEquals("训练未完成，训练时长和消耗不能统计", ((TextView) left.findViewById(R.id.tv_train_count)).getText().toString());
        click(left.findViewById(R.id.tv_complete));
        assertTrue(TestSupport.idleUntil(left::isFinishing));

        TestSupport.idle(1100); // the start button refuses a second tap within a second
        click(detail.findViewById(R.id.id_start_exercise));
        VideoActivity again = next(detail);
        Train train = (Train) again.getIntent().getSerializableExtra("train");
        // Idles 20 simulated seconds per video. For example, two videos means 40 seconds, which
        // covers each clip and the rest after it, so the player reaches the finish screen on its
        // own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20L * train.getVideos().size())); // every clip and rest played
        FinishTrainActivity done = next(again);
        // Only this run is new, since the abandoned one was not counted. With 3 finished before,
        // the screen reads the 4th training and the server count becomes 4.
        assertEquals("你完成了\n第" + (finished + 1) + "次训练", ((TextView) done.findViewById(R.id.tv_train_count)).getText().toString());
        click(done.findViewById(R.id.tv_complete));
        assertTrue(TestSupport.idleUntil(done::isFinishing));
        assertEquals(finished + 1, finished());
    }

    @Test
    public void afterTheRestTheLastActionShowsBackButNotNext() throws Exception {
        SportDetailActivity detail = recommended(sportHome()); // 核心塑形: 卷腹, 深蹲
        click(detail.findViewById(R.id.id_start_exercise));
        VideoActivity player = next(detail);
        // layout_playback is visible while the rest between clips runs. Each loop stops after 15
        // simulated seconds, so a stuck player fails the assertions instead of looping forever.
        View rest = player.findViewById(R.id.layout_playback);
        for (int s = 0; s < 15 && rest.getVisibility() != View.VISIBLE; s++) { // the first clip plays to its end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        for (int s = 0; s < 15 && rest.getVisibility() == View.VISIBLE; s++) { // the rest runs out, the last action starts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.VISIBLE, player.findViewById(R.id.tv_up_video).getVisibility());
        // On the last of the two actions, the previous button is shown, and the next button is
        // INVISIBLE: hidden but still taking its space.
        assertEquals(View.INVISIBLE, player.findViewById(R.id.tv_next_video).getVisibility());
    }

    @Test
    public void actionPopupShowsTheActionsOfTheTrainingOnScreen() throws Exception {
        SportDetailActivity detail = recommended(sportHome()); // 核心塑形: 卷腹, 深蹲
        RecyclerView actions = TestSupport.layout(detail.findViewById(R.id.rv_exercise));
        // findViewById on the laid-out list returns the first match, which is the first action
        // row.
        click(actions.findViewById(R.id.cl_item_action)); // its first action row
        ActionActivity popup = next(detail);
        TextView title = popup.findViewById(R.id.tv_action_name);
        assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("卷腹")));
        click(popup.findViewById(R.id.tv_back));
        // tv_back moves forward to the second action, and tv_location_now then reads 2. tv_forth
        // goes back to the first.
        assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("深蹲")));
        assertEquals("2", ((TextView) popup.findViewById(R.id.tv_location_now)).getText().toString());
        click(popup.findViewById(R.id.tv_forth));
        assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("卷腹")));
    }

    @Test
    public void aStepWithoutImagesShowsNoneOfThePreviousStep() throws Exception {
        JsonObject plank = GymServer.insert("actions", GymServer.obj("name", "平板支撑", "info", "收紧核心", "time", "30", "count", 1)); // no body part, no images
        // Group 3 is the recommended group, so appending to its action_ids makes the new action
        // the third one the popup can reach.
        JsonArray ids = GymServer.need("groups", "id", 3).getAsJsonArray("action_ids");
        ids.add(plank.get("id")); // 核心塑形: 卷腹, 深蹲, 平板支撑
        try {
            SportDetailActivity detail = recommended(sportHome());
            RecyclerView actions = TestSupport.layout(detail.findViewById(R.id.rv_exercise));
            click(actions.findViewById(R.id.cl_item_action));
            ActionActivity popup = next(detail);
            TextView title = popup.findViewById(R.id.tv_action_name);
            RecyclerView positions = popup.findViewById(R.id.rv_exercise_position);
            RecyclerView details = popup.findViewById(R.id.rv_exercise_detail);
            assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("卷腹")));
            click(popup.findViewById(R.id.tv_back));
            assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("深蹲")));
            assertEquals(1, positions.getAdapter().getItemCount());
            // The second action has one position row and one detail row, and these are what must
            // not carry over to the next action.
            assertEquals(1, details.getAdapter().getItemCount());
            click(popup.findViewById(R.id.tv_back));
            assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("平板支撑")));
            assertEquals(0, positions.getAdapter().getItemCount());
            // Empty adapters show that the lists were cleared for an action without images,
            // instead of keeping the previous action's rows.
            assertEquals(0, details.getAdapter().getItemCount());
        } finally {
            // Runs even when an assertion fails: the appended id is removed from the group first,
            // then the action itself, which restores the seed data.
            ids.remove(ids.size() - 1);
            GymServer.remove("actions", "id", plank.get("id"));
        }
    }

    @Test
    public void anExpiredLoginLeadsToTheLoginScreen() throws Exception {
        TestSupport.login("13800000001", "123456");
        // Replaces the logged-in token with one the server does not accept. The home's first load
        // then finishes it and starts LoginActivity.
        App.setToken("expired");
        ExerciseActivity home = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(home::isFinishing));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
