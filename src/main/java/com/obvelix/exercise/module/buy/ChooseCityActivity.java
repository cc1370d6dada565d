/*
 * initView reads the cached City for the location label, reads the "type" extra and asks
 * BuyPresenter for cities; onResult turns the returned names into City objects for
 * LocationCityAdapter. Tapping the location label acts only on the cached city, while list taps go
 * to CityItemClickListener. type picks the destination: 1 saves the city as the home city and
 * returns to the main screen, and any other value passes it to GymListActivity.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.City;
import com.obvelix.exercise.model.HomeCity;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.home.adapter.LocationCityAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;
import com.obvelix.exercise.widget.WaveSideBarView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * City picker. It lists cities from loadCities and lets the cached city be reused either for the
 * home screen or for choosing a gym.
 */
public class ChooseCityActivity extends BaseActivity implements BuyLoadingView {
    @BindView(R.id.et_location_search)
    EditText etLocationSearch;
    @BindView(R.id.tv_location_city)
    TextView tvLocationCity;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.sidebar_location)
    WaveSideBarView sidebarLocation;
    @BindView(R.id.tv_city)
    TextView tvCity;
    private LocationCityAdapter cityAdapter;
    private BuyPresenter presenter;
    /**
     * Loaded from the cache once in initView; when it is null or its name is blank, tapping the
     * location label does nothing.
     */
    private City selectedCity;
    /**
     * Appended to in onResult and never cleared here, so each successful response adds its names
     * after any earlier ones.
     */
    List<City> cities = new ArrayList<>();
    /**
     * Taken from the "type" extra, defaulting to 0 when absent; only 1 takes the home-city path.
     */
    int type = 0;
    private int pageNo = 0;

    protected void initView() {
        presenter = new BuyPresenter(this);
        setTitleText("选择城市");
        selectedCity = ModelCacheUtils.loadCity();
        if (selectedCity != null && !StringUtils.isBlank(selectedCity.getName())) {
            tvLocationCity.setText(selectedCity.getName());
        } else {
            // With no usable cached city the label shows a relocate prompt instead of a name.
            tvLocationCity.setText("重新定位");
        }
        type = getIntent().getIntExtra("type", 0);
        presenter.loadCities();
        cityAdapter = new LocationCityAdapter(activity);

        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        rvLocation.setLayoutManager(fullyLinearLayoutManager);
        rvLocation.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(new CityItemClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.tv_location_city})
    public void onViewClicked() {
        if (selectedCity == null || StringUtils.isBlank(selectedCity.getName())) {
            return;
        }
        if (type == 1) {
            // Only name, latitude and longitude are copied into the HomeCity saved for the home
            // screen.
            HomeCity city0 = new HomeCity();
            city0.setName(selectedCity.getName());
            city0.setLatitude(selectedCity.getLatitude());
            city0.setLongitude(selectedCity.getLongitude());
            ModelCacheUtils.saveHomeCity(city0);
            this.finish();
            // finish does not destroy the activity at once, so this call on MainActivity's static
            // instance still runs; that instance must be set at this point.
            MainActivity.instance.selectIndex(0, true);
        } else {
            Bundle bundle = new Bundle();
            // The cached city is handed on as a Serializable under the key "city".
            bundle.putSerializable("city", selectedCity);

            launchActivityWithBundle(GymListActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    /**
     * Status handling matches BuyFragment: "-97" opens LoginActivity and finishes this activity,
     * "-99", "-98" and "-96" show the busy toast, and any status other than 1 is ignored.
     */
    @Override
    public void onResult(okhttp3.ResponseBody response, int code) {
        try {
            JSONObject jsonObj = new JSONObject(response.string());
            if (jsonObj.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jsonObj.getString("status").equals("-99") || jsonObj.getString("status").equals("-98") || jsonObj.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            if (jsonObj.getInt("status") == 1) {
                if (jsonObj.has("data")) {
                    String temp = jsonObj.getString("data");
                    // "data" is a JSON array of city names
                    for (com.google.gson.JsonElement element : new com.google.gson.JsonParser().parse(temp).getAsJsonArray()) {
                        City city = new City();
                        city.setName(element.getAsString());
                        cities.add(city);
                    }
                    // An empty array leaves the adapter unchanged and shows the no-open-cities
                    // text in tvCity; a missing "data" key shows the same text.
                    if (cities != null && cities.size() > 0) {
                        cityAdapter.replaceData(cities);
                    } else {
                        tvCity.setText("暂无开业城市");
                    }
                }else {
                    tvCity.setText("暂无开业城市");
                }

            }
        } catch (Exception e) {
            // Parse and Gson errors are only printed here; unlike BuyFragment, no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }
}
