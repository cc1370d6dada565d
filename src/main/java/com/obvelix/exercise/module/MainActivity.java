/*
 * Hosts the five-tab home screen. Each tab shows one fragment in R.id.content, created the first
 * time its tab is selected. selectTab hides all existing fragments and shows or adds the chosen
 * one in a single transaction. Clicks, startup and state restore pass change as false; selectIndex
 * with change true also reloads an existing fragment via loadData. onResume refreshes the home and
 * gift fragments once they exist, exiting needs two back presses within two seconds, and a
 * "myclose" bus message finishes the activity. A service connection built with this activity is
 * unbound in onDestroy only when bound is true.
 */
package com.obvelix.exercise.module;

import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.app.FragmentTransaction;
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
import com.obvelix.exercise.module.community.CommunityFragment;
import com.obvelix.exercise.module.home.GiftFragment;
import com.obvelix.exercise.module.home.NewHomeFragment;
import com.obvelix.exercise.module.neworder.NewOrderFragment;
import com.obvelix.exercise.module.person.NewPerson_Fragment;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.StepCountCheckUtil;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.R;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主Activity
 */
public class MainActivity extends BaseActivity implements Handler.Callback {
    /**
     * Starts at 0, so the first back press always shows the exit hint.
     */
    private long lastExitTime;
    private FragmentTransaction fragmentTransaction;

    /**
     * Home and gift keep their concrete types because onResume calls refreshHomeData and
     * refreshData on them. All five fragments stay null until their tab is first selected.
     */
    private NewHomeFragment homeFragment;
    private GiftFragment giftFragment;
    private BaseFragment orderFragment;
    private BaseFragment personFragment;
    private CommunityFragment communityFragment;

    /**
     * 0 home, 1 order, 2 buy, 3 person, 4 sq; sq uses 4 even though it precedes person in the
     * switch cases.
     */
    private int currentIndex = 0;

    /**
     * Gates unbindService in onDestroy, since Android throws IllegalArgumentException when
     * unbinding a connection that is not bound.
     */
    private boolean bound = false;
    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_order)
    TextView tabOrder;
    @BindView(R.id.tab_buy)
    TextView tabBuy;
    @BindView(R.id.tab_person)
    TextView tabPerson;
    @BindView(R.id.tab_sq)
    TextView tabSQ;

    public static MainActivity instance;

    /**
     * 切换TAB
     */
    private void selectTab(View view, boolean change) {
        // All five highlights are cleared so only the passed view stays selected.
        tabHome.setSelected(false);
        tabOrder.setSelected(false);
        tabBuy.setSelected(false);
        tabSQ.setSelected(false);
        tabPerson.setSelected(false);
        view.setSelected(true);
        // Every created fragment is hidden before one is shown or added, so at most one is visible
        // after the commit.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (orderFragment != null) {
            fragmentTransaction.hide(orderFragment);
        }
        if (giftFragment != null) {
            fragmentTransaction.hide(giftFragment);
        }
        if (communityFragment != null) {
            fragmentTransaction.hide(communityFragment);
        }
        if (personFragment != null) {
            fragmentTransaction.hide(personFragment);
        }
        switch (view.getId()) {
            case R.id.tab_home:
                currentIndex = 0;
                if (null == homeFragment) {
                    homeFragment = new NewHomeFragment();
                    fragmentTransaction.add(R.id.content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                    // Only an already created fragment is reloaded when change is true; a newly
                    // added one gets no loadData call here.
                    if (change) {
                        homeFragment.loadData();
                    }
                }
                break;
            case R.id.tab_order:
                currentIndex = 1;
                if (null == orderFragment) {
                    orderFragment = NewOrderFragment.newInstance();
                    fragmentTransaction.add(R.id.content, orderFragment);
                } else {
                    fragmentTransaction.show(orderFragment);
                    if (change) {
                        orderFragment.loadData();
                    }
                }
                break;
            case R.id.tab_buy:
                currentIndex = 2;
                if (null == giftFragment) {
                    giftFragment = GiftFragment.newInstance();
                    fragmentTransaction.add(R.id.content, giftFragment);
                } else {
                    fragmentTransaction.show(giftFragment);
                    if (change) {
                        giftFragment.loadData();
                    }
                }
                break;
            case R.id.tab_sq:
                currentIndex = 4;
                if (null == communityFragment) {
                    communityFragment = new CommunityFragment();
                    fragmentTransaction.add(R.id.content, communityFragment);
                } else {
                    fragmentTransaction.show(communityFragment);
                    if (change) {
                        communityFragment.loadData();
                    }
                }
                break;
            case R.id.tab_person:
                currentIndex = 3;
                if (null == personFragment) {
                    personFragment = new NewPerson_Fragment();
                    fragmentTransaction.add(R.id.content, personFragment);
                } else {
                    fragmentTransaction.show(personFragment);
                    if (change) {
                        personFragment.loadData();
                    }
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss avoids the exception commit throws after state is saved, at the
        // risk of losing the change on recreation.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * change passes straight to selectTab; onRestoreInstanceState passes false, so restoring only
     * reselects the tab.
     */
    public void selectIndex(int index, boolean change) {
        switch (index) {
            case 0:
                selectTab(tabHome, change);
                break;
            case 1:
                selectTab(tabOrder, change);
                break;
            case 2:
                selectTab(tabBuy, change);
                break;
            case 4:
                selectTab(tabSQ, change);
                break;
            case 3:
                selectTab(tabPerson, change);
                break;
        }
        currentIndex = index;
    }


    public void exit() {
        // Example: a press 1,500 ms after the stored time is not above 2,000, so the activity
        // finishes and ActivityStack exits the app. After 2,500 ms the hint shows again and the
        // time is restarted.
        if ((System.currentTimeMillis() - lastExitTime) > 2000) {
            ToastUtils.show(activity, "再按一次退出程序");
            lastExitTime = System.currentTimeMillis();
        } else {
            finish();
            ActivityStack.getInstance().exitApp();
        }
    }

    protected void initView() {
        // The home tab is selected before the event-bus registration and the step-count check run.
        selectTab(tabHome, false);
        EventBusUtils.registerIfAbsent(this);
        StepCountCheckUtil.check(this);
    }


    /**
     * Callback of the Handler behind replyMessenger. Returning false marks the message as
     * unhandled, so the Handler's own handleMessage runs next.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        }
        return false;
    }

    /**
     * 点击监听
     */
    @OnClick({R.id.tab_home, R.id.tab_order, R.id.tab_buy, R.id.tab_person, R.id.tab_sq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
            case R.id.tab_order:
            case R.id.tab_buy:
            case R.id.tab_person:
            case R.id.tab_sq:
                // Clicks pass false, so returning to a tab shows its fragment without reloading
                // it.
                selectTab(view, false);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        initView();
        // Assigned after initView and cleared in onDestroy.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance != null) {
            instance = null;
        }
        if (bound) {
            unbindService(serviceConnection);
        }
        // Unregistering stops MessageEvents from reaching the destroyed activity.
        EventBusUtils.unregisterIfRegistered(this);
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
        selectIndex(savedInstanceState.getInt("index"), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. The home fragment already exists on the first
        // resume because initView added it; the null checks skip fragments not yet created.
        if (homeFragment != null) {
            homeFragment.refreshHomeData();
        }
        if (giftFragment != null) {
            giftFragment.refreshData();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the visible tab under the key onRestoreInstanceState reads.
        outState.putInt("index", currentIndex);
    }

    /**
     * 与Service建立连接时的操作
     */
    ServiceConnection serviceConnection = new MainServiceConnection(this);
    /**
     * 定时器
     */
    Timer heartbeatTimer;

    TimerTask heartbeatTask;
    Messenger serviceMessenger;
    /**
     * The Handler is created during construction on that thread's looper, with this activity as
     * its callback, so messages sent to this Messenger reach handleMessage.
     */
    Messenger replyMessenger = new Messenger(new Handler(this));
}
