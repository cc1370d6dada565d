/*
 * Shows a member's check-in record, lets them clock in with a photo, and builds share cards around
 * that photo. initData loads the stored User, registers with EventBus and asks PersonPresenter for
 * check-in info. Replies reach onResult, which stores the ClockIn and styles the clock-in button
 * by its checkin value. Clicking the button opens a bottom photo chooser whose listeners lead to
 * the camera or an image picker, and onActivityResult then opens a share popup holding the chosen
 * image. A "ClockIn" EventBus message shares a saved screenshot through WXShareUtils and may claim
 * integral. The popup methods read clockIn directly, so they need a loaded ClockIn.
 */
package com.obvelix.exercise.module.person;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ClockIn;
import com.obvelix.exercise.model.MyCouponEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.QrCodeGenerator;
import com.obvelix.exercise.utils.RoundImageView;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WXShareUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;
import com.obvelix.exercise.widget.dialog.AlbumDialog;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.LoadingDialog;
import com.scrat.app.selectorlibrary.ImageSelector;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the InviteView handed to PersonPresenter; the presenter's observers report back
 * through onStart2, onResult and onProgress, each tagged with a request code.
 */
public class ClockInActivity extends Activity implements InviteView {

    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_clockday)
    TextView tvClockday;
    @BindView(R.id.tv_intime)
    TextView tvIntime;
    @BindView(R.id.tv_clockin)
    TextView tvClockin;
    @BindView(R.id.tv_hint)
    TextView tvHint;


    /**
     * Null until a successful 160 response is parsed in onResult; onViewClicked checks it, while
     * showClockInPopup and showSharePopup read it directly.
     */
    ClockIn clockIn;
    Dialog photoDialog;
    CustomDialog customDialog;
    Activity activity;
    /**
     * Read once in initData from shared preferences under the keys given there; showClockInPopup
     * prefixes image paths with its domain.
     */
    User user;
    WXShareUtils shareUtils;
    /**
     * popupView and popupWindow hold whichever popup was shown last, because showClockInPopup and
     * showSharePopup both overwrite them.
     */
    View popupView;
    PopupWindow popupWindow;
    PersonPresenter presenter;
    Handler handler;
    private boolean pending = false;
    protected LoadingDialog loadingDialog;
    RxPermissions permissions;
    AlbumDialog albumDialog = null;
    static int sequence;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock_in_layout);
        ButterKnife.bind(this);//一般都放在setContentView()和super.onCreate()后面
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerIfAbsent in initData, so a destroyed activity no longer receives
        // MyCouponEvent posts.
        EventBusUtils.unregisterIfRegistered(this);
        NetworkPhoneUtils.cachedFlag(false);
    }

    protected void initData() {
        activity = this;
        user = (User) SharedPrefsUtils.getObject(this, "MAIN_UESR_NMAE", "MAIN_UESR_TAG", User.class);

        EventBusUtils.registerIfAbsent(this);
        shareUtils = new WXShareUtils(activity);
        presenter = new PersonPresenter(this);
        // The reply is handled in onResult, which repeats this same call after a 161 response to
        // refresh the screen.
        presenter.getCheckInInfo();
        permissions = new RxPermissions(this);
        handler = new Handler();
    }


    @OnClick({R.id.tv_title_back, R.id.tv_clockin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_clockin:
                // Clicks that arrive before the ClockIn has loaded are ignored; only checkin
                // values "2" and "0" open the chooser.
                if (clockIn != null) {
                    if (clockIn.getCheckin().equals("2") || clockIn.getCheckin().equals("0")) {

                        //显示弹窗
                        showPhotoChooser();

                    }
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        // The dialog is created on first use and reused afterwards; onStart2 dismisses it.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }


    @Override
    public void onStart2() {
        // The null check covers a reply that arrives before onFinish has ever created the dialog.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * The observers in this package call this from onError with their request code; it is empty
     * here, so a failure reported this way shows no message.
     */
    @Override
    public void onProgress(int requestCode) {

    }

    @Override
    public void onResult(ResponseBody response, int requestCode) {
        try {
            // response.string() consumes the body, so it is read once here and parsed into a
            // JSONObject.
            JSONObject jsonObject = new JSONObject(response.string());
            // The status is first compared as a string: "-97" sends the user to LoginActivity and
            // closes this screen, and "-99", "-98" or "-96" show a busy toast.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                startActivity(new Intent(activity, LoginActivity.class));
                finish();
                return;
            }
            if (jsonObject.getString("status").equals("-99") ||
                    jsonObject.getString("status").equals("-98") ||
                    jsonObject.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // org.json's getInt accepts either the number 1 or the string "1". A missing or
            // non-numeric status throws, and the catch below handles it.
            if (jsonObject.getInt("status") == 1) {
                if (requestCode == 160) {
                    clockIn = JsonUtils.parseObject(jsonObject.getString("data"), ClockIn.class);
                    tvIntime.setText(clockIn.getJoinTime());
                    tvClockday.setText(clockIn.getCount());
                    // Example: checkin "2" gives the gradient background and the text 打卡; "0"
                    // gives the gray background with 已打卡; any other value, such as "1", stays gray
                    // but reads 打卡.
                    if (clockIn.getCheckin().equals("2")) {
//                       可用状态
                        tvClockin.setBackgroundResource(R.drawable.shape_gradient_bg);
                        tvClockin.setText("打卡");
                    } else if (clockIn.getCheckin().equals("0")) {
                        //已打卡
                        tvClockin.setBackgroundResource(R.drawable.shape_gradient_gray_bg);
                        tvClockin.setText("已打卡");
                    } else {
                        //其他状态
                        tvClockin.setBackgroundResource(R.drawable.shape_gradient_gray_bg);
                        tvClockin.setText("打卡");
                    }

                } else if (requestCode == 161) {

                    // A 161 reply updates no views directly; it only requests fresh check-in info.
                    presenter.getCheckInInfo();

                }
            } else {
                // Any status other than 1 that is not caught above shows the server's own msg
                // text.
                String msg = jsonObject.getString("msg");
                ToastUtils.show(activity, msg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void showPhotoChooser() {
        // A new Dialog is built on every call. It is anchored at the bottom with y offset 0 and
        // stretched to the full display width.
        photoDialog = new Dialog(activity, R.style.Theme_Light_Dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.photo_chooser_dialog, null);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.setContentView(view);
        Window dialogWindow = photoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels * 1;
        dialogWindow.setAttributes(lp);
        if (!photoDialog.isShowing())
            photoDialog.show();
        TextView dismiss = (TextView) view.findViewById(R.id.tv_dismiss);
        TextView photograph = (TextView) view.findViewById(R.id.tv_photograph);
        TextView select = (TextView) view.findViewById(R.id.tv_select);

        dismiss.setOnClickListener(new ClockInDismissClick(this));
        photograph.setOnClickListener(new ClockInPhotographClick(this));
        select.setOnClickListener(new ClockInSelectClick(this));
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }


    void uploadPhotoWithPermission(final String isStatus, final String remark, final String photo) {
        // requestEach emits one result per requested permission, so ClockInPermissionAction runs
        // three times: once each for storage read, storage write and camera. Each run carries the
        // status, remark and photo values.
        permissions
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new ClockInPermissionAction(this, isStatus, remark, photo));

    }

    final void showPermissionDeniedDialog() {
        // The dialog is built only once, so its texts and its OK listener are set on the first
        // denial and reused afterwards.
        if (customDialog == null) {
            customDialog = new CustomDialog(this);
            customDialog.setTitleText("提示");
            customDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            customDialog.setOkText("前往设置");
            customDialog.setCancelText("拒绝");
            customDialog.setOKOnClickListener(new PermissionDialogOkListener(this));
        }
        customDialog.show();
    }

    /**
     * MAIN thread mode runs this on the UI thread whatever thread posted the event. Blank messages
     * are dropped, and only the exact text "ClockIn" triggers shareScreenshot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(MyCouponEvent event) {
        String s = event.getMessage();
        if (StringUtils.isBlank(s))
            return;
        Log.e("onEventThread", "onEventThread: " + shouldShare);
        Log.e("SAMPLEAPP222", "onClick: 22222" + s);
        if (s.equals("ClockIn")) {
            shareScreenshot();
        }
    }

    /**
     * Flipped to false after the first receiveIntegral, so later share events in this activity do not
     * submit the remark again unless something resets it.
     */
    boolean shouldShare = true;
    /**
     * Selects the share call in shareScreenshot. "1" and "2" call shareImage with true and false.
     * The initial "0", or any other value, skips sharing, but the integral step still runs.
     */
    String shareType = "0";

    private void shareScreenshot() {
        // The path is fixed under external storage, so a screenshot must already have been written
        // there before the event arrives.
        String saveScreenShotPathName = Environment.getExternalStorageDirectory() + "/slowshop/shareImage.jpg";
        try {
            // The file is opened before anything else, so if it is missing, both the share and the
            // receiveIntegral below are skipped.
            FileInputStream fis = new FileInputStream(saveScreenShotPathName);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();

            if (shareType.equals("1")) {
                shareUtils.shareImage("", true, bitmap, saveScreenShotPathName);
            } else if (shareType.equals("2"))
                shareUtils.shareImage("", false, bitmap, saveScreenShotPathName);

            // Integral is claimed only while shouldShare is true, a ClockIn is loaded and its
            // checkin equals "2".
            if (shouldShare && clockIn != null && clockIn.getCheckin().equals("2")) {
                presenter.receiveIntegral(clockIn.getRemark());
                shouldShare = !shouldShare;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String photoPath;

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //将拍摄的照片保存的url
        long t = System.currentTimeMillis();
        // The name is the current time in milliseconds plus .png; for example, 1700000000000 ms
        // gives 1700000000000.png inside the slowshop folder.
        String photoName = t + ".png";
        photoPath = Environment.getExternalStorageDirectory().getPath() + "/slowshop/" + photoName;

        String filePath = Environment.getExternalStorageDirectory().getPath() + "/slowshop/";
        File file2 = new File(filePath);
        boolean dirstatus = file2.exists();
        // The directory is created before the camera starts so the capture has a folder to be
        // written into.
        if (!dirstatus) {
            file2.mkdirs();
        }

        Uri cameraUri = null;
        Log.e("photopath111", "photo: " + photoPath);
        //适配Android 7.0文件权限，通过MediaStore创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            File file = new File(filePath, photoName);
            if (!file.exists()) {
                //文件不存在时先创建父目录
                file.getParentFile().mkdirs();
            }
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            cameraUri = Uri.fromFile(new File(filePath, photoName));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // Request code 2 matches the camera branch in onActivityResult.
        startActivityForResult(intent, 2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("photopath", "onActivityResult: " + photoPath);
        //选择图片返回
        if (requestCode == 1) {
            // Request code 1 carries picked images; a null Intent means the picker returned
            // nothing.
            if (data == null) return;
            handlePickedImages(data);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Only a RESULT_OK capture opens the popup, and photoPath must still hold the value
            // that takePhoto set.
            showSharePopup("file://" + photoPath);
        }
    }

    /**
     * 选择图片logic
     */
    private void handlePickedImages(Intent data) {
        List<String> imagePathList = ImageSelector.getImagePaths(data);
        Log.e(" SAMPLEAPP", "showContent: " + imagePathList.toString());
        // An empty selection returns early. Otherwise each path opens its own share popup, and
        // since each call overwrites popupView and popupWindow, only the last popup stays
        // referenced.
        if (imagePathList.isEmpty()) return;

        for (int i = 0; i < imagePathList.size(); i++) {
            Log.e("onActivityResult111", "onActivityResult: " + imagePathList.get(i));
            showSharePopup("file://" + imagePathList.get(i));
        }
    }

    final void showClockInPopup() {

        // The activity window is dimmed to alpha 0.4 with FLAG_DIM_BEHIND before the popup
        // appears.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        popupView = LayoutInflater.from(activity).inflate(R.layout.pop_clock_in_layout, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(75000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        //6、初始化界面控件
        ImageView imageView = popupView.findViewById(R.id.img_bgblack);
        ImageView imgClockIn = popupView.findViewById(R.id.img_clockin);
        RoundImageView iv_headicon = popupView.findViewById(R.id.riv_ClockIn);
        TextView weChatOne = popupView.findViewById(R.id.WeChatOne);
        TextView weChatTwo = popupView.findViewById(R.id.WeChatTwo);
        TextView tv_clockin_count = popupView.findViewById(R.id.tv_clockin_count);
        TextView tv_clockin_jointime = popupView.findViewById(R.id.tv_clockin_jointime);
        TextView tv_clockin_username = popupView.findViewById(R.id.tv_clockin_username);
        ImageView iv_clickin_code = popupView.findViewById(R.id.iv_clickin_code);
        ImageView iv_cacel = popupView.findViewById(R.id.iv_cacel);
        TextView tv_checkin_user = popupView.findViewById(R.id.tv_checkin_user);
        ImageView iv_checkinImg = popupView.findViewById(R.id.iv_checkinImg);

        tv_checkin_user.setText(DateUtils.onFinish() + "在示例运动馆完成一次打卡");


        // The image path gets the user's domain as a prefix only when a user with a non-blank
        // domain is stored; for example, domain "cdn" and image "/a.jpg" give "cdn/a.jpg".
        String resImage1 = clockIn.getImage();
        if (user != null && !StringUtils.isBlank(user.getDomain())) {
            resImage1 = user.getDomain() + resImage1;
        }

        tv_clockin_count.setText(clockIn.getCount());
        tv_clockin_jointime.setText(clockIn.getJoinTime());
        tv_clockin_username.setText(clockIn.getName());

        // The QR code encodes clockIn.getUrl() at the pixel sizes taken from the clock_in_qr_width
        // and clock_in_qr_height dimens.
        Bitmap mBitmap = QrCodeGenerator.createQrCode(clockIn.getUrl(), (int) getResources().getDimension(R.dimen.clock_in_qr_width), (int) getResources().getDimension(R.dimen.clock_in_qr_height));
        iv_clickin_code.setImageBitmap(mBitmap);
        //加载
        ImageLoader.loadDomainImageOrDefault(this, clockIn.getHeadImg(), iv_headicon);
        ImageLoader.loadDomainImageOrDefault(this, clockIn.getCheckinimg(), iv_checkinImg);
        weChatOne.setOnClickListener(new ClockInPopupWeChatFriendClick(this));
        weChatTwo.setOnClickListener(new ClockInPopupWeChatMomentsClick(this));
        iv_cacel.setOnClickListener(new ClockInPopupCancelClick(this));
        // loadImage with mode "1" loads the background and also shows the loading dialog.
        loadImage(imageView, user.getDomain() + clockIn.getImage(), "1");
        Log.e("setImageRound", "showPopWindow: " + user.getDomain() + clockIn.getImage());
        ImageLoader.loadDefaultImage(this, resImage1, imgClockIn);
        popupWindow.setOnDismissListener(new ClockInPopupDismissAlphaListener(this));
        // The popup is shown centered over the decor view, so it is placed relative to the whole
        // window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void loadImage(ImageView mImageView, final String imageurl, final String isStatus) {
        final RoundedCornersTransform mTransformation;
        float radius = getResources().getDimension(R.dimen.clock_in_round_radius);
        mTransformation = new RoundedCornersTransform(this, radius);
        Log.e("setImageRound", "setImageRound: " + imageurl);
        // Mode "1" sets only the last two of the four corner flags, and "2" clears all four. Any
        // other mode leaves the transform's defaults.
        if (isStatus.equals("1"))
            mTransformation.setCorners(false, false, true, true);
        else if (isStatus.equals("2"))
            mTransformation.setCorners(false, false, false, false);
        // Shows the loading dialog before the Glide request starts; ClockInImageLoadListener
        // receives the URL and the target view for the outcome of the load.
        onFinish();
        RequestBuilder<Drawable> load = Glide.with(this)
                .load(imageurl);
        load.listener(new ClockInImageLoadListener(this, imageurl, mImageView));
        load.into(mImageView);
    }

    private void showSharePopup(String imageUrl) {

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        popupView = LayoutInflater.from(activity).inflate(R.layout.pop_clock_in_layout_two, null);
        // The width is the screen width minus the clock_in_width dimen; for example, a 1080 px
        // screen and a 60 px dimen give 1020 px. The same value is set again below.
        popupWindow = new PopupWindow(popupView, WindowUtils.getScreenWidth(this) - (int) getResources().getDimension(R.dimen.clock_in_width), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowUtils.getScreenWidth(this) - (int) getResources().getDimension(R.dimen.clock_in_width));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(75000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        //6、初始化界面控件
        ImageView imageView = popupView.findViewById(R.id.clock_in_mall);
        RoundImageView iv_headicon = popupView.findViewById(R.id.riv_ClockIn);
        TextView weChatOne = popupView.findViewById(R.id.WeChatOne);
        TextView weChatTwo = popupView.findViewById(R.id.WeChatTwo);
        TextView tv_clockin_count = popupView.findViewById(R.id.tv_clockin_count);
        TextView tv_clockin_jointime = popupView.findViewById(R.id.tv_clockin_jointime);
        TextView tv_clockin_username = popupView.findViewById(R.id.tv_clockin_username);
        ImageView iv_clickin_code = popupView.findViewById(R.id.iv_clickin_code);
        ImageView iv_cacel = popupView.findViewById(R.id.iv_cacel);
        TextView tv_checkin_user = popupView.findViewById(R.id.tv_checkin_user);
        TextView tv_checkin_name = popupView.findViewById(R.id.tv_checkin_name);
        TextView tv_checkin_language = popupView.findViewById(R.id.tv_checkin_language);

        tv_clockin_count.setText(clockIn.getCount());
        tv_clockin_jointime.setText(clockIn.getJoinTime());
        tv_clockin_username.setText(clockIn.getName());
        tv_checkin_language.setText(clockIn.getCheckinlanguage());
        tv_checkin_name.setText(clockIn.getCheckinname());
        tv_checkin_user.setText(DateUtils.onFinish() + "在示例运动馆完成一次打卡");

        Bitmap mBitmap = QrCodeGenerator.createQrCode(clockIn.getUrl(), (int) getResources().getDimension(R.dimen.clock_in_qr_width), (int) getResources().getDimension(R.dimen.clock_in_qr_height));
        iv_clickin_code.setImageBitmap(mBitmap);
        //加载
        ImageLoader.loadDomainImageOrDefault(this, clockIn.getHeadImg(), iv_headicon);
        weChatOne.setOnClickListener(new ClockInSharePopupWeChatFriendClickListener(this));
        weChatTwo.setOnClickListener(new ClockInSharePopupWeChatMomentsClickListener(this));
        iv_cacel.setOnClickListener(new ClockInSharePopupCancelClickListener(this));
        Log.e("setImageRound", "showPopWindow: " + user.getDomain() + clockIn.getImage() + "  " + imageUrl);
        loadImage(imageView, imageUrl, "2");
        popupWindow.setOnDismissListener(new ClockInSharePopupDismissAlphaListener(this));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
