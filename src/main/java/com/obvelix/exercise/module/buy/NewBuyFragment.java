/*
 * Lists shops in a RecyclerView inside a pull-to-refresh frame. onCreateView inflates the layout,
 * binds views and runs setupViews, which asks HomePresenter for shops using the stored location,
 * configures the refresh frame and attaches NewBuyFragmentRefreshHandler and
 * NewBuyFragmentShopClickListener. onResult closes any refresh in progress and handles the
 * expired-login and busy statuses. For requestCode 10 with status 1 it puts the parsed shops into
 * the adapter. onDestroy detaches the presenter.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.module.buy.adapter.NewShopAdapter;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewBuyFragment extends BaseFragment implements HomeView {
    @BindView(R.id.sv_home_first)
    ScrollView svHomeFirst;
    @BindView(R.id.rv_shop_list)
    RecyclerView rvShopList;
    @BindView(R.id.ptr_home_gym)
    PtrClassicFrameLayout ptrHomeGym;


    HomePresenter presenter;
    List<Shop> shops;
    private NewShopAdapter adapter;


    private String searchKeyword = "";


    protected void setupViews() {
        presenter = new HomePresenter(this);
        // The request goes out before the adapter is created below; onResult calls replaceData on
        // it, so the reply must arrive after setupViews returns.
        presenter.getShopItem("", SharedPrefsUtils.getLocation(getActivity()));
        ptrHomeGym.setLastUpdateTimeRelateObject(this);
        // Resistance 1.7 makes the header move less than the finger, and a release after pulling
        // past 1.2 times the header height starts a refresh.
        ptrHomeGym.setResistance(1.7f);
        ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
        // Both durations are in milliseconds; the header takes 1000 to close after
        // refreshComplete.
        ptrHomeGym.setDurationToClose(200);
        ptrHomeGym.setDurationToCloseHeader(1000);
        ptrHomeGym.setPullToRefresh(false);
        // Keeps the header shown while refreshing instead of hiding it before refreshComplete.
        ptrHomeGym.setKeepHeaderWhenRefresh(true);
        ptrHomeGym.setPtrHandler(new NewBuyFragmentRefreshHandler(this));
        // A drag that moves mostly sideways does not start a pull.
        ptrHomeGym.disableWhenHorizontalMove(true);


        adapter = new NewShopAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvShopList.setLayoutManager(linearLayoutManager);
        rvShopList.setAdapter(adapter);

        adapter.setOnItemClickListener(new NewBuyFragmentShopClickListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_buy_new, null);
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onStart2() {
        dismissLoading();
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
        // Called before parsing so the refresh header closes even when the reply is an error
        // status or fails to parse.
        ptrHomeGym.refreshComplete();
        try {
            JSONObject obj = new JSONObject(response.string());
            // On -97 the hosting activity is finished, not just this fragment, after LoginActivity
            // is opened.
            if (obj.getString("status").equals("-97")) {//未登录
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            if (obj.getString("status").equals("-99") ||
                    obj.getString("status").equals("-98") ||
                    obj.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (obj.getInt("status") == 1) {
                if (requestCode == 10) {
                    shops = JsonUtils.parseArray(obj.getString("data"), Shop.class);
                    // When parsing gives null, the list becomes one placeholder shop with id 0,
                    // the 全部门店 name and an empty mappint. A non-null empty list leaves the
                    // adapter's previous shops in place.
                    if (shops == null) {
                        shops = new ArrayList<Shop>();
                        Shop shop = new Shop();
                        shop.setId(0);
                        shop.setShopname("全部门店");
                        shop.setMappint("");
                        shops.add(0, shop);
                        adapter.replaceData(shops);
                    } else {
                        if (shops != null && shops.size() > 0) {
                            adapter.replaceData(shops);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged; the refresh has already been closed above.
            e.printStackTrace();
        }
    }
    @Override
    public void loadData() {

    }

    @OnClick(R.id.tv_titleEdit)
    public void onViewClicked() {
    }
}
