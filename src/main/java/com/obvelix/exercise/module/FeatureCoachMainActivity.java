/*
 * Hosts a tab screen in which only the home and person tabs have fragments in R.id.content. The
 * order and customer tabs are hidden once the start tab is chosen. Clicks, the intent's start
 * index and a restored index all go through selectTab, which hides every created fragment and
 * shows or first adds the chosen one in one transaction. currentIndex is saved and restored under
 * "index". Exiting needs two back presses within two seconds, and a "myclose" bus message finishes
 * the activity.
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
import com.obvelix.exercise.module.featurecoach.FeatureCoachPerFragment;
import com.obvelix.exercise.module.featurecoach.FeatureHomeFragment;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeatureCoachMainActivity extends BaseActivity {
    /**
     * Starts at 0, so the first back press always shows the exit hint.
     */
    private long lastExitTime;
    private FragmentTransaction fragmentTransaction;

    private BaseFragment homeFragment;
    private BaseFragment customerFragment;//这里没有用。
    private BaseFragment orderFragment; //这里没有用。
    private BaseFragment personFragment;

    /**
     * Tab index 0 is home and 3 is person; these are the only values selectTab sets.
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

    @BindView(R.id.view_v1)
    View view1;

    /**
     * Set after initView in onCreate and cleared in onDestroy, giving other code access to the
     * live activity.
     */
    public static FeatureCoachMainActivity instance;

    /**
     * 切换TAB
     */
    private void selectTab(View view) {
        // All highlights are cleared so only the passed view remains selected.
        tabHome.setSelected(false);
        tabOrder.setSelected(false);
        tabCustomer.setSelected(false);
        tabPerson.setSelected(false);
        view.setSelected(true);
        // Hiding each existing fragment before showing or adding the chosen one leaves at most one
        // visible after the commit.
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
                // Home and person fragments are created on first selection and reused afterwards.
                if (null == homeFragment) {
                    homeFragment = new FeatureHomeFragment();
                    fragmentTransaction.add(R.id.content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case R.id.tab_person:
                currentIndex = 3;
                if (null == personFragment) {
                    personFragment = new FeatureCoachPerFragment();
                    fragmentTransaction.add(R.id.content, personFragment);
                } else {
                    fragmentTransaction.show(personFragment);
                }
                break;
            // Other ids, including the order and customer tabs, match no case here, so the
            // transaction only hides.
            default:
                break;
        }
        // commitAllowingStateLoss does not throw if the state was already saved; such a change may
        // be lost on recreation.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Maps 0-3 to the tab views and passes the view to selectTab.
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
        // Example: a press 1,500 ms after the stored time is not above 2,000, so the activity
        // finishes and ActivityStack exits the app. A press 2,500 ms after it shows the hint again
        // and restarts the window.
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
        // A missing extra yields 0, which opens the home tab.
        position = getIntent().getIntExtra("myPostion", 0);
        Log.e("MyMessageReceiver", "MyMessageReceiver: " + position);
        if (position == 0) {
            selectTab(tabHome);
        } else {
            selectIndex(position);
        }
        // Runs after the first tab is selected, so only home and person stay visible as tabs, and
        // view1 is made visible.
        tabOrder.setVisibility(View.GONE);
        tabCustomer.setVisibility(View.GONE);
        view1.setVisibility(View.VISIBLE);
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
     * Delivered on the main thread; blank messages are skipped before matching "myclose".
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
        // The first back event is consumed and sent to exit; repeats and other keys reach the
        // superclass.
        if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reselects the tab stored under "index" by onSaveInstanceState.
        selectIndex(savedInstanceState.getInt("index"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("index", currentIndex);
    }

}
