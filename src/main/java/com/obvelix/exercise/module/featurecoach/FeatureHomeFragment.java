/*
 * Fills a banner pager and two horizontal lists, lessons and dynamics, from a home index request,
 * and shows an update dialog from a version check. initViews, run from onCreateView after
 * ButterKnife binds the views, configures the pull-to-refresh frame, creates the HomePresenter and
 * starts the version check once per view creation. The index is requested again on every onResume
 * and whenever the fragment is shown. Responses are handled in onResult, which closes the refresh
 * header, screens special status codes and then branches on requestCode. The version and
 * permission dialogs are created lazily and reused across calls.
 */
package com.obvelix.exercise.module.featurecoach;

import com.obvelix.exercise.module.community.OpenSettingsClickListener;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.FeatureHome1;
import com.obvelix.exercise.model.FeatureHome2;
import com.obvelix.exercise.model.RollerImg;
import com.obvelix.exercise.model.VersionInfo;
import com.obvelix.exercise.module.featurecoach.adapter.FeatureHomeClassAdapter;
import com.obvelix.exercise.module.featurecoach.adapter.FeatureHomeCusAdapter;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.home.ScanActivity;
import com.obvelix.exercise.module.home.adapter.RollPagerAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.MyColorPointHintView;
import com.obvelix.exercise.widget.MyScrollview;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.DownloadProgressDialog;
import com.obvelix.exercise.widget.dialog.VersionDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeatureHomeFragment extends BaseFragment implements HomeView {
    @BindView(R.id.ptr_home_gym)
    PtrClassicFrameLayout ptrHomeGym;
    @BindView(R.id.src)
    MyScrollview src;
    @BindView(R.id.rpv_shop)
    RollPagerView rpvShop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_scan)
    ImageView tvTitleScan;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.tv_coachhome_shopname)
    TextView tvCoachhomeShopname;
    @BindView(R.id.rl_coach_home)
    RelativeLayout rlCoachHome;
    @BindView(R.id.tv_rv_healtheatmore)
    TextView tvRvHealtheatmore;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.tv_rv_cusmore)
    TextView tvRvCusmore;
    @BindView(R.id.rv_cus)
    RecyclerView rvCus;
    private RollPagerAdapter rollPagerAdapter;
    @BindView(R.id.img_add1)
    ImageView imgAdd1;
    @BindView(R.id.img_add2)
    ImageView imgAdd2;

    /**
     * Both add buttons open the same AddClassActivity; which of them is visible depends on the
     * lesson count handled in onResult.
     */
    @OnClick({R.id.img_add1,R.id.img_add2,R.id.tv_rv_healtheatmore,R.id.tv_rv_cusmore,R.id.tv_title_scan})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.img_add1:
                launchActivity(AddClassActivity.class);
                break;
            case R.id.img_add2:
                launchActivity(AddClassActivity.class);
                break;
            case R.id.tv_rv_healtheatmore:
                launchActivity(FeatureCoachClassListActivity.class);
                break;
            case R.id.tv_rv_cusmore:
                launchActivity(FeatureCoachCusListActivity.class);
                break;
            case R.id.tv_title_scan:
                launchActivity(ScanActivity.class);
                break;
        }
    }

    /**
     * Nothing is loaded here; the index request is made from onResume and onHiddenChanged.
     */
    @Override
    public void loadData() {
    }
    /**
     * Replaced by each index response; they start empty so they hold a list before the first
     * reply.
     */
    List<FeatureHome1> lessons = new ArrayList<>();
    List<FeatureHome2> dynamics = new ArrayList<>();

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Closes the pull-to-refresh header as soon as any progress is reported.
     */
    @Override
    public void onProgress(int progress) {
        ptrHomeGym.refreshComplete();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        // Runs first so the header closes on every response, including ones that fail to parse or
        // carry an error status.
        ptrHomeGym.refreshComplete();
        try {
            // response.string() reads and closes the body, so it can be read only once; any parse
            // error or missing key jumps to the catch below.
            JSONObject result = new JSONObject(response.string());
            Log.i("result", "requestSuccess: " + result);
            // Special statuses are compared as strings before getInt, and each returns early
            // without reaching the msg toast at the end; "-97" sends the user to LoginActivity and
            // finishes the host activity.
            if (result.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            // "-98" and "-99" share one busy message and leave the screen unchanged.
            if (result.getString("status").equals("-98")||result.getString("status").equals("-99")) {
                // 服务器繁忙，请稍后再试
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // getInt accepts a numeric string such as "1" but throws on a non-numeric status,
            // which the catch absorbs.
            int status = result.getInt("status");
            //解析 msg
            if(result.has("msg") && result.getString("msg") != null) {
                result.getString("msg");
            }
            // Any status other than 1 skips the data handling but still reaches the msg toast
            // below.
            if (status == 1) {
                // requestCode 74 is handled as version info; every other code is treated as the
                // home index.
                if (requestCode==74) {
                    Log.d("GET_VERSIONGET_VERSION", "setData: " + result+"   "+FileAndImageUtils.getVersionName(activity));
                    // A version reply without data returns early, which also skips the msg toast.
                    if(!result.has("data")){
                        return;
                    }
                    String data =result.getString("data");
                    versionInfo = JsonUtils.parseObject(data,VersionInfo.class);
                    // The dialog appears only when the data parses into a VersionInfo.
                    if(versionInfo!=null){
                        showVersionDialog();
                    }
                } else {
                    // Lessons and dynamics are both parsed before either adapter changes, so a
                    // missing lesson or dynamic key leaves the lists as they were, while a missing
                    // image key throws only after both lists and the add buttons are updated.
                    lessons=JsonUtils.parseArray(result.getString("lesson"),FeatureHome1.class);
                    dynamics=JsonUtils.parseArray(result.getString("dynamic"),FeatureHome2.class);
                    classAdapter.replaceData(lessons);
                    Log.e("requestSuccess", "requestSuccess: "+lessons );
                    // One lesson leaves room for one add button and none leaves room for two. With
                    // two or more lessons both buttons are hidden.
                    if(lessons.size()==1){
                        imgAdd1.setVisibility(View.VISIBLE);
                        imgAdd2.setVisibility(View.GONE);
                    }
                    if(lessons.size()<=0){
                        imgAdd1.setVisibility(View.VISIBLE);
                        imgAdd2.setVisibility(View.VISIBLE);
                    }
                    if(lessons.size()>1){
                        imgAdd1.setVisibility(View.GONE);
                        imgAdd2.setVisibility(View.GONE);
                    }
                    cusAdapter.replaceData(dynamics);
                    List<RollerImg> images=JsonUtils.parseArray(result.getString("image"),RollerImg.class);
                    rollPagerAdapter.setImages(images);
                }
            }
            // Runs for status 1 and for other non-special statuses alike, so a server message is
            // toasted even after the lists refresh.
            if (result.has("msg")) {
                ToastUtils.showToast(activity, result.getString("msg"));
            }
        } catch (Exception e) {
            // Failures are only logged; the screen keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    /**
     * Null until initViews runs, which is why onResume and onHiddenChanged check it.
     */
    HomePresenter homeHelper;

    /**
     * Must run after ButterKnife.bind, because every step here uses bound views.
     */
    protected void initViews() {
        ptrHomeGym.setLastUpdateTimeRelateObject(this);
        // Resistance 1.7 makes the content move less than the finger; with pullToRefresh false the
        // refresh starts on release once the pull passes 1.2 times the header height, and the
        // header stays shown until refreshComplete, then closes over 1000 ms.
        ptrHomeGym.setResistance(1.7f);
        ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrHomeGym.setDurationToClose(200);
        ptrHomeGym.setDurationToCloseHeader(1000);
        ptrHomeGym.setPullToRefresh(false);
        ptrHomeGym.setKeepHeaderWhenRefresh(true);
        // Pull gestures go to HomeRefreshHandler, which is given this fragment.
        ptrHomeGym.setPtrHandler(new HomeRefreshHandler(this));
        //横向滑动时不触发下拉刷新
        ptrHomeGym.disableWhenHorizontalMove(true);

        // The version check that follows sends the installed version name once for each view
        // creation.
        homeHelper = new HomePresenter(this);
        //检测版本
        homeHelper.checkVersion(FileAndImageUtils.getVersionName(activity));

        rollPagerAdapter = new RollPagerAdapter(activity, rpvShop);
        // Page indicator points are built from the theme color and gray, both sized by the _12dp
        // dimension.
        rpvShop.setHintView(new MyColorPointHintView(activity, ContextCompat.getColor(activity,R.color.colorTheme), ContextCompat.getColor(activity,R.color.gray), (int)getResources().getDimension(R.dimen._12dp),(int)getResources().getDimension(R.dimen._12dp)));
        rpvShop.setAdapter(rollPagerAdapter);

        //课程
        classAdapter = new FeatureHomeClassAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false);
        rvClass.setLayoutManager(layoutManager);
        rvClass.setAdapter(classAdapter);
        // Item taps are delegated to listener objects that hold this fragment.
        classAdapter.setOnItemClickListener(new HomeFragmentClassItemClickListener(this));

        //动态
        cusAdapter = new FeatureHomeCusAdapter(activity);
        // Each list gets its own layout manager, since a LinearLayoutManager can be attached to
        // only one RecyclerView.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false);
        rvCus.setLayoutManager(layoutManager2);
        rvCus.setAdapter(cusAdapter);
        cusAdapter.setOnItemClickListener(new HomeFragmentCustomerItemClickListener(this));
    }
    FeatureHomeClassAdapter classAdapter;
    FeatureHomeCusAdapter cusAdapter;
    /**
     * These dialogs start null and are built on first use.
     */
    DownloadProgressDialog downloadDialog = null;
    VersionInfo versionInfo;
    VersionDialog versionDialog = null;
    CustomDialog permissionDialog;
    private int state = 0;
    private RxPermissions permissionHelper;

    /**
     * The RxPermissions helper is made once and reused; each call requests write-storage access
     * again and passes each per-permission result to PermissionResultConsumer.
     */
    final void requestStoragePermission() {
        if (permissionHelper == null) {
            // 1. 创建一个权限请求器
            permissionHelper = new RxPermissions(activity);
        }
        // 2. 请求存储权限
        permissionHelper.requestEach(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .subscribe(new PermissionResultConsumer(FeatureHomeFragment.this));
    }

    /**
     * The dialog is built once and is handed the latest VersionInfo on every call. Hidden
     * buttons are never re-shown on the same dialog.
     */
    private void showVersionDialog() {
        if (versionDialog == null) {
            versionDialog = new VersionDialog(getActivity());
        }
        // The latest info is set on every call, before the flags below adjust the buttons.
        versionDialog.setVersionInfo(versionInfo);
        // must equal to 1 stops outside touches from dismissing the dialog and hides the later
        // option; any other value lets an outside touch dismiss it.
        if (versionInfo.getMust() == 1) {
            // 强制更新
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.hideInstallLater();
        } else {
            versionDialog.setCanceledOnTouchOutside(true);
        }
        // The web and appDowns checks are independent, so both buttons can be hidden at once.
        if (versionInfo.getWeb() == 1) {
            versionDialog.hideUrl();
        }
        if (versionInfo.getAppDowns() == 1) {
            versionDialog.hideInstallNow();
        }

        // Both listeners are replaced on every call with new objects bound to this fragment.
        versionDialog.setOKOnClickListener(new UpdateConfirmClickListener(this));
        versionDialog.setOnCancelListener(new UpdateCancelListener(this));
        versionDialog.show();
    }

    final void showPermissionDialog() {
        // Title, texts and OK listener are set only when the dialog is first built; later calls
        // just show it again.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new OpenSettingsClickListener(this));
        }
        permissionDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root element's layout attributes are not turned into layout
        // params.
        rootView = inflater.inflate(R.layout.frag_home_feature, null);
        // Binding must come before initViews, which reads the bound fields; in the other order
        // they would still be null.
        ButterKnife.bind(this,rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Requests the index again each time the fragment becomes visible; the null check covers
        // calls before initViews has run.
        if (!hidden && homeHelper != null) {
            homeHelper.getInterimHomeIndex();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the index on every resume, so coming back from AddClassActivity or the list
        // screens refreshes the data.
        if (homeHelper != null) {
            homeHelper.getInterimHomeIndex();
        }
    }
}
