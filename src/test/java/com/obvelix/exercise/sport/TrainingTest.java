package com.obvelix.exercise.sport;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.obvelix.exercise.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sport home -> training detail -> start -> video -> finish, and the action popup. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrainingTest {

    @Test
    public void homeShowsRecommendationAndOpensItsDetail() throws Exception {
        TestSupport.login("13800000001", "123456");
        ExerciseActivity home = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        TextView recom = home.findViewById(R.id.tv_recom);
        assertTrue(TestSupport.idleUntil(() -> recom.getText().length() > 0));
        assertEquals("燃脂循环", recom.getText().toString());
        click(home.findViewById(R.id.ll_immediately_make));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(SportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void detailStartsATrainingThatIsRecordedWhenFinished() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent start = new Intent().putExtra("id", 1).setClassName("com.obvelix.exercise", SportDetailActivity.class.getName());
        SportDetailActivity detail = Robolectric.buildActivity(SportDetailActivity.class, start).setup().get();
        TextView name = detail.findViewById(R.id.tv_exercise_name);
        RecyclerView actions = detail.findViewById(R.id.rv_exercise);
        assertTrue(TestSupport.idleUntil(() -> name.getText().toString().equals("燃脂循环")));
        assertTrue(actions.getAdapter().getItemCount() > 3);
        click(detail.findViewById(R.id.id_start_exercise));
        assertTrue(TestSupport.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        Train train = (Train) video.getSerializableExtra("train");
        assertTrue(train.getVideos().size() >= 3);

        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        assertEquals(View.INVISIBLE, player.findViewById(R.id.tv_up_video).getVisibility()); // the first clip has no previous one
        click(player.findViewById(R.id.tv_next_video));
        assertEquals(View.VISIBLE, player.findViewById(R.id.tv_up_video).getVisibility());
        click(player.findViewById(R.id.pause_button)); // the pause panel names the action now playing
        assertEquals(train.getVideos().get(1).getName(), ((TextView) player.findViewById(R.id.tv_video_name)).getText().toString());
        click(player.findViewById(R.id.tv_finish));
        Intent finish = shadowOf(player).getNextStartedActivity();
        assertEquals(FinishTrainActivity.class.getName(), finish.getComponent().getClassName());
        FinishTrainActivity done = Robolectric.buildActivity(FinishTrainActivity.class, finish).setup().get();
        click(done.findViewById(R.id.tv_complete));
        assertTrue(TestSupport.idleUntil(done::isFinishing));

        ExerciseActivity home = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        RecyclerView recent = home.findViewById(R.id.rv_sport_);
        assertTrue(TestSupport.idleUntil(() -> recent.getAdapter().getItemCount() > 0));
    }

    @Test
    public void actionRowOfTheDetailOpensThePopupWhichStepsOn() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent start = new Intent().putExtra("id", 1).setClassName("com.obvelix.exercise", SportDetailActivity.class.getName());
        SportDetailActivity detail = Robolectric.buildActivity(SportDetailActivity.class, start).setup().get();
        RecyclerView actions = detail.findViewById(R.id.rv_exercise);
        assertTrue(TestSupport.idleUntil(() -> actions.getAdapter() != null && actions.getAdapter().getItemCount() > 3));
        actions.measure(0, 0);
        actions.layout(0, 0, 1000, 2000);
        click(actions.findViewById(R.id.cl_item_action)); // the first action row
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActionActivity.class.getName(), open.getComponent().getClassName());
        ActionActivity popup = Robolectric.buildActivity(ActionActivity.class, open).setup().get();
        TextView title = popup.findViewById(R.id.tv_action_name);
        assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("俯卧撑")));
        click(popup.findViewById(R.id.tv_back));
        assertTrue(TestSupport.idleUntil(() -> title.getText().toString().equals("卷腹")));
        assertEquals("2", ((TextView) popup.findViewById(R.id.tv_location_now)).getText().toString());
    }

    @Test
    public void anExpiredLoginLeadsToTheLoginScreen() throws Exception {
        TestSupport.login("13800000001", "123456");
        App.setToken("expired");
        ExerciseActivity home = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        assertTrue(TestSupport.idleUntil(home::isFinishing));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
