/*
 * Settings screen that shows the cached user's avatar, the video cache size and a stored switch
 * state. It routes eleven row clicks through onViewClicked to other screens, dialogs or presenter
 * calls. Presenter replies come back in onResult, where the status field chooses between a
 * re-login, a busy toast, a WeChat web share or a version dialog. Most dialogs are created lazily
 * and reused, but the cache-clear confirmation is rebuilt each time. onDestroy unregisters from
 * the event bus and dismisses any open version or download dialog.
 */
package com.obvelix.exercise.module.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.MyShare;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.model.VersionInfo;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WXShareUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.DownloadProgressDialog;
import com.obvelix.exercise.widget.dialog.VersionDialog;
import okhttp3.ResponseBody;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements HomeView, InviteView {

    DownloadProgressDialog downloadDialog = null;
    /**
     * Created on first use by showVersionDialog and then reused, so its settings and OK listener
     * are applied again each time it is shown.
     */
    VersionDialog versionDialog = null;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.setting_cache_size)
    TextView settingCacheSize;
    @BindView(R.id.setting_switch_btn)
    Switch settingSwitchBtn;
    /**
     * Holds the version data most recently parsed in onResult. showVersionDialog reads it and
     * needs it to be non-null.
     */
    VersionInfo versionInfo;
    private User user = null;
    CustomDialog permissionDialog;

    /**
     * Mirrors the checked state that initView restores onto the switch.
     */
    boolean switchOn = true;
    /**
     * Created lazily by requestStoragePermission and reused for later requests.
     */
    private RxPermissions permissionRequester;

    private final static String TAG = "SettingActivity";
    private int pendingCount = 0;
    /**
     * Built with this activity as its HomeView, so its responses arrive in onResult.
     */
    private HomePresenter cacheCleaner;
    /**
     * Replaced by a new dialog on every showConfirmDialog call.
     */
    Dialog popupDialog;

    /**
     * Must run after ButterKnife.bind, because it writes to the bound avatar, cache-size and
     * switch views.
     */
    protected void initView() {
        user = ModelCacheUtils.loadUser();
        setTitleRes(R.string.setting);
        // The avatar loads only when a cached user with a head image exists; otherwise the
        // layout's own image stays.
        if (user != null && user.getHeadimg() != null) {
            ImageLoader.loadDomainImageOrDefault(this, user.getHeadimg(), ivHeadimg);
        }
        // Registering lets onEventThread receive MessageEvent posts; onDestroy undoes this.
        EventBusUtils.registerIfAbsent(this);
        cacheCleaner = new HomePresenter(this);
        //缓存文件大小
        File file = FileAndImageUtils.getVideoCacheDir(this);
        // If calculateSize throws, size stays 0 and the label keeps its previous text, so the log
        // below then reports zero.
        long size = 0L;
        if (file != null) {
            try {
                size = FileAndImageUtils.calculateSize(file);
                settingCacheSize.setText(FileAndImageUtils.formatFileSize(size));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        Log.e(TAG, "initView: " + FileAndImageUtils.formatFileSize(size));

        Log.e("initViewisExplan", "initView: " + SharedPrefsUtils.getSettingChecked(activity));
        //试图切换

        if (SharedPrefsUtils.getSettingChecked(activity).equals("") || SharedPrefsUtils.getSettingChecked(activity) == null) {
            // An empty stored value counts as on, the same as "open"; any other stored string
            // turns the switch off.
            settingSwitchBtn.setChecked(true);
            switchOn = true;
        } else if (SharedPrefsUtils.getSettingChecked(activity).equals("open")) {
            settingSwitchBtn.setChecked(true);
            switchOn = true;
        } else {
            settingSwitchBtn.setChecked(false);
            switchOn = false;
        }


        // The listener is attached only after the restored state is set, so the setChecked calls
        // above do not fire SettingCheckedListener.
        settingSwitchBtn.setOnCheckedChangeListener(new SettingCheckedListener(SettingActivity.this));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come before initView, because until then the annotated view fields are
        // still null.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to a destroyed activity, and dismissing open dialogs
        // avoids leaking their windows.
        EventBusUtils.unregisterIfRegistered(this);
        dismissDialogs();
    }

    /**
     * MAIN delivers the event on the UI thread, so finish() can be called directly. A "myclose"
     * message closes this screen, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(final MessageEvent event) {
        if (event.getMessage().equals("myclose")) {
            finish();
        }
    }


    /**
     * Builds the go-to-settings permission dialog once and reuses it afterwards. Its OK button is
     * handled by PermissionDialogOkListener with this activity.
     */
    final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new PermissionDialogOkListener(this));

        }
        permissionDialog.show();
    }

    /**
     * Each of the eleven listed rows is wired to this method, and the view id picks the action.
     * The risk-assessment and privacy rows reuse TextActivity with "type" set to 3 and 7.
     */
    @OnClick({R.id.my_data, R.id.account_manage, R.id.risk_assess, R.id.exercise_setting, R.id.dialog, R.id.privacy, R.id.about_us, R.id.cache_clear, R.id.check_update, R.id.feedback, R.id.share})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.my_data:
                launchActivity(MyDataActivity.class);
                break;
            case R.id.account_manage:
                launchActivity(com.obvelix.exercise.module.setting.AccountManageActivity.class);
                break;
            case R.id.risk_assess:
                bundle.putInt("type", 3);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.exercise_setting:
                launchActivity(SetExerciseActivity.class);
                break;
            case R.id.dialog:
                showConfirmDialog();

                break;
            case R.id.privacy:
                bundle.putInt("type", 7);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.about_us:
                launchActivity(com.obvelix.exercise.module.setting.AboutUsActivity.class);
                break;

            case R.id.cache_clear:
                // This row sends a version check with the installed version name, and the reply is
                // handled in onResult. The cache-clear confirmation is reached through the dialog
                // row instead.
                cacheCleaner.checkVersion(FileAndImageUtils.getVersionName(activity));
                break;
            case R.id.check_update:
                ToastUtils.checkUpdate(activity);
                break;

            case R.id.feedback:
                launchActivity(com.obvelix.exercise.module.setting.FeedBackActivity.class);
                break;
            case R.id.share:
                ToastUtils.share(activity);
                break;

            default:
                break;
        }
    }


    /**
     * Only dialogs that exist and are currently showing are dismissed, so calling this before any
     * dialog was created does nothing.
     */
    private void dismissDialogs() {
        if (versionDialog != null && versionDialog.isShowing())
            versionDialog.dismiss();
        if (downloadDialog != null && downloadDialog.isShowing())
            downloadDialog.dismiss();
    }


    /**
     * requestEach emits one result per requested permission, here only write-external-storage, and
     * each result goes to PermissionResultConsumer.
     */
    final void requestStoragePermission() {
        if (permissionRequester == null) {
            permissionRequester = new RxPermissions(activity);
        }
        permissionRequester.requestEach(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .subscribe(new PermissionResultConsumer(this));
    }


    /**
     * Outside touches do not close this dialog, so the user must pick cancel or clear. The buttons
     * are looked up in the inflated layout, not in the activity's views.
     */
    private void showConfirmDialog() {
        popupDialog = new Dialog(activity, R.style.dialog_common);
        View popupWindow_view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_confirm, null);
        popupDialog.setCanceledOnTouchOutside(false);
        popupDialog.setContentView(popupWindow_view);
        if (!popupDialog.isShowing()) {
            popupDialog.show();
        }
        TextView cannel = (TextView) popupWindow_view.findViewById(R.id.tv_cancel);
        TextView clear = (TextView) popupWindow_view.findViewById(R.id.tv_clear);
        cannel.setOnClickListener(new SettingDialogDismissListener(SettingActivity.this));
        clear.setOnClickListener(new CacheClearClickListener(SettingActivity.this));

    }


    /**
     * Precondition: versionInfo is non-null, which onResult checks before calling. When must is 1,
     * outside touches cannot cancel the dialog and the install-later option is hidden; any other
     * value allows an outside cancel.
     */
    private void showVersionDialog() {
        if (versionDialog == null) {
            versionDialog = new VersionDialog(activity);
        }
        versionDialog.setVersionInfo(versionInfo);
        if (versionInfo.getMust() == 1) {
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.hideInstallLater();
        } else {
            versionDialog.setCanceledOnTouchOutside(true);
        }
        versionDialog.setOKOnClickListener(new DownloadClickListener(SettingActivity.this));
        versionDialog.show();
    }

    @Override
    public void onResult(ResponseBody response, int type) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            if (jsonObject.getString("status").equals("-97")) {
                // The toast reports an expired login, so the user is sent to LoginActivity and
                // this screen finishes.
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else if (jsonObject.getInt("status") == 1 && type == 78) {
                // With status 1, type 78 is treated as a share payload, and its url, title, image
                // and text go to a WeChat web share.
                MyShare share = JsonUtils.parseObject(jsonObject.getString("share"), MyShare.class);
                new WXShareUtils(activity).shareWeb(activity, share.getUrl(), share.getTitle(), share.getImage(), share.getText(), 0);
            } else if (jsonObject.getInt("status") == 1) {
                String data;
                if (jsonObject.has("data")) {
                    data = jsonObject.getString("data");
                    versionInfo = JsonUtils.parseObject(data, VersionInfo.class);
                    if (versionInfo != null) {
                        showVersionDialog();
                    } else {
                        ToastUtils.showToast(this, "当前已是最新版本");
                    }
                } else {
                    ToastUtils.showToast(this, "当前已是最新版本");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The remaining view callbacks have no effect on this screen.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }
}
