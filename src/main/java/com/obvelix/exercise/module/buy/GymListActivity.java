/*
 * Shows a list of shops for choosing where to book a lesson. initView reads the city and request
 * extras, registers with EventBus, asks HomePresenter for shops using an empty text and the saved
 * location, and wires ShopAdapter to a GymListItemClickListener. onResult fills the adapter from a
 * status 1 reply to request type 10, and a SportMessage with non-blank text closes the screen.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.City;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.buy.adapter.ShopAdapter;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GymListActivity extends BaseActivity implements HomeView {


    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rv_shop_list)
    RecyclerView rvShopList;
    List<Shop> shops;

    private ShopAdapter shopAdapter;
    private HomePresenter gymPresenter;
    /**
     * Only ever "" in this class; passed as the first argument of getShopItem.
     */
    private String displayText = "";
    private City selectedCity;
    @BindView(R.id.text)
    TextView textView;
    LessonRequest lessonRequest;

    @OnClick({R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
        }
    }


    protected void initView() {
        gymPresenter = new HomePresenter(this);
        selectedCity = (City) getIntent().getSerializableExtra("city");


        textView.setText("请选择您要订课的门店");

        // Needed so onEventThread receives SportMessage posts.
        EventBusUtils.registerIfAbsent(this);
        img.setVisibility(View.VISIBLE);

        lessonRequest = (LessonRequest) getIntent().getSerializableExtra("request");

        gymPresenter.getShopItem(displayText, SharedPrefsUtils.getLocation(this));

        shopAdapter = new ShopAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvShopList.setLayoutManager(layoutManager);
        rvShopList.setAdapter(shopAdapter);
        // Item clicks go to GymListItemClickListener, which is given this activity.
        shopAdapter.setOnItemClickListener(new GymListItemClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gym_list_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (gymPresenter != null) {
            gymPresenter.detach();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage message) {
        // Any non-blank message text closes the screen; the text is not used otherwise.
        String location = message.getMessage();
        if (!StringUtils.isBlank(location)) {
            finish();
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
    public void onResult(okhttp3.ResponseBody response, int requestType) {
        try {
            JSONObject object = new JSONObject(response.string());
            String status = object.getString("status");

            // -97 sends the user to LoginActivity and closes this screen, and -99, -98 and -96
            // show a busy toast; only status 1 goes on to load data.
            if (status.equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else {
                if (object.getInt("status") == 1) {
                    // Only request type 10 is handled; a null or empty shop list leaves the
                    // adapter's current rows in place.
                    if (requestType == 10) {
                        shops = JsonUtils.parseArray(object.getString("data"), Shop.class);

                        if (shops != null && shops.size() > 0) {
                            shopAdapter.replaceData(shops);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse and network errors are only printed, and the list keeps its rows.
            e.printStackTrace();
        }
    }
}
