/*
 * Shows a shop's cards grouped into up to four tabs. The shop id arrives as an intent extra, and
 * every onResume asks HomePresenter for the shop's card groups. onResult parses them into
 * newCards, labels and reveals one tab per group, and draws the group whose position matches
 * cardType. Tapping a tab stores its position in cardType, restyles the tabs and redraws from the
 * cached newCards, or re-requests the list if nothing is cached yet. showCard does all the
 * drawing: it fills the header and hint, passes the group name to the adapter, and shows either
 * the list or the empty panel.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.NewCard;
import com.obvelix.exercise.module.buy.OrderListActivity;
import com.obvelix.exercise.module.buy.adapter.NewCardApter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import okhttp3.ResponseBody;

/**
 * 首页卡页
 */
public class NewCardActivity extends BaseActivity implements HomeView {
    private HomePresenter presenter;
    /**
     * Items of the group now on screen; showCard replaces this with the chosen group's own list.
     */
    List<Card> cardItems;
    NewCardApter cardAdapter;
    int shopId;   //门店id
    String shopName;//门店名称
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.card_name)
    TextView cardName;
    @BindView(R.id.card_memo)
    TextView cardMemo;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_type1)
    TextView tvCardType1;
    @BindView(R.id.tv_card_type2)
    TextView tvCardType2;
    @BindView(R.id.tv_card_type3)
    TextView tvCardType3;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(2131297187)
    TextView tv_hint;
    @BindView(R.id.lin_type)
    LinearLayout linType;
    @BindView(R.id.newcfd_top_title_horizontal)
    LinearLayout newcfdTopTitleHorizontal;
    @BindView(R.id.newcfd_top_title_scroll)
    HorizontalScrollView newcfdTopTitleScroll;
    @BindView(R.id.sp)
    Spinner sp;
    /**
     * One-based position of the selected tab as a string, "1" to "4". It starts at "1" so the
     * first response draws the first group, and onResult compares it with i + 1 to pick the group
     * to draw.
     */
    private String cardType = "1";
    /**
     * Card groups from the last successful response, in tab order, and null until one arrives. The
     * group at index i belongs to the tab whose cardType is i + 1.
     */
    private List<NewCard> newCards;
    /**
     * Display name of the group last passed to showCard, which is also handed to the adapter.
     */
    private String cardTypeName = "";

    /**
     * Returns all four tabs to the unselected background and text colour. Callers run it before
     * highlighting the tapped tab, because running it afterwards would clear that highlight.
     */
    private void resetTabStyle() {
        tvCardType.setBackgroundResource(R.drawable.item_card_normal_bg);
        tvCardType.setTextColor(activity.getResources().getColor(R.color.text_card_not_select));
        tvCardType1.setBackgroundResource(R.drawable.item_card_normal_bg);
        tvCardType1.setTextColor(activity.getResources().getColor(R.color.text_card_not_select));
        tvCardType2.setBackgroundResource(R.drawable.item_card_normal_bg);
        tvCardType2.setTextColor(activity.getResources().getColor(R.color.text_card_not_select));
        tvCardType3.setBackgroundResource(R.drawable.item_card_normal_bg);
        tvCardType3.setTextColor(activity.getResources().getColor(R.color.text_card_not_select));
    }

    protected void initView() {
        // Defaults to 0 when the extra is absent. It is sent to getShopCardList as a decimal string,
        // e.g. 12 becomes "12".
        shopId = getIntent().getIntExtra("shopid", 0);
        shopName = getIntent().getStringExtra("shopname");
        cardItems = new ArrayList<>();
        cardAdapter = new NewCardApter(this);
        // A vertical, non-reversed layout stacks the selected group's rows from top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCard.setLayoutManager(manager);
        rvCard.setAdapter(cardAdapter);
        // Created here, during onCreate, so it already exists when onResume checks it.
        presenter = new HomePresenter(this);
        tempCards = new ArrayList<>();
        // Both listeners receive the activity itself, and their handling lives in those classes.
        cardAdapter.setOnItemClickListener(new NewCardItemClickListener(this));
        sp.setOnItemSelectedListener(new NewCardSpinnerListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_card);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back to the foreground, not only on first open.
        // cardType is kept across this, so onResult redraws the tab that was selected.
        if (presenter != null) {
            Log.e("NINEEXERCISE", "onResume: " + cardType);
            presenter.getShopCardList(shopId + "");
        }
    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_edit, R.id.tv_card_type, R.id.tv_card_type1, R.id.tv_card_type2, R.id.tv_card_type3})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The four tab cases follow the same steps: set cardType to the tab's one-based position,
        // reset every tab's style, show the spinner only if the group at that position is named
        // 包月私教, highlight the tab, then draw from the cache or re-request. For example, tapping
        // tv_card_type2 sets cardType "3" and draws newCards.get(2).
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_edit:
                //我的订单
                launchActivity(OrderListActivity.class);
                break;
            case R.id.tv_card_type:
                cardType = "1";
                resetTabStyle();
                // The size check guards get(0), and with no cached groups the spinner stays
                // hidden.
                if (newCards != null && newCards.size() > 0 && newCards.get(0).getName().equals("包月私教")) {
                    sp.setVisibility(View.VISIBLE);
                } else {
                    sp.setVisibility(View.GONE);
                }
                tvCardType.setBackgroundResource(R.drawable.item_card_select_bg);
                tvCardType.setTextColor(activity.getResources().getColor(R.color.white));
                if (newCards != null && newCards.size() > 0) {
                    showCard(newCards, 0);
                } else {
                    presenter.getShopCardList(shopId + "");
                }
                break;
            case R.id.tv_card_type1:
                cardType = "2";
                resetTabStyle();
                if (newCards != null && newCards.size() > 1 && newCards.get(1).getName().equals("包月私教")) {
                    sp.setVisibility(View.VISIBLE);
                } else {
                    sp.setVisibility(View.GONE);
                }
                tvCardType1.setBackgroundResource(R.drawable.item_card_select_bg);
                tvCardType1.setTextColor(activity.getResources().getColor(R.color.white));
                if (newCards != null && newCards.size() > 0) {
                    showCard(newCards, 1);
                } else {
                    presenter.getShopCardList(shopId + "");

                }
                break;
            case R.id.tv_card_type2:
                cardType = "3";
                if (newCards != null && newCards.size() > 2 && newCards.get(2).getName().equals("包月私教")) {
                    sp.setVisibility(View.VISIBLE);
                } else {
                    sp.setVisibility(View.GONE);
                }
                resetTabStyle();
                tvCardType2.setBackgroundResource(R.drawable.item_card_select_bg);
                tvCardType2.setTextColor(activity.getResources().getColor(R.color.white));
                if (newCards != null && newCards.size() > 0) {
                    showCard(newCards, 2);
                } else {
                    presenter.getShopCardList(shopId + "");
                }
                break;
            case R.id.tv_card_type3:
                cardType = "4";
                if (newCards != null && newCards.size() > 3 && newCards.get(3).getName().equals("包月私教")) {
                    sp.setVisibility(View.VISIBLE);
                } else {
                    sp.setVisibility(View.GONE);
                }
                resetTabStyle();
                tvCardType3.setBackgroundResource(R.drawable.item_card_select_bg);
                tvCardType3.setTextColor(activity.getResources().getColor(R.color.white));
                if (newCards != null && newCards.size() > 0) {
                    showCard(newCards, 3);
                } else {
                    presenter.getShopCardList(shopId + "");
                }
                break;
        }
    }

    List<Card> tempCards;

    /**
     * The loading callbacks here and below are left empty, so no progress is shown for the
     * request.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onResult(ResponseBody response, int type) {
        try {
            String parSe = response.string();
            JSONObject object = new JSONObject(parSe);
            // Status is read as a string first so these codes can be matched before getInt. Status
            // -97 opens the login screen and closes this one.
            if (object.getString("status").equals("-97")) {//用户的账户信息已过期
                ToastUtils.show(this, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // These three codes only show a generic busy message and change nothing else on
            // screen.
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            int status = object.getInt("status");
            String msg = "";
            // msg is optional; when the key is absent the failure toast below gets an empty text.
            if (object.has("msg")) {
                msg = object.getString("msg");
            }
            if (status == 1) {
                // Replaces the cache on every successful reply, so later tab taps use the fresh
                // list.
                newCards = JsonUtils.parseArray(object.getString("data"), NewCard.class);
                if (newCards != null) {
                    // All four tabs are hidden first and then one is revealed per group in the
                    // loop. With two groups only the first two tabs stay visible, and groups past
                    // the fourth get no tab.
                    tvCardType1.setVisibility(View.GONE);
                    tvCardType2.setVisibility(View.GONE);
                    tvCardType3.setVisibility(View.GONE);
                    tvCardType.setVisibility(View.GONE);
                    for (int i = 0; i < newCards.size(); i++) {
                        switch (i) {
                            case 0:
                                tvCardType.setVisibility(View.VISIBLE);
                                tvCardType.setText(newCards.get(i).getNewName());
                                break;
                            case 1:
                                tvCardType1.setVisibility(View.VISIBLE);
                                tvCardType1.setText(newCards.get(i).getNewName());
                                break;
                            case 2:
                                tvCardType2.setVisibility(View.VISIBLE);
                                tvCardType2.setText(newCards.get(i).getNewName());
                                break;
                            case 3:
                                tvCardType3.setVisibility(View.VISIBLE);
                                tvCardType3.setText(newCards.get(i).getNewName());
                                break;
                        }
                        // Draws the selected tab's group; for i = 1 the test is cardType equal to
                        // "2". If cardType points past the last group, nothing is drawn and the
                        // previous content stays.
                        if (cardType.equals(i + 1 + "")) {
                            showCard(newCards, i);
                        }
                    }
                }
            } else {
                ToastUtils.show(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示各类课卡
     *
     * @param newCards
     * @param pos
     */
    private void showCard(List<NewCard> newCards, int pos) {
        // pos must be a valid index into newCards. The adapter gets the group name before
        // replaceData, so the rows it binds see the new type.
        cardName.setText(newCards.get(pos).getNewName());
        cardMemo.setText(newCards.get(pos).getMemo());
        cardItems = newCards.get(pos).getCardItem();
        tv_hint.setText("暂无" + newCards.get(pos).getNewName());
        cardTypeName = newCards.get(pos).getNewName();
        cardAdapter.setCardType(cardTypeName);
        // A null or empty item list shows ll_nodata with the hint "暂无" plus the group name and
        // hides the list; the adapter keeps its old data.
        if (cardItems != null && cardItems.size() > 0) {
            rvCard.setVisibility(View.VISIBLE);
            ll_nodata.setVisibility(View.GONE);
            cardAdapter.replaceData(cardItems);
        } else {
            ll_nodata.setVisibility(View.VISIBLE);
            rvCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }
}
