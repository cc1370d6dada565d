package com.obvelix.exercise.person;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.person.GiftActivity;
import com.obvelix.exercise.module.person.IntegralActivity;

import com.obvelix.server.GymServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PointsTest {

    @Before
    public void rearmClicks() throws Exception {
        TestSupport.rearmClicks();
    }

    @Test
    public void pointsCentreShowsServerPointsAndTasks() throws Exception {
        TestSupport.login("13800000001", "123456");
        String points = GymServer.find("users", "id", 1001).get("integral").getAsString();
        IntegralActivity screen = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        TextView count = screen.findViewById(R.id.tv_integral);
        RecyclerView tasks = screen.findViewById(R.id.rv_integral);
        assertTrue(TestSupport.idleUntil(() -> count.getText().toString().equals(points)));
        assertEquals(2, tasks.getAdapter().getItemCount());
        TestSupport.click(screen.findViewById(R.id.lin_gift));
        assertEquals(GiftActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
