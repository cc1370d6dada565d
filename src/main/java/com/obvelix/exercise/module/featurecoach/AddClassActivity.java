/*
 * Lets a coach create or edit a course: it collects images, title, price, type, duration,
 * locations and three text fields, checks them, then uploads the images one at a time before
 * joining the results into comma-separated strings. When the intent extra "type" equals "1" the
 * screen is in edit mode: it loads the saved course first, and only then asks for the shop list
 * and lesson types so the saved shops and type can be marked. Every server reply comes back
 * through onResult and is routed by biz_code. The upload loop is driven by uploadIndex and
 * mHandler: each success in onLoadStart appends fileName to uploadedUrls, then sends message 0 for
 * the next image or message 1 after the last. imagePaths is shared by the album picker, the
 * camera, the delete event and the image adapter, and the add button is hidden while it holds five
 * or more entries.
 */
package com.obvelix.exercise.module.featurecoach;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.AddClass;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.FeatureClass;
import com.obvelix.exercise.model.Shop;
import com.obvelix.exercise.model.TypeItem;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.featurecoach.adapter.AddClassAdapter;
import com.obvelix.exercise.module.featurecoach.adapter.AddShopAdapter;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.module.reserve.Relevance5Activity;
import com.obvelix.exercise.module.reserve.adapter.FeatureclassPopWindowAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.AlbumDialog;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.scrat.app.selectorlibrary.ImageSelector;

import okhttp3.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 添加课程
 */


public class AddClassActivity extends BaseActivity implements InviteView, HomeView {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_total)
    EditText etTotal;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.et_suit)
    EditText etSuit;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    /**
     * Requests the shop list through getShopList; the reply arrives in onResult as biz_code 110.
     */
    private HomePresenter shopPresenter;
    /**
     * Raw shops parsed from the 110 reply; they are turned into shopItems for the shop popup.
     */
    private List<Shop> shops;
    /**
     * Shared by the type popup and the shop popup; each time either one is shown, a new window is
     * assigned here.
     */
    PopupWindow popupWindow;
    /**
     * Handles lesson types, course details, the upload policy request and the byte upload; their
     * replies reach onResult as biz_codes 134, 147, 9 and the upload callbacks.
     */
    PersonPresenter coursePresenter;

    /**
     * Intent extra read in initView; the value "1" switches the screen into edit mode.
     */
    private String type;
    String tempText = "";
    private RxPermissions permissionRequester;
    CustomDialog permissionDialog;
    AddClassAdapter adapter;
    List<String> imagePaths;
    /**
     * Receives fileName after each successful upload; joinUploadedPaths only joins it once its
     * size equals imagePaths.size().
     */
    List<String> uploadedUrls;
    /**
     * Built by joinUploadedPaths, e.g. uploaded names ["a","b","c"] become "a,b,c".
     */
    String uploadedJoined = "";
    /**
     * Set from the course details in edit mode; submission is refused while it is blank, and it is
     * matched against typeItems to label tvType.
     */
    String typeId;
    String title;
    String suggest;
    String suit;
    String context;
    /**
     * Course length in minutes; the time picker offers 30 to 120, and edit mode copies the saved
     * value.
     */
    String time;
    private boolean busy = false;
    String price;

    AddClass addClassInfo;
    String fileName;
    /**
     * In edit mode this is the saved comma list of shop ids, which is split to mark shops;
     * joinUploadedPaths later rebuilds it from selectedShopIds.
     */
    String shopIds;
    /**
     * Stays "0" for a new course; edit mode replaces it with the intent extra "id" before loading
     * details.
     */
    String classId = "0";
    /**
     * Null until the biz_code 134 reply is parsed, which is why the type click fetches types
     * instead of opening the popup.
     */
    List<FeatureClass.TypeItem> typeItems;
    /**
     * One entry per shop, with its flag marking whether the shop is selected; filled in the
     * biz_code 110 branch and handed to the shop popup adapter.
     */
    List<TypeItem> shopItems = new ArrayList<>();

    /**
     * Shop ids chosen for the course; edit mode pre-fills it from the saved list, and submission
     * needs at least one entry.
     */
    List<String> selectedShopIds = new ArrayList<>();

    /**
     * Passed to uploadBytes together with fileName once the biz_code 9 reply supplies a non-blank
     * token.
     */
    byte[] imageBytes = null;

    /**
     * Reset to 0 each time a permission request starts from the add button.
     */
    int pickMode = 0;
    AlbumDialog albumDialog = null;
    /**
     * Receives message 0 when the form passes validation and after every upload except the last,
     * and message 1 after the last upload.
     */
    Handler mHandler = new UploadImageHandler(this);

    /**
     * The type tap opens the popup only when types are already loaded; otherwise it re-requests
     * them, so the user must tap again after the reply arrives.
     */
    @OnClick({R.id.tv_type, R.id.tv_time, R.id.tv_ok, R.id.iv_add, R.id.tv_shop})
    public void OnClick(View control) {
        switch (control.getId()) {
            case R.id.tv_type:
                if (typeItems != null && typeItems.size() > 0) {
                    showTypePopup();
                } else {
                    coursePresenter.getLessonType();
                }
                break;
            case R.id.tv_time:
                showTimePicker();
                break;
            case R.id.tv_shop:
                showShopPopup();
                break;
            case R.id.tv_ok:
                // Text fields are read on every submit tap, so edits made after a failed attempt
                // are picked up.
                context = etContext.getText().toString().trim();
                suit = etSuit.getText().toString().trim();
                suggest = etSuggest.getText().toString().trim();
                title = etName.getText().toString();
                price = etTotal.getText().toString();
                // Checks run in a fixed order and the first failure shows its own toast and
                // returns, so the upload chain starts only when every check passes.
                if (imagePaths == null || imagePaths.size() <= 0) {
                    ToastUtils.show(activity, "请添加课程图片");
                    return;
                } else if (StringUtils.isBlank(title)) {
                    ToastUtils.show(activity, "请输入课程标题");
                    return;
                } else if (StringUtils.isBlank(price)) {
                    ToastUtils.show(activity, "请输入价格");
                    return;
                } else if (StringUtils.isBlank(typeId)) {
                    ToastUtils.show(activity, "请选择类型");
                    return;
                } else if (StringUtils.isBlank(time)) {
                    ToastUtils.show(activity, "请选择课程时间");
                    return;
                } else if (selectedShopIds == null || selectedShopIds.size() <= 0) {
                    ToastUtils.show(activity, "请选择上课地点");
                    return;
                } else if (StringUtils.isBlank(suit)) {
                    ToastUtils.show(activity, "请填写课程适宜人群");
                    return;
                } else if (StringUtils.isBlank(context)) {
                    ToastUtils.show(activity, "请填写课程内容");
                    return;
                } else if (StringUtils.isBlank(suggest)) {
                    ToastUtils.show(activity, "请填写运动建议");
                    return;
                } else if (!StringUtils.isValidName(etSuit.getText().toString())) {
                    ToastUtils.show(activity, "适宜人群格式仅支持英文、中文、数字");
                    return;
                }
                // Starts the image upload chain at the current uploadIndex.
                mHandler.sendEmptyMessage(0);
                break;

            case R.id.iv_add:
                requestPermissions();
                break;
        }
    }

    /**
     * Runs from onCreate after ButterKnife.bind, so the bound views exist; it also registers for
     * events so image deletions from the adapter reach onEventThread.
     */
    protected void initView() {
        setTitleText("添加课程");
        type = getIntent().getStringExtra("type");
        EventBusUtils.registerIfAbsent(this);
        uploadedUrls = new ArrayList<>();
        shopPresenter = new HomePresenter(this);
        coursePresenter = new PersonPresenter(this);
        // The lists exist before the adapter is created, and before any reply or result can add to
        // them.
        imagePaths = new ArrayList();
        adapter = new AddClassAdapter(activity);
        // Images are shown in a horizontal strip.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new EmptyItemClickListener(this));

        // Edit mode asks only for details here; the shop list and types are requested in the 147
        // branch, after shopIds and typeId are known and can be used to mark the saved choices.
        if (type != null && type.equals("1")) {
            classId = getIntent().getStringExtra("id");
            coursePresenter.getLessonInfo(classId);
        } else {
            // A new course needs no saved state, so the shop list for the cached user and the
            // lesson types are requested at once.
            shopPresenter.getShopList(String.valueOf(ModelCacheUtils.loadUser().getId()));
            coursePresenter.getLessonType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries selector results, and this branch returns without calling super;
        // code 2 is the camera started by openCamera.
        if (requestCode == 1) {
            addImagesFromIntent(data);
            return;
        } else if (requestCode == 2) {
            // An empty path means there was no intent, no bitmap or no saved file; the image list
            // is left unchanged.
            String path = saveBitmapPath(data);
            if (StringUtils.isBlank(path)) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            Uri uri = Uri.parse("file://" + path);
            imagePaths.add(uri.toString());
            // Five or more images hide the add button; the delete event shows it again.
            if (imagePaths.size() >= 5) {
                ivAdd.setVisibility(View.GONE);
            }
            adapter.replaceData(imagePaths);
            Log.e("NINEEXERCISE", "onActivityResult: " + uri);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_class);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfRegistered(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event) {
        String msg = event.getMessage();
        if (StringUtils.isBlank(msg)) return;
        if (msg.equals("del")) {
            int position = event.getPosition();
            imagePaths.remove(position);
            // Dropping below five images makes the add button visible again.
            if (imagePaths != null && imagePaths.size() < 5) {
                ivAdd.setVisibility(View.VISIBLE);
            }
            adapter.replaceData(imagePaths);
        }
    }

    /**
     * Asks for storage read, storage write and camera permissions together; each result is passed
     * to StoragePermissionConsumer.
     */
    private void requestPermissions() {
        pickMode = 0;
        if (permissionRequester == null) {
            permissionRequester = new RxPermissions(activity);
        }
        permissionRequester.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new StoragePermissionConsumer(this));
    }


    /**
     * Rebuilt on every tap of the time field, so no picker state is kept between openings.
     */
    private OptionsPickerView timePicker = null;

    /**
     * Builds the duration choices and shows a single-column picker; the selection is handled by
     * TimePickListener, which gets the same list.
     */
    private void showTimePicker() {
        ArrayList<CharSequence> questions = new ArrayList<>();
        // Keeps the multiples of five from 30 to 120 inclusive: "30","35",…,"120", 19 entries in
        // all.
        for (int i = 30; i < 121; i++) {
            int x = i % 5;
            if (x == 0) {
                questions.add(String.valueOf(i));
            }

        }
        OptionsPickerView.Builder timePickerBuilder = new OptionsPickerView.Builder(this, new TimePickListener(this, questions));
        timePickerBuilder.setTitleText("选择课程时间");
        timePickerBuilder.setContentTextSize(16);
        timePickerBuilder.setTitleSize(20)
                .setDividerColor(0xFFEBEBEB)
                .setSelectOptions(0)
                .setTitleColor(0xFF0F0F0F)
                .setSubmitColor(0xFFBCD642)
                .setSubmitText("确定")
                .setSubCalSize(14)
                .setCancelColor(0xFFBCD642)
                .setCancelText("取消")
                .setTitleBgColor(0xFFEBEBEB)
                .setBgColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF0F0F0F)
                .setOutSideCancelable(false)
                .setBackgroundId(0x75000000);
        OptionsPickerView pickerView = timePickerBuilder.build();
        // The picker shows the list it was built from; setSelectOptions(0) preselects "30".
        pickerView.setPicker(questions);
        timePicker = pickerView;

        timePicker.show();
    }


    /**
     * Album taps go to PickImageClickListener and camera taps to AddClassCameraClickListener; a
     * new dialog is made on each call.
     */
    final void showAlbumDialog() {
        albumDialog = new AlbumDialog(this);
        albumDialog.setAlbumOnClickListener(new PickImageClickListener(this));
        albumDialog.setCameraOnClickListener(new AddClassCameraClickListener(this));
        albumDialog.show();
    }

    @Override
    public void onStart2() {

    }


    /**
     * Requests the upload policy; its reply comes back as biz_code 9 with a token, which then
     * starts uploadBytes. onFinish is empty in this class.
     */
    final void startUpload() {
        Log.e("nineexercise", "OnClick:10 path fileName333 " + fileName);
        coursePresenter.getUploadPolicy();
        onFinish();
    }

    @Override
    public void onLoadStart() {
        Logger.logText("=====上传成功====");
        Log.e("NINEEXERCISE", "upLoadSuccess: " + "=====上传成功====");
        uploadReady = true;
        User user = (User) SharedPrefsUtils.getObject(activity, "MAIN_UESR_NMAE",
                "MAIN_UESR_TAG", User.class);
        uploadedUrls.add(fileName);
        if (uploadIndex != imagePaths.size() - 1) {
            uploadIndex++;
            mHandler.sendEmptyMessage(0);
        } else {
            mHandler.sendEmptyMessage(1);
        }
        Log.e("nineexercise", "OnClick:10 path fileName111 " + fileName);
        Logger.logText("=====aa====" + fileName + "  " + uploadedUrls + "  " + uploadedUrls.size());
        Log.e("upLoadSuccess", "upLoadSuccess:2222   " + shopIds);

    }

    @Override
    public void onProgress(int progress) {
        uploadReady = true;
    }

    @Override
    public void onResult(ResponseBody response, int biz_code) {
        try {
            JSONObject result = new JSONObject(response.string());
            Log.i("result", "requestSuccess: " + result);
            if (result.getString("status").equals("-97")) { // 登录已过期, 重新登录
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (result.getString("status").equals("-98") || result.getString("status").equals("-99")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                activity.finish();
                return;
            }
            // Parsed as a number only after the string checks, so those statuses never reach the
            // biz_code routing.
            int resultCode = result.getInt("status");
            String msg = null;
            if (result.has("msg") && result.getString("msg") != null) {
                msg = result.getString("msg");
            }
            if (resultCode == 1) {
                if (biz_code == 134) {//课程分类
                    typeItems = JsonUtils.parseArray(result.getString("data"), FeatureClass.TypeItem.class);
                    Log.e("NINEEXERCISE", "requestSuccess: " + typeItems);
                    // In edit mode, tvType shows the name of the type whose id equals the saved
                    // typeId.
                    if (type != null && type.equals("1")) {
                        for (int i = 0; i < typeItems.size(); i++) {
                            if (typeId.equals(typeItems.get(i).getId())) {
                                tvType.setText(typeItems.get(i).getName());
                            }
                        }
                    }
                } else if (biz_code == 133) {

                    // After a biz_code 133 reply, this screen opens Relevance5Activity with type
                    // "1" and then finishes.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    launchActivityWithBundle(Relevance5Activity.class, bundle);
                    finish();
                } else if (biz_code == 9) {//获取token
                    String qiniuToken = result.getString("token");
                    if (!StringUtils.isBlank(qiniuToken)) {
                        Log.e("nineexercise", "OnClick:10 path fileName444 " + fileName);
                        // fileName and imageBytes must already be set for the current image when
                        // the token arrives.
                        coursePresenter.uploadBytes(imageBytes, fileName, qiniuToken);
                        Log.e("upload", "upload: " + fileName + "  " + imageBytes.length);
                    } else {
                        onStart2();

                    }

                } else if (biz_code == 110) {//获取商店列表
                    shops = JsonUtils.parseArray(result.getString("shop"), Shop.class);
                    // Edit mode marks the saved shops: with shopIds "3,7" and shops 3, 5 and 7,
                    // the items for 3 and 7 get flag true, and tvShop shows their names joined by
                    // commas.
                    if (type != null && type.equals("1")) {
                        String name = "";
                        String[] array = shopIds.split(",");
                        for (int i = 0; i < shops.size(); i++) {
                            Log.e("requestSuccess", "requestSuccess:111 " + array[0] + "  " + shops.get(i).getId() + "  " + shops.get(i).getShopname());
                            TypeItem item = new TypeItem();
                            for (int m = 0; m < array.length; m++) {
                                // Ids are compared as strings, so the numeric shop id is turned
                                // into text first.
                                if (array[m].equals("" + shops.get(i).getId())) {
                                    shopNames.add(shops.get(i).getShopname());
                                    name = name + shops.get(i).getShopname() + ",";
                                    if (array[m].equals("" + shops.get(i).getId())) {
                                        item.setFlag(true);
                                    } else {
                                        item.setFlag(false);
                                    }
                                }
                            }
                            item.setName(shops.get(i).getShopname());
                            item.setId("" + shops.get(i).getId());
                            shopItems.add(item);
                        }
                        // Removes the trailing comma left by the loop, e.g. "A,C," becomes "A,C".
                        tvShop.setText(name.substring(0, name.length() - 1));

                    } else {
                        // For a new course, every shop starts unselected.
                        for (int i = 0; i < shops.size(); i++) {
                            TypeItem item = new TypeItem();
                            item.setFlag(false);
                            item.setName(shops.get(i).getShopname());
                            item.setId("" + shops.get(i).getId());
                            shopItems.add(item);
                        }
                    }
                } else if (biz_code == 147) {///获取课程详情
                    // Fills the form from the saved course; the shop list and type replies depend
                    // on shopIds and typeId set here.
                    addClassInfo = JsonUtils.parseObject(result.getString("data"), AddClass.class);
                    etName.setText(addClassInfo.getTitle());
                    etTotal.setText(addClassInfo.getPrice());
                    // "分/节" is added for display only; the time field keeps the raw value for
                    // submission.
                    tvTime.setText(addClassInfo.getTime() + "分/节");
                    etContext.setText(addClassInfo.getContext());
                    etSuggest.setText(addClassInfo.getSuggest());
                    etSuit.setText(addClassInfo.getSuit());
                    shopIds = addClassInfo.getShop_id();
                    time = addClassInfo.getTime();
                    typeId = addClassInfo.getType();

                    // Each saved id becomes a selected id, e.g. "3,7" gives ["3","7"].
                    String[] strings = shopIds.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        selectedShopIds.add(strings[i]);
                    }

                    for (int i = 0; i < addClassInfo.getImage().length; i++) {
                        imagePaths.add(addClassInfo.getImage()[i]);
                    }
                    adapter.replaceData(imagePaths);
                    if (imagePaths.size() >= 5) {
                        ivAdd.setVisibility(View.GONE);
                    }
                    // Requested only now, so the 110 and 134 branches see the saved shopIds and
                    // typeId.
                    shopPresenter.getShopList(String.valueOf(ModelCacheUtils.loadUser().getId()));
                    coursePresenter.getLessonType();

                }
            }
            if (result.has("msg")) {
                ToastUtils.show(activity, result.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadEnd() {

    }

    /**
     * Uses request code 2, which onActivityResult routes to saveBitmapPath.
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 2);
    }


    /**
     * Reads the camera's "data" bitmap extra and saves it through FileAndImageUtils; it returns ""
     * when the intent, the bitmap or the saved file is missing.
     */
    private String saveBitmapPath(Intent data) {
        if (data == null) {
            return "";
        }
        Bitmap bitmap = data.getParcelableExtra("data");
        if (bitmap == null) {
            return "";
        }
        File file = FileAndImageUtils.saveBitmapToGallery(bitmap);
        return file == null ? "" : file.getAbsolutePath();
    }

    private void addImagesFromIntent(Intent intent) {
        // An empty selection returns early and leaves the list and the button unchanged.
        List<String> paths = ImageSelector.getImagePaths(intent);
        Log.e(" NINEEXERCISE", "showContent: " + paths.toString());
        if (paths.isEmpty()) {
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            imagePaths.add("file://" +paths.get(i));
        }
        if (imagePaths.size() >= 5) {
            ivAdd.setVisibility(View.GONE);
        }
        adapter.replaceData(imagePaths);
    }

    // Once the last image is uploaded, joins the uploaded paths and the selected shop ids with commas
    final void joinUploadedPaths() {
        // Acts only while on the last image and only when every image has an uploaded name; shop
        // ids ["3","5","7"] become "3,5,7".
        if (uploadIndex == imagePaths.size() - 1) {
            Log.e("NINEEXERCISE", "OnClick:10 path fileName111 " + fileName + "   " + uploadIndex);
            Logger.logText("=====aa====" + fileName + "  " + uploadedUrls + "  " + uploadedUrls.size());
            if (uploadedUrls != null && uploadedUrls.size() == imagePaths.size()) {
                for (int i = 0; i < uploadedUrls.size(); i++) {
                    if (i != uploadedUrls.size() - 1) {
                        uploadedJoined += uploadedUrls.get(i) + ",";
                    } else {
                        uploadedJoined += uploadedUrls.get(i);
                    }
                }
                Log.e("NINEEXERCISE", "upLoadSuccess111: " + selectedShopIds);
                // Cleared first, so the saved value from edit mode is replaced by the current
                // selection.
                shopIds = "";
                if (selectedShopIds != null) {
                    for (int i = 0; i < selectedShopIds.size(); i++) {
                        if (i != selectedShopIds.size() - 1) {
                            // The first element always takes the blank branch and starts the
                            // string; every element but the last gets a trailing comma.
                            if (!StringUtils.isBlank(shopIds)) {
                                shopIds = shopIds + selectedShopIds.get(i) + ",";
                            } else {
                                shopIds = selectedShopIds.get(i) + ",";
                            }
                        } else {
                            if (!StringUtils.isBlank(shopIds)) {
                                shopIds = shopIds + selectedShopIds.get(i);
                            } else {
                                shopIds = selectedShopIds.get(i);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Dims the activity window to alpha 0.4 and drops a list of type names below tvType; a tap on
     * an item is handled by FeatureClassPopupItemClickListener. It reads typeItems, so it needs
     * the types to be loaded first, which the click handler checks.
     */
    private void showTypePopup() {
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_filter, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        //设置PopupWindow背景颜色
        ColorDrawable dw = new ColorDrawable(0x75000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);


        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RelativeLayout rlOk = view.findViewById(R.id.rl_ok);

        // The confirm row is hidden, so choosing an item is the only way to pick a type.
        rlOk.setVisibility(View.GONE);
        RecyclerView rv = view.findViewById(R.id.rv_filter);
        FeatureclassPopWindowAdapter adapter = new FeatureclassPopWindowAdapter(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        List<String> typeNames = new ArrayList<>();
        for (int i = 0; i < typeItems.size(); i++) {
            typeNames.add(typeItems.get(i).getName());
        }
        tvTitle.setText("全部类型");
        adapter.replaceData(typeNames);
        adapter.setOnItemClickListener(new FeatureClassPopupItemClickListener(this, adapter, typeNames, tvTitle, ivClose));

        // Dismissal is handled by ClassTypePopupDismissListener.
        popupWindow.setOnDismissListener(new ClassTypePopupDismissListener(this));
        popupWindow.showAsDropDown(tvType, 0, 0);
    }

    /**
     * In edit mode, gets the names of the saved shops while the shop list is parsed.
     */
    final List<String> shopNames = new ArrayList<>();
    String tempName = "";

    /**
     * Same dimmed drop-down as the type popup, but it shows shopItems with a confirm button; item
     * taps go to ShopSelectItemClickListener and the confirm tap to ShopPopupOkClickListener.
     */
    private void showShopPopup() {
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_filter, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        //设置PopupWindow背景颜色
        ColorDrawable dw = new ColorDrawable(0x75000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);


        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RelativeLayout rlOk = view.findViewById(R.id.rl_ok);
        // This local confirm view inside the popup hides the activity field tvOk of the same name.
        TextView tvOk = view.findViewById(R.id.tv_ok);
        rlOk.setVisibility(View.GONE);
        tvOk.setVisibility(View.VISIBLE);

        RecyclerView rv = view.findViewById(R.id.rv_filter);

        AddShopAdapter shopAdapter = new AddShopAdapter(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(shopAdapter);
        // The popup title reuses the "全部类型" text of the type popup.
        tvTitle.setText("全部类型");
        tvOk.setOnClickListener(new ShopPopupOkClickListener(this));
        shopAdapter.replaceData(shopItems);
        shopAdapter.setOnItemClickListener(new ShopSelectItemClickListener(this, shopAdapter, tvTitle, ivClose));
        popupWindow.setOnDismissListener(new ShopPopupDismissListener(this));
        popupWindow.showAsDropDown(tvShop, 0, 0);
    }

    String tempValue = "";


    /**
     * 显示权限设置弹框
     */
    final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new DialogOkListener(this));
        }
        permissionDialog.show();
    }

    /**
     * Index into imagePaths of the image being uploaded; it starts at 0 and only onLoadStart
     * advances it.
     */
    int uploadIndex = 0;
    /**
     * Set to true by onLoadStart and onProgress.
     */
    boolean uploadReady = true;
}
