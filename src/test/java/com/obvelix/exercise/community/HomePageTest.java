/*
 * Tests user home pages opened directly as CommunityCommonActivity with fragment_tag 2 and an aid
 * extra. One test unfollows user 1002 from that user's page and checks that only the fans count
 * drops, both on screen and through ApiService.commGetUserIndex. It then follows again with
 * commAddFocus. The other test edits the logged-in member's signature through a dialog and deletes
 * one post, then checks the adapter's data and the server's page.
 */
package com.obvelix.exercise.community;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.module.community.CommunityCommonActivity;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static com.obvelix.exercise.TestSupport.layout;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomePageTest {

    @Test
    public void unfollowLowersOnlyTheFansCount() throws Exception {
        TestSupport.login("13800000001", "123456");
        // fragment_tag 2 is the value both tests here use for a home page, and aid selects whose
        // page is shown.
        Intent intent = new Intent().putExtra("fragment_tag", 2).putExtra("title", "我的主页").putExtra("aid", 1002);
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        RecyclerView posts = screen.findViewById(R.id.recycler_view);
        assertTrue(TestSupport.idleUntil(() -> layout(posts).findViewById(R.id.name) != null
                && "王教练".contentEquals(((TextView) posts.findViewById(R.id.name)).getText())));
        TextView fans = posts.findViewById(R.id.fans_count);
        TextView focus = posts.findViewById(R.id.focus_count);
        String focusBefore = focus.getText().toString();
        // The fans count starts at 1 from the logged-in member's follow. Clicking focus undoes
        // that follow, so fans drops to 0 while focus_count must keep its earlier text.
        assertEquals("1", fans.getText().toString());
        posts.findViewById(R.id.focus).performClick();
        assertTrue(TestSupport.idleUntil(() -> "0".contentEquals(fans.getText())));
        assertEquals(focusBefore, focus.getText().toString());
        JSONObject user = new JSONObject(ApiService.commGetUserIndex(Map.of("token", App.getToken(), "aid", "1002", "page", "1")).blockingFirst().string()).getJSONObject("user");
        assertEquals("0", user.getString("fan_count"));
        // Following again puts the fans count of 1002 back to 1 for the other tests that rely on
        // it.
        ApiService.commAddFocus(Map.of("token", App.getToken(), "fid", "1002")).blockingFirst();
    }

    @Test
    public void ownPageEditsTheSignatureAndDeletesOnePost() throws Exception {
        TestSupport.login("13800000001", "123456");
        // The added post gives the page a post whose later absence on the server can be checked.
        ApiService.commSendPost(Map.of("token", App.getToken(), "content", "临时动态", "shop_id", "1", "imageData", "")).blockingFirst();
        Intent intent = new Intent().putExtra("fragment_tag", 2).putExtra("title", "我的主页").putExtra("aid", 1001);
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        RecyclerView posts = screen.findViewById(R.id.recycler_view);
        // Polling until a row with delete_btn appears shows that the page and its posts have
        // loaded.
        assertTrue(TestSupport.idleUntil(() -> layout(posts).findViewById(R.id.delete_btn) != null));
        posts.findViewById(R.id.edit_button).performClick();
        // The latest dialog is the signature editor that the edit button has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etModifydialog)).setText("坚持就是胜利");
        dialog.findViewById(R.id.tvModifydialogOk).performClick();
        TextView remark = posts.findViewById(R.id.remark);
        assertTrue(TestSupport.idleUntil(() -> "坚持就是胜利".contentEquals(remark.getText())));
        List<?> rows = ((BaseQuickAdapter) posts.getAdapter()).getData();
        int before = rows.size();
        // Child 1 must be the post added above: the server page checked at the end must no longer
        // contain its text.
        layout(posts).getChildAt(1).findViewById(R.id.delete_btn).performClick();
        assertTrue(TestSupport.idleUntil(() -> rows.size() < before));
        // After the size drops, a short idle and an exact check confirm that exactly one row went
        // and that the list did not shrink further.
        TestSupport.idle(200);
        assertEquals(before - 1, rows.size());
        String page = ApiService.commGetUserIndex(Map.of("token", App.getToken(), "aid", "1001", "page", "1")).blockingFirst().string();
        assertTrue(page.contains("坚持就是胜利") && !page.contains("临时动态"));
    }
}
