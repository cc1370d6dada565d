package com.obvelix.exercise.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.community.NewfansActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FansTest {

    @Test
    public void fansListShowsTheServerFans() throws Exception {
        TestSupport.login("13800000001", "123456");
        Intent intent = new Intent().putExtra("type", "1").putExtra("aid", 1002);
        NewfansActivity screen = Robolectric.buildActivity(NewfansActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1));
    }
}
