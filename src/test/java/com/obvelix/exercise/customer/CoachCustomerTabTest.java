package com.obvelix.exercise.customer;

import android.content.Intent;
import com.obvelix.exercise.module.reserve.NewBodyDetailActivity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.customer.CustomerDetailActivity;
import com.obvelix.exercise.module.customer.CustomerFragment;
import com.obvelix.exercise.module.customer.CoachFeedbackDetailActivity;
import com.obvelix.exercise.module.customer.ShopCoachResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoachCustomerTabTest {

    @Test
    public void customerRowOpensTheDetailOfThatCustomer() throws Exception {
        TestSupport.login("13800000002", "123456");
        CoachMainActivity main = Robolectric.buildActivity(CoachMainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tab_customer));
        RecyclerView list = main.findViewById(R.id.rv_customer);
        assertTrue(TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0));
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.item_cus_name)).getText().toString();
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());

        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, next).setup().get();
        TextView tvName = detail.findViewById(R.id.tv_name);
        assertTrue(TestSupport.idleUntil(() -> tvName.getText().length() > 0));
        assertEquals(name, tvName.getText().toString());
        // the seed customer has new-device body data: the button opens that report for the same id
        TestSupport.click(detail.findViewById(R.id.tv_body_data));
        Intent body = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewBodyDetailActivity.class.getName(), body.getComponent().getClassName());
        assertEquals(next.getStringExtra("user_id"), body.getStringExtra("uid"));
    }

    @Test
    public void unverifiedCoachSeesNoCustomers() throws Exception {
        TestSupport.login("13800000001", "123456");
        CoachMainActivity main = Robolectric.buildActivity(CoachMainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tab_customer));
        TestSupport.click(main.findViewById(R.id.tab_home));
        TestSupport.click(main.findViewById(R.id.tab_customer));
        TestSupport.idle(200);
        Fragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerFragment) tab = f;
        }
        assertEquals(View.GONE, tab.getView().findViewById(R.id.ll_content).getVisibility());
    }

    @Test
    public void performanceTabShowsTheShopAndOpensTheMonthDetail() throws Exception {
        TestSupport.login("13800000002", "123456");
        CoachMainActivity main = Robolectric.buildActivity(CoachMainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tab_order));
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCoachResultFragment) tab = f.getView();
        }
        TextView shop = tab.findViewById(R.id.tv_shop_name);
        assertTrue(TestSupport.idleUntil(() -> shop.getText().length() > 0));
        // the list's header (the month's figures) sits in the adapter's header layout, the list's first child
        ((ViewGroup) ((RecyclerView) tab.findViewById(R.id.rv)).getChildAt(0)).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CoachFeedbackDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("上月业绩统计", next.getStringExtra("title"));
    }
}
