package com.obvelix.exercise.featurecoach;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.featurecoach.CoachOpenCardActivity;
import com.obvelix.exercise.module.featurecoach.ManagerOpenCardRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ManagerScreensTest {

    @Test
    public void doorControlShowsTheShopAndRunsAButton() throws Exception {
        TestSupport.login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityCommonActivity.class).putExtra("fragment_tag", 9);
        CommunityCommonActivity host = Robolectric.buildActivity(CommunityCommonActivity.class, intent).setup().get();
        TextView summary = host.findViewById(R.id.tv_summary);
        assertTrue(TestSupport.idleUntil(() -> summary.getText().length() > 0));
        host.findViewById(R.id.btn_option1).performClick();
        assertTrue(TestSupport.idleUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void shopOrdersListAndOpenCardEntry() throws Exception {
        TestSupport.login("13800000002", "123456");
        ManagerOpenCardRecordActivity records = Robolectric.buildActivity(ManagerOpenCardRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        records.findViewById(R.id.iv_add_card).performClick();
        assertEquals(CoachOpenCardActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openCardWithoutACardShowsTheHint() throws Exception {
        TestSupport.login("13800000002", "123456");
        CoachOpenCardActivity open = Robolectric.buildActivity(CoachOpenCardActivity.class).setup().get();
        open.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择会员卡", ShadowToast.getTextOfLatestToast());
    }
}
