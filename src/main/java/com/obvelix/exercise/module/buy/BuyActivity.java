/*
 * Shows the cards a shop sells in a vertical list and fills in the title bar and header text from
 * the server's answer. The shop id and name come from the "shopid" and "shopname" intent extras.
 * BuyPresenter sends the request and passes the raw body back through onResult. Every parsed
 * answer is stored in shared preferences under a key built from the shop id and then drawn by
 * renderData. When the device is offline at startup, the stored copy is drawn first, so the list
 * is not empty while the new request is pending.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.City;
import com.obvelix.exercise.model.MessageEvent;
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

public class BuyActivity extends BaseActivity implements BuyLoadingView {

    /**
     * Holds the list parsed from the last answer with status 1, the same list handed to the
     * adapter.
     */
    List<Card> cards;
    @BindView(R.id.rv_member_card)
    RecyclerView rvMemberCard;
    @BindView(R.id.tv_title_city)
    TextView tvTitleCity;
    @BindView(R.id.tv_title_shopName)
    TextView tvTitleShopName;
    private CardAdapter cardAdapter;
    private BuyPresenter presenter;
    /**
     * Starts as the "shopname" extra and is replaced by the answer's "shopname" field whenever
     * that field is present.
     */
    String shopName = "";
    /**
     * Stays 0 when the "shopid" extra is missing. A value of 0 stops onResume from reloading, and
     * any value that is not above 0 keeps the shop out of the cache and out of the request.
     */
    int shopId = 0;
    @BindView(R.id.llBuyHeader)
    LinearLayout llBuyHeader;
    /**
     * Holds the answer's "info" string split on commas. Only the first two parts are ever shown.
     */
    private String[] info;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView1)
    TextView textView1;

    /**
     * The adapter must be attached before the offline render below, because renderData replaces
     * the adapter's data.
     */
    protected void initView() {
        shopId = getIntent().getIntExtra("shopid", 0);
        shopName = getIntent().getStringExtra("shopname");
        showTipText("订单");
        setTitleText(shopName);
        cardAdapter = new CardAdapter(activity);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvMemberCard.setLayoutManager(layoutManager);
        rvMemberCard.setAdapter(cardAdapter);
        // When offline, the cached JSON is read back. If it cannot be parsed, object stays null
        // and renderData returns without drawing anything.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            JSONObject object = null;
            try {
                // The key matches the one written in onResult; for example, shop 12 uses
                // "MAIN_BUY_TAG12".
                object = new JSONObject(SharedPrefsUtils.getStringByKey(activity, "MAIN_BUY_NAME", "MAIN_BUY_TAG" + shopId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("mainbuyf2222", "setData: " + object);
            renderData(object, 0);
        }
        // The request is sent even when offline, and whatever comes back arrives through onResult.
        presenter = new BuyPresenter(this);
        presenter.loadCards(shopId);
        City city = ModelCacheUtils.loadCity();
        if (city != null) {
            // The city title is changed only when a city is cached and its name is not blank;
            // otherwise the layout's text stays.
            if (!StringUtils.isBlank((CharSequence) city.getName())) {
                tvTitleCity.setText(city.getName());
            }
        }

        cardAdapter.setOnItemClickListener(new BuyActivityItemClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind before initView, which reads the bound views.
        setContentView(R.layout.activity_buy);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clears the presenter's view, so its guarded request methods return early from now
            // on.
            presenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, but only for a known shop.
        if (shopId != 0) {
            presenter.loadCards(shopId);
        }
    }

    @OnClick({R.id.tv_title_city, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Both title actions are blocked with a toast while there is no network.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_city:
                launchActivity(ChooseCityActivity.class);
                break;
            case R.id.tv_title_right:
                launchActivity(OrderListActivity.class);
                break;
        }
    }


    /**
     * This callback and the next two are empty here, so the onFinish call that many presenter
     * methods make has no effect on this screen.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish() {

    }


    @Override
    public void onProgress(int progress) {

    }

    /**
     * Every parsed response is cached before rendering, error statuses included, so the offline
     * render replays whatever arrived last. The flag is ignored, and exceptions are printed and
     * answered with a busy toast.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int flag) {
        try {
            JSONObject jsonObject = null;
            // The response body is read once into a JSONObject. A malformed body throws, and the
            // catch below shows the busy toast.
            jsonObject = new JSONObject(response.string());

            SharedPrefsUtils.putStringByKey(activity, "MAIN_BUY_NAME", "MAIN_BUY_TAG" + shopId, jsonObject.toString());
            Log.d("mainbuyf", "requestSuccess: " + jsonObject);
            Log.d("mainbuyf", "requestSuccess11: " + jsonObject.toString());
            Log.d("mainbuyf111", "requestSuccess: " + SharedPrefsUtils.getStringByKey(activity, "MAIN_BUY_NAME", "MAIN_BUY_TAG" + shopId));
            renderData(jsonObject, 0);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }
    }

    private void renderData(JSONObject jsonObject, int flag) {
        // A null object comes from a missing or unreadable cache entry and is ignored.
        if (jsonObject == null) {
            return;
        }
        try {
            // 登录过期，提示重新登录
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                // Posts a MessageEvent carrying "myclose" on the default EventBus, then finishes
                // this screen after opening login.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent("myclose"));
                activity.finish();

            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else {
                // Any status other than the three error codes is read as an int. A non-numeric
                // status throws JSONException, which is only printed.
                int status = jsonObject.getInt("status");
                String msg = "";
                if (jsonObject.has("msg")) {
                    msg = jsonObject.getString("msg");
                }
                if (status == 1) {
                    cards = JsonUtils.parseArray(jsonObject.getString("data"), Card.class);
                    Log.d("requestSuccess", "requestSuccess: " + cards);
                    // A null or empty data list leaves the adapter showing whatever it held
                    // before.
                    if (cards != null && cards.size() > 0) {
                        cardAdapter.replaceData(cards);
                    }
                    // A "shopname" field always resets the title. A non-blank name also fills the
                    // header and, for a positive shop id, is cached as a Shop.
                    if (jsonObject.has("shopname")) {
                        shopName = jsonObject.getString("shopname");
                        setTitleText(shopName);
                        if (!StringUtils.isBlank((CharSequence) shopName)) {
                            tvTitleShopName.setText(shopName);
                            if (shopId > 0) {
                                Shop shops = new Shop();
                                shops.setShopid(shopId);
                                shops.setShopname(shopName);
                                ModelCacheUtils.saveShop(shops);
                            }
                        }
                    }

                    // If the "info" field is missing, an exception is thrown and caught, so the
                    // header text is not updated. For "a,b,c", textView shows "a", textView1 shows
                    // "b", and "c" is dropped.
                    info = jsonObject.getString("info").split(",");
                    Log.e("info", "setData: " + jsonObject.getString("info") + "===" + info);
                    if (info != null && info.length > 0) {
                        if (info.length == 1) {
                            textView.setText(info[0]);
                            textView.setVisibility(View.VISIBLE);
                            textView1.setVisibility(View.GONE);
                        } else if (info.length == 2) {
                            textView.setText(info[0]);
                            textView1.setText(info[1]);
                            textView.setVisibility(View.VISIBLE);
                            textView1.setVisibility(View.VISIBLE);
                        } else {
                            textView.setText(info[0]);
                            textView1.setText(info[1]);
                            textView.setVisibility(View.VISIBLE);
                            textView1.setVisibility(View.VISIBLE);
                        }
                    } else {
                        textView.setVisibility(View.GONE);
                        textView1.setVisibility(View.GONE);
                    }

                } else {
                    if (msg != null) {
                        // For any status other than 1, msg is shown as a toast. msg is "" when the
                        // answer has no "msg" field.
                        ToastUtils.showToast(this, msg);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
