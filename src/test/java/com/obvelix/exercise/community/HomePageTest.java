package com.obvelix.exercise.community;

import android.content.Intent;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.community.CommunityCommonActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomePageTest {

    @Test
    public void unfollowLowersOnlyTheFansCount() throws Exception {
        CommunityLogin.login("13800000001");
        Intent intent = new Intent().putExtra("fragment_tag", 2).putExtra("title", "我的主页").putExtra("aid", 1002);
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        assertTrue(TestSupport.idleUntil(() -> screen.findViewById(R.id.name) != null
                && "王教练".contentEquals(((TextView) screen.findViewById(R.id.name)).getText())));
        TextView fans = screen.findViewById(R.id.fans_count);
        TextView focus = screen.findViewById(R.id.focus_count);
        String focusBefore = focus.getText().toString();
        assertEquals("1", fans.getText().toString());
        screen.findViewById(R.id.focus).performClick();
        assertTrue(TestSupport.idleUntil(() -> "0".contentEquals(fans.getText())));
        assertEquals(focusBefore, focus.getText().toString());
        JSONObject user = new JSONObject(CommunityLogin.post("comm/getUserIndex", "token=" + App.getToken() + "&aid=1002&page=1")).getJSONObject("user");
        assertEquals("0", user.getString("fan_count"));
    }
}
