/*
 * Checks that the member agreement screen, started with type 1, loads its page from the server.
 */
package com.obvelix.exercise.setting;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.module.setting.TextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TextPagesTest {

    @Test
    public void memberAgreementLoadsItsServerPage() {
        TextActivity screen = Robolectric.buildActivity(TextActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // The WebView is added at run time as the container's first child, so the test reaches it
        // through the container.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(R.id.web_container_about)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("system/caluse/getCardInfo"));
    }
}
