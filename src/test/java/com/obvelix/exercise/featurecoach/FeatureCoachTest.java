/*
 * Covers the feature coach's screens against GymServer seed data: the class list and editor,
 * customer requests and their detail, and the profile tab. filled is the shared wait before a row
 * is read or clicked, and submitPicker confirms the dialog shown last. The final test has a member
 * buy a lesson through the API. The coach then sends it with a chosen shop and time and finally
 * cancels it, and the stored appointment is checked after each step.
 */
package com.obvelix.exercise.featurecoach;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.app.Dialog;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.FeatureHome2;
import com.obvelix.server.GymServer;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.FeatureCoachMainActivity;
import com.obvelix.exercise.module.featurecoach.AddClassActivity;
import com.obvelix.exercise.module.featurecoach.FeatureCoachClassListActivity;
import com.obvelix.exercise.module.featurecoach.FeatureCoachCusListActivity;
import com.obvelix.exercise.module.featurecoach.FeatureCusDetailActivity;
import com.obvelix.exercise.module.login.ChoiceTypeActivity;
import com.obvelix.exercise.module.reserve.Relevance5Activity;
import com.obvelix.exercise.module.setting.MyMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeatureCoachTest {

    /**
     * Requires an adapter, at least one item and at least one laid-out child, because callers go
     * straight on to getChildAt(0) or a row.
     */
    private static boolean filled(RecyclerView list) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
    }

    @Test
    public void homeClassOpensTheFilledEditor() throws Exception {
        TestSupport.login("13800000003", "123456");
        FeatureCoachMainActivity main = Robolectric.buildActivity(FeatureCoachMainActivity.class).setup().get();
        RecyclerView classes = main.findViewById(R.id.rv_class);
        assertTrue(TestSupport.idleUntil(() -> filled(classes)));
        // The first home class opens the editor; its intent is then replayed into a real
        // AddClassActivity.
        classes.getChildAt(0).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddClassActivity.class.getName(), edit.getComponent().getClassName());

        AddClassActivity editor = Robolectric.buildActivity(AddClassActivity.class, edit).setup().get();
        EditText name = editor.findViewById(R.id.et_name);
        TextView type = editor.findViewById(R.id.tv_type);
        // The editor fills its fields from the class asynchronously, so both must have text before
        // confirming.
        assertTrue(TestSupport.idleUntil(() -> name.getText().length() > 0 && type.getText().length() > 0));
        TestSupport.click(editor.findViewById(R.id.tv_ok));
        // The next screen starts only after the confirm's work completes, hence the poll on peek
        // before the intent is consumed.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null));
        assertEquals(Relevance5Activity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyClassFormAsksForAPhotoFirst() throws Exception {
        TestSupport.login("13800000003", "123456");
        AddClassActivity editor = Robolectric.buildActivity(AddClassActivity.class).setup().get();
        // On an empty form, confirm must answer with the course-image prompt toast.
        TestSupport.click(editor.findViewById(R.id.tv_ok));
        assertEquals("请添加课程图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classListRowOpensTheEditorInEditMode() throws Exception {
        TestSupport.login("13800000003", "123456");
        FeatureCoachClassListActivity list = Robolectric.buildActivity(FeatureCoachClassListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(TestSupport.idleUntil(() -> filled(rv)));
        rv.getChildAt(0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddClassActivity.class.getName(), edit.getComponent().getClassName());
        // The row passes type 1, the value that opens the editor in edit mode.
        assertEquals("1", edit.getStringExtra("type"));
    }

    @Test
    public void longPressOffersToShelveWithoutOpeningTheEditor() throws Exception {
        TestSupport.login("13800000003", "123456");
        // Forces the first interim lesson of user 1003 into state 1 so the long-press dialog
        // offers shelving. The same object is polled below and set back to 1 at the end for later
        // tests.
        JsonObject lesson = GymServer.where("interimLessons", "user_id", 1003).get(0).getAsJsonObject();
        lesson.addProperty("state", "1");
        FeatureCoachClassListActivity list = Robolectric.buildActivity(FeatureCoachClassListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(TestSupport.idleUntil(() -> filled(rv)));
        // a consumed long press keeps the finger's release from also tapping the row open
        assertTrue(rv.getChildAt(0).performLongClick());
        // For a lesson in state 1, the dialog's tv_1 option must read 下架.
        TextView shelve = ShadowDialog.getLatestDialog().findViewById(R.id.tv_1);
        assertEquals("下架", shelve.getText().toString());
        shelve.performClick();
        // Passes once the polled lesson's state has become 0 after the shelve request.
        assertTrue(TestSupport.idleUntil(() -> "0".equals(lesson.get("state").getAsString())));
        lesson.addProperty("state", "1");
    }

    @Test
    public void requestRowOpensItsDetail() throws Exception {
        TestSupport.login("13800000003", "123456");
        FeatureCoachCusListActivity list = Robolectric.buildActivity(FeatureCoachCusListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(TestSupport.idleUntil(() -> filled(rv)));
        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(FeatureCusDetailActivity.class.getName(), detail.getComponent().getClassName());

        FeatureCusDetailActivity screen = Robolectric.buildActivity(FeatureCusDetailActivity.class, detail).setup().get();
        // No wait is used here, so the name must already be in place when setup returns.
        assertTrue(((TextView) screen.findViewById(R.id.tv_name)).getText().length() > 0);
    }

    @Test
    public void profileTabShowsTheCoachAndItsLinks() throws Exception {
        TestSupport.login("13800000003", "123456");
        FeatureCoachMainActivity main = Robolectric.buildActivity(FeatureCoachMainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tab_person));
        TextView total = main.findViewById(R.id.tv_total1);
        // tv_total1 getting text marks the profile as loaded, so the name check that follows reads
        // loaded data.
        assertTrue(TestSupport.idleUntil(() -> total.getText().length() > 0));
        assertEquals("赵老师", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        TestSupport.click(main.findViewById(R.id.tv_titlemsg));
        assertEquals(MyMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // On the profile tab, tv_ok leads to ChoiceTypeActivity.
        TestSupport.click(main.findViewById(R.id.tv_ok));
        assertEquals(ChoiceTypeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Finds the 确定 button by its text in the latest dialog's decor view and clicks the first
     * match; a dialog with such a button must be showing.
     */
    private static void submitPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        ArrayList<View> ok = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.click(ok.get(0));
    }

    @Test
    public void boughtLessonIsSentWithTheChosenShopAndTime() throws Exception {
        TestSupport.login("13800000001", "123456");
        // A member buys lesson 1 through the API, so a fresh unsent request exists before the
        // coach logs in.
        ApiService.userBuyInterimLesson(Map.of("token", App.getToken(), "lesson", "1")).blockingFirst();
        TestSupport.login("13800000003", "123456");
        FeatureCoachCusListActivity list = Robolectric.buildActivity(FeatureCoachCusListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(TestSupport.idleUntil(() -> filled(rv)));
        BaseQuickAdapter rows = (BaseQuickAdapter) rv.getAdapter();
        // Starts from the last row and steps back to the nearest row in state 0, so the latest
        // unsent request is chosen.
        int mine = rows.getData().size() - 1;
        while (!"0".equals(((FeatureHome2) rows.getItem(mine)).getState())) mine--;
        TestSupport.row(rv, mine).performClick();
        FeatureCusDetailActivity detail = Robolectric.buildActivity(FeatureCusDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The request id is taken from the detail extra so the appointment can be looked up on the
        // server afterwards.
        String id = ((FeatureHome2) detail.getIntent().getSerializableExtra("detail")).getId();
        TextView send = detail.findViewById(R.id.tv_ok);
        assertEquals("发送课程", send.getText().toString());

        TestSupport.click(detail.findViewById(R.id.tv_shop));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        BaseQuickAdapter shops = (BaseQuickAdapter) ((RecyclerView) popup.findViewById(R.id.rl_activitytype)).getAdapter();
        // Remembers the shop at index 1 of the popup to compare with what the server stores.
        String shop = (String) shops.getItem(1);
        TestSupport.row((RecyclerView) popup.findViewById(R.id.rl_activitytype), 1).performClick();
        TestSupport.click(detail.findViewById(R.id.tv_time));
        // Confirms two pickers in turn with their defaults; the second call acts on whichever
        // dialog the first confirm leaves latest.
        submitPicker();
        submitPicker();
        String time = ((TextView) detail.findViewById(R.id.tv_time)).getText().toString();
        // With default picks, the shown time ends at 00:00.
        assertTrue(time.endsWith(" 00:00"));
        TestSupport.click(send);
        // The send button hides once the request has been answered.
        assertTrue(TestSupport.idleUntil(() -> send.getVisibility() == View.GONE));
        JsonObject stored = GymServer.find("appointments", "id", id);
        assertEquals("1", stored.get("state").getAsString());
        assertEquals(shop, stored.get("shopname").getAsString());
        // The server stores the shown time with seconds added, so a shown value ending in 00:00 is
        // stored ending in 00:00:00; state 1 marks the request as sent.
        assertEquals(time + ":00", stored.get("datetime").getAsString());

        // once sent, the same request offers cancelling instead
        FeatureCoachCusListActivity list2 = Robolectric.buildActivity(FeatureCoachCusListActivity.class).setup().get();
        RecyclerView rv2 = list2.findViewById(R.id.rv);
        assertTrue(TestSupport.idleUntil(() -> filled(rv2)));
        BaseQuickAdapter rows2 = (BaseQuickAdapter) rv2.getAdapter();
        // Finds the sent request's row by its id instead of relying on its earlier position.
        int row = 0;
        while (!id.equals(((FeatureHome2) rows2.getItem(row)).getId())) row++;
        TestSupport.row(rv2, row).performClick();
        FeatureCusDetailActivity cancel = Robolectric.buildActivity(FeatureCusDetailActivity.class, shadowOf(list2).getNextStartedActivity()).setup().get();
        assertEquals("取消课程", ((TextView) cancel.findViewById(R.id.tv_ok)).getText().toString());
        TestSupport.click(cancel.findViewById(R.id.tv_ok));
        // Cancelling finishes the detail screen, after which the appointment fetched earlier must
        // hold state 4.
        assertTrue(TestSupport.idleUntil(cancel::isFinishing));
        assertEquals("4", stored.get("state").getAsString());
    }
}
