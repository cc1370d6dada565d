package com.obvelix.exercise.featurecoach;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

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

    private static boolean filled(RecyclerView list) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
    }

    @Test
    public void homeClassOpensTheFilledEditor() throws Exception {
        TestSupport.login("13800000003", "123456");
        FeatureCoachMainActivity main = Robolectric.buildActivity(FeatureCoachMainActivity.class).setup().get();
        RecyclerView classes = main.findViewById(R.id.rv_class);
        assertTrue(TestSupport.idleUntil(() -> filled(classes)));
        classes.getChildAt(0).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(AddClassActivity.class.getName(), edit.getComponent().getClassName());

        AddClassActivity editor = Robolectric.buildActivity(AddClassActivity.class, edit).setup().get();
        EditText name = editor.findViewById(R.id.et_name);
        TextView type = editor.findViewById(R.id.tv_type);
        assertTrue(TestSupport.idleUntil(() -> name.getText().length() > 0 && type.getText().length() > 0));
        TestSupport.click(editor.findViewById(R.id.tv_ok));
        assertTrue(TestSupport.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null));
        assertEquals(Relevance5Activity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyClassFormAsksForAPhotoFirst() throws Exception {
        TestSupport.login("13800000003", "123456");
        AddClassActivity editor = Robolectric.buildActivity(AddClassActivity.class).setup().get();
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
        assertEquals("1", edit.getStringExtra("type"));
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
        assertTrue(((TextView) screen.findViewById(R.id.tv_name)).getText().length() > 0);
    }

    @Test
    public void profileTabShowsTheCoachAndItsLinks() throws Exception {
        TestSupport.login("13800000003", "123456");
        FeatureCoachMainActivity main = Robolectric.buildActivity(FeatureCoachMainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tab_person));
        TextView total = main.findViewById(R.id.tv_total1);
        assertTrue(TestSupport.idleUntil(() -> total.getText().length() > 0));
        assertEquals("赵老师", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        TestSupport.click(main.findViewById(R.id.tv_titlemsg));
        assertEquals(MyMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(main.findViewById(R.id.tv_ok));
        assertEquals(ChoiceTypeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
