package com.obvelix.exercise.featurecoach;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
    public void cardOpenedForAMemberJoinsTheShopOrders() throws Exception {
        TestSupport.login("13800000002", "123456");
        ManagerOpenCardRecordActivity records = Robolectric.buildActivity(ManagerOpenCardRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        int before = list.getAdapter().getItemCount();
        records.findViewById(R.id.iv_add_card).performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(CoachOpenCardActivity.class.getName(), next.getComponent().getClassName());

        CoachOpenCardActivity open = Robolectric.buildActivity(CoachOpenCardActivity.class, next).setup().get();
        TestSupport.idle(300);
        open.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择会员卡", ShadowToast.getTextOfLatestToast());
        open.findViewById(R.id.tv_card).performClick();
        CommunityCommonActivity picker = Robolectric.buildActivity(CommunityCommonActivity.class, shadowOf(open).getNextStartedActivity()).setup().get();
        BaseQuickAdapter cards = (BaseQuickAdapter) ((RecyclerView) picker.findViewById(R.id.recycler_view)).getAdapter();
        cards.getOnItemClickListener().onItemClick(cards, null, 0);
        assertEquals("月卡", ((TextView) open.findViewById(R.id.tv_card)).getText().toString());
        ((EditText) open.findViewById(R.id.et_phone)).setText("13800000001");
        open.findViewById(R.id.tv_price).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.etModifydialog)).setText("299");
        price.findViewById(R.id.tvModifydialogOk).performClick();
        open.findViewById(R.id.tv_ok).performClick();
        TestSupport.idle(300);
        // the screen asks for the order's state once its one-minute countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(TestSupport.idleUntil(() -> "开卡成功".equals(ShadowToast.getTextOfLatestToast()) && open.isFinishing()));

        ManagerOpenCardRecordActivity again = Robolectric.buildActivity(ManagerOpenCardRecordActivity.class).setup().get();
        RecyclerView updated = again.findViewById(R.id.recycler_view);
        assertTrue(TestSupport.idleUntil(() -> updated.getAdapter().getItemCount() == before + 1));
    }
}
