/*
 * Shows a shop's card types as up to four tabs and lists the cards of the selected type. Every
 * onResume asks HomePresenter for the shop's card list. onResult parses the list, shows one named
 * tab per entry for the first four, and binds the entry whose index matches cardType. Tapping a
 * tab stores its index in cardType, highlights it, shows the spinner only for a type named "包月私教",
 * and rebinds from the cached newCards. bindCard fills the name, memo and adapter, or shows the
 * no-data layout when the type has no cards.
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

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AddRessActivity extends BaseActivity implements HomeView {

    @BindView(R.id.tv_card_title) RelativeLayout rvTitle;
    @BindView(R.id.newcfd_top_title_scroll)
    HorizontalScrollView newcfdTopTitleScroll;
    @BindView(R.id.newcfd_top_title_horizontal)
    LinearLayout newcfdTopTitleHorizontal;
    @BindView(R.id.rv_card) RecyclerView rvCard;
    @BindView(R.id.s_p)
    Spinner sp;
    @BindView(R.id.tv_card_name) TextView cardName;
    @BindView(R.id.tv_card_memo) TextView cardMemo;
    @BindView(R.id.tv_hint) TextView tv_hint;
    @BindView(R.id.ll_nodata) LinearLayout ll_nodata;
    @BindView(R.id.lin_type) LinearLayout linType;

    @BindView(R.id.tv_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title_edit) TextView tvTitleEdit;

    @BindView(R.id.tv_banka)
    TextView tvCardType;
    @BindView(R.id.tv_banka1)
    TextView tvCardType1;
    @BindView(R.id.tv_banka2)
    TextView tvCardType2;
    @BindView(R.id.tv_banka3)
    TextView tvCardType3;

    /**
     * Cards of the type that is currently bound; replaced on every bindCard.
     */
    List<Card> cards;
    /**
     * Last parsed card-type list; null until the first response with status 1. Tabs read it by
     * their index.
     */
    private List<NewCard> newCards;
    int shopId;
    String shopName;
    private HomePresenter presenter;
    /**
     * Index of the selected tab as a string, "0" to "3". It survives reloads, so onResult rebinds
     * the same tab after each refresh.
     */
    private String cardType="0";
    NewCardApter cardAdapter;
    /**
     * Name of the bound type; bindCard also passes it to the adapter.
     */
    private String selectedCardName = "";
    List<Card> pendingCards;

    /**
     * HomeView callbacks this screen does not act on.
     */
    @Override
    public void onFinish() {}

    @Override
    public void onStart2() {}

    @Override
    public void onProgress(int progress) {}

    /**
     * Returns all four tabs to the unselected line background and black text; each caller then
     * highlights one.
     */
    private void resetCardTypeTabs() {
        tvCardType.setBackgroundResource(R.drawable.bg_line1);
        tvCardType.setTextColor(this.activity.getResources().getColor(R.color.black));

        tvCardType1.setBackgroundResource(R.drawable.bg_line1);
        tvCardType1.setTextColor(this.activity.getResources().getColor(R.color.black));

        tvCardType2.setBackgroundResource(R.drawable.bg_line1);
        tvCardType2.setTextColor(this.activity.getResources().getColor(R.color.black));

        tvCardType3.setBackgroundResource(R.drawable.bg_line1);
        tvCardType3.setTextColor(this.activity.getResources().getColor(R.color.black));
    }

    protected void initView() {
        // A missing extra gives shop id 0, which is still sent to the presenter as "0".
        shopId= getIntent().getIntExtra("shopid", 0);
        shopName= getIntent().getStringExtra("shopname");
        cards = new ArrayList<Card>();
        cardAdapter = new NewCardApter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        rvCard.setLayoutManager(layoutManager);
        rvCard.setAdapter(cardAdapter);
        presenter=new HomePresenter(this);
        pendingCards = new ArrayList<>();
        // Card clicks and spinner selections are handled by separate listener classes that receive
        // this activity.
        cardAdapter.setOnItemClickListener(new AddressCardClickListener(this));
        sp.setOnItemSelectedListener(new AddressSpinnerListener(this));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addr);
        ButterKnife.bind(this);
        // initView needs the ButterKnife fields bound first.
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already created the presenter, so the list reloads each time the screen
        // returns to the foreground, for example after another screen closes.
        if(presenter != null){
            Log.e("NINEEXERCISE", "onResume: " + cardType);
            this.presenter.getShopCardList(""+shopId);
        }
    }

    /**
     * Back and title-edit are handled by the if chain and then fall through to the switch default.
     * Each tab sets cardType "0" to "3" and highlights itself. It binds from the cached list if
     * one exists and otherwise reloads.
     */
    @OnClick({R.id.tv_back, R.id.tv_title_edit,R.id.tv_banka, R.id.tv_banka1, R.id.tv_banka2, R.id.tv_banka3})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int viewId = view.getId();
        if (viewId == R.id.tv_back) {
            finish();
        } else if (viewId == R.id.tv_title_edit) {
            launchActivity(OrderListActivity.class);
        }
        switch (viewId) {
            case R.id.tv_banka:
                this.cardType="0";
                this.resetCardTypeTabs();
                if (this.newCards.get(0).getName().equals("包月私教")) {
                    this.sp.setVisibility(View.VISIBLE);
                } else {
                    this.sp.setVisibility(View.GONE);
                }
                this.tvCardType.setBackgroundResource(R.drawable.bg_line_red);
                this.tvCardType.setTextColor(this.activity.getResources().getColor(R.color.appColor));
                // With a cached list, the tab binds at once; otherwise a reload lets onResult bind
                // by the new cardType.
                if (this.newCards != null && this.newCards.size() > 0) {
                    this.bindCard(this.newCards, 0);
                    return;
                }
                this.presenter.getShopCardList(this.shopId + "");
                return;
            case R.id.tv_banka1:
                this.cardType="1";
                this.resetCardTypeTabs();
                if (this.newCards.get(1).getName().equals("包月私教")) {
                    this.sp.setVisibility(View.VISIBLE);
                } else {
                    this.sp.setVisibility(View.GONE);
                }
                this.tvCardType1.setBackgroundResource(R.drawable.bg_line_red);
                this.tvCardType1.setTextColor(this.activity.getResources().getColor(R.color.appColor));
                if (this.newCards != null && this.newCards.size() > 0) {
                    this.bindCard(this.newCards, 1);
                    return;
                }
                this.presenter.getShopCardList(this.shopId + "");
                return;
            case R.id.tv_banka2:
                this.cardType="2";
                // The spinner check comes before the tab reset here, which gives the same result
                // because the reset touches only tab styles.
                if (this.newCards.get(2).getName().equals("包月私教")) {
                    this.sp.setVisibility(View.VISIBLE);
                } else {
                    this.sp.setVisibility(View.GONE);
                }
                this.resetCardTypeTabs();
                this.tvCardType2.setBackgroundResource(R.drawable.bg_line_red);
                this.tvCardType2.setTextColor(this.activity.getResources().getColor(R.color.appColor));
                if (this.newCards != null && this.newCards.size() > 0) {
                    this.bindCard(this.newCards, 2);
                    return;
                }
                this.presenter.getShopCardList(this.shopId + "");
                return;
            case R.id.tv_banka3:
                this.cardType="3";
                if (this.newCards.get(3).getName().equals("包月私教")) {
                    this.sp.setVisibility(View.VISIBLE);
                } else {
                    this.sp.setVisibility(View.GONE);
                }
                this.resetCardTypeTabs();
                this.tvCardType3.setBackgroundResource(R.drawable.bg_line_red);
                this.tvCardType3.setTextColor(this.activity.getResources().getColor(R.color.appColor));
                if (this.newCards != null && this.newCards.size() > 0) {
                    this.bindCard(this.newCards, 3);
                    return;
                }
                this.presenter.getShopCardList(this.shopId + "");
                return;
            default:
        }
    }

    @Override
    public void onResult(ResponseBody response, int task) {
        try {
            // The body can be read only once, so it is read into res before any parsing.
            String res = response.string();
            JSONObject jSONObject = new JSONObject(res);
            // The toast tells the user the login has expired; the login screen opens and this
            // screen closes.
            if (jSONObject.getString("status").equals("-97")) {
                ToastUtils.showToast(this, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // Three further codes show a server-busy toast and stop without changing the list.
            if (jSONObject.getString("status").equals("-99") || jSONObject.getString("status").equals("-98") || jSONObject.getString("status").equals("-96")) {
                ToastUtils.showToast(this.activity, "服务器繁忙，请稍后再试");
                return;
            }
            // The status is read again as an int after the string checks; a non-numeric status
            // throws and is caught at the end.
            int status = jSONObject.getInt("status");
            String msg = "";
            // msg is optional and defaults to an empty string.
            if (jSONObject.has("msg")) {
                msg = jSONObject.getString("msg");
            }
            int index;
            if (status == 1) {
                this.newCards = JsonUtils.parseArray(jSONObject.getString("data"), NewCard.class);
                if (this.newCards != null) {
                    // All four tabs are hidden first so a shorter list leaves no stale tab. Two
                    // entries show tabs 0 and 1 only, and any entry past index 3 gets no tab.
                    this.tvCardType1.setVisibility(View.GONE);
                    this.tvCardType2.setVisibility(View.GONE);
                    this.tvCardType3.setVisibility(View.GONE);
                    this.tvCardType.setVisibility(View.GONE);
                    for (index = 0; index < this.newCards.size(); index++) {
                        switch (index) {
                            default:
                                break;
                            case 3:
                                this.tvCardType3.setVisibility(View.VISIBLE);
                                this.tvCardType3.setText(this.newCards.get(index).getNewName());
                                break;
                            case 2:
                                this.tvCardType2.setVisibility(View.VISIBLE);
                                this.tvCardType2.setText(this.newCards.get(index).getNewName());
                                break;
                            case 1:
                                this.tvCardType1.setVisibility(View.VISIBLE);
                                this.tvCardType1.setText(this.newCards.get(index).getNewName());
                                break;
                            case 0:
                                this.tvCardType.setVisibility(View.VISIBLE);
                                this.tvCardType.setText(this.newCards.get(index).getNewName());
                        }
                        // Binds only the entry matching the stored tab. cardType "1" with three
                        // entries binds entry 1; cardType "3" with three entries binds nothing, so
                        // the earlier content stays on screen.
                        if (!this.cardType.equals(index + "")) continue;
                        this.bindCard(this.newCards, index);
                    }
                    return;
                }
            } else {
                // Any status other than 1 toasts the server's msg, which may be empty.
                ToastUtils.showToast(this, msg);
            }
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
    /**
     * i must be a valid index into newCards.
     */
    private void bindCard(List<NewCard> newCards, int i) {

        cardName.setText(newCards.get(i).getNewName());
        cardMemo.setText(newCards.get(i).getMemo());
        cards=newCards.get(i).getCardItem();
        // The hint reads "暂无" followed by the type name and is seen in the no-data layout.
        tv_hint.setText("暂无" + newCards.get(i).getNewName());
        selectedCardName = newCards.get(i).getNewName();
        // The adapter gets the type name before its data is replaced.
        cardAdapter.setCardType(selectedCardName);
        // A null or empty list switches to the no-data layout and leaves the adapter's old data
        // unreplaced, only hidden.
        if (cards != null && cards.size() > 0) {
            rvCard.setVisibility(View.VISIBLE);
            ll_nodata.setVisibility(View.GONE);
            cardAdapter.replaceData(cards);
        }else{
            ll_nodata.setVisibility(View.VISIBLE);
            rvCard.setVisibility(View.GONE);
        }
    }


}
