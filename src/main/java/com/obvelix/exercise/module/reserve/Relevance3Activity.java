/*
 * Lets the user type or pick a contact's mobile number, sends it to PersonPresenter.sendBind, and
 * routes on the server's reply. Tapping tvContacts asks RxPermissions for coarse-location and
 * contacts access, and Relevance3PermissionConsumer handles each answer. showPermissionDialog
 * builds a dialog whose text reports that permission was refused. A contact returned with request
 * code 0 arrives in onActivityResult, where readPhoneNumber fills etContacts. The button handler
 * checks the number before calling the presenter. onResult turns the JSON reply into a toast, a
 * return to login, or a move to Relevance4Activity or Relevance5Activity.
 */
package com.obvelix.exercise.module.reserve;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * description： 添加联系人 activity
 */
public class Relevance3Activity extends BaseActivity implements InviteView {

    @BindView(R.id.et_contacts) EditText etContacts;
    @BindView(R.id.tv_contacts) TextView tvContacts;
    /**
     * Created in initView and given this activity as its InviteView.
     */
    PersonPresenter profilePresenter;
    @BindView(R.id.relevance3_btn) TextView relevance3Btn;
    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.iv_myhead) CircleImageView ivMyhead;

    /**
     * Each failed check shows a toast and returns without calling the presenter, and blank input
     * is refused first with a prompt to enter the number. For example, '123 4567 8901' passes both
     * checks and is sent as '12345678901'. '123 4567' is refused with the 'enter a correct number'
     * toast, because only 7 characters remain.
     */
    @OnClick({R.id.relevance3_btn}) public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.relevance3_btn:
                if (StringUtils.isBlank(StringUtils.getTrimmedText(etContacts))) {
                    ToastUtils.show(activity, "请输入您的手机号码");
                    return;
                }
                // Only the length of the text with all spaces removed is checked, not whether it is
                // all digits; anything other than exactly 11 characters is refused.
                if (etContacts.getText().toString().replaceAll(" ", "").length() != 11) {
                    ToastUtils.show(activity, "请输入正确的手机号码");
                    return;
                }
                // All spaces are removed from the raw field text before the number is passed to
                // sendBind.
                profilePresenter.sendBind(etContacts.getText().toString().replaceAll(" ", ""));
                break;
        }
    }

    /**
     * Runs from onCreate after ButterKnife.bind, so the bound views are already set. The stored
     * User is read from shared preferences under fixed name and tag strings, and its head image
     * goes into ivMyhead through loadDomainImageOrDefault.
     */
    protected void initView() {
        setTitleText("发起邀请");
        profilePresenter = new PersonPresenter(this);
        User user = (User) SharedPrefsUtils.getObject(activity, "MAIN_UESR_NMAE",
                "MAIN_UESR_TAG", User.class);
        ImageLoader.loadDomainImageOrDefault(activity, user.getHeadimg(), ivMyhead);
        // A tap on tvContacts only starts the permission request; nothing in this class opens the
        // contact picker directly.
        tvContacts.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                requestContactPermission();
            }
        });
    }

    /**
     * Only request code 0 is handled, and any other result code is just logged. On RESULT_OK the
     * returned contact URI is queried with managedQuery, so the activity manages that cursor, and
     * the cursor is moved to its first row before readPhoneNumber reads the contact's columns.
     * Spaces are stripped from the number before it goes into etContacts.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            Log.e("onActivityResult", "onActivityResult: " + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                Cursor cursor = managedQuery(data.getData(), null, null, null, null);
                cursor.moveToFirst();
                String mobileNumber = readPhoneNumber(cursor);
                etContacts.setText(mobileNumber.replaceAll(" ", ""));
            }
        }
    }

    //从本机联系人界面选择号码回来的数据，通过对联系人的标识,获取用户选择的联系人电话号码
    private String readPhoneNumber(Cursor cursor) {
        // Stays empty when the contact has no phone number or the phone query returns no rows;
        // etContacts is then set to an empty string.
        String phNumber = "";
        int hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        if (hasPhone > 0) {/*************** 读取用户手机号码 *****************/
            // The contact's _ID selects its rows in the phone-data table through the CONTACT_ID
            // filter.
            String userId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 查询电话号码
            Cursor phones = this.getContentResolver()
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                            new String[]{String.valueOf(userId)},
                            null);
            if (phones.moveToFirst()) {
                // Each row overwrites phNumber, so with several numbers the last row returned
                // wins: rows 'A' then 'B' give 'B'.
                while (!phones.isAfterLast()) {
                    int phoneNumberIndex = phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int phoneTypeIndex = phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.TYPE);
                    int phoneType = phones.getInt(phoneTypeIndex);
                    // 手机号码
                    phNumber = phones.getString(phoneNumberIndex);
                    phones.moveToNext();
                }
                if (!phones.isClosed()) {
                    phones.close();
                }
            }
        }
        return phNumber;
    }

    CustomDialog permissionDialog;
    private RxPermissions permissionHelper;

    //请求通讯录和定位权限
    final void requestContactPermission() {
        // Resets retryCount and creates the RxPermissions helper once, reusing it on later taps.
        // requestEach emits one result per permission, in the order listed, and each result goes
        // to a new Relevance3PermissionConsumer that holds this activity.
        retryCount = 0;
        if (permissionHelper == null) {
            permissionHelper = new RxPermissions(activity);
        }
        permissionHelper.requestEach("android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_CONTACTS")
                .subscribe(new Relevance3PermissionConsumer(this));
    }

    /**
     * Package-visible counter; within this class it is only ever set back to 0, at the start of
     * each permission request.
     */
    int retryCount = 0;

    //显示没有 permission 对话窗
    final void showPermissionDialog() {
        // The dialog is built on first use and then reused. Its OK button, labelled as going to
        // settings, runs Relevance3SettingClick, and its cancel button is labelled as refusing.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new Relevance3SettingClick(this));
        }
        permissionDialog.show();
    }

    /**
     * The InviteView progress callbacks are left empty, so this screen shows no loading state.
     */
    @Override public void onLoadStart() {

    }

    @Override public void onLoadEnd() {

    }

    @Override public void onProgress(int totalCount) {

    }

    /**
     * The layout must be set before ButterKnife.bind resolves the views, and initView needs those
     * views, so this order cannot change.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance3);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The id argument is not consulted. Status is first compared as a string, because getString
     * returns the text form of a numeric value, so a numeric -97 still matches '-97'. -97 goes
     * back to login and finishes; -99, -98 and -96 show the busy toast and stay. Status 1 and -1
     * open the next screen and finish, and any other status shows the server's msg. A missing
     * status, bad JSON or a read failure is only printed, with no toast.
     */
    @Override public void onResult(ResponseBody result, int id) {
        JSONObject dataJon = null;
        try {
            dataJon = new JSONObject(result.string());
            if (dataJon.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                //登陆注册页面
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (dataJon.getString("status").equals("-99") || dataJon.getString("status").equals(
                    "-98") || dataJon.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            switch (dataJon.getInt("status")) {
                case 1:
                    // Started without extras, so Relevance5Activity takes its default title
                    // branch.
                    launchActivity(Relevance5Activity.class);
                    finish();
                    break;
                case -1:
                    launchActivity(Relevance4Activity.class);
                    finish();
                    break;
                default:
                    ToastUtils.show(this, dataJon.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onStart2() {

    }

    @Override public void onFinish() {

    }
}
