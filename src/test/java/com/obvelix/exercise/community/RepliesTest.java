/*
 * Opens post 1 from PostDetailTest.seedPost, taps id_comment on the first comment to show its
 * replies, and adds one reply through a dialog. The replies list must grow from one row to two,
 * and commGetCommunityCommentsForPid for pid 1 must then contain the new text.
 */
package com.obvelix.exercise.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.widget.SendCommentView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.obvelix.exercise.TestSupport.layout;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RepliesTest {

    @Test
    public void repliesOfACommentOpenAndTakeANewReply() throws Exception {
        TestSupport.login("13800000001", "123456");
        CommunityFirstResponse.Data post = PostDetailTest.seedPost();
        Intent intent = new Intent().putExtra("fragment_tag", 1).putExtra("title", "帖子详情").putExtra("top_data", post);
        CommunityCommonActivity screen = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        RecyclerView comments = screen.findViewById(R.id.recycler_view);
        // layout binds the rows so that findViewById can reach the id_comment control of a comment
        // row.
        assertTrue(TestSupport.idleUntil(() -> layout(comments).findViewById(R.id.id_comment) != null));
        comments.findViewById(R.id.id_comment).performClick();
        RecyclerView[] replies = new RecyclerView[1];
        assertTrue(TestSupport.idleUntil(() -> {
            replies[0] = screen.findViewById(R.id.comment_recycler);
            // The replies list is created after the click; it must hold exactly one row, the reply
            // already stored, before a new one is added.
            return replies[0] != null && replies[0].getAdapter() != null && ((BaseQuickAdapter) replies[0].getAdapter()).getData().size() == 1;
        }));
        SendCommentView input = screen.findViewById(R.id.input_view);
        // Clicking the input opens a dialog that holds the reply editor.
        input.getInputEdit().performClick();
        TestSupport.idle(100);
        // The editor is found as the last child of tv_user_name's parent in that dialog, so this
        // lookup depends on the dialog's layout order.
        ViewGroup panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_name).getParent();
        SendCommentView reply = (SendCommentView) panel.getChildAt(panel.getChildCount() - 1);
        reply.getInputEdit().setText("明天继续");
        // Child 2 is clicked as the send control, the same as in PostDetailTest.
        reply.getChildAt(2).performClick();
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) replies[0].getAdapter()).getData().size() == 2));
        // The stored replies are looked up under pid 1, where the new reply must appear.
        String stored = ApiService.commGetCommunityCommentsForPid(Map.of("token", App.getToken(), "pid", "1", "page", "1")).blockingFirst().string();
        assertTrue(stored.contains("明天继续"));
    }
}
