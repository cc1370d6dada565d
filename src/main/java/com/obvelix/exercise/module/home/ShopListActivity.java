/*
 * Shows a vertical list of shops inside a pull-to-refresh frame; a HomePresenter requests the list
 * using the location stored in SharedPrefsUtils. onCreate inflates the layout, binds the views and
 * then calls initView, which starts the request, configures the refresh frame and attaches the
 * adapter. The presenter reports back through the HomeView callbacks. onResult parses the JSON,
 * turns expired-login and server-busy statuses into messages, and on success for request code 110
 * replaces the adapter's data. Both onProgress and onResult end any running refresh animation, and
 * onDestroy detaches the presenter.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.buy.adapter.NewShopAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ShopListActivity extends BaseActivity implements HomeView {
    @BindView(R.id.sv_home_first)
    ScrollView svHomeFirst;
    @BindView(R.id.ptr_home_gym)
    PtrClassicFrameLayout ptrHomeGym;
    @BindView(R.id.rv_shop_list)
    RecyclerView rvShopList;
    @BindView(R.id.img)
    ImageView img;
    HomePresenter presenter;

    NewShopAdapter adapter;
    /**
     * Holds the last non-empty list received; a response whose shop array parses to null or empty
     * leaves it and the adapter unchanged.
     */
    List<Shop> shops;
    private int shopId;
    String shopName;

    protected void initView() {
        Log.e("initView", "initView: 修改之后");
        setTitleText("场馆列表");
        // When the extras are absent, shopId falls back to 0 and shopName is null.
        shopId = getIntent().getIntExtra("shopid", 0);
        shopName = getIntent().getStringExtra("shopname");

        presenter = new HomePresenter(this);
        // onResult uses adapter, which is only created further down in this method, so the reply
        // must not be delivered synchronously inside this call.
        presenter.getShopList(SharedPrefsUtils.getLocation(ShopListActivity.this));

        ptrHomeGym.setLastUpdateTimeRelateObject(this);
        // The header moves 1/1.7 of the finger's travel, and a refresh fires once the pull reaches
        // 1.2 times the header height. Because setPullToRefresh is false, that refresh fires on
        // release rather than at that point.
        ptrHomeGym.setResistance(1.7f);
        ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrHomeGym.setDurationToClose(200);
        ptrHomeGym.setDurationToCloseHeader(1000);
        ptrHomeGym.setPullToRefresh(false);
        ptrHomeGym.setKeepHeaderWhenRefresh(true);
        ptrHomeGym.setPtrHandler(new ShopListActivityRefreshHandler(this));
        ptrHomeGym.disableWhenHorizontalMove(true);

        adapter = new NewShopAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        rvShopList.setLayoutManager(manager);
        rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShopListActivityItemClickListener(this));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and binding must happen before initView,
        // because initView uses the bound views at once.
        setContentView(R.layout.activity_shoplist);
        ButterKnife.bind(this);

        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only created in initView, so this check covers an activity destroyed before
        // initView ran.
        if (presenter!=null){
        presenter.detach();}
    }

    @Override
    public void onProgress(int progress) {
        ptrHomeGym.refreshComplete();

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish() {


    }

    @Override
    public void onResult(ResponseBody response, int method) {
        // Called before parsing, so the header closes even when the body cannot be read or parsed.
        ptrHomeGym.refreshComplete();

        JSONObject jsonObject = null;
        try {
            // response.string() consumes the body, so it is read only once. A missing status key
            // or malformed JSON ends in the catch below, with no message shown to the user.
            jsonObject = new JSONObject(response.string());
            // getString converts a numeric status to text, so a status of -97 also matches "-97"
            // here.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // Checked as an int, so both 1 and "1" pass; any other status not handled above falls
            // through without feedback.
            if (jsonObject.getInt("status") == 1) {
                switch (method) {
                    case 110: {

                        List<Shop> parsed = JsonUtils.parseArray(jsonObject.getString("shop"), Shop.class);
                        if (parsed != null && parsed.size() > 0) {
                            shops = parsed;
                            adapter.replaceData(shops);
                        }
                        // A "last" key in the response hides img. Once hidden, nothing in this
                        // class shows it again.
                        if(jsonObject.has("last")){
                            img.setVisibility(View.GONE);
                        }

                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
