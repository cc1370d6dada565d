/*
 * Shows an about screen with the app version and rows that open TextActivity pages or place a
 * phone call. The call row goes through checkCallPermission: without CALL_PHONE it first shows a
 * rationale dialog whose OK listener takes over, and with the grant it calls
 * requestCallPermission, whose RxPermissions result goes to CallPermissionConsumer. The three
 * dialogs are each built on first use and kept in fields for reuse.
 */
package com.obvelix.exercise.module.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Used both as the text of the phone dialog and in the tel: URI that dialPhone starts.
     */
    private String phoneNumber = "0000-00000000";

    CustomDialog phoneDialog, permissionDialog, permissionDeniedDialog;

    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * Reset to 0 at the start of each permission request.
     */
    int pendingState = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);

        initView();
    }

    @OnClick({R.id.rl_service, R.id.rl_call, R.id.rl_send_to_us, R.id.rl_feedback})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();

        // rl_service has no action; the two text rows differ only in the type value, 5 or 7, that
        // TextActivity receives.
        switch (view.getId()) {
            case R.id.rl_service:
                break;
            case R.id.rl_call:
                checkCallPermission();

                break;
            case R.id.rl_send_to_us:
                bundle.putInt("type", 5);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
            case R.id.rl_feedback:
                bundle.putInt("type", 7);
                launchActivityWithBundle(TextActivity.class, bundle);
                break;
        }
    }

    protected void initView() {
        setTitleRes(R.string.join_us);
        // The version name is appended directly after "fitapp", with no separator.
        tvVersion.setText("fitapp" + FileAndImageUtils.getVersionName(this));
    }

    final void showPermissionDeniedDialog() {
        // Built and configured only once; later calls just show it again. Its OK button uses
        // PermissionDialogOkListener; no cancel listener is set here.
        if (permissionDeniedDialog == null) {
            permissionDeniedDialog = new CustomDialog(activity);
            permissionDeniedDialog.setTitleText("提示");
            permissionDeniedDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDeniedDialog.setOkText("前往设置");
            permissionDeniedDialog.setCancelText("拒绝");
            permissionDeniedDialog.setOKOnClickListener(new PermissionDialogOkListener(this));
        }

        permissionDeniedDialog.show();
    }

    final void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        // ACTION_CALL needs CALL_PHONE, and starting it without the grant throws
        // SecurityException, so the method returns without doing anything.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    private void checkCallPermission() {
        int locationPermit = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);

        // Even with the permission already held, the flow goes through requestCallPermission so
        // CallPermissionConsumer decides the next step.
        if (locationPermit != PackageManager.PERMISSION_GRANTED) {
            showPermissionRationale();
        } else {
            requestCallPermission();
        }
    }

    /**
     * Clears pendingState before every request. The com.tbruyelle.rxpermissions2.RxPermissions helper is created once and reused,
     * and results go to CallPermissionConsumer.
     */
    final void requestCallPermission() {
        pendingState = 0;

        if (rxPermissions == null) {
            rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        }

        // requestEach emits one Permission per requested name, here only CALL_PHONE.
        rxPermissions.requestEach(new String[]{
                Manifest.permission.CALL_PHONE})
                .subscribe(new CallPermissionConsumer(this));
    }

    final void showPhoneDialog() {

        // Created once with the number as its content; its OK button goes to
        // AboutUsDialPhoneListener.
        if (phoneDialog == null) {
            phoneDialog = new CustomDialog(this);
            phoneDialog.setContentText(phoneNumber);
            phoneDialog.setOKOnClickListener(new AboutUsDialPhoneListener(this));
        }
        phoneDialog.show();
    }

    private void showPermissionRationale() {
        // Unlike the other dialogs, only the object is reused: the texts and a new OK listener are
        // applied on every call.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(this);
        }

        permissionDialog.setTitleText("提示");
        permissionDialog.setContentText("为了方便您更方便的联系门店，我们需要获取您的拨打电话权限");
        permissionDialog.setOkText("好的");
        permissionDialog.setCancelText("取消");
        permissionDialog.setOKOnClickListener(new AboutUsCallPermissionListener(this));
        permissionDialog.show();
    }
}
