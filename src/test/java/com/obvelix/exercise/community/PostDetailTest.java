/*
 * Opens post detail as CommunityCommonActivity with fragment_tag 1 and the post passed as the
 * top_data extra. seedPost fetches the feed through ApiService and picks post 1; RepliesTest
 * reuses it. One test sends a text-only comment through SendCommentView and checks both the
 * comment list and the server. The other long-presses a comment, confirms the dialog and expects
 * the report toast.
 */
package com.obvelix.exercise.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.widget.SendCommentView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PostDetailTest {

    /** The seed's post 1 as the feed lists it: the post with a comment and its reply (other classes post newer ones). */
    static CommunityFirstResponse.Data seedPost() throws Exception {
        JSONArray feed = new JSONObject(ApiService.commGetCommunityPostForPage(Map.of("token", App.getToken(), "page", "1", "type", "2"))
                .blockingFirst().string()).getJSONArray("data");
        String first = null;
        // Every row is scanned and the last one with id 1 is kept; first stays null when no row
        // has that id.
        for (int i = 0; i < feed.length(); i++) {
            first = feed.getJSONObject(i).getInt("id") == 1 ? feed.getJSONObject(i).toString() : first;
        }
        return JSON.parseObject(first, CommunityFirstResponse.Data.class);
    }

    @Test
    public void textOnlyCommentIsStoredAndShown() throws Exception {
        TestSupport.login("13800000001", "123456");
        // The first post of the unfiltered feed is used, whichever test created it.
        String posts = new JSONObject(ApiService.commGetCommunityPostForPage(Map.of("token", App.getToken(), "page", "1", "type", "")).blockingFirst().string())
                .getJSONArray("data").getJSONObject(0).toString();
        CommunityFirstResponse.Data post = JSON.parseObject(posts, CommunityFirstResponse.Data.class);
        Intent intent = new Intent().putExtra("fragment_tag", 1).putExtra("title", "帖子详情").putExtra("top_data", post);
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        RecyclerView comments = screen.findViewById(R.id.recycler_view);
        // A fixed idle lets the existing comments load, because the size read next is the baseline
        // for exactly one added comment.
        TestSupport.idle(500);
        int before = ((BaseQuickAdapter) comments.getAdapter()).getData().size();
        SendCommentView input = screen.findViewById(R.id.send_comment_list);
        EditText edit = input.getInputEdit();
        edit.setText("加油");
        // Child 2 of SendCommentView is clicked as its send control.
        input.getChildAt(2).performClick();
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) comments.getAdapter()).getData().size() == before + 1));
        // The server's comment list for the post's id must also contain the text.
        assertTrue(ApiService.commGetCommunityComments(Map.of("token", App.getToken(), "page", "1", "cid", "" + post.getId())).blockingFirst().string().contains("加油"));
    }

    @Test
    public void longPressOnACommentAsksThenReports() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent().putExtra("fragment_tag", 1).putExtra("title", "帖子详情").putExtra("top_data", seedPost());
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        RecyclerView comments = screen.findViewById(R.id.recycler_view);
        assertTrue(TestSupport.idleUntil(() -> {
            comments.measure(0, 0);
            comments.layout(0, 0, 1080, 1920);
            // More than one child is required because child 1, the row after the first, is the one
            // long-pressed.
            return comments.getChildCount() > 1;
        }));
        comments.getChildAt(1).performLongClick();
        // tv_ok in the latest dialog confirms the report, and the toast is read right after the
        // click.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());
    }
}
