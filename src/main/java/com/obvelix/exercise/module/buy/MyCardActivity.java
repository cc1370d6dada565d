/*
 * Shows the user's member cards under two tabs, usable and all. initView registers for EventBus,
 * creates BuyPresenter and asks it to load the cards. The reply arrives in onResult, which handles
 * the expired-login and server-busy statuses, then fills allCards with every parsed card and
 * usableCards with those whose cardpack_state is 1, showing the usable ones first. onViewClicked
 * swaps the adapter between the two lists when a tab is tapped. A close MyCouponEvent finishes the
 * screen, and onDestroy detaches the presenter.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MemberCard;
import com.obvelix.exercise.model.MyCouponEvent;
import com.obvelix.exercise.module.buy.adapter.MemberCardAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我的会员权益界面
 */
public class MyCardActivity extends BaseActivity implements BuyLoadingView {
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.ll_memberImg)
    LinearLayout llMemberImg;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    /**
     * Shared by onResult and the tab clicks; each replaceData call swaps the adapter's whole data
     * set for one of the two lists.
     */
    private MemberCardAdapter cardAdapter;

    BuyPresenter presenter;

    /**
     * Filled only by onResult when status is 1, so both lists are empty until a successful response
     * arrives.
     */
    private List<MemberCard> usableCards = new ArrayList<MemberCard>();
    /**
     * Replaced by the parsed list on each successful reply and shown as is by the all tab.
     */
    private List<MemberCard> allCards = new ArrayList<MemberCard>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycard);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        EventBusUtils.registerIfAbsent(this);
        setTitleText("我的会员权益");
        presenter = new BuyPresenter(this);
        // The request is sent before cardAdapter exists; onResult calls replaceData on it, so the
        // reply must arrive after initView returns.
        presenter.loadMyCards();
        cardAdapter = new MemberCardAdapter(activity);
        FullyLinearLayoutManager llm = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCard.setLayoutManager(llm);
        rvCard.setAdapter(cardAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MyCouponEvent event) {
        String msg = event.getMessage();
        if (!StringUtils.isBlank(msg)) {
            // Other screens can close this one by posting a MyCouponEvent whose message is close;
            // any other message is ignored.
            if (msg.equals("close")) {
                finish();
            }
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            JSONObject obj = new JSONObject(response.string());
            // Example: status -97 shows the expired-login toast, opens LoginActivity and closes
            // this screen; -99, -98 or -96 only shows the busy toast and leaves the list as it
            // was.
            if (obj.getString("status").equals("-97")) {//未登录
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (obj.getString("status").equals("-99") ||
                    obj.getString("status").equals("-98") ||
                    obj.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (obj.getInt("status") == 1) {
                // Rebuilt on each reply so repeated loads don't duplicate usable cards. Example:
                // three cards with cardpack_state 1, 0, 1 give allCards of three and usableCards
                // of two.
                usableCards = new ArrayList<MemberCard>();
                allCards = JsonUtils.parseArray(obj.getString("data"), MemberCard.class);
                for (int i = 0; i < allCards.size(); i++) {
                    if (allCards.get(i).getCardpack_state() == 1) {
                        usableCards.add(allCards.get(i));
                    }
                }
                // Which view shows depends on allCards, so with cards present but none usable the
                // list is visible yet empty rather than showing the no-data view.
                if (allCards != null && allCards.size() > 0) {
                    llMemberImg.setVisibility(View.VISIBLE);
                    rvCard.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                    cardAdapter.replaceData(usableCards);
                } else {
                    rvCard.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any parse or read failure is only logged, with no toast and no switch to the no-data
            // view.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_titleEdit, R.id.ll_memberImg, R.id.tv_1, R.id.tv_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These two ids are bound for clicks but do nothing here.
            case R.id.ll_memberImg:
            case R.id.tv_titleEdit:
                break;
            case R.id.tv_1://可用
                // tv1 takes the white text and tv2 the highlight color; the all case below swaps
                // the two.
                tv2.setBackgroundResource(R.drawable.shape_f1f1f1_l);
                tv2.setTextColor(getResources().getColor(R.color.color_07d8b5));
                tv1.setBackgroundResource(R.drawable.shape_f1f1f1_r);
                tv1.setTextColor(getResources().getColor(R.color.color_white));

                cardAdapter.replaceData(usableCards);
                // Only the empty case changes visibility here; a non-empty list keeps whatever
                // visibility the last action set.
                if (usableCards.size() > 0) {

                } else {
                    rvCard.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_2://全部
                tv2.setBackgroundResource(R.drawable.shape_07d8b5_l);
                tv2.setTextColor(getResources().getColor(R.color.color_white));
                tv1.setBackgroundResource(R.drawable.shape_07d8b5_r);
                tv1.setTextColor(getResources().getColor(R.color.color_07d8b5));

                cardAdapter.replaceData(allCards);
                if (allCards.size() > 0) {
                    rvCard.setVisibility(View.VISIBLE);
                    llNodata.setVisibility(View.GONE);
                } else {
                    rvCard.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                }
                break;

        }
    }
}
