/*
 * Builds the home tab: a pull-to-refresh page with an image carousel, three horizontal lists of
 * lessons and articles, a shop list and a points label, all filled from presenter responses.
 * initViews wires the views, creates the presenter and Handler, fires the first requests and
 * registers with EventBus, which onDestroyView undoes. Every response comes back through onResult
 * into setData, which switches first on the JSON "status" and then on the request code "what" to
 * pick which adapter or dialog to update. Clicks, camera permission flow, version-update dialog,
 * reservation verify result and the newcomer gift popup all hang off that same response path.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.NewUserIndex;
import com.obvelix.exercise.model.ReserveFoodEvent;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.ThinReserveVerifyModel;
import com.obvelix.exercise.model.VersionInfo;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.home.adapter.NewHomeAdapter;
import com.obvelix.exercise.module.home.adapter.NewHomeShopAdapter;
import com.obvelix.exercise.module.home.adapter.RollPagerAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.IntegralActivity;
import com.obvelix.exercise.module.person.InviteActivity;
import com.obvelix.exercise.module.sport.NewSearActionActivity;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.MyColorPointHintView;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.DownloadProgressDialog;
import com.obvelix.exercise.widget.dialog.TextDialog;
import com.obvelix.exercise.widget.dialog.VersionDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HomeView callbacks (onResult, onProgress, showLoading and the rest) are how HomePresenter
 * reports back; only onResult and onProgress do work here.
 */
public class NewHomeFragment extends BaseFragment implements HomeView {
    @BindView(R.id.ptr_home_gym)
    PtrClassicFrameLayout ptrHomeGym;

    HomePresenter presenter;

    @BindView(R.id.rpv_home)
    RollPagerView rpvHome;
    @BindView(R.id.src)
    ScrollView src;

    /**
     * Set from the what==108 response; JsonUtils.parseArray may leave any of these null, and they
     * are handed to the adapters as is.
     */
    private List<NewUserIndex> lessonList;
    List<NewUserIndex> article1List;
    List<NewUserIndex> article2List;
    /**
     * Starts empty, but the what==108 branch replaces it with whatever parseArray returns, which
     * is why the what==110 branch re-checks for null before reusing it.
     */
    List<Shop> shopList = new java.util.ArrayList<>();

    private RollPagerAdapter rollAdapter;
    private NewHomeAdapter videoAdapter;
    private NewHomeAdapter sportAdapter;
    private NewHomeAdapter healthEatAdapter;
    private NewHomeShopAdapter shopAdapter;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_sportmore)
    TextView tvSportmore;
    @BindView(R.id.rv_sport)
    RecyclerView rvSport;
    @BindView(R.id.tv_rv_healtheatmore)
    TextView tvRvHealtheatmore;
    @BindView(R.id.rv_healtheat)
    RecyclerView rvHealtheat;
    @BindView(R.id.tv_shopmore)
    TextView tvShopmore;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.tv_score)
    TextView tvScore;
    /**
     * Created in initViews before the first request, and used for the delayed load task and the
     * delayed newcomer gift popup.
     */
    private Handler handler;
    /**
     * Built lazily on the first verify result and then reused for every later one.
     */
    TextDialog verifyResultDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout params are not applied against
        // the container.
        rootView = inflater.inflate(R.layout.fragment_new_home, null);
        Log.e("refresh", "22222");
        // Binding must precede initViews, which touches the bound views straight away.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the presenter keeps late responses from reaching onResult after the views are
        // gone; the EventBus unregister pairs with the register at the end of initViews.
        presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(ReserveFoodEvent event) {
        presenter.verifyCode(event.code);
    }

    @OnClick({R.id.tv_videos, R.id.tv_sportmore, R.id.iv_scan, R.id.tv_rv_healtheatmore, R.id.tv_shopmore, R.id.iv_invite, R.id.iv_search, R.id.tv_sportlist, R.id.tv_sportlisttwo, R.id.tv_main, R.id.ll_score, R.id.tv_leftmain, R.id.tv_leftscan})
    public void onViewClicked(View view) {

        // Every button is blocked while offline, including the ones that only switch tabs in
        // MainActivity.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.showToast(activity, "网络请求失败，请检查你的网络连接");
            return;
        }

        // One Bundle serves all cases; only the list launches put a "type" into it.
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.ll_score:
                launchActivity(IntegralActivity.class);
                break;
            case R.id.iv_invite:
                launchActivity(InviteActivity.class);
                break;
            case R.id.iv_search:
                launchActivity(NewSearActionActivity.class);
                break;
            case R.id.tv_sportlist:
                // tv_sportlist and tv_sportmore both open SportListActivity with type "1";
                // tv_sportlisttwo and tv_rv_healtheatmore both use type "2".
                b.putString("type", "1");
                launchActivityWithBundle(SportListActivity.class, b);
                break;
            case R.id.tv_sportlisttwo:
                b.putString("type", "2");
                launchActivityWithBundle(SportListActivity.class, b);
                break;
            case R.id.tv_main:
            case R.id.tv_leftmain:
                // tv_main, tv_leftmain and tv_leftscan all end here, switching MainActivity to
                // index 2 through its static instance.
                MainActivity.instance.selectIndex(2,true);
                break;
            case R.id.iv_scan:
                checkCameraPermission();
                break;
            case R.id.tv_leftscan:
                MainActivity.instance.selectIndex(2,true);
                break;
            case R.id.tv_shopmore:
                launchActivity(ShopListActivity.class);
                break;
            case R.id.tv_rv_healtheatmore:
                b.putString("type", "2");
                launchActivityWithBundle(SportListActivity.class, b);
                break;
            case R.id.tv_sportmore:
                b.putString("type", "1");
                launchActivityWithBundle(SportListActivity.class, b);
                break;
            // 查看更多课程
            case R.id.tv_videos:
                launchActivity(VideosListActivity.class);
                break;
        }
    }

    private void checkCameraPermission() {
        // Without camera permission an explanation dialog comes first; with it, the request still
        // runs so the result reaches ScanPermissionConsumer by the same path in both cases.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showScanPermissionDialog();
        } else {
            requestCameraPermission();
        }
    }

    /**
     * Created on first use and shared by the camera and storage requests.
     */
    private RxPermissions permissionRequester;

    final void requestCameraPermission() {
        if (permissionRequester == null) {
            permissionRequester = new RxPermissions(activity);
        }
        // requestEach emits one Permission result per requested name, so the consumer sees each
        // grant or denial separately.
        permissionRequester
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new ScanPermissionConsumer(this));
    }

    @SuppressLint("CheckResult")
    final void requestStoragePermission() {
        if (permissionRequester == null) {
            permissionRequester = new RxPermissions(activity);
        }
        // Two permissions are requested, so NewHomeStoragePermissionConsumer is called twice, once
        // per permission.
        permissionRequester
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new NewHomeStoragePermissionConsumer(this));
    }

    @Override
    public void loadData() {

    }

    private void initData() {

    }

    DownloadProgressDialog downloadDialog = null;

    VersionDialog versionDialog = null;
    /**
     * -1 as the starting value makes the first "integral" the server sends always differ, so the
     * label is drawn at least once unless the server itself sends -1.
     */
    private int integral = -1;

    @Override
    public void onStart2() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(int progress) {
        // Progress callbacks also end the pull-to-refresh animation, so the header closes as soon
        // as any progress is reported.
        ptrHomeGym.refreshComplete();
    }

    @Override
    public void onResult(ResponseBody httpResponse, int what) {
        // The refresh header is closed before parsing, so a malformed body cannot leave it
        // spinning.
        ptrHomeGym.refreshComplete();
        try {
            // httpResponse.string() reads the body once; any read or parse failure is caught below
            // and only printed, leaving the screen unchanged.
            JSONObject object = new JSONObject(httpResponse.string());
            // Only what==69 responses are cached raw under MAIN_HOME_TAG; all codes then go
            // through setData.
            if (what == 69) {
                Log.d("requestSuccess", "requestSuccess: " + object);
                SharedPrefsUtils.putStringByKey(getActivity(), "MAIN_HOME_NAME", "MAIN_HOME_TAG", object.toString());
            }
            setData(object, what);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check covers calls made before initViews has created the presenter; it repeats the
     * same two requests initViews fires on startup.
     */
    public void refreshHomeData() {
        if (presenter != null) {
            presenter.getUserIndex();
            presenter.loadShopList(SharedPrefsUtils.getLocation(getActivity()));
        }

    }

    /**
     * Status is checked in order: -97 sends the user to LoginActivity and finishes the host
     * activity, -99, -98 and -96 show a busy toast, and only then are "integral" and the
     * request-specific branches handled. A non-numeric "status" makes getInt throw, which is
     * caught and printed.
     */
    private void setData(JSONObject object, int what) {
        if (object == null) {
            return;
        }
        try {
            // getString throws JSONException when "status" is missing, so such a response skips
            // every branch.
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }

            if (object.getString("status").equals("-99") || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // Read as an int here after the string checks above, so "1" and 1 in the JSON both
            // reach case 1.
            int status = object.getInt("status");
            if (object.has("integral")) {
                // Redrawn only when the value changes; for example a stored 120 followed by
                // another 120 leaves the label untouched.
                if (integral != object.getInt("integral")) {
                    integral = object.getInt("integral");
                    SpannableString spannableString = new SpannableString(getResources().getText(R.string.txt_score) + String.valueOf(integral));
                    // Text from index 5 to the end is drawn at 1.3 times the normal size; with
                    // integral 120 the span covers index 5 through the last digit of "120".
                    spannableString.setSpan(new RelativeSizeSpan(1.3f), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvScore.setText(spannableString);
                }
            }
            // Case 1 dispatches on the request code; case -1 shows a verify result whatever the
            // request code; every other status is ignored.
            switch (status) {
                case 1:
                    // Carousel, lesson and both article lists are replaced together from one
                    // response; the shop list is replaced and cached only when non-empty, so an
                    // empty "shop" keeps the previous shops on screen.
                    if (what == 108) {
                        List<RollerImg> rollerImgList = (List<RollerImg>) JsonUtils
                                .parseArray(object.getString("image"),
                                        RollerImg.class);
                        rollAdapter.setImages(rollerImgList);

                        lessonList = (List<NewUserIndex>) JsonUtils
                                .parseArray(object.getString("lesson"),
                                        NewUserIndex.class);
                        article1List = (List<NewUserIndex>) JsonUtils
                                .parseArray(object.getString("article1"),
                                        NewUserIndex.class);
                        article2List = (List<NewUserIndex>) JsonUtils
                                .parseArray(object.getString("article2"),
                                        NewUserIndex.class);
                        videoAdapter.replaceData(lessonList);
                        sportAdapter.replaceData(article1List);
                        healthEatAdapter.replaceData(article2List);
                        shopList = (List<Shop>) JsonUtils
                                .parseArray(object.getString("shop"),
                                        Shop.class);
                        if (shopList != null && shopList.size() > 0) {
                            shopAdapter.replaceData(shopList);
                            SharedPrefsUtils.putStringByKey(getActivity(), "MAIN_HOME_NAME", "SHOP_LIST", object.getString("shop"));
                        }
                        String newcomer = object.getString("newcomer");
                        // "0" means no gift. Any other value is passed as-is to NewHomeGiftPopupRunnable.
                        if (!newcomer.equals("0")) {
                            // 1000毫秒后处理新人礼
                            handler.postDelayed(new NewHomeGiftPopupRunnable(this, newcomer), 1000);
                        }
                    } else if (what == 74) {
                        Log.d("GET_VERSIONGET_VERSION", "setData: " + object + "   " + FileAndImageUtils.getVersionName(activity));
                        if (!object.has("data")) {
                            return;
                        }

                        // Only a response carrying "data" that parses to a non-null VersionInfo
                        // opens the update dialog.
                        versionInfo = JsonUtils
                                .parseObject(object.getString("data"),
                                        VersionInfo.class);
                        if (versionInfo != null) {
                            showVersionDialog();
                        }
                    } else if (what == 110) {
                        // shopList is reused in place; the 108 branch may replace it.
                        if (shopList == null) {
                            shopList = new java.util.ArrayList<>();
                        }
                        // The existing list is cleared and refilled rather than replaced, so it is
                        // the same List instance that may already be held by shopAdapter.
                        shopList.clear();
                        shopList.addAll((List<Shop>) JsonUtils
                                .parseArray(object.getString("shop"),
                                        Shop.class));
                        // The raw shop JSON is cached only when it is non-blank, independent of
                        // whether it parsed to any shops.
                        if (object.getString("shop") != null && object
                                .getString("shop").trim().length() > 0) {
                            SharedPrefsUtils.putStringByKey(getActivity(), "MAIN_HOME_NAME", "SHOP_LIST", object.getString("shop"));
                        }
                        if (shopList != null && shopList.size() > 0) {
                            shopAdapter.replaceData(shopList);
                        }
                    } else if (what == 192) {
                        ThinReserveVerifyModel model = JsonUtils.parseObject(object.toString(), ThinReserveVerifyModel.class);
                        showVerifyResult(model);
                    }
                    break;
                // A -1 status is shown through the same dialog as a successful verification, where
                // showVerifyResult colours it as a failure.
                case -1:
                    ThinReserveVerifyModel model = JsonUtils.parseObject(object.toString(), ThinReserveVerifyModel.class);
                    showVerifyResult(model);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private int pendingMode = 0;
    VersionInfo versionInfo;

    /**
     * The extra block is filled only when the model has data; state 1, 2 and 3 map to fixed labels
     * and any other state leaves the label empty. The message is always the model's msg, and the
     * extra text colour is primary-dark for status 1 and orange otherwise.
     */
    private void showVerifyResult(ThinReserveVerifyModel model) {
        if(verifyResultDialog==null){
            verifyResultDialog = new TextDialog(getContext());
        }
        verifyResultDialog.setTitleText("核销结果");
        if(model.getData()!=null){
            String stateStr = "";
            switch (model.getData().getState()){
                case 1:stateStr="正常";break;
                case 2:stateStr="已完成";break;
                case 3:stateStr="已失效";break;
            }
            verifyResultDialog.showExtra("客户预约信息如下：\n店铺名称："+model.getData().getShopname()+"\n 轻食菜品："+model.getData().getFoodname()+"\n 预约日期："+model.getData().getDate()+"\n 预约状态："+stateStr);
        }
        verifyResultDialog.setMessage(model.getMsg());
        if(model.getStatus()==1){
            verifyResultDialog.setExtraTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }else{
            verifyResultDialog.setExtraTextColor(getResources().getColor(R.color.text_orange));
        }
        verifyResultDialog.setOKOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyResultDialog.dismiss();
            }
        });
        verifyResultDialog.show();
    }

    /**
     * The dialog is reused, but its texts and OK listener are set again on every call; the OK
     * listener is what goes on to request the permission.
     */
    private void showScanPermissionDialog() {
        if (scanPermissionDialog == null) {
            scanPermissionDialog = new CustomDialog(getContext());
        }
        scanPermissionDialog.setTitleText("提示");
        scanPermissionDialog.setContentText("为了方便您使用扫码进店功能，我们需要获取您的摄像头及储存权限");
        scanPermissionDialog.setOkText("好的");
        scanPermissionDialog.setCancelText("取消");
        scanPermissionDialog.setOKOnClickListener(new NewHomeScanPermissionDialogOkClickListener(this));
        scanPermissionDialog.show();
    }

    CustomDialog deniedDialog;

    /**
     * Built and wired only once; its OK button closes it and opens this app's system settings page
     * so the user can grant the denied permission there.
     */
    final void showDeniedDialog() {
        if (deniedDialog == null) {
            deniedDialog = new CustomDialog(activity);
            deniedDialog.setTitleText("提示");
            deniedDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            deniedDialog.setOkText("前往设置");
            deniedDialog.setCancelText("拒绝");
            deniedDialog.setOKOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deniedDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package-scheme Uri built from this app's package name is what
                    // ACTION_APPLICATION_DETAILS_SETTINGS needs to target this app.
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        }
        deniedDialog.show();
    }

    /**
     * The dialog is built once. setVersionInfo and the flags below read the current versionInfo
     * on every call.
     */
    private void showVersionDialog() {
        if (versionDialog == null) {
            versionDialog = new VersionDialog(getActivity());
        }
        versionDialog.setVersionInfo(versionInfo);
        // Must-update (getMust()==1) makes the dialog ignore outside touches and hides the
        // install-later option.
        if (versionInfo.getMust() == 1) {
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.hideInstallLater();
        } else {
            versionDialog.setCanceledOnTouchOutside(true);
        }
        String brand = Build.BRAND;
        // Brand match is a case-insensitive substring test on Build.BRAND; matching devices lose
        // the install-now option.
        if (brand != null && brand.toLowerCase().indexOf("vivo") != -1) {
            versionDialog.hideInstallNow();
        }

        if (versionInfo.getWeb() == 1) {
            versionDialog.hideUrl();
        }

        // appDowns==1 also hides install-now, so that option shows only when neither the brand
        // check nor this flag hides it.
        if (versionInfo.getAppDowns() == 1) {
            versionDialog.hideInstallNow();
        }

        // 确定按钮的点击事件监听;
        versionDialog.setOKOnClickListener(new NewHomeVersionUpdateClickListener(this));

        versionDialog.setOnCancelListener(new NewHomeVersionUpdateCancelListener(this));
        versionDialog.show();
    }

    CustomDialog scanPermissionDialog;

    /**
     * The coin value is passed to the action click listener; the close and action listeners each
     * receive the popup so they can dismiss it.
     */
    public void showPopupWindow(String coin) {
        final PopupWindow popupWindow;

        // Dims the whole activity window to 0.4 alpha behind the popup; the dim is not undone in
        // this method.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = (float) 0.4;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        activity.getWindow().setAttributes(lp);
        View view = LayoutInflater.from(activity).inflate(
                R.layout.popupwindow_gift, null);


        // Width is the screen width minus one activity_margin_left10 dimension, and height wraps
        // the content.
        popupWindow = new PopupWindow(view,
                (int) (WindowUtils.getScreenWidth(activity) - getResources()
                        .getDimension(R.dimen.activity_margin_left10) * 1),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        WindowUtils.setupPopup(popupWindow,
                (int) (WindowUtils.getScreenWidth(activity) - getResources()
                        .getDimension(R.dimen.activity_margin_left10) * 1), 0,
                view, activity);
        // Not focusable and not dismissed on outside touch, so taps outside do nothing and the
        // popup stays until one of its own views handles it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        TextView tvAction = (TextView) view.findViewById(R.id.tv_action);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new NewHomeGiftPopupCloseClickListener(this, popupWindow));

        tvAction.setOnClickListener(new NewHomeGiftPopupActionClickListener(this, popupWindow, coin));

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);



    }

    protected void initViews() {

        // The header keeps its last update time keyed to this fragment; it must be released past
        // 1.2 times the header height, with 1.7 drag resistance, to start a refresh.
        ptrHomeGym.setLastUpdateTimeRelateObject(this);
        ptrHomeGym.setResistance(1.7f);
        ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrHomeGym.setDurationToClose(200);
        ptrHomeGym.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts on release rather than as soon as the
        // threshold is crossed.
        ptrHomeGym.setPullToRefresh(false);
        ptrHomeGym.setKeepHeaderWhenRefresh(true);
        ptrHomeGym.setPtrHandler(new NewHomeRefreshHandler(this));
        ptrHomeGym.disableWhenHorizontalMove(true);
        // The presenter is created before the adapters but not called until the handler below
        // exists.
        presenter = new HomePresenter(this);

        rollAdapter = new RollPagerAdapter(getActivity(), rpvHome);
        rpvHome.setHintView(new MyColorPointHintView(activity, ContextCompat.getColor(activity, R.color.colorPrimaryDark), ContextCompat.getColor(activity, R.color.white), (int) getResources().getDimension(R.dimen.activity_margin_top8), (int) getResources().getDimension(R.dimen.activity_margin_top8)));
        rpvHome.setAdapter(rollAdapter);
        // The video adapter uses type "1" and both article adapters use type "2", matching the
        // list types passed to SportListActivity.
        videoAdapter = new NewHomeAdapter(activity, "1");
        LinearLayoutManager manage = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvVideo.setLayoutManager(manage);
        rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new HomeVideoItemClickListener(this));
        sportAdapter = new NewHomeAdapter(activity, "2");
        LinearLayoutManager manage1 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvSport.setLayoutManager(manage1);
        rvSport.setAdapter(sportAdapter);
        sportAdapter.setOnItemClickListener(new NewHomeSportItemClickListener(this));
        healthEatAdapter = new NewHomeAdapter(activity, "2");
        LinearLayoutManager manage2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvHealtheat.setLayoutManager(manage2);
        rvHealtheat.setAdapter(healthEatAdapter);
        healthEatAdapter.setOnItemClickListener(new NewHomeHealthEatItemClickListener(this));
        shopAdapter = new NewHomeShopAdapter(activity);
        LinearLayoutManager manage3 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvShop.setLayoutManager(manage3);
        rvShop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new HomeShopItemClickListener(this));
        // Must be created before getUserIndex, since the home-data branch of setData posts the
        // newcomer gift task to it.
        handler = new Handler();

        presenter.getUserIndex();
        // The load task runs one second after the first home request, on the same Handler.
        handler.postDelayed(new NewHomeFragmentLoadTask(this), 1000);
        initData();
        presenter.loadShopList(SharedPrefsUtils.getLocation(getActivity()));
        // Registered last, after the first requests are sent; a ReserveFoodEvent arriving earlier
        // in view creation is not received.
        EventBus.getDefault().register(this);
    }




}
