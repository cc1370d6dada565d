/*
 * Shows one customer's detail to a coach and lets the coach replace the customer's image. initView
 * reads the "id" extra and requests the detail. Each reply comes back to onResult with a request
 * code that decides which views to fill or which step comes next. Taking a photo runs as a chain:
 * permission request, camera with request code 909, upload policy request, file upload, then a
 * save call. uploadPath, selectedMedia and the uploading flag carry state between those steps.
 * Card taps arrive as EventBus events from the card adapter.
 */
package com.obvelix.exercise.module.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.BodyTestResult;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.CusDetail;
import com.obvelix.exercise.module.customer.adapter.NewCusDetailAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.BodyDetailActivity;
import com.obvelix.exercise.module.reserve.NewBodyDetailActivity;
import com.obvelix.exercise.module.setting.TextActivity;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;
import com.obvelix.exercise.module.sport.TimetableDetailActivity;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.RoundImageView;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.engine.ImageEngineProvider;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NewCusDetailActivity extends BaseActivity implements CustomerTimeDetailView{
    @BindView(R.id.iv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.iv_headimg)
    RoundImageView ivHeadimg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_lastjoin)
    TextView tvLastjoin;
    @BindView(R.id.tv_lesson)
    TextView tvLesson;
    @BindView(R.id.tv_bodytest)
    TextView tvBodytest;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.img_update)
    ImageView imgUpdate;
    /**
     * Customer id from the launching intent's "id" extra; used for the detail request, the image
     * save and the lesson URL.
     */
    private String customerId;
    /**
     * URL for the full-screen viewer; it starts empty so taps on imgUpdate are ignored until the
     * detail reply or an upload sets it.
     */
    String headImageUrl = "";
    /**
     * Lesson plan flag from the detail reply: "0" shows a toast instead of opening the timetable,
     * and blank makes card type 2 taps do nothing.
     */
    private String lessonData;
    CusDetail cusDetail;
    NewCusDetailAdapter cardAdapter;
    CustomerPresenter presenter;
    /**
     * Card list from the detail reply; card events use their position as an index into it.
     */
    List<CusDetail.MyCard> cards;
    List<LocalMedia> selectedMedia;
    int photoMode;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    /**
     * Builds the dialog on the first denial and reuses it afterwards; its OK button goes through
     * SettingsClickListener.
     */
    final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(
                    new SettingsClickListener(this));
        }
        permissionDialog.show();
    }

    CustomDialog permissionDialog;
    String uploadPath;
    private void uploadImage() {
        // Example key: "RZ/img_" + current time in ms + user id + ".jpg". It is built before the
        // policy request so the upload, the save call and the displayed image all use the same
        // key.
        uploadPath = "RZ/img_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";
        presenter.getUploadPolicy();
        showLoading();
    }
    @OnClick({R.id.iv_camera, R.id.tv_lesson,R.id.tv_bodytest})
    public void OnClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_camera:
                requestCameraPermission();
                break;
            case R.id.tv_lesson:
                // Lesson clicks are bound but do nothing.
                break;
            case R.id.tv_bodytest:
               // Relies on cusDetail having been set by the detail response. Until then the click
               // is ignored.
               if (cusDetail == null) break;
               // Type "1" fetches the test result, whose reply opens BodyDetailActivity; type "2"
               // opens NewBodyDetailActivity with the customer's aid; any other value shows a
               // toast. Integer.valueOf throws NumberFormatException if aid is not numeric.
               if(cusDetail.getTestdataType().equals("1")){
                   presenter.getUserTestData(Integer.valueOf(cusDetail.getAid()));
               }else  if(cusDetail.getTestdataType().equals("2")){
                   bundle.putString("uid", cusDetail.getAid());
                   launchActivityWithBundle(NewBodyDetailActivity.class, bundle);
               }else {
                   ToastUtils.showToast(this, "该用户暂无体测数据");
               }
               break;
        }
    }

    protected void initView() {
        cardAdapter = new NewCusDetailAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvCard.setLayoutManager(linearLayoutManager);
        rvCard.setAdapter(cardAdapter);
        // Created before any camera result can arrive, since onActivityResult clears and refills
        // it.
        selectedMedia=new ArrayList<>();
        customerId = getIntent().getStringExtra("id");
        presenter = new CustomerPresenter(this);
        new ArrayList<CusDetail.MyCard>();
        // The detail reply sets cusDetail, cards and lessonData and fills the header views.
        presenter.getCoachUserInfoById(customerId);
        // Opens the current image full-screen as a one-element array starting at position "0".
        imgUpdate.setOnClickListener(v -> {
            if (headImageUrl != null && !headImageUrl.isEmpty()) {
                Bundle bundle = new Bundle();
                String[] imgUrlArray = new String[]{headImageUrl};
                bundle.putStringArray("imgs", imgUrlArray);
                bundle.putString("position", "0");
                launchActivityWithBundle(Action_BigImageViewActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera returns and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 909) {
                // Only the first item is uploaded later; the list is cleared first so an earlier
                // pick is never sent.
                List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
                selectedMedia.clear();
                selectedMedia.addAll(media);
                uploadImage();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding must happen before initView, which uses rvCard and imgUpdate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newcusdetail);
        ButterKnife.bind(this);
        initView();
    }
    /**
     * Runs on the main thread and handles only events whose message is "NewCusDetailAdapter".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent couPonEvent) {
        String event = couPonEvent.getMessage();
        if (!StringUtils.isBlank(event)&&event.equals("NewCusDetailAdapter")) {
              int position=couPonEvent.getPosition();
            // Card type "2" opens the timetable with type 2 unless lessonData is blank or "0";
            // type "3" opens TextActivity with a URL built from the server base, the customer id
            // and the session token; other types do nothing.
            if (cards.get(position).getCardType().equals("2")) {
                if(!StringUtils.isBlank(lessonData)){
                    if(lessonData.equals("0")){
                        ToastUtils.showToast(activity, "暂无课程计划");
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        launchActivityWithBundle(TimetableDetailActivity.class, bundle);
                    }
                }

            } else if (cards.get(position).getCardType().equals("3")){
                Intent intent;
                intent = new Intent(activity, TextActivity.class);
                intent.putExtra("type", 16);
                intent.putExtra("url", ApiClient.SERVER + "coach/getUserLessonPTCPInfo?aid=" + customerId + "&token=" + App.getToken());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * requestEach emits one result per permission, so PermissionResultConsumer receives each of
     * the three separately.
     */
    private void requestCameraPermission() {
        photoMode = 0;
        if (rxPermissions == null) {
            rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(activity);
        }
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new PermissionResultConsumer(this));
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * The presenter calls this before each request too; only after a storage upload completes OK
     * does it save the new path against this customer (reply code 8).
     */
    @Override
    public void showProgress() {
        // The flag is cleared before the save so a second showProgress for the same upload does
        // nothing.
        if (uploading) {
            uploading = false;
            presenter.updateMemberRz(uploadPath, customerId);
        }
    }

    /**
     * Set when an upload token arrives; cleared when the upload succeeds (showProgress) or fails
     * (hideProgress).
     */
    boolean uploading;

    /**
     * Compression is on because the upload reads getCompressPath of the first result; 909 matches
     * the check in onActivityResult.
     */
    public void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getInstance())
                .isCompress(true)
                .forResult(909);
    }


    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            // Any parse failure, missing "status" or absent field lands in the catch below, which
            // dismisses the loading dialog and shows a message.
            JSONObject jsonObject = new JSONObject(response.string());
            // -97 sends the user to LoginActivity and closes this screen; -99, -98 and -96 show a
            // busy toast; any other status that is not 1 is ignored.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }

            // getInt needs a numeric status; a non-numeric value throws into the catch.
            if (jsonObject.getInt("status") == 1) {
                // 62: body test result, 187: customer detail, 9: upload token, 8: uploaded image saved
                if (requestCode == 62) {
                    BodyTestResult resultList = JsonUtils.parseObject(jsonObject.getString("data"), BodyTestResult.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("result", resultList);
                    bundle.putString("type", "2");
                    launchActivityWithBundle(BodyDetailActivity.class, bundle);
                } else if (requestCode == 187) {
                    // cusDetail is assigned before any view is updated, so body test clicks can
                    // use it even if an update below throws.
                    cusDetail = JsonUtils.parseObject(jsonObject.getString("data"), CusDetail.class);
                    tvAge.setText(cusDetail.getUseryear() + "岁");
                    tvName.setText(cusDetail.getName());
                    tvCount.setText("已锻炼" + cusDetail.getOnlineNum() + "次");
                    tvLastjoin.setText(cusDetail.getOutTime());
                    lessonData=cusDetail.getLessonData();
                    // Any sex value other than "1" shows the girl icon.
                    if (cusDetail.getSex().equals("1")) {
                        ImageLoader.loadResourceImage(activity, R.mipmap.icon_sex_boy, ivSex);
                    } else {
                        ImageLoader.loadResourceImage(activity, R.mipmap.icon_sex_girl, ivSex);
                    }
                    // Stored for the full-screen viewer; the round header image uses getHeadimg
                    // instead.
                    headImageUrl = cusDetail.getRzimage();
                    ImageLoader.loadDomainImageOrDefault(activity, cusDetail.getHeadimg(), ivHeadimg);
                    // Only type "0" greys out and disables the body test entry, and nothing here
                    // re-enables it.
                    if (cusDetail.getTestdataType().equals("0")) {
                        Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_nobodytest);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvBodytest.setCompoundDrawables(drawable, null, null, null);
                        tvBodytest.setEnabled(false);
                        tvBodytest.setClickable(false);
                        tvBodytest.setTextColor(getResources().getColor(R.color.app_color_assistant_text));
                    }
                    cards = cusDetail.getDetList();
                    // An empty or missing card list leaves the adapter's current data in place.
                    if (cards != null && cards.size() > 0) {
                        cardAdapter.replaceData(cards);
                    }
                    ImageLoader.loadDomainImageOrDefault(this, cusDetail.getRzimage(), imgUpdate);
                } else if (requestCode == 9) {
                    // A blank token ends the chain by dismissing the dialog. Otherwise uploading
                    // is set before the upload starts, so the later showProgress saves the path;
                    // selectedMedia.get(0) relies on the pick stored by onActivityResult.
                    String token = jsonObject.getString("token");
                    if (!StringUtils.isBlank(token)) {
                        uploading = true;
                        presenter.uploadFile(FileAndImageUtils.compressImageFileToBytes(selectedMedia.get(0).getCompressPath()), uploadPath, token);
                    } else {
                        onFinish();
                    }
                } else if (requestCode == 8) {
                    onFinish();
                    ToastUtils.showToast(activity, "更新资料成功");
                    // The saved path becomes both the viewer URL and the shown image, without
                    // reloading the detail.
                    headImageUrl = uploadPath;
                    ImageLoader.loadDomainImageOrDefault(this, uploadPath, imgUpdate);


                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Dismisses any loading dialog a failed step left open.
            onFinish();
            ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        }
    }


    @Override
    public void onProgress(int what) {

    }

    @Override
    public void hideProgress() {
        // A failed upload clears the flag so no save follows.
        uploading = false;

    }

    @Override
    public void onFinish() {
        // Dismisses the dialog through BaseActivity.
        dismissDialog();
    }
}
