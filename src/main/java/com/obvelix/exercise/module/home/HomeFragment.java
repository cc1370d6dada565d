/*
 * Drives the home screen: it binds views, builds a HomePresenter, and turns the presenter's JSON
 * replies into a banner, a gym list, exercise totals and a version prompt. Results reach onResult
 * tagged with an integer code. handleResponse acts only on code 69, which it parses as home data,
 * and code 74, which it parses as version data. A code-69 body is cached in shared preferences so
 * an offline start can replay it. onFinish and onStart2 show and hide the loading indicator, while
 * onProgress only ends the pull-to-refresh animation. Exercise totals live in two counters that
 * start from the server's figures and grow with SportMessage events delivered on the main thread.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.HomeCity;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.Sport;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.model.VersionInfo;
import com.obvelix.exercise.module.buy.ChooseCityActivity;
import com.obvelix.exercise.module.home.adapter.HomeShopAdapter;
import com.obvelix.exercise.module.home.adapter.RollPagerAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.ExerciseActivity;
import com.obvelix.exercise.utils.DateUtil;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.DownloadProgressDialog;
import com.obvelix.exercise.widget.dialog.VersionDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import okhttp3.ResponseBody;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements HomeView {
    @BindView(R.id.rpv_home)
    RollPagerView rpvHome;
    /**
     * Created anew in every initViews call and detached in onDestroyView; its replies come back
     * through the HomeView callbacks below.
     */
    HomePresenter presenter;

    @BindView(R.id.tv_sport)
    TextView tvSport;//运动时长
    @BindView(R.id.tv_weekends_sport)
    TextView tvWeekendSport;

    @BindView(R.id.tv_gym_days)
    TextView tvGymDays;//健身天数
    @BindView(R.id.rv_home_gym)
    RecyclerView rvHomeGym;//健身房列表
    @BindView(R.id.ptr_home_gym)
    PtrClassicFrameLayout ptrHomeGym;
    @BindView(R.id.sv_home_first)
    ScrollView svHomeFirst;
    @BindView(R.id.ll_home_data)
    LinearLayout llHomeData;
    private RollPagerAdapter rollAdapter;
    private HomeShopAdapter shopAdapter;
    private Sport sport;
    List<Shop> shops;


    @BindView(R.id.tv_title_city)
    TextView tvTitleCity;
    HomeCity city = null;
    String cityName, cityCoordinates;
    double longitude, latitude;

    /**
     * Running total shown in tvSport. It is set from the server's sport object in handleResponse
     * and raised by each accepted SportMessage; weekendSportTime follows the same path for
     * tvWeekendSport.
     */
    private int sportTime = 0;
    private int weekendSportTime = 0;

    DownloadProgressDialog downloadDialog = null;
    VersionDialog versionDialog = null;
    VersionInfo versionInfo;
    /**
     * Created on first use by either permission request and then shared by both.
     */
    private RxPermissions permissionRequester;
    CustomDialog permissionDialog;

    private int retryCount = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, and ButterKnife must bind before initViews runs,
        // because initViews reads the bound views.
        rootView = inflater.inflate(R.layout.fragment_home_index, null);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still showing when the fragment is destroyed are dismissed here; dialogs that
        // were never built are skipped by the null checks.
        dismissDialogs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the presenter and unregistering from the bus pair with the setup in initViews,
        // which runs again for a recreated view.
        presenter.detach();
        EventBusUtils.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SportMessage sportMessage) {
        // Events are dropped until home data has produced a non-null sport, so the totals are
        // never raised before the server figures are set. Both counters grow by the same amount:
        // with 30 and 10 stored, a message with time 15 gives 45 and 25.
        if (!StringUtils.isBlank(sportMessage.getMessage()) && sport != null) {
            sportTime += sportMessage.getTime();
            weekendSportTime += sportMessage.getTime();
            App.setMode(sportTime);
            App.setFlag(weekendSportTime);
            tvSport.setText(sportTime + "");
            tvWeekendSport.setText(weekendSportTime + "");
        }
    }

    @OnClick({R.id.start_exercise, R.id.start_sport, R.id.camera, R.id.tv_title_city})
    public void onViewClicked(View view) {
        // All four buttons, the city picker included, are blocked with a toast while there is no
        // network.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        switch (view.getId()) {
            case R.id.start_exercise:
                // start_exercise and start_sport both open ExerciseActivity; this branch names the
                // class by string, and the other passes the class.
                Intent intent = new Intent();
                intent.setClassName(getActivity(), "com.obvelix.exercise.module.sport.ExerciseActivity");
                startActivity(intent);
                break;
            case R.id.start_sport:
                launchActivity(ExerciseActivity.class);
                break;
            case R.id.camera:
                requestCameraPermission();
                break;
            case R.id.tv_title_city:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                launchActivityWithBundle(ChooseCityActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void dismissDialogs() {
        if (null != versionDialog && versionDialog.isShowing()) {
            versionDialog.dismiss();
        }
        if (null != downloadDialog && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    private void requestCameraPermission() {//请求相机权限
        if (permissionRequester == null) {
            permissionRequester = new RxPermissions(activity);
        }
        // requestEach emits one result per requested permission to HomeCameraPermissionConsumer,
        // which is handed this fragment.
        permissionRequester.requestEach(new String[]{Manifest.permission.CAMERA})
                .subscribe(new HomeCameraPermissionConsumer(this));
    }

    final void requestStoragePermission() {//请求存储权限
        if (permissionRequester == null) {
            permissionRequester = new RxPermissions(activity);
        }
        // Same flow as the camera request, using the shared requester and
        // HomeStoragePermissionConsumer.
        permissionRequester.requestEach(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(new HomeStoragePermissionConsumer(this));
    }

    private void showVersionDialog() {
        // The dialog is built once. Later calls reuse it and hand it the latest info.
        if (versionDialog == null) {
            versionDialog = new VersionDialog(getActivity());
        }
        versionDialog.setVersionInfo(versionInfo);
        // A must value of 1 makes the prompt mandatory: touching outside does not close it and the
        // install-later choice is hidden. The OK and cancel listeners are set again on every call,
        // replacing the earlier ones.
        if (versionInfo.getMust() == 1) {
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.hideInstallLater();
        } else {
            versionDialog.setCanceledOnTouchOutside(true);
        }
        versionDialog.setOKOnClickListener(new HomeUpdateClickListener(this));
        versionDialog.setOnCancelListener(new HomeExitCancelListener(this));
        versionDialog.show();
    }

    final void showPermissionDialog() {
        // Title, texts and the settings listener are set only when the dialog is first built;
        // later calls show the same instance.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new PermissionSettingsClickListener(this));
        }
        permissionDialog.show();
    }


    @Override
    public void onFinish() {
        // onFinish shows the loading indicator and onStart2 hides it; the observers call onStart2
        // before they deliver a result or an error.
        showLoading();
    }

    @Override
    public void loadData() {
        HomeCity homeCity = ModelCacheUtils.loadHomeCity();
        // Nothing is requested when no city is cached or its name is blank, so the title and the
        // home data stay as they were.
        if (homeCity != null&& !StringUtils.isBlank(homeCity.getName())) {
            // Coordinates are set only when both are positive, as "longitude,latitude": 113.3 and
            // 23.1 give "113.3,23.1". Otherwise cityCoordinates is empty.
            if (homeCity.getLatitude()>0&&homeCity.getLongitude()>0)
            cityCoordinates = homeCity.getLongitude()+","+homeCity.getLatitude()+"";
            else
            cityCoordinates = "";
            tvTitleCity.setText(homeCity.getName());
            presenter.loadHomeIndex(homeCity.getName(),cityCoordinates);//主页数据
            // The cached city is kept only after its request has been issued; its data comes back
            // through onResult.
            this.city = homeCity;
        }
    }

    protected void initViews() {
        presenter = new HomePresenter(this);
        // Pull-to-refresh setup: the pull meets resistance 1.7, a refresh needs 1.2 times the
        // header height and fires on release rather than during the pull, and the header stays up
        // while refreshing.
        ptrHomeGym.setLastUpdateTimeRelateObject(this);
        ptrHomeGym.setResistance(1.7f);
        ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrHomeGym.setDurationToClose(200);
        ptrHomeGym.setDurationToCloseHeader(1000);
        ptrHomeGym.setPullToRefresh(false);
        ptrHomeGym.setKeepHeaderWhenRefresh(true);
        // The handler is given this fragment; onProgress and onResult later close the refresh with
        // refreshComplete.
        ptrHomeGym.setPtrHandler(new HomeFragmentRefreshHandler(this));
        // Horizontal drags do not start a pull, so swiping the banner does not trigger a refresh.
        ptrHomeGym.disableWhenHorizontalMove(true);

        rollAdapter = new RollPagerAdapter(getActivity(), rpvHome);
        rpvHome.setHintView(new ColorPointHintView(activity, ContextCompat.getColor(activity, R.color.d4), Color.WHITE));

        rpvHome.setAdapter(rollAdapter);

        shopAdapter = new HomeShopAdapter(activity);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvHomeGym.setLayoutManager(linearLayoutManager);
        rvHomeGym.setAdapter(shopAdapter);
        //从本地获取数据（无网络）
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            // Offline start: the body last cached by onResult under code 69 is read back. If it
            // fails to parse, jsonObject stays null and handleResponse returns at once.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(SharedPrefsUtils.getStringByKey(getActivity(), "MAIN_HOME_NAME", "MAIN_HOME_TAG"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Passing 69 renders the cached body as home data without writing it to the cache
            // again, since only onResult writes it.
            handleResponse(jsonObject, 69);
        }

        // The version check runs on every view creation, online or not; handleResponse shows the
        // dialog for replies tagged 74.
        presenter.checkVersion(FileAndImageUtils.getVersionName(activity));
        shopAdapter.setOnItemClickListener(new HomeShopClickListener(this));

        // Days since registration use only the part of regtime before the first space; the checks
        // skip the label when there is no cached user or regtime is null or blank.
        if (ModelCacheUtils.loadUser()!=null&&ModelCacheUtils.loadUser().getRegtime()!=null&&
                !StringUtils.isBlank(ModelCacheUtils.loadUser().getRegtime())&&
                ModelCacheUtils.loadUser().getRegtime().split(" ")!=null&&
                ModelCacheUtils.loadUser().getRegtime().split(" ").length>0
                ) {
            tvGymDays.setText(DateUtil.daysSince(ModelCacheUtils.loadUser().getRegtime().split(" ")[0]) + "");
        }

        // This registration is undone in onDestroyView.
        EventBusUtils.registerIfAbsent(this);


        LocationManager lm = (LocationManager) App.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = lm.getProviders(true);
        Log.e("providersproviders","initView: "+providers);

    }
    @Override
    public void onProgress(int progress) {
        // Errors arrive here with their request's code, which is not used; only the refresh
        // animation is ended.
        ptrHomeGym.refreshComplete();
    }


    @Override
    public void onResult(ResponseBody response, int code) {
        // The refresh is ended before the body is read, so it stops even when reading or parsing
        // throws; such failures are printed and swallowed by the catch below.
        ptrHomeGym.refreshComplete();
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            // Only code-69 bodies are cached, as raw JSON text and before they are handled, so
            // initViews can replay them offline.
            if (code == 69) {
                Log.d("requestSuccess", "requestSuccess: "+jsonObject);
                SharedPrefsUtils.putStringByKey(getActivity(), "MAIN_HOME_NAME", "MAIN_HOME_TAG", jsonObject.toString());
            }
            handleResponse(jsonObject, code);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart2() {
        dismissLoading();
    }

    private void handleResponse(JSONObject jsonObject, int code) {
        if (jsonObject == null) {
            return;
        }
        try {
            // status is first compared as a string: -97 shows a toast, opens LoginActivity and
            // finishes the host activity.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            // -99, -98 and -96 only show the busy toast and stop.
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // Any status other than 1 is ignored with no message. Codes other than 69 and 74, such
            // as the 194 and 10 that other observers use, fall through both branches.
            if (jsonObject.getInt("status") == 1) {
                if (code == 69) {
                    Log.e("mainjsonjson1111", "11111initView: "+jsonObject);
                    List<RollerImg> array = JsonUtils.parseArray(jsonObject.getString("image"), RollerImg.class);
                    Log.d("jsonjsonsetData", "setData: "+array);
                    // Banner images are always replaced, but the shop list only when the new one
                    // is non-empty, so an empty or missing list keeps the old items.
                    rollAdapter.setImages(array);
                    shops = JsonUtils.parseArray(jsonObject.getString("shop"), Shop.class);
                    if (shops != null && shops.size() > 0) {
                        shopAdapter.replaceData(shops);
                    }

                    sport = JsonUtils.parseObject(jsonObject.getString("sport"), Sport.class);
                    if (sport != null) {
                        // Blank times count as 0: allTime "120" with weekTime "" gives 120 and 0,
                        // and these values also go to App.setMode and App.setFlag.
                        sportTime = StringUtils.isBlank(sport.getAllTime()) ? 0 : Integer.parseInt(sport.getAllTime());
                        weekendSportTime = StringUtils.isBlank(sport.getWeekTime()) ? 0 : Integer.parseInt(sport.getWeekTime());
                        App.setMode(sportTime);
                        App.setFlag(weekendSportTime);
                        tvSport.setText(sportTime + "");
                        tvWeekendSport.setText(weekendSportTime + "");
                    }
                } else if (code == 74) {
                    Log.d("GET_VERSIONGET_VERSION", "setData: "+jsonObject+"   "+FileAndImageUtils.getVersionName(activity));
                    // A reply without a data key shows no dialog; a reply whose data parses to
                    // null shows none either.
                    if (!jsonObject.has("data"))
                        return;
                    versionInfo = JsonUtils.parseObject(jsonObject.getString("data"), VersionInfo.class);
                    if (versionInfo != null) {
                        showVersionDialog();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
