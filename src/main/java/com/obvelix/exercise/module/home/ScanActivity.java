/*
 * Scans a QR code, plus EAN-13 when started with type 1, through a ZXingView. Codes on the gym
 * host have their query string parsed into sign, scanData, visitCode or a findFri value, and
 * keywords in the code pick which HomePresenter call to make. The presenter's replies come back
 * through onResult, keyed by request code. Each reply either closes the screen, opens another
 * screen, or shows an open-door card dialog or popup whose listeners get this activity. The camera
 * starts in onStart and stops in onStop, and the scan view is released in onDestroy. Off-host
 * codes become a search when type is 1 and bring up a notice dialog otherwise.
 */
package com.obvelix.exercise.module.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Card;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.model.OpenDoorCard;
import com.obvelix.exercise.model.ReserveFoodEvent;
import com.obvelix.exercise.model.SearchEvent;
import com.obvelix.exercise.model.ThinReserveVerifyModel;
import com.obvelix.exercise.module.buy.PayActivity;
import com.obvelix.exercise.module.community.CommunityCommonActivity;
import com.obvelix.exercise.module.home.adapter.OpenDoorDialogAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate, HomeView {

  ZXingView scanView;
  private TextView scanButton;
  private ImageView albumButton;
  TextView torchButton;
  CustomDialog noticeDialog = null;
  boolean scanEnabled = true;
  HomePresenter scanPresenter;
  List<OpenDoorCard> openDoorCards = new ArrayList<>();
  List<OpenDoorCard> availableCards = new ArrayList<>();
  private RxPermissions permissionHelper;
  int permissionState;
  private ScanCallback callback;
  /**
   * All four start empty, so StringUtils.isBlank(sign) stays true unless a scanned code carried a
   * sign pair. Nothing here resets them between scans on the same screen.
   */
  String sign = "", visitCode = "", scanData = "", extraCode = "";
  Dialog dialog;
  PopupWindow popupWindow;
  int scanType; //二维码类型
  List<Coach> coaches;//测评教练列表

  protected void initView() {
    scanView = (ZXingView) findViewById(R.id.zxingview);
    scanButton = (TextView) findViewById(R.id.go_scan);
    scanView.setDelegate(this);
    scanView.changeToScanQRCodeStyle();
    // The value is -1 when the extra is absent. Only 1 changes behaviour in this class: it adds
    // EAN-13 decoding and sends off-host results out as a SearchEvent.
    scanType = getIntent().getIntExtra("type", -1);
    // The manual scan button shows only for users whose loaded getIsOW() is 1. The same test gates
    // food-code orders and the request 213 reply in onResult.
    if (ModelCacheUtils.loadUser().getIsOW() == 1) {
      scanButton.setVisibility(View.VISIBLE);
    } else {
      scanButton.setVisibility(View.GONE);
    }
    // These hints restrict decoding to the listed formats, make the decoder try harder on each
    // frame and read payloads as UTF-8. With type 1 the list is QR_CODE and EAN_13, and otherwise
    // QR_CODE alone.
    Map<DecodeHintType, Object> tmpHintMaps = new EnumMap<>(DecodeHintType.class);
    List<BarcodeFormat> formatList = new ArrayList<>();
    formatList.add(BarcodeFormat.QR_CODE);
    if (scanType == 1) {
      formatList.add(BarcodeFormat.EAN_13);
    }
    tmpHintMaps.put(DecodeHintType.POSSIBLE_FORMATS, formatList);
    tmpHintMaps.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    tmpHintMaps.put(DecodeHintType.CHARACTER_SET, "utf-8");
    scanView.setType(cn.bingoogolapple.qrcode.core.BarcodeType.CUSTOM, tmpHintMaps);
    scanView.startSpotAndShowRect();

    albumButton = (ImageView) findViewById(R.id.scan_album);
    torchButton = (TextView) findViewById(R.id.scan_torch);
    scanButton.setOnClickListener(view -> checkPermissionAndScan());
    torchButton.setOnClickListener(new ScanTorchToggleClick(this));

    albumButton.setOnClickListener(new ScanAlbumCloseClick(this));

    // onScanQRCodeSuccess and onResult send every server request through this presenter.
    scanPresenter = new HomePresenter(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scan);
    initView();
  }

  @Override
  protected void onDestroy() {
    scanView.onDestroy();
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    scanView.showScanRect();
    // Request 666 runs QrScanTask only when it returned RESULT_OK. Any other request falls through
    // to the image-picker branch, and the scan frame has already been shown again either way.
    if (resultCode == RESULT_OK && requestCode == 666) {
      new QrScanTask(this).execute();
    }
    //结果回调
    else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
      // 图片选择结果回调
      List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
      // 没有选择图片时直接返回
      if (selectList == null || selectList.size() == 0) {
        return;
      }
      // Only the first selected image is decoded. Its text comes back through the same delegate
      // callbacks as a live scan.
      String path = selectList.get(0).getRealPath(); // image path
      scanView.decodeQRCode(path);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The camera reopens each time the screen becomes visible and closes in onStop, so scanning
    // resumes after returning from another screen.
    scanView.startCamera();
    scanView.showScanRect();
    scanView.startSpot();
  }

  @Override
  protected void onStop() {
    scanView.stopCamera();
    super.onStop();
  }

  private void checkPermissionAndScan() {
    // The counter is reset before each request round. requestEach emits one result per permission,
    // three here, and each one goes to PermissionResultHandler.
    permissionState = 0;
    if (permissionHelper == null) {
      permissionHelper = new RxPermissions(this);
    }
    permissionHelper.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        .subscribe(new PermissionResultHandler(this));
  }

  private void showInvalidCodeDialog() {
    // The notice dialog is built once, with its texts and listeners. Later invalid scans only show
    // it again.
    if (null == noticeDialog) {
      noticeDialog = new CustomDialog(this);
      noticeDialog.setTitleText("提示");
      noticeDialog.setContentText("请扫描示例健身二维码，请重新扫描二维码！");
      noticeDialog.setCancelOnClickListener(new ScanInvalidCodeCancelClick(this));
      noticeDialog.setOKOnClickListener(new ScanConfirmClickListener(this));
      noticeDialog.show();
    } else {
      noticeDialog.show();
    }
  }

  @Override public void onFinish() {
    showLoading();
  }

  // show error message when error occurs
  @Override public void onScanQRCodeOpenCameraError() {
    Logger.logInfo("打开相机出错");
    Toast.makeText(this, "请检查相机权限是否开启", Toast.LENGTH_SHORT).show();
    finish();
  }

  /**
   * 扫码开门相关 popup
   *
   * @param openDoorCards 要显示的卡
   */
  private void showOpenDoorPopup(List<OpenDoorCard> openDoorCards) {
    // Dims the activity window to alpha 0.4 while the popup is up.
    final WindowManager.LayoutParams param = activity.getWindow().getAttributes();
    param.alpha = 0.4f;
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    activity.getWindow().setAttributes(param);
    View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_layout_open_door, null);
    //创建pop window
    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, true);
    popupWindow.setContentView(popupView);// 设置主布局
    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置宽度
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置高度
    popupWindow.setFocusable(false);// 设置不可获得焦点
    ColorDrawable dw = new ColorDrawable(0x75000000);//设置背景
    popupWindow.setBackgroundDrawable(dw);
    popupWindow.setOutsideTouchable(false);//外部点击事件
    //设置Rv
    OpenDoorDialogAdapter openDoorAdapter = new OpenDoorDialogAdapter(this);
    RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.open_door_rv);
    TextView cardBuy = (TextView) popupView.findViewById(R.id.dialog_ok);
    cardBuy.setOnClickListener(new ScanCardBuyCloseClickListener(this));
    TextView cardRenew = (TextView) popupView.findViewById(R.id.popup_card_renew);
    cardRenew.setOnClickListener(new ScanRefreshCardsListener(this, openDoorAdapter));
    TextView btnOpen = (TextView) popupView.findViewById(R.id.popup_btn_open);
    LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(openDoorAdapter);
    openDoorAdapter.replaceData(openDoorCards);
    openDoorAdapter.setOnItemClickListener(new OpenDoorCardClickListener(this, openDoorAdapter));
    btnOpen.setOnClickListener(new ScanPopupOpenDoorClickListener(this));
    popupWindow.setOnDismissListener(new ScanPopupDismissListener(this));
    // albumButton only supplies the window. Gravity.CENTER with zero offsets centres the popup in
    // it.
    popupWindow.showAtLocation(albumButton, Gravity.CENTER, 0, 0);
  }

  //响应扫码结果
  @Override public void onScanQRCodeSuccess(String result) {
    Logger.logText("result:" + result);
    // The camera stops before parsing, so no further frames are decoded while this code is
    // handled; onStart restarts it.
    scanView.stopCamera();
    Log.e("======", "=============" + result);
    // Only codes on the gym host, with or without the http prefix, are parsed. Everything else
    // goes to the scanType check at the end.
    if (result.startsWith("http://www.sample-gym.example/") ||
        result.startsWith("www.sample-gym.example/")) {
      // tmp is everything after the first '?'. With no '?', indexOf gives -1 and +1 gives 0, so
      // tmp is the whole result.
      String tmp = result.substring((result.indexOf("?") + 1), result.length());
      String slices[] = tmp.split("&");
      String findFri = "";
      // Each name=value pair is matched by substring in the order below, so the first matching
      // test wins, and a later pair overwrites an earlier value. Split with limit 2 keeps any '='
      // inside a value. Example: sign=ab&dataStr=42_7 leaves sign "ab" and scanData "42_7".
      for (String slice : slices) {
        if (slice.contains("sign")) {
          this.sign = slice.split("=", 2)[1];
        } else if (slice.contains("dataStr")) {
          this.scanData = slice.split("=", 2)[1];
        } else if (slice.contains("coupon=")) {
          this.scanData = slice.split("=", 2)[1];
        } else if (slice.contains("visio")) {
          String[] temp = slice.split("=", 2);
          for (int i = 1; i < temp.length; i++) {
            Log.e("SAMPLEGYM", "onScanQRCodeSuccess: " + temp[i] +
                "   " + i);
          }
          this.visitCode = temp[1];
        } else if (slice.contains("findFri")) {
          findFri = slice.split("=", 2)[1];
          Log.e("======", "onScanQRCodeSuccess: " + findFri );
        } else if (slice.contains("card")) {
          this.scanData = slice.split("=", 2)[1];
        } else if (slice.contains("food")) {
          this.scanData = slice.split("=", 2)[1];
        }
      }

      //获得相应数据处理
      if (result.contains("add")) {

        if (scanData != null) {
          String[] item = scanData.split("_");
          scanPresenter.addFriendByCode(item[0]);
        }
      } else if (result.contains("lessonSign")) {
        scanPresenter.lessonSign("");
      } else if (tmp.contains("coupon=")) {
        scanPresenter.receiveCoupon(scanData);
      } else if (result.contains("visio")) {
        scanPresenter.submitVisioSign(visitCode, sign);
      } else if (!(StringUtils.isBlank(sign))) {
        scanPresenter.getCanUseCard(scanData, sign);
      } else if (tmp.contains("findFri")) {
        // A findFri code makes no server call: its value is posted over EventBus as a
        // ReserveFoodEvent and the screen closes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ReserveFoodEvent(findFri));
        finish();
      } else if (tmp.contains("card")) {
        scanPresenter.buyCardForScan(scanData);
      } else if (tmp.contains("food")) {
        // A food code creates an order only for users whose getIsOW() is 1. Other users get the
        // unreadable-code toast.
        if (ModelCacheUtils.loadUser().getIsOW() == 1) {
          scanPresenter.createScanOrder(scanData);
        } else  {
          ToastUtils.showToast(activity, "暂无法识别该二维码!");
          finish();
        }
      } else {
        ToastUtils.showToast(activity, "暂无法识别该二维码!");
        finish();
      }
    } else {
      // With type 1, any off-host text is posted unchanged as a SearchEvent and the screen closes.
      if (scanType == 1) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new SearchEvent(result));
        finish();
      } else {
        showInvalidCodeDialog();
      }
    }
  }

  /**
   * Any progress callback from the presenter ends the screen with the unreadable-code toast.
   */
  @Override public void onProgress(int msg) {
    ToastUtils.showToast(activity, "暂无法识别该二维码！");
    activity.finish();
  }

  /**
   * Handles every presenter reply, keyed by request code. Any exception here, such as a non-JSON
   * body, a missing key or a bad shopid, is printed, a toast is shown and the screen closes.
   */
  @Override public void onResult(ResponseBody responseInfo, int requestCode) {
    try {
      // ResponseBody.string() consumes the body, so it is read once here.
      JSONObject jsonObject = new JSONObject(responseInfo.string());

      Log.i("result", "requestSuccess: " + jsonObject);
      // Status is first compared as text. -97 sends the user to login, and -98 or -99 show the
      // busy toast. Only other values are read with getInt, and a non-numeric status throws into
      // the catch.
      if (jsonObject.getString("status").equals("-97")) {
        ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        finish();
      } else if (jsonObject.getString("status").equals("-98")
          || jsonObject.getString("status").equals("-99")) {
        ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        finish();
      } else {
        int status = jsonObject.getInt("status");
        String msg = "";
        // msg stays "" when the key is missing. The -2 and -3 branches toast only a non-blank msg.
        if (jsonObject.has("msg") && jsonObject.getString("msg") != null) {
          msg = jsonObject.getString("msg");
        }
        switch (status) {
          case 1: //请求成功
            if (requestCode == 45) {//开门
              ToastUtils.showToast(this, "开门成功");
              finish();
            } else if (requestCode == 46) {//离店
              ToastUtils.showToast(this, "离店成功");
              // assess is read as an int and turned into text, so 1 becomes "1". That value opens
              // the assessment setup with the reply's id and coach list, then closes this screen.
              String id = jsonObject.getInt("assess") + "";
              String checkIn = jsonObject.getString("checkin");
              //需要测评时跳转‘设置测评’页面
              if (id.equals("1")) {
                coaches =
                    JsonUtils.parseArray(jsonObject.getString("coach"), Coach.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", jsonObject.getString("id"));
                bundle.putParcelableArrayList("coach", (ArrayList<? extends Parcelable>) coaches);
                launchActivityWithBundle(NewSetAssessActivity.class, bundle);
                finish();
              } else {
                // Without an assessment, checkin "2" shows the check-in prompt and leaves this
                // screen open; any other value closes it.
                if (checkIn.equals("2")) {
                  ScanActivity.showCheckinDialog(activity);
                } else {
                  finish();
                }
              }
            } else if (requestCode == 77) {//扫码签到
              ToastUtils.showToast(this, "签到成功");
              finish();
            } else if (requestCode == 107) {//优惠券领取
              ToastUtils.showToast(this, "优惠券领取成功");
              finish();
            } else if (requestCode == 149) {
              ToastUtils.showToast(this, "操作成功");
              finish();
            } else if (requestCode == 155) {//开门卡信息
              // If open is anything but "0", or the card list is empty, the door is opened
              // directly with scanData, sign and an empty third argument.
              String open = jsonObject.getString("open");
              if (open.equals("0")) {
                openDoorCards =
                    JsonUtils.parseArray(jsonObject.getString("data"), OpenDoorCard.class);
                // Only cards with a non-blank end time are added to availableCards, and the choice
                // below reads that list.
                for (OpenDoorCard item : openDoorCards) {
                  if (!StringUtils.isBlank(item.getCard_endtime())) {
                    availableCards.add(item);
                  }
                }
                if (openDoorCards != null && openDoorCards.size() > 0) {
                  // One card asks for confirmation. With more than one available card, the popup
                  // lists only those. Otherwise it lists every card returned.
                  if (openDoorCards.size() == 1) {
                    showCardConfirmDialog(openDoorCards);
                  } else if (availableCards != null && availableCards.size() > 1) {
                    showOpenDoorPopup(availableCards);
                  } else {
                    showOpenDoorPopup(openDoorCards);
                  }
                } else {
                  scanPresenter.openDoor(scanData, sign, "");
                }
              } else {
                scanPresenter.openDoor(scanData, sign, "");
              }
            } else if (requestCode == 192) {
              ThinReserveVerifyModel model =
                  JsonUtils.parseObject(jsonObject.toString(), ThinReserveVerifyModel.class);
              finish();
            } else if (requestCode == 196) {//会员卡
              // The whole reply is parsed as the Card, and its card name is copied into its name
              // before the card goes to PayActivity.
              Card card = JsonUtils.parseObject(jsonObject.toString(), Card.class);
              String shopname = jsonObject.has("shopname") ? jsonObject.getString("shopname") : "";
              int shopid =
                  jsonObject.has("shopid") ? Integer.parseInt(jsonObject.getString("shopid")) : 0;
              card.setName(card.getCard_name());
              Bundle data = new Bundle();
              data.putSerializable("card", card);
              data.putString("shopname", shopname);
              data.putInt("shopid", shopid);
              // The scanned card code goes on as mark. shopname is "" and shopid 0 when the reply
              // lacks them.
              data.putString("mark", scanData);
              launchActivityWithBundle(PayActivity.class, data);
              finish();
            } else if (requestCode == 213) {//扫码核销
              // Users whose getIsOW() is not 1 return here with no toast and no finish, so the
              // screen stays open.
              if (ModelCacheUtils.loadUser().getIsOW() != 1) {
                return;
              }
              int orderId = jsonObject.getInt("order_id");
              ToastUtils.showToast(this, "核销成功！");
              Bundle bundle = new Bundle();
              bundle.putInt("fragment_tag", 7);
              bundle.putInt("id", orderId);
              bundle.putBoolean("isManager", true);
              launchActivityWithBundle(CommunityCommonActivity.class, bundle);
              finish();
            }

            break;
          case -1: //失败的出错代码
            Log.e("requestSuccess", "requestSuccess: " + msg);
            ToastUtils.showToast(this, msg);
            finish();
            break;
          case -2:
            // For the door request, -2 opens ScanFailActivity with no type, which gives its
            // default layout. -3 below passes type 1, which there shows the non-member text and
            // the buy button.
            if (requestCode == 45) {//开门
              launchActivity(ScanFailActivity.class);
              finish();
            } else {
              if (!StringUtils.isBlank(msg)) {
                ToastUtils.showToast(this, msg);
              }
              finish();
            }
            break;
          case -3:
            if (requestCode == 45) {//开门
              Bundle data = new Bundle();
              data.putInt("type", 1);
              launchActivityWithBundle(ScanFailActivity.class, data);
            } else {
              if (!StringUtils.isBlank(msg)) {
                ToastUtils.showToast(this, msg);
              }
            }
            finish();
            break;
          case -4:
            ToastUtils.showToast(this, msg);
            finish();
            break;
          case -5:
            ToastUtils.showToast(this, msg);
            finish();
            break;
          // Any other status toasts msg only when the key exists, then closes.
          default:
            if (jsonObject.has("msg")) {
              ToastUtils.showToast(this, jsonObject.getString("msg"));
            }
            finish();
            break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.showToast(activity, "暂无法识别该二维码!");
      finish();
    }
  }

  @Override public void onStart2() {
    dismissDialog();
  }

  public void setCallback(ScanCallback callback) {
    this.callback = callback;
  }

  /**
   * 确认使用开门卡进店的对话框
   *
   * @param openDoorCards 可用于开门的卡
   */
  private void showCardConfirmDialog(List<OpenDoorCard> openDoorCards) {
    // The dialog is shown before its views are wired. The text names only the first card, so the
    // list must hold at least one.
    dialog = new Dialog(activity, R.style.SendDialog);
    View dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_confirm_dialog, null);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(dialogView);
    if (!dialog.isShowing()) {
      dialog.show();
    }
    TextView titleTv = (TextView) dialogView.findViewById(R.id.dialog_title);
    titleTv.setVisibility(View.GONE);
    TextView confirmTv = (TextView) dialogView.findViewById(R.id.dialog_ok);
    TextView cancelTv = (TextView) dialogView.findViewById(R.id.dialog_cancel);
    TextView contentTv = (TextView) dialogView.findViewById(R.id.dialog_content);
    contentTv.setText("确定使用" + openDoorCards.get(0).getCard_name() + "进店吗?");
    confirmTv.setOnClickListener(new ScanOpenDoorClickListener(this, openDoorCards));
    cancelTv.setOnClickListener(new ScanOpenDoorCancelClickListener(this));
  }

  /**
   * 跳转到打卡
   */
  public static void showCheckinDialog(Activity activity) {
    // Static, so it works with any Activity. The local dialog goes to both listeners together with
    // the activity, since no field keeps it.
    Dialog dialog = new Dialog(activity, R.style.SendDialog);
    View dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_confirm_dialog, null);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(dialogView);
    if (!dialog.isShowing()) {
      dialog.show();
    }
    TextView confirmTv = (TextView) dialogView.findViewById(R.id.dialog_ok);
    TextView cancelTv = (TextView) dialogView.findViewById(R.id.dialog_cancel);
    TextView contentTv = (TextView) dialogView.findViewById(R.id.dialog_content);
    TextView titleTv = (TextView) dialogView.findViewById(R.id.dialog_title);
    titleTv.setText("是否前去打卡");
    contentTv.setText("打卡可获得丰富积分");

    confirmTv.setOnClickListener(new DialogDismissClockInClick(dialog, activity));
    cancelTv.setOnClickListener(
        new DialogDismissFinishClick(dialog, activity));
  }

  @Override public void onCameraAmbientBrightnessChanged(boolean z) {

  }

  /**
   * Declares no methods. setCallback only stores an instance, and nothing in this class reads the
   * callback field.
   */
  public interface ScanCallback {
  }
}
