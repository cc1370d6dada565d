/*
 * Shows a list of cards in a RecyclerView and a one- or two-line notice, filled from BuyPresenter
 * responses that arrive through the BuyLoadingView callbacks. Each response in onResult is stored
 * as a JSON string in shared preferences and then passed to setData. When there is no connection,
 * initView replays that stored string, so the last parsed response is shown offline. setData is
 * the one place in this file that turns a response into UI state: it handles error statuses, fills
 * the adapter, caches the shop name and splits the notice text. Cards are requested with shop id 0
 * on view creation, on resume and when the fragment is shown again, and with the cached shop id
 * only from loadData.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.City;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.buy.adapter.CardAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyFragment extends BaseFragment implements BuyLoadingView {
    private BuyPresenter presenter;
    private CardAdapter cardAdapter;
    /**
     * Holds the last response's "info" field split on commas; at most the first two parts are
     * shown.
     */
    private String[] infoParts;
    @BindView(R.id.rv_member_card)
    RecyclerView rvMemberCard;
    @BindView(R.id.ll_buy_header)
    LinearLayout llBuyHeader;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView1)
    TextView textView1;
    /**
     * Holds the last list parsed in setData; stays null until a status-1 response has been parsed.
     */
    List<Card> cards;
    String shopName = "";
    /**
     * Set only by loadData from the cached shop and 0 otherwise; setData saves a shop only when
     * this is positive.
     */
    int shopId = 0;
    @Override
    public void loadData() {
        Shop shop = ModelCacheUtils.loadShop();
        if (shop != null && !(StringUtils.isBlank(shop.getShopname())))
        {
            shopId = shop.getShopid();
            presenter.loadCards(shopId);
        }
    }

    protected void initView() {
        cardAdapter = new CardAdapter(activity);

        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        rvMemberCard.setLayoutManager(fullyLinearLayoutManager);
        rvMemberCard.setAdapter(cardAdapter);
        // Without a connection, show the last cached response
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            JSONObject jsonObj = null;
                try {
                    // If the stored string does not parse, jsonObj stays null and setData returns
                    // at once, so the list and notice stay empty.
                    jsonObj = new JSONObject(SharedPrefsUtils.getStringByKey(activity, "MAIN_BUY_NAME", "MAIN_BUY_TAG"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("mainbuyf2222", "setData: "+jsonObj);
                setData(jsonObj, 0);
        }


        // The presenter is created only after the offline replay, which uses setData alone;
        // loadCards(0) is then requested whether or not a connection was found.
        presenter = new BuyPresenter(this);
        presenter.loadCards(0);
        City city = ModelCacheUtils.loadCity();
        if (city != null) {
            StringUtils.isBlank(city.getName());
        }
        // Item taps go to BuyFragmentItemClickListener, which is given this fragment.
        cardAdapter.setOnItemClickListener(new BuyFragmentItemClickListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout parameters are not
        // resolved against container; ButterKnife.bind must run after inflation and before
        // initView, which uses the bound views.
        rootView = inflater.inflate(R.layout.home_fragment, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is created in initView, so this check covers a view destroyed before initView
        // completed.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-requests with shop id 0 each time the fragment becomes visible again through
        // show/hide switching.
        if (!hidden) {
            presenter.loadCards(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also requests with shop id 0, so on first display there is one request from initView and
        // a second one here.
        presenter.loadCards(0);
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissLoading();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int code) {
        try {
            // A body read or JSON parse failure lands in the catch, which shows the busy toast and
            // leaves the views as they were.
            JSONObject jsonObj = new JSONObject(response.string());
            // The response is stored before setData checks its status, so error responses are
            // cached too and the offline path replays whatever arrived last.
            SharedPrefsUtils.putStringByKey(activity, "MAIN_BUY_NAME", "MAIN_BUY_TAG", jsonObj.toString());
            Log.d("mainbuyf","requestSuccess: "+jsonObj);
            Log.d("mainbuyf","requestSuccess11: "+jsonObj.toString());
            Log.d("mainbuyf111","requestSuccess: "+SharedPrefsUtils.getStringByKey(activity, "MAIN_BUY_NAME", "MAIN_BUY_TAG"));
            setData(jsonObj, 0);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }
    }

    @OnClick({R.id.tv_title, R.id.tv_order_list})
    public void onViewClicked(View view) {
        // Neither header action launches anything without a connection; a toast is shown instead.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title:
                launchActivity(ChooseCityActivity.class);
                break;
            case R.id.tv_order_list:
                launchActivity(OrderListActivity.class);
                break;
        }
    }

    @Override
    public void onProgress(int progress) {

    }


    /**
     * The status is compared as a string for the error codes, then read with getInt, which also
     * accepts a numeric string such as "1". A missing "status", "data" or "info" key throws
     * JSONException, caught at the end, so any views not yet updated keep their old content.
     */
    private void setData(JSONObject jsonObj, int flag) {
        if (jsonObj == null) {
            return;
        }
        try {
            // "-97" shows an expiry toast, opens LoginActivity and finishes the host activity, not
            // only this fragment.
            if (jsonObj.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (jsonObj.getString("status").equals("-99") || jsonObj.getString("status").equals("-98") || jsonObj.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // Any status other than these codes and 1 changes nothing.
            if (jsonObj.getInt("status") == 1) {
                cards = JsonUtils.parseArray(jsonObj.getString("data"), Card.class);
                Log.d("requestSuccess", "requestSuccess: "+cards);

                // A null or empty list keeps what the adapter showed before, such as the offline
                // replay.
                if (cards != null && cards.size() > 0) {
                    cardAdapter.replaceData(cards);
                }
                if (jsonObj.has("shopname")) {
                    shopName = jsonObj.getString("shopname");
                    // Because shopId stays 0 until loadData sets it, nothing is saved before then;
                    // afterwards any status-1 response with a non-blank shopname is saved under
                    // that id.
                    if (!StringUtils.isBlank(shopName) && shopId > 0) {
                        Shop shop_temp = new Shop();
                        shop_temp.setShopid(shopId);
                        shop_temp.setShopname(shopName);
                        ModelCacheUtils.saveShop(shop_temp);
                    }
                }
                //加载数据
                infoParts = jsonObj.getString("info").split(",");
                Log.e("info", "setData: "+jsonObj.getString("info")+"==="+infoParts);
                // Worked example: "a,b,c" gives three parts and shows a and b; "a," gives one part
                // because split drops trailing empty strings, so textView1 is hidden.
                if (infoParts != null && infoParts.length > 0) {
                    // 更新TextView中的文本
                    if (infoParts.length == 1) {
                        textView.setText(infoParts[0]);
                        textView.setVisibility(View.VISIBLE);
                        textView1.setVisibility(View.GONE);
                    } else  if (infoParts.length == 2) {
                        textView.setText(infoParts[0]);
                        textView1.setText(infoParts[1]);
                        textView.setVisibility(View.VISIBLE);
                        textView1.setVisibility(View.VISIBLE);
                    } else {
                        textView.setText(infoParts[0]);
                        textView1.setText(infoParts[1]);
                        textView.setVisibility(View.VISIBLE);
                        textView1.setVisibility(View.VISIBLE);
                    }

                }else {
                    // Reached when "info" holds only commas, e.g. "," splits to no parts, and both
                    // lines are hidden.
                    textView.setVisibility(View.GONE);
                    textView1.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



}
