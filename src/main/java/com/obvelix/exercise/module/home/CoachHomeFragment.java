/*
 * Coach home screen. When the cached user's auth flag is non-zero, it builds a HomePresenter and
 * fetches coach info and index data on create, on resume and whenever the fragment is shown again,
 * and it also checks the app version. Presenter results arrive in onResult as a raw body plus an
 * integer tag, are parsed as JSON and dispatched by tag in handleResponse: tag 58 fills the header
 * and two three-column order grids, tag 74 opens the update dialog and tag 92 stores a coach list.
 * The last tag 58 data, kept in coachHome, decides what the shop and reservation clicks do. With
 * auth 0 only a notice is shown and no request is made.
 */
package com.obvelix.exercise.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CoachDetailUser;
import com.obvelix.exercise.model.NewCoachHome;
import com.obvelix.exercise.model.VersionInfo;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.neworder.NewOrderListActivity;
import com.obvelix.exercise.module.neworder.adapter.NewCoachOrderAdapter;
import com.obvelix.exercise.module.neworder.data.OrderItem;
import com.obvelix.exercise.module.setting.MessageNoticeActivity;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.MyScrollview;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.DownloadProgressDialog;
import com.obvelix.exercise.widget.dialog.VersionDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachHomeFragment extends BaseFragment implements HomeView {
    @BindView(R.id.tv_exercise_people)
    TextView tvExercisePeople;
    @BindView(R.id.tv_exercise_people_need)
    TextView tvExercisePeopleNeed;
    @BindView(R.id.tv_exercise_class_time)
    TextView tvExerciseClassTime;
    @BindView(R.id.tv_exercise_class_name)
    TextView tvExerciseClassName;
    @BindView(R.id.tv_exercise_people_reserve)
    TextView tvExercisePeopleReserve;
    @BindView(R.id.tv_exercise_request_count)
    TextView tvExerciseRequestCount;
    @BindView(R.id.rv_coachhome_request)
    RecyclerView rvCoachhomeRequest;
    @BindView(R.id.rv_coachhome_request1)
    RecyclerView rvCoachhomeRequest1;
    @BindView(R.id.tv_exercise_notice)
    TextView tvExerciseNotice;
    @BindView(R.id.tv_exercise_notice_content)
    TextView tvExerciseNoticeContent;
    @BindView(R.id.sv_coachhome_first)
    MyScrollview svCoachhomeFirst;
    @BindView(R.id.ptr_coachhome_gym)
    PtrClassicFrameLayout ptrCoachhomeGym;
    @BindView(R.id.iv_coachhome)
    ImageView ivCoachhome;
    @BindView(R.id.tv_coachhome_shopname)
    TextView tvCoachhomeShopname;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_no_vertify)
    TextView tvNoVertify;
    @BindView(R.id.ll_reserve_class)
    LinearLayout llReserveClass;
    @BindView(R.id.ll_reserve_nodata)
    LinearLayout llReserveNodata;
    @BindView(R.id.ll_request_nodata)
    LinearLayout llRequestNodata;
    /**
     * Null when auth is 0, because only initView's other branch creates it; each lifecycle refresh
     * below checks for that.
     */
    HomePresenter presenter;
    /**
     * Replaced by every status-1 tag 58 response, including a null parse; while null, the shop and
     * reservation clicks do nothing.
     */
    private NewCoachHome coachHome;
    /**
     * Holds waitAgree, shown in rvCoachhomeRequest; adapter2 holds afterLesson in
     * rvCoachhomeRequest1. Both exist only after initView's auth branch.
     */
    NewCoachOrderAdapter adapter;
    NewCoachOrderAdapter adapter2;
    private List<CoachDetailUser> coachDetailUsers;
    private int TMisShowJL = 0;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;
    /**
     * Created by the first showPermissionDialog call and reused afterwards.
     */
    CustomDialog customDialog;
    /**
     * Dismissed together with versionDialog in onDestroy if it is still showing.
     */
    DownloadProgressDialog downloadDialog = null;
    VersionDialog versionDialog = null;

    @Override
    public void loadData() {
    }

    /**
     * The null checks cover dialogs that were never created; isShowing skips dialogs already
     * closed.
     */
    private void dismissDialogs() {
        if (versionDialog != null && versionDialog.isShowing()) {
            versionDialog.dismiss();
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialog still open so it doesn't outlive the activity window it was built on.
        dismissDialogs();
    }

    /**
     * The helper is built once and reused. The outcome of the request goes to
     * CoachHomeStoragePermissionConsumer.
     */
    final void requestStoragePermission() {
        if (permissionHelper == null)
            permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        // requestEach emits one Permission result per requested name, here only the external
        // storage write permission.
        permissionHelper.requestEach(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new CoachHomeStoragePermissionConsumer(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs only when initView created a presenter, which happens only when auth is non-zero.
        if (presenter != null)
            presenter.detach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads both data sets each time the fragment becomes visible again; hiding it starts
        // nothing.
        if (!hidden && presenter != null) {
            presenter.getCoachUserInfo();
            presenter.getCoachIndexData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so returning from a launched screen shows current data.
        if (null != presenter) {
            presenter.getCoachUserInfo();
            presenter.getCoachIndexData();
        }
    }

    protected void initView() {
        Log.e("setUsersetUser","initView: "+ ModelCacheUtils.loadUser().getAuth());
        // Auth 0 shows only the notice: no presenter, no pull handler and no requests, so the
        // later lifecycle refreshes also do nothing.
        if (ModelCacheUtils.loadUser().getAuth() == 0) {
            llContent.setVisibility(View.GONE);
            tvNoVertify.setVisibility(View.VISIBLE);
        } else {
            // Both adapters are set before getCoachIndexData, because a tag 58 result calls setNewData
            // on each of them.
            presenter = new HomePresenter(this);
            ptrCoachhomeGym.setPtrHandler(new CoachHomeRefreshHandler(this));
            presenter.getCoachUserInfo();
            adapter = new NewCoachOrderAdapter(activity);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            rvCoachhomeRequest.setLayoutManager(layoutManager);
            rvCoachhomeRequest.setAdapter(adapter);

            adapter2 = new NewCoachOrderAdapter(activity);
            GridLayoutManager layoutManager2 = new GridLayoutManager(activity, 3);
            rvCoachhomeRequest1.setLayoutManager(layoutManager2);
            rvCoachhomeRequest1.setAdapter(adapter2);

            presenter.getCoachIndexData();
            // Sends the version name that FileAndImageUtils reads for this activity; a status-1
            // tag 74 reply with data may open the update dialog.
            presenter.checkVersion(FileAndImageUtils.getVersionName(activity));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's params aren't resolved against a
        // container.
        rootView = inflater.inflate(R.layout.fragment_coach_home, null);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    @OnClick({R.id.top_action, R.id.scan, R.id.ll_shop_info, R.id.iv_more, R.id.ll_reserve_nodata, R.id.ll_reserve_class, R.id.after_lesson, R.id.wait_order})
    public void onViewClicked(View view) {
        // Every click, even one that has no action, is refused with a toast while there is no
        // network connection.
        if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
            ToastUtils.show(activity, "网络请求失败，请检查你的网络连接");
            return;
        }
        switch (view.getId()) {
            // iv_more and top_action are wired to this method but do nothing.
            case R.id.iv_more:
                break;
            case R.id.top_action:
                break;
            case R.id.ll_shop_info://场馆
                if (coachHome != null) {
                    Bundle bundle = new Bundle();
                    // The shop id string is parsed as an int, so a non-numeric id throws
                    // NumberFormatException here.
                    bundle.putInt("id", Integer.valueOf(coachHome.getShopid()));
                    bundle.putInt("type", 1);
                    launchActivityWithBundle(ShopInfoActivity.class, bundle);
                }
                break;
            case R.id.ll_reserve_class://预约课程
                // Opens the notice list only when the reserve count isn't the string "0": "3"
                // opens it, while "0" does nothing.
                if (coachHome != null && !coachHome.getReserveCount().equals("0")) {
                    launchActivity(MessageNoticeActivity.class);
                }
                break;
            case R.id.ll_reserve_nodata://预约课程
                // Same rule as ll_reserve_class, applied to the row shown when there is no
                // reservation data.
                if (coachHome != null && !coachHome.getReserveCount().equals("0")) {
                    launchActivity(MessageNoticeActivity.class);
                }
                break;
            case R.id.scan://扫码
                launchActivity(ScanActivity.class);
                break;
            case R.id.wait_order:
                // Both order buttons open NewOrderListActivity in coach mode: position 0 here and
                // 1 for after_lesson.
                Intent intent = new Intent(activity, NewOrderListActivity.class);
                intent.putExtra("iscoach", true);
                intent.putExtra("position", 0);
                // Starts a copy of the intent, which carries the same extras.
                startActivity(new Intent(intent));
                break;
            case R.id.after_lesson:
                Intent intent1 = new Intent(activity, NewOrderListActivity.class);
                intent1.putExtra("iscoach", true);
                intent1.putExtra("position", 1);
                startActivity(new Intent(intent1));
                break;
        }
    }


    @Override
    public void onProgress(int tag) {
        // The presenter observers call this when a request fails, so the pull-to-refresh spinner
        // also stops on errors.
        ptrCoachhomeGym.refreshComplete();
    }

    @Override
    public void onFinish() {
        // Shows the loading indicator; onStart2 hides it again when a response or error comes
        // back.
        showLoading();
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int tag) {
        ptrCoachhomeGym.refreshComplete(); //防止刷新一直滚
        // Catches Exception, not just JSONException, so runtime errors from handleResponse, such
        // as a NumberFormatException in showCoachHome, are printed instead of propagating.
        try {
            JSONObject response = new JSONObject(result.string());
            handleResponse(response, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCoachHome(NewCoachHome coachHome) {
        // Stores the shop id in the global App.sdkTag, where other code can read it.
        App.sdkTag = coachHome.getShopid();
        tvCoachhomeShopname.setText(coachHome.getShopname());//场馆
        // The heat count is the size of the online list.
        tvExercisePeople.setText(coachHome.getOnline().size() + "");//热度的人数
        // Shows the reserve count string, the same value onViewClicked compares with "0".
        tvExerciseClassName.setText(coachHome.getReserveCount());
        tvExercisePeopleReserve.setText("下一个单位时间段还可被" + coachHome.getNextHourReserve() + "人预约");
        // Example: vessel "50" and 42 online users give "还差8人". This stays at 0 when online
        // exceeds vessel, and a non-numeric vessel throws.
        tvExercisePeopleNeed.setText("还差" + Math.max(0, Integer.valueOf(coachHome.getVessel()) - Integer.valueOf(coachHome.getOnline().size())) + "人即将达到饱和");
        ImageLoader.loadRemoteImageBanner(activity, coachHome.getShopimg(), ivCoachhome);
    }

    @Override
    public void onStart2() {
        dismissLoading();
    }


    private void handleResponse(JSONObject response, int tag) {
        if (response == null)
            return;
        try {

            // Status is read as a string for the error codes and as an int for success, and
            // org.json converts between the two. A missing status, or a non-numeric one matching
            // none of the codes, throws JSONException, which is caught below.
            if (response.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                // Opens login and finishes the host activity, so an expired session leaves this
                // screen completely.
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (response.getString("status").equals("-99") || response.getString("status").equals("-98") || response.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else if (response.getInt("status") == 1) {
                if (tag == 58) {
                    coachHome = JsonUtils.parseObject(response.getString("data"), NewCoachHome.class);
                    if (coachHome != null) {
                        showCoachHome(coachHome);//该页面的数据
                    } else {
                        // On a null parse, only the no-data row is shown and the method returns
                        // before the grids are touched, so both grids keep their previous data.
                        llReserveClass.setVisibility(View.GONE);
                        llReserveNodata.setVisibility(View.VISIBLE);//还没有预约和预约后没有的数据
                        return;
                    }
                    List<OrderItem> afterLesson = coachHome.getAfterLesson();
                    List waitAgree = coachHome.getWaitAgree();

                    // The count is the size of waitAgree; for example, 4 pending items put 4 into
                    // the message.
                    tvExerciseRequestCount.setText("您收到" + waitAgree.size() + "条预约请求");

                    // setNewData replaces each grid's contents with the new list.
                    adapter.setNewData(waitAgree);
                    adapter2.setNewData(afterLesson);

                } else if (tag == 74) {
                    // Without a data field, or when the parse returns null, no dialog is shown.
                    if (response.has("data")) {
                        versionInfo = JsonUtils.parseObject(response.getString("data"), VersionInfo.class);
                        if (versionInfo != null)
                            showVersionDialog();
                    }
                } else if (tag == 92) {
                    coachDetailUsers = JsonUtils.parseArray(response.getString("data"), CoachDetailUser.class);//教练的数据
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by tag 74 responses and read by showVersionDialog, which runs only after a non-null
     * value has been stored.
     */
    VersionInfo versionInfo;

    /**
     * The dialog is created only on first use. Later calls reuse that dialog with the latest
     * version info.
     */
    private void showVersionDialog() {
        if (this.versionDialog == null) {
            this.versionDialog = new VersionDialog(getActivity());
        }
        this.versionDialog.setVersionInfo(this.versionInfo);

        // must == 1 makes the update mandatory: outside touches don't cancel the dialog and the
        // install-later button is hidden.
        if (this.versionInfo.getMust() == 1) {
            this.versionDialog.setCanceledOnTouchOutside(false);
            this.versionDialog.hideInstallLater();
        } else {
            this.versionDialog.setCanceledOnTouchOutside(true);
        }

        // New listener objects are attached on every call, each holding this fragment.
        this.versionDialog.setOKOnClickListener(new CoachHomeVersionUpdateClickListener(this));
        this.versionDialog.setOnCancelListener(new CoachHomeVersionUpdateCancelListener(this));
        this.versionDialog.show();
    }


    final void showPermissionDialog() {
        // Built and configured only once; later calls just show the same dialog again.
        if (customDialog == null) {
            customDialog = new CustomDialog(activity);
            customDialog.setTitleText("提示");
            customDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            customDialog.setOkText("前往设置");
            customDialog.setCancelText("拒绝");
            customDialog.setOKOnClickListener(new PermissionSettingsClickListener(this));
        }
        customDialog.show();

    }


}
