/*
 * Shows the details of a booked class and lets the user place a phone call or a complaint call.
 * onCreate sets the layout, binds the views with ButterKnife and then calls initView, which fills
 * every view from the serialized "detail" object in the launching intent. A click on the phone or
 * assess view calls callPhone with a type string. callPhone asks for CALL_PHONE and hands each
 * permission result to ClassDetailCallPermissionConsumer, which gets the activity and that type.
 * The call and permission dialogs are created on first use and then reused.
 */
package com.obvelix.exercise.module.reserve;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.FeatureBasepoke;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.dialog.CustomDialog;

public class ClassDetailActivity extends BaseActivity {

    /**
     * Assigned by ClassDetailActivity_ViewBinding when onCreate calls ButterKnife.bind, so they
     * stay null until then.
     */
    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_coachname)
    TextView tvCoachname;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_canle)
    TextView tvCanle;
    @BindView(R.id.tv_assess)
    TextView tvAssess;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    /**
     * Created on the first callPhone and reused for later requests.
     */
    private RxPermissions permissionHelper;

    /**
     * Both are copied from detail in initView and are package-private, so other classes in this
     * package can read them.
     */
    String phone;
    String complaint;
    /**
     * Both dialogs are null until their show method first runs; after that the same instance is
     * shown again.
     */
    CustomDialog permissionDialog2;
    CustomDialog callDialog;

    /**
     * Read from the "detail" intent extra without a null check, so every caller must supply it or
     * initView throws.
     */
    FeatureBasepoke detail;
    int retryCount = 0;

    /**
     * Must run after ButterKnife.bind, because every line writes to a bound view.
     */
    protected void initView() {
        setTitleText("课程详情");
        detail = (FeatureBasepoke) getIntent().getSerializableExtra("detail");
        ImageLoader.loadDefaultImage(activity, detail.getImage(), ivClass);
        tvClassname.setText(detail.getLesson_name());
        tvCoachname.setText(detail.getInterim_name());
        tvTotal.setText(detail.getTotal());
        tvAddress.setText(detail.getShopname());
        // The two times are joined with 至, so "9:00" and "10:00" display as "9:00至10:00".
        tvTime.setText(detail.getReser_time() + "至" + detail.getLesson_time());
        phone = detail.getPhone();
        complaint = detail.getComplaint();
        tvRule.setText(detail.getRule());
    }

    /**
     * The phone view passes "0" and the assess view passes "1" to callPhone; a click on tv_canle
     * does nothing.
     */
    @OnClick({R.id.tv_phone, R.id.tv_assess, R.id.tv_canle})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                callPhone("0");
                break;
            case R.id.tv_assess:
                callPhone("1");
                break;
            case R.id.tv_canle:
                break;
        }
    }

    /**
     * The order matters: the layout must exist before binding looks up views, and the views must
     * be bound before initView fills them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detailnew);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The type is not read here; it goes unchanged to the consumer. requestEach emits one result
     * per requested permission, and only CALL_PHONE is requested.
     */
    private void callPhone(String type) {
        if (permissionHelper == null) {
            permissionHelper = new RxPermissions(activity);
        }
        String[] permission = new String[]{Manifest.permission.CALL_PHONE};
        permissionHelper.requestEach(permission).subscribe(
                new ClassDetailCallPermissionConsumer(this, type));
    }

    /**
     * The dialog is reused, but its content text and OK listener are set again on each call, so it
     * always reflects the latest type.
     */
    final void showCallDialog(String type) {
        if (callDialog == null) {
            callDialog = new CustomDialog(ClassDetailActivity.this);
        }
        callDialog.setContentText(type);
        callDialog.setOKOnClickListener(new ClassDetailCallConfirmClickListener(this, type));
        callDialog.show();
    }

    /**
     * Title, texts and the settings listener are set only when the dialog is first created; later
     * calls only show it.
     */
    final void showPermissionDialog() {
        if (permissionDialog2 == null) {
            permissionDialog2 = new CustomDialog(activity);
            permissionDialog2.setTitleText("提示");
            permissionDialog2.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog2.setOkText("前往设置");
            permissionDialog2.setCancelText("拒绝");
            permissionDialog2.setOKOnClickListener(new ClassDetailGotoAppDetailsSetting(this));
        }
        permissionDialog2.show();
    }
}
