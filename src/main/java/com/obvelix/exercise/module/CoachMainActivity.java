/*
 * Hosts a four-tab screen in which each tab shows one fragment inside R.id.content. A tab click, a
 * start index from the launching intent and a restored saved index all end in selectTab. selectTab
 * highlights the chosen TextView, hides every fragment created so far, and shows or first adds the
 * chosen one in a single transaction. currentIndex records the visible tab so it can be saved and
 * reselected. The back key exits only on two presses within two seconds, and a "myclose" event-bus
 * message finishes the activity.
 */
package com.obvelix.exercise.module;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.manager.ActivityStack;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.module.customer.CustomerFragment;
import com.obvelix.exercise.module.customer.ShopCoachResultFragment;
import com.obvelix.exercise.module.home.CoachHomeFragment;
import com.obvelix.exercise.module.person.CoachPersonFragment;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoachMainActivity extends BaseActivity {
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always gets the hint instead of exiting.
     */
    private long lastExitTime;
    private FragmentTransaction fragmentTransaction;

    /**
     * Each tab fragment stays null until its tab is first selected. After that it is kept and only
     * hidden or shown, so its state survives tab switches.
     */
    private BaseFragment homeFragment;
    private BaseFragment customerFragment;
    private BaseFragment orderFragment;
    private BaseFragment personFragment;

    /**
     * Visible tab index: 0 home, 1 order, 2 customer, 3 person, matching the cases in selectTab
     * and selectIndex.
     */
    private int currentIndex = 0;

    private int position = -1;

    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_order)
    TextView tabOrder;
    @BindView(R.id.tab_customer)
    TextView tabCustomer;
    @BindView(R.id.tab_person)
    TextView tabPerson;

    /**
     * Set at the end of onCreate and cleared in onDestroy, so other code can reach the live
     * activity through it.
     */
    public static CoachMainActivity instance;

    /**
     * 切换TAB
     */
    private void selectTab(View view) {
        // Clears all four highlights first so only the passed view ends up selected.
        tabHome.setSelected(false);
        tabOrder.setSelected(false);
        tabCustomer.setSelected(false);
        tabPerson.setSelected(false);
        view.setSelected(true);
        // Every existing fragment is hidden in this transaction before the switch below shows one,
        // so at most one tab fragment is visible after the commit.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (orderFragment != null) {
            fragmentTransaction.hide(orderFragment);
        }
        if (customerFragment != null) {
            fragmentTransaction.hide(customerFragment);
        }
        if (personFragment != null) {
            fragmentTransaction.hide(personFragment);
        }
        switch (view.getId()) {
            case R.id.tab_home:
                currentIndex = 0;
                // Created on the first visit and added to the container; later visits only show
                // the same instance.
                if (null == homeFragment) {
                    homeFragment = new CoachHomeFragment();
                    fragmentTransaction.add(R.id.content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case R.id.tab_order:
                currentIndex = 1;
                if (null == orderFragment) {
                    orderFragment = new ShopCoachResultFragment();
                    fragmentTransaction.add(R.id.content, orderFragment);
                } else {
                    fragmentTransaction.show(orderFragment);
                }
                break;
            case R.id.tab_customer:
                currentIndex = 2;
                if (null == customerFragment) {
                    customerFragment = new CustomerFragment();
                    fragmentTransaction.add(R.id.content, customerFragment);
                } else {
                    fragmentTransaction.show(customerFragment);
                }
                break;
            case R.id.tab_person:
                currentIndex = 3;
                if (null == personFragment) {
                    personFragment = new CoachPersonFragment();
                    fragmentTransaction.add(R.id.content, personFragment);
                } else {
                    fragmentTransaction.show(personFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss commits even after the activity state was saved, where commit
        // would throw; such a change may be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Maps 0-3 to the tab views in currentIndex order and hands the view to selectTab.
     */
    public void selectIndex(int index) {
        switch (index) {
            case 0:
                selectTab(tabHome);
                break;
            case 1:
                selectTab(tabOrder);
                break;
            case 2:
                selectTab(tabCustomer);
                break;
            case 3:
                selectTab(tabPerson);
                break;
        }
        currentIndex = index;
    }


    public void exit() {
        // Example: with 0 stored, a press at 10,000 ms shows the hint and stores 10,000. A press
        // at 11,500 ms gives 1,500, which is not above 2,000, so the activity finishes and
        // ActivityStack exits the app.
        if ((System.currentTimeMillis() - lastExitTime) > 2000) {
            ToastUtils.show(activity, "再按一次退出程序");
            lastExitTime = System.currentTimeMillis();
        } else {
            finish();
            ActivityStack.getInstance().exitApp();
        }
    }

    protected void initView() {
        EventBusUtils.registerIfAbsent(this);
        // The extra defaults to 0, so an intent without it opens the home tab.
        position = getIntent().getIntExtra("myPostion", 0);
        Log.e("MyMessageReceiver", "MyMessageReceiver: " + position);
        if (position == 0) {
            selectTab(tabHome);
        } else {
            selectIndex(position);
        }
    }

    /**
     * 点击监听
     */
    @OnClick({R.id.tab_home, R.id.tab_order, R.id.tab_customer, R.id.tab_person})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
            case R.id.tab_order:
            case R.id.tab_customer:
            case R.id.tab_person:
                selectTab(view);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initView();
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Runs on the main thread, so finish is called on the UI thread; messages that
     * StringUtils.isBlank rejects are skipped before the comparison.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MessageEvent event) {
        String message = event.getMessage();
        if (!StringUtils.isBlank(message)) {
            if (message.equals("myclose")) {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press (repeat count 0) goes to exit. Returning true
        // consumes it so the default back handling does not also finish the activity. Other keys
        // and held-key repeats go to the superclass.
        if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Shows again the tab whose index onSaveInstanceState wrote under the same key.
        selectIndex(savedInstanceState.getInt("index"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the visible tab under the key that onRestoreInstanceState reads.
        outState.putInt("index", currentIndex);
    }

}
