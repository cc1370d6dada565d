package com.obvelix.exercise;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource numbers that the code names directly keep their values in the app's own res. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void pinnedLayoutInflatesWithItsPinnedViews() {
        // MessageAdapter's row layout and the message text view, as the code names them.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(2131427653, null);
        assertTrue(row.findViewById(2131297020) instanceof TextView);
    }
}
