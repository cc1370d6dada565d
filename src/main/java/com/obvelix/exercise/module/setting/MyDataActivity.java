/*
 * Shows the signed-in user's profile and edits it: avatar, nickname, sex, birth year, height and
 * weight, plus extra rows for coach and interim coach accounts. Values first come from the cached
 * User, and for coaches also from presenter requests made in initView and onResume. Edits go
 * through pickers, dialogs or other activities, and the presenter answers through the InviteView
 * callbacks, mainly onResult, which branches on the response status and then on the request code.
 * An avatar change runs in order: an album or camera result, compressed bytes, an upload policy
 * request, then a byte upload using the token from that response; onLoadStart sends the profile
 * update that carries the new image name. Fields such as uploadType, headimgName, imageBytes and
 * the edited values carry state between these steps, and each successful update is written back
 * with ModelCacheUtils.saveUser.
 */
package com.obvelix.exercise.module.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Body;
import com.obvelix.exercise.model.CoachDetail;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.CoachBodyAuthActivity;
import com.obvelix.exercise.module.person.CoachNameAuthActivity;
import com.obvelix.exercise.module.person.CoachSkillActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.dialog.AlbumDialog;
import com.obvelix.exercise.widget.dialog.CustomDialog;
import com.obvelix.exercise.widget.dialog.ModifyDialog;
import com.scrat.app.selectorlibrary.ImageSelector;

import com.tbruyelle.rxpermissions2.RxPermissions;
import okhttp3.ResponseBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 个人资料
 */
public class MyDataActivity extends BaseActivity implements InviteView {

	@BindView(R.id.iv_headimg)
	CircleImageView ivHeadimg;  //头像
	@BindView(R.id.tv_nickname)
	TextView tvNickname; //昵称
	@BindView(R.id.tv_sex)
	TextView tvSex;  //性别
	@BindView(R.id.tv_age)
	TextView tvAge;  //年龄
	@BindView(R.id.tv_height)
	TextView tvHeight;//身高
	@BindView(R.id.tv_weight)
	TextView tvWeight;  //体重
	@BindView(R.id.ll_name_auth)
	LinearLayout llNameAuth; //教练姓名认证
	@BindView(R.id.ll_job_auth)
	LinearLayout llJobAuth; //职业资格认证
	@BindView(R.id.ll_skill)
	LinearLayout llSkill;  // 拥有技能
	@BindView(R.id.ll_body_photo)
	LinearLayout llBodyPhoto; // 形象照认证
	@BindView(R.id.tv_name_auth)
	TextView tvNameAuth; //教练姓名认证内容
	@BindView(R.id.tv_name_year)
	TextView tvNameYear; //从业年限
	@BindView(R.id.tv_name_self)
	TextView tvNameSelf; //个人简介
	@BindView(R.id.tv_name_abs)
	TextView tvNameAbs;  // 擅长简介
	@BindView(R.id.tv_name_hint)
	TextView tvNameHint;  //自动义标题
	@BindView(R.id.tv_about)
	TextView tvAbout;  // 关于自己
	@BindView(R.id.tv_job_auth)
	TextView tvJobAuth; //职业资格认证内容
	@BindView(R.id.tv_skill)
	TextView tvSkill; // 拥有技能内容
	@BindView(R.id.tv_body_photo)
	TextView tvBodyPhoto;  //形象照认证内容
	@BindView(R.id.ll_name_abs)
	LinearLayout llNameAbs; // 擅长简介
	@BindView(R.id.ll_name_hint)
	LinearLayout llNameHint;  //自动义标题
	@BindView(R.id.ll_name_self)
	LinearLayout llNameSelf; //个人简介
	@BindView(R.id.ll_name_year)
	LinearLayout llNameYear; //从业年限
	@BindView(R.id.ll_about)
	LinearLayout llAbout;  //关于自己

	/**
	 * Loaded from the cache in initView and reloaded in onResume for coaches; onViewClicked reads
	 * its skill, and onLoadStart reads its coach flag to pick the update call.
	 */
	User user = null;
	PersonPresenter profilePresenter;
	/**
	 * Written only by handleImageResult, which leaves the last selected path here.
	 */
	private String imagePath = "";
	/**
	 * Reset before each album result is handled, so a failed pick cannot resend earlier bytes;
	 * sent by uploadBytes once the upload token arrives.
	 */
	private byte[] imageBytes = null;  //上传的byte数组
	/**
	 * about comes from the launching intent's "about" extra for interim coaches and is passed on
	 * to the edit screen; nickname is shown and cached on success when uploadType is 2.
	 */
	String nickname, about;
	/**
	 * weight, sex, height and birthYear are each applied to the label and the cached user only
	 * when uploadType names that field (4, 5, 3 and 6).
	 */
	double weight;
	int sex;
	int height;
	int birthYear;
	/**
	 * Set to 1 in onLoadStart; onResult reads it only for request codes 8 and 29 to decide which
	 * single field the update changed.
	 */
	int uploadType = 0;  // 1表示头像，2表示昵称，3表示身高，4表示体重，5表示性别，6表示年龄
	/**
	 * Built as "headimg_" plus the current millis, the user id and ".jpg"; when the upload token
	 * arrives it gains an "image/" prefix, and later steps use the prefixed name.
	 */
	private String headimgName;
	/**
	 * Null until a 0X6A response is parsed; the signature, introduction and speciality rows ignore
	 * clicks while it is null.
	 */
	CoachDetail coachDetail;
	/**
	 * Set only from a request 32 response whose body image is non-blank, and then copied into the
	 * cached user.
	 */
	private String bodyAuthImg;  //身形照
	private RxPermissions permissionHelper;
	/**
	 * Built and configured once, on the first denial, and reused afterwards.
	 */
	CustomDialog deniedDialog;
	AlbumDialog albumDialog = null;
	ModifyDialog modifyDialog = null;
	CustomDialog tipDialog;
	private OptionsPickerView pickerView = null;

	/**
	 * Created along with the activity, so onResult computes ages against the year at that moment,
	 * while initView reads a fresh Calendar.
	 */
	Calendar calendar = Calendar.getInstance();  //系统日历
	/**
	 * Empty until initView reads the stored identity; "coach" and "interim_coach" choose which
	 * extra rows are shown.
	 */
	private String userType = "";
	/**
	 * Shown as "<n>年" and cached when a 0X69 response succeeds.
	 */
	String workingYears;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_my_data_new);
		// Binding has to run before initView, because initView writes to the bound views.
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers a destroy that happens before initView has created the presenter.
		if (profilePresenter != null) {
			profilePresenter.clearView();
		}
	}


	/**
	 * Fills each label from the cached user; sex 1 shows 男 and any other value 女, and the height
	 * and weight labels get "cm" and "kg" appended.
	 */
	protected void initView() {
		setTitleText("个人资料");
		profilePresenter = new PersonPresenter(this);
		userType = SharedPrefsUtils.getUserIdentity(this);
		user = ModelCacheUtils.loadUser();
		ImageLoader.loadDomainImageOrDefault(this, user.getHeadimg(), ivHeadimg);
		tvNickname.setText(user.getName());
		String sex = user.getSex() == 1 ? "男" : "女";
		tvSex.setText(sex);
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		// The age is the current calendar year minus the stored birth year string, so a year 30
		// above the stored one shows 30岁; a null year leaves the label unchanged.
		if (user != null && user.getYear() != null) {
			int age = Integer.parseInt(year) - Integer.parseInt(user.getYear());
			tvAge.setText(age + "岁");
		}
		tvHeight.setText(user.getHeight() + "cm");
		tvWeight.setText(user.getWeight() + "kg");
		// Full coaches get eight extra rows plus a body photo request; interim coaches get only
		// the about row, whose text comes from the intent.
		if (userType.equals("coach")) {
			llBodyPhoto.setVisibility(View.VISIBLE);
			llJobAuth.setVisibility(View.VISIBLE);
			llNameAuth.setVisibility(View.VISIBLE);
			llSkill.setVisibility(View.VISIBLE);
			llNameAbs.setVisibility(View.VISIBLE);
			llNameHint.setVisibility(View.VISIBLE);
			llNameSelf.setVisibility(View.VISIBLE);
			llNameYear.setVisibility(View.VISIBLE);
			// An auth value of 1 marks name, job and body photo as verified at once; onResume can
			// also mark each one separately from its own cached field.
			if (user.getAuth() == 1) {  //已认证
				tvNameAuth.setText("已认证");
				tvJobAuth.setText("已认证");
				tvBodyPhoto.setText("已认证");
			}
			if (!StringUtils.isBlank(user.getSkill())) {
				tvSkill.setText(user.getSkill());
			}
			profilePresenter.getBodyAuth();
		} else if (userType.equals("interim_coach")) {  //部分教练
			llAbout.setVisibility(View.VISIBLE);
			about = getIntent().getStringExtra("about");
			tvAbout.setText(about);

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or capture can return null data, and that ends handling before either
		// branch runs.
		if (data == null) {
			return;
		}
		// Request 1 is read through ImageSelector and request 2 is the camera result started by
		// openCamera; for both, an upload starts only if compression produced bytes.
		if (requestCode == 1) {
			imageBytes = null;
			handleImageResult(data);
			if (imageBytes != null) {
				uploadHeadImage();
			}
			return;
		} else if (requestCode == 2) {
			String path = getCameraImagePath(data);
			// A blank path, from a missing bitmap or a failed save, leaves imageBytes null so no
			// upload is started.
			imageBytes = StringUtils.isBlank(path) ? null : FileAndImageUtils.compressImageFileToBytes(path);
			Uri uri = Uri.parse("file://" + path);
			if (imageBytes != null) {
				uploadHeadImage();
			}
			Log.e("NINEEXERCISE", "onActivityResult: " + uri);

		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and again on each return from the auth and skill screens, so coach
		// rows reflect what those screens cached; the name row needs both nameauth1 and nameauth2
		// to be non-blank.
		if (user.getIs_coach() == 1) {  //教练才能刷新
			user = ModelCacheUtils.loadUser();
			if (!StringUtils.isBlank(user.getNameauth1()) && !StringUtils.isBlank(user.getNameauth2())) {
				tvNameAuth.setText("已认证");
			}
			if (!StringUtils.isBlank(user.getJobauth())) {
				tvJobAuth.setText("已认证");
			}
			if (!StringUtils.isBlank(user.getSkill())) {
				tvSkill.setText(user.getSkill());
			}
			if (!StringUtils.isBlank(user.getBodyauth())) {
				tvBodyPhoto.setText("已认证");
			}
			profilePresenter.coachGetCoach();
		}
	}

	/**
	 * Literal view ids sit next to R.id constants here, and each one must match a case label below
	 * for its click to reach a handler.
	 */
	@OnClick({R.id.ll_head, 2131296954, R.id.ll_about, 2131296980, 2131296877,
			2131297001, 2131296928,
			R.id.ll_name_auth, R.id.ll_job_auth, R.id.ll_skill, R.id.ll_body_photo,
			R.id.ll_name_hint, R.id.ll_name_self, R.id.ll_name_abs, R.id.ll_name_year
	})
	public void onViewClicked(View view) {
		// A single bundle serves the introduction rows, which send type "1", "3", "4" or "5" along
		// with the current text under "context".
		Bundle bundle = new Bundle();
		switch (view.getId()) {
			case R.id.ll_head:
				checkStoragePermission();
				break;
			case 2131296954://修改昵称
				showNicknameDialog();
				break;
			case 2131296980://修改性别
				showGenderPicker(tvSex);
				break;
			case 2131296877://修改年龄
				showAgePicker();
				break;
			case 2131296928://修改身高
				showHeightPicker();
				break;
			case 2131297001://修改体重
				showWeightPicker();
				break;
			case R.id.ll_name_auth://教练姓名认证
				launchActivity(CoachNameAuthActivity.class);
				break;
			case R.id.ll_job_auth://职业资格认证
				launchActivity(NewCoachJobActivity.class);
				break;
			case R.id.ll_skill://拥有技能
				Bundle bundle1 = new Bundle();
				// The skill screen gets the cached skill, so it can start from the current value.
				bundle1.putString("skill", user.getSkill());
				launchActivityWithBundle(CoachSkillActivity.class, bundle1);
				break;
			case R.id.ll_body_photo://形象照
				launchActivity(CoachBodyAuthActivity.class);
				break;
			case R.id.ll_name_hint://自动义标题
				if (coachDetail == null) {
					break;
				}
				bundle.putString("type", "1");
				bundle.putString("context", coachDetail.getSignature());
				launchActivityWithBundle(New_CoachDataAcitivity.class, bundle);
				break;
			case R.id.ll_name_self://个人简介
				if (coachDetail == null) {
					break;
				}
				bundle.putString("type", "3");
				bundle.putString("context", coachDetail.getIntroduction());
				launchActivityWithBundle(New_CoachDataAcitivity.class, bundle);
				break;
			case R.id.ll_name_abs://擅长简介
				if (coachDetail == null) {
					break;
				}
				bundle.putString("type", "4");
				bundle.putString("context", coachDetail.getIntroduce());
				launchActivityWithBundle(New_CoachDataAcitivity.class, bundle);
				break;
			case R.id.ll_name_year://从业年限
				showWorkYearsDialog();
				break;
			case R.id.ll_about://关于自己
				bundle.putString("type", "5");
				bundle.putString("context", about);
				launchActivityWithBundle(New_CoachDataAcitivity.class, bundle);
				break;

        }
    }


	//求权限，然后如果有权限，有判断
	private void checkStoragePermission() {
		//查看权限
		int writePermissionCheck = ContextCompat.checkSelfPermission(
				getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
		// Only read storage is checked here; when it is missing the tip dialog appears first,
		// otherwise all three permissions are requested at once.
		if (writePermissionCheck != PackageManager.PERMISSION_GRANTED) {
			//提示框交给用户选择，然后打开系统权限
			showPermissionTipDialog();
		} else {
			requestImagePermissions();
		}
	}

	/**
	 * requestEach emits one result for each permission (read, write, camera), and all of them go
	 * to the same consumer; the RxPermissions helper is created once and reused.
	 */
	final void requestImagePermissions() {
		pickerIndex = 0;
		if (permissionHelper == null) {
			permissionHelper = new RxPermissions(activity);
		}
		permissionHelper
				.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.CAMERA)
				.subscribe(new MyDataPermissionConsumer(this));
	}

	private void showAgePicker() {
		ArrayList<String> ageList = new ArrayList<>();
		int selectIndex = 0;
		// Years 1953 to 2009 give 57 options; selectIndex counts the years below 1990 and ends at
		// 37, which is the index of "1990", so the picker opens there.
		for (int i = 1953; i < 2010; i++) {
			ageList.add(String.valueOf(i));
			if (i < 1990) {
				selectIndex++;
			}
		}
		// The listener receives the same list object that setPicker shows, so a chosen index
		// points to the same year string in both.
		OptionsPickerView.Builder timePickerBuilder = new OptionsPickerView.Builder(this,
				new MyDataAgePickListener(this, ageList));
		timePickerBuilder.setTitleText("选择年龄");
		timePickerBuilder.setContentTextSize(16);
		timePickerBuilder.setTitleSize(20);
		timePickerBuilder.setDividerColor(-1315861);
		timePickerBuilder.setSelectOptions(selectIndex);
		timePickerBuilder.setTitleColor(-15790321);
		timePickerBuilder.setSubmitColor(-4401598);

		timePickerBuilder.setSubmitText("确定");
		timePickerBuilder.setSubCalSize(14);
		timePickerBuilder.setCancelColor(-4401598);
		timePickerBuilder.setCancelText("取消");
		timePickerBuilder.setTitleBgColor(-1315861);

		timePickerBuilder.setBgColor(-1);
		timePickerBuilder.setTextColorCenter(-15790321);
		timePickerBuilder.setOutSideCancelable(false);
		timePickerBuilder.setBackgroundId(1962934272);
		pickerView = timePickerBuilder.build();
		pickerView.setPicker(ageList);
		pickerView.show();
	}

	//选择身高
	private void showHeightPicker() {
		ArrayList<String> heightList = new ArrayList<>();
		int selectIndex = 0;
		// Heights 100 to 300 give 201 options; counting the values below 160 leaves selectIndex at
		// 60, which is the index of "160".
		for (int i = 100; i < 301; i++) {
			heightList.add(String.valueOf(i));
			if (i < 160) {
				selectIndex++;
			}
		}
		OptionsPickerView.Builder timePickerBuilder = new OptionsPickerView.Builder(this,
				new MyDataHeightPickListener(this, heightList));
		timePickerBuilder.setTitleText("选择身高");
		timePickerBuilder.setContentTextSize(16);
		timePickerBuilder.setTitleSize(20);
		timePickerBuilder.setDividerColor(-1315861);
		timePickerBuilder.setSelectOptions(selectIndex);
		timePickerBuilder.setTitleColor(-15790321);
		timePickerBuilder.setSubmitColor(-4401598);

		timePickerBuilder.setSubmitText("确定");
		timePickerBuilder.setSubCalSize(14);
		timePickerBuilder.setCancelColor(-4401598);
		timePickerBuilder.setCancelText("取消");
		timePickerBuilder.setTitleBgColor(-1315861);

		timePickerBuilder.setBgColor(-1);
		timePickerBuilder.setTextColorCenter(-15790321);
		timePickerBuilder.setOutSideCancelable(false);
		timePickerBuilder.setBackgroundId(1962934272);
		pickerView = timePickerBuilder.build();
		pickerView.setPicker(heightList);
		pickerView.show();
	}

	int pickerIndex = 0;

	//教练从业年限输入框
	private void showWorkYearsDialog() {
		modifyDialog = new ModifyDialog(this);
		modifyDialog.showTitle("请输入从业年限");
		final EditText editText = (EditText) modifyDialog.findViewById(R.id.edt_text);
		editText.setHint("请输入您的从业年限");
		// Numeric input only; the OK listener gets the EditText itself rather than its text, since
		// the text is only known once OK is pressed.
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		modifyDialog.setOKOnClickListener(new WorkYearsInputListener(this, editText));
		modifyDialog.show();
	}

	//选择体重
	private void showWeightPicker() {
		ArrayList<String> wholeWeightList = new ArrayList<>();
		int selectIndexWhole = 0;
		// Whole kilograms 30 to 150 give 121 options; counting the values below 50 leaves
		// selectIndexWhole at 20, which is the index of "50".
		for (int i = 30; i < 151; i++) {
			wholeWeightList.add(String.valueOf(i));
			if (i < 50) {
				selectIndexWhole++;
			}
		}
		ArrayList<ArrayList<String>> decimalWeightList = new ArrayList<>();
		// The second column needs one list per first-column option, so 121 identical lists of
		// digits 0 to 9 are built.
		for (int i = 30; i < 151; i++) {
			ArrayList<String> decimalList = new ArrayList<>();
			for (int j = 0; j < 10; j++) {
				decimalList.add(String.valueOf(j));
			}
			decimalWeightList.add(decimalList);
		}

		OptionsPickerView.Builder timePickerBuilder = new OptionsPickerView.Builder(this,
				new MyDataWeightPickListener(this, wholeWeightList, decimalWeightList));
		timePickerBuilder.setTitleText("选择体重");
		timePickerBuilder.setContentTextSize(16);
		timePickerBuilder.setTitleSize(20);
		timePickerBuilder.setDividerColor(-1315861);
		// Opens on 50 with decimal 0, and the "." label after the first column makes that read as
		// 50.0.
		timePickerBuilder.setSelectOptions(selectIndexWhole, 0);
		timePickerBuilder.setTitleColor(-15790321);
		timePickerBuilder.setSubmitColor(-4401598);

		timePickerBuilder.setSubmitText("确定");
		timePickerBuilder.setSubCalSize(14);
		timePickerBuilder.setCancelColor(-4401598);
		timePickerBuilder.setCancelText("取消");
		timePickerBuilder.setTitleBgColor(-1315861);

		timePickerBuilder.setBgColor(-1);
		timePickerBuilder.setTextColorCenter(-15790321);
		// Unlike the other pickers, a tap outside closes this one.
		timePickerBuilder.setOutSideCancelable(true);
		timePickerBuilder.setLabels(".", "", "");
		timePickerBuilder.setBackgroundId(1962934272);
		pickerView = timePickerBuilder.build();
		pickerView.setPicker(wholeWeightList, decimalWeightList);
		pickerView.show();
	}

	//从相册或拍照选择头像
	final void showAlbumDialog() {
		albumDialog = new AlbumDialog(this);
		// The album and camera choices each get their own listener, both bound to this activity.
		albumDialog.setAlbumOnClickListener(new AvatarPickClickListener(this));
		albumDialog.setCameraOnClickListener(new AvatarCameraClickListener(this));
		albumDialog.show();
	}

	private void showNicknameDialog() {
		modifyDialog = new ModifyDialog(this);

		modifyDialog.setOKOnClickListener(new NickNameSaveListener(this));
		modifyDialog.show();
	}

	//提示权限框
	private void showPermissionTipDialog() {
		// The dialog is created once, but its texts and OK listener are applied again on every
		// show.
		if (tipDialog == null) {
			tipDialog = new CustomDialog(this);
		}
		tipDialog.setTitleText("提示");
		tipDialog.setContentText("为了更好的使用该功能,上传个性头像，需要从相册或者拍照方式选择图片");
		tipDialog.setOkText("好的");
		tipDialog.setCancelText("取消");
		tipDialog.setOKOnClickListener(new MyDataImageTipOkListener(this));
		tipDialog.show();
	}

	//没有权限
	final void showPermissionDeniedDialog() {
		if (deniedDialog == null) {
			deniedDialog = new CustomDialog(activity);
			deniedDialog.setTitleText("提示");
			deniedDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
			deniedDialog.setOkText("前往设置");
			deniedDialog.setCancelText("拒绝");
			deniedDialog.setOKOnClickListener(new PermissionDialogOkListener(this));
		}
		deniedDialog.show();
	}

	// 使用系统当前日期加以调整作为照片的名称
	private void uploadHeadImage() {
		// The user id comes from a fresh cache read, so the name looks like
		// headimg_<millis><id>.jpg; the loading dialog appears after the policy request has been
		// made.
		headimgName = "headimg_" + System.currentTimeMillis() + ModelCacheUtils.loadUser().getId() + ".jpg";
		profilePresenter.getUploadPolicy();
		onFinish();
	}


	/**
	 * 打开相机拍照
	 */
	public void openCamera() {
		// No output file extra is given, so the camera returns only a thumbnail bitmap, which
		// getCameraImagePath saves to a file.
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(cameraIntent, 2);
	}

	@Override
	public void onLoadStart() {
		Logger.logInfo("=====上传成功====");
		Logger.logInfo("=====aa====" + headimgName);
		// Set before the update call, so a success reply with code 8 or 29 swaps the avatar and
		// caches headimgName.
		uploadType = 1;
		//如果是教练
		if (user.getIs_coach() == 1) {
			// Every field except the token and the image name is empty or zero; coach and
			// non-coach accounts use separate presenter calls with the same arguments.
			profilePresenter.updateProfileForCoach("", App.getToken(), 0, "", 0, 0.0, headimgName, "", 0);
		} else {
			profilePresenter.updateProfile("", App.getToken(), 0, "", 0, 0.0, headimgName, "", 0);

		}
	}

	@Override
	public void onLoadEnd() {
		onStart2();
	}

	//对图片进行处理
	private void handleImageResult(Intent data) {
		// Each returned path is compressed in turn and only the last one's path and bytes are
		// kept; an empty list leaves imageBytes null, so no upload follows.
		List<String> paths = ImageSelector.getImagePaths(data);
		Log.e(" NINEEXERCISE", "showContent: " + paths.toString());
		if (paths.isEmpty()) {
			return;
		}
		for (int i = 0; i < paths.size(); i++) {
			imagePath = paths.get(i);
			Log.e("onActivityResult111", "onActivityResult: " + paths.get(i));
			imageBytes = FileAndImageUtils.compressImageFileToBytes(imagePath);
		}
	}


	@Override
	public void onProgress(int progress) {
		onStart2();
	}

	@Override
	public void onResult(ResponseBody response, int requestCode) {
		try {
			JSONObject jo = new JSONObject(response.string());
			if (jo.getString("status").equals("-97")) {
				ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
				launchActivity(LoginActivity.class);
				finish();
				return;
			}
			// These three codes dismiss loading and show a busy toast.
			if (jo.getString("status").equals("-99") ||
					jo.getString("status").equals("-98") ||
					jo.getString("status").equals("-96")) {
				onStart2();
				ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
				return;
			}
			int status = jo.getInt("status");
			String msg = "";
			if (jo.has("msg")) {
				msg = jo.getString("msg");
			}
			Log.e("TAG===", status + "   " + jo);
			if (status == 1) {
				// Request 9 answers the upload policy call: a non-blank token starts the byte
				// upload under the "image/" name, and a blank one only dismisses loading.
				if (requestCode == 9) {
					//上传图片
					headimgName = "image/" + headimgName;
					String token = jo.getString("token");
					if (!StringUtils.isBlank(token)) {
						profilePresenter.uploadBytes(imageBytes, headimgName, token);
					} else {
						onStart2();
					}
				} else if (requestCode == 8 || requestCode == 29) {
					onStart2();
					ToastUtils.showToast(activity, "更新资料成功");
					// A fresh cached user is loaded, changed only in the field that uploadType
					// names, and saved back.
					User user = ModelCacheUtils.loadUser();
					if (uploadType == 1) {  //上传图片
						ImageLoader.loadDomainImageOrDefault(this, headimgName, ivHeadimg);
						user.setHeadimg(headimgName);
					} else if (uploadType == 2) {//昵称
						user.setName(nickname);
						tvNickname.setText(nickname);
					} else if (uploadType == 3) {//身高
						user.setHeight(height);
						tvHeight.setText(height + "cm");
					} else if (uploadType == 4) {//体重
						user.setWeight(weight);
						tvWeight.setText(weight + "kg");
					} else if (uploadType == 5) {//性别
						user.setSex(sex);
						Log.e("======", "requestSuccess: ===" + sex);
						String snx = sex == 1 ? "男" : "女";
						tvSex.setText(snx);
					} else if (uploadType == 6) {//年龄
						user.setYear(String.valueOf(birthYear));
						int year = Integer.valueOf(String.valueOf(calendar.get(Calendar.YEAR)));
						int age = year - birthYear;
						tvAge.setText(age + "岁");
					}
					ModelCacheUtils.saveUser(user);
				} else if (requestCode == 32) { //形象照认证
					// Only a non-blank body image marks the row verified and updates the cache; a
					// null parse result or a blank image changes nothing.
					Body body = JsonUtils.parseObject(jo.getString("data"), Body.class);
					if (body != null) {
						bodyAuthImg = body.getBodyauthimg();
						if (!StringUtils.isBlank(bodyAuthImg)) {
							tvBodyPhoto.setText("已认证");
							User user = ModelCacheUtils.loadUser();
							user.setBodyauth(bodyAuthImg);
							ModelCacheUtils.saveUser(user);
						}
					}
				}
				else if (requestCode == 0X69) {  //教练从业年限更新成功
					User user = ModelCacheUtils.loadUser();
					user.setWorkingYears(workingYears);
					tvNameYear.setText(workingYears + "年");
					ToastUtils.showToast(activity, "更新资料成功");
					ModelCacheUtils.saveUser(user);
				}
				else if (requestCode == 0X6A) { //教练所有个人简介
					// Replaces coachDetail, so later clicks on the three introduction rows send
					// this response's texts.
					coachDetail = JsonUtils.parseObject(jo.getString("data"), CoachDetail.class);
					tvNameAbs.setText(coachDetail.getIntroduce());
					tvNameSelf.setText(coachDetail.getIntroduction());
					tvNameYear.setText(coachDetail.getWorkingYears() + "年");
					tvNameHint.setText(coachDetail.getSignature());
				}
			} else {
				onStart2();
				ToastUtils.showToast(this, msg);
			}
		} catch (Exception e) {
			// Any parse failure, including a missing status key, dismisses loading and prints the
			// stack trace.
			onStart2();
			e.printStackTrace();
		}
	}

	@Override
	public void onFinish() {
		// Shows the loading dialog; uploadHeadImage calls this right after asking for the upload
		// policy.
		showLoading();
	}

	private String getCameraImagePath(Intent data) {
		if (data == null) {
			return "";
		}
		// When no output file is given, ACTION_IMAGE_CAPTURE returns only a small bitmap in the
		// "data" extra. It is saved to a file so it can be compressed the same way as an album
		// image. The path is empty when the bitmap is absent or could not be saved.
		Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
		if (bitmap == null) {
			return "";
		}
		File imageFile = FileAndImageUtils.saveBitmapToGallery(bitmap);
		return imageFile == null ? "" : imageFile.getAbsolutePath();
	}

	@Override
	public void onStart2() {
		// onLoadEnd, onProgress and most failure branches of onResult end here to dismiss the
		// loading dialog.
		dismissDialog();
	}

	//性别
	private void showGenderPicker(View v) {
		// Index 0 is 男 and index 1 is 女, matching the sex labels used elsewhere; the picker opens
		// on 男.
		ArrayList<String> gender = new ArrayList<>();
		gender.add("男");
		gender.add("女");
		OptionsPickerView.Builder timePickerBuilder = new OptionsPickerView.Builder(this,
				new GenderPickedListener(this, gender));
		timePickerBuilder.setTitleText("选择性别");
		timePickerBuilder.setContentTextSize(16);
		timePickerBuilder.setTitleSize(20);
		timePickerBuilder.setDividerColor(-1315861);
		timePickerBuilder.setSelectOptions(0);
		timePickerBuilder.setTitleColor(-15790321);
		timePickerBuilder.setSubmitColor(-4401598);

		timePickerBuilder.setSubmitText("确定");
		timePickerBuilder.setSubCalSize(14);
		timePickerBuilder.setCancelColor(-4401598);
		timePickerBuilder.setCancelText("取消");
		timePickerBuilder.setTitleBgColor(-1315861);

		timePickerBuilder.setBgColor(-1);
		timePickerBuilder.setTextColorCenter(-15790321);
		timePickerBuilder.setOutSideCancelable(false);
		timePickerBuilder.setBackgroundId(1962934272);
		pickerView = timePickerBuilder.build();
		pickerView.setPicker(gender);
		pickerView.show();
	}



}
