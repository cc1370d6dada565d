/*
 * Extends a QR scanner activity: decoded text that starts with the app's site prefix is split into
 * query parameters, and those parameters and keywords in the text pick one presenter request, or a
 * toast when none fit; any other text opens a dialog offering a new scan. Replies reach onResponse
 * with a request code, and the status field decides between a toast and finishing, a redirect to
 * login, or, for one success case, choosing a membership card before calling openDoor. signCode,
 * dataStr and cardId are fields because the card dialogs send them later with openDoor. Most paths
 * end by finishing the activity.
 */
package com.obvelix.exercise.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.qrcode.ScannerActivity;
import com.google.zxing.Result;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.OpenDoorCard;
import com.obvelix.exercise.module.home.adapter.OpenDoorDialogAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.ClockInActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The presenter is built with this activity, and its replies come back through onResponse and
 * onError with a numeric request code.
 */
public class NewScannerActivity extends ScannerActivity implements HomeCallbacks.ResponseListener {

    Activity activity;
    private ChatPresenter presenter;

    private boolean scanEnabled = true;
    private Dialog cardDialog;
    /**
     * These fields are not cleared between decodes, so a value from an earlier scan stays when a
     * later code lacks that parameter.
     */
    String signCode = "";
    String visioId = "";
    String dataStr = "";

    private final int resultOk = 0;
    /**
     * Used as the request code when a fresh scanner is launched from the invalid-code dialog.
     */
    private final int defaultCode = 1;
    /**
     * Created once on the first invalid scan and shown again on later ones.
     */
    private CustomDialog tipDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, because handleDecode needs the presenter once scanning
        // starts.
        initPresenter();
    }

    protected void initPresenter() {
        activity = this;
        presenter = new ChatPresenter(this);
    }

    @Override
    public void handleDecode(Result result) {
        // The base class handles the decode first; the text is then read from the ZXing Result.
        super.handleDecode(result);
        String data = result.getText();
        String friendId = "" ;
        Log.e("======", "=============" + data);
        // Accepts the prefix both with and without the scheme; anything else goes to the
        // invalid-code dialog.
        if (data.startsWith("http://www.acmegym.example/")
                || data.startsWith("www.acmegym.example/")) {
            // Takes everything after the first '?'. With no '?', indexOf gives -1 and substring(0)
            // keeps the whole text. Example: "...?sign=ab&dataStr=12_3" gives the parts "sign=ab"
            // and "dataStr=12_3".
            String trim = data.substring(data.indexOf("?") + 1, data.length());
            String[] trims = trim.split("&");
            // Keys are matched with contains, not equality, and the first matching test wins, so
            // the order of tests matters. An empty value after '=' is kept as "".
            for (String str : trims) {
                // contains is case-sensitive, so a key such as "lessonSign" does not match "sign".
                if (str.contains("sign")) {
                    // A matching part with no '=' has no element 1, and the index throws.
                    signCode = str.split("=", -1)[1];
                } else if (str.contains("dataStr")) {
                    dataStr = str.split("=", -1)[1];
                } else if (str.contains("coupon=")) {
                    dataStr = str.split("=", -1)[1];
                } else if (str.contains("visio")) {
                    // Only element 1 is kept; any further '='-separated pieces are just logged.
                    String[] split1 = str.split("=", -1);
                    for (int i = 1; i < split1.length; i++) {
                        Log.e("ACMEGYM", "onScanQRCodeSuccess: " + split1[i] + "   " + i);
                    }
                    visioId = split1[1];
                } else if (str.contains("findFri")) {
                    friendId = str.split("=", -1)[1];
                    Log.e("======", "onScanQRCodeSuccess: " + friendId);
                }
            }
            // Dispatch tests the whole text, not just keys, in this order, and the first match
            // wins: a code containing "add" anywhere always goes to addByCode, whatever else it
            // holds.
            if (data.contains("add")) {
                if (dataStr != null) {
                    String[] s = dataStr.split("_");
                    // Sends the part before the first '_': "12_3" sends "12", and a value with no
                    // '_' is sent whole.
                    presenter.addByCode(s[0]);
                }
            } else if (data.contains("lessonSign")) {
                presenter.lessonSign("");
            } else if (trim.contains("coupon=")) {
                presenter.receiveCoupon(dataStr);
            } else if (data.contains("visio")) {
                presenter.visioSign(visioId, signCode);
            } else if (!StringUtils.isBlank(signCode)) {
                presenter.getCanUseCard(dataStr, signCode);
            } else if (trim.contains("findFri")) {
                presenter.findFriend(friendId);
            } else {
                // No keyword matched, so a toast is shown and the scanner closes.
                ToastUtils.show(activity, "暂无能识别该二维码!");
                finish();
            }
        } else {
            showInvalidCodeDialog();
        }
    }

    /**
     * The listeners are set only when the dialog is first built; later calls just show it again.
     * Cancel finishes the activity, OK starts a new scanner with picture scanning enabled.
     */
    private void showInvalidCodeDialog() {
        if (tipDialog == null) {
            tipDialog = new CustomDialog(this);
            tipDialog.setTitleText("提示");
            tipDialog.setContentText("请扫描AcmeGym二维码，请重新扫描二维码！");
            tipDialog.setCancelOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
            tipDialog.setOKOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tipDialog.dismiss();
                    Intent intent = new Intent(activity, ScannerActivity.class);
                    intent.putExtra("is_enable_scan_from_pic", true);
                    startActivityForResult(intent, defaultCode);
                }
            });
            tipDialog.show();
        } else {
            tipDialog.show();
        }
    }

    @Override
    public void onError(int errorCode) {
        // Every error code gets the same toast and closes the scanner.
        ToastUtils.show(activity, "暂无能识别该二维码！");
        activity.finish();
    }

    @Override
    public void onResponse(ResponseBody response, int requestCode) {
        try {
            // The body is read as text once here; a read or parse failure falls to the catch
            // below.
            JSONObject jo = new JSONObject(response.string());
            Log.i("result", "requestSuccess: " + jo);
            // Session and server-busy statuses are matched as text before the numeric switch, and
            // each returns early.
            if (jo.getString("status").equals("-97")) {
                // token失效
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
                finish();
                return;
            } else if (jo.getString("status").equals("-98") || jo.getString("status").equals("-99")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                finish();
                return;
            }
            // Throws if status is neither an int nor numeric text; the catch below then shows a
            // message and finishes.
            int status = jo.getInt("status");
            String msg = "";
            // msg stays "" when the reply has no "msg" key, so later toasts may be empty.
            if (jo.has("msg") && null != jo.getString("msg"))
                msg = jo.getString("msg");
            switch (status) {
                case -5:
                case -4:
                    ToastUtils.show(this, msg);
                    finish();
                    break;
                case -3:
                    // For request code 45 a failure screen opens with a "type" extra of 1; other
                    // codes show msg only when it is not blank. Both paths finish.
                    if (requestCode == 45) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        Intent intent = new Intent(activity, ScanFailActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (!StringUtils.isBlank(msg))
                        ToastUtils.show(this, msg);
                    finish();
                    break;
                case -2:
                    // Same as -3, except the failure screen gets no "type" extra.
                    if (requestCode == 45) {
                        Intent intent = new Intent(activity, ScanFailActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        if (!StringUtils.isBlank(msg))
                            ToastUtils.show(this, msg);
                        finish();
                    }
                    break;
                case -1:
                    Log.e("requestSuccess", "requestSuccess: " + msg);
                    // Unlike -2 and -3, msg is shown even when it is blank.
                    ToastUtils.show(this, msg);
                    finish();
                    break;
                //判断都通过的正确结果
                case 1:
                    // Status 1 is handled per request code; a request code not listed here falls
                    // through to break and leaves the activity open.
                    if (requestCode == 45) {
                        ToastUtils.show(this, "开门成功");
                        finish();
                    } else if (requestCode == 46) {
                        ToastUtils.show(this, "离店成功");
                        // A "checkin" of "2" shows the clock-in dialog, which finishes the
                        // activity itself; a missing key throws and is handled by the catch.
                        if (jo.getString("checkin").equals("2")) {
                            showClockInDialog(activity);
                        } else {
                            finish();
                        }
                    } else if (requestCode == 77) {
                        ToastUtils.show(this, "签到成功");
                        finish();
                    } else if (requestCode == 107) {
                        ToastUtils.show(this, "优惠券领取成功");
                        finish();
                    } else if (requestCode == 149) {
                        ToastUtils.show(this, "操作成功");
                        finish();
                    } else if (requestCode == 155) {
                        // An "open" of "0" means a card must be chosen: one card gets a confirm
                        // dialog, several get a selection popup, none sends openDoor with an empty
                        // card id. Any other value sends openDoor with an empty card id at once.
                        if (jo.getString("open").equals("0")) {
                            List<OpenDoorCard> data = new ArrayList<>();
                            List<OpenDoorCard> list = JsonUtils.parseArray(jo.getString("data"), OpenDoorCard.class);
                            if (list != null && list.size() > 0) {
                                if (list.size() == 1) {
                                    showSingleCardDialog(list);
                                } else {
                                    showOpenDoorDialog(list);
                                }
                            } else {
                                presenter.openDoor(dataStr, signCode, "");
                            }
                        } else {
                            presenter.openDoor(dataStr, signCode, "");
                        }
                    } else if (requestCode == 192) {
                        ToastUtils.show(this, "好友请求已发送");
                        finish();
                    }
                    break;
                // Covers 0 and every status not listed above; msg is shown only if the key exists.
                default:
                    if (jo.has("msg"))
                        ToastUtils.show(this, jo.getString("msg"));
                    finish();
                    break;
            }
        } catch (Exception e) {
            // Any failure, including a missing key or non-numeric status, ends with a busy toast
            // and finish.
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            finish();
        }
    }

    private PopupWindow popupWindow;
    /**
     * Set when a card in the popup is tapped and sent with openDoor; it is not cleared when a new
     * popup is shown.
     */
    String cardId = "";

    private void showOpenDoorDialog(final List<OpenDoorCard> list) {


        // Dims the activity window to 0.4 alpha behind the popup; the confirm handler and the
        // dismiss listener put it back to 1.
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        wl.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(wl);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.opendoor_dialog, null);
        popupWindow = new PopupWindow(inflate, -2, -2, true);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        ColorDrawable dw = new ColorDrawable(75000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        final OpenDoorDialogAdapter adapter = new OpenDoorDialogAdapter(this);
        RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv);
        TextView tv_in = (TextView) inflate.findViewById(R.id.tv_in);
        TextView tv_close = (TextView) inflate.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also runs the dismiss listener set below, which restores the window
                // alpha and finishes.
                popupWindow.dismiss();
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.replaceData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The tapped position indexes the same list given to the adapter, so the card id
                // matches the highlighted row.
                cardId = list.get(position).getCard_id();
                adapter.setSelectedPosition(position);
            }
        });
        tv_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no card chosen, a toast asks for one and the popup stays open.
                if (!StringUtils.isBlank(cardId)) {
                    WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
                    wl.alpha = 1f;
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(wl);
                    // Dismissing here also runs the dismiss listener below before openDoor is sent
                    // with the chosen card.
                    popupWindow.dismiss();
                    presenter.openDoor(dataStr, signCode, cardId);
                } else {
                    ToastUtils.show(activity, "请选择将要使用的会员卡");
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
                wl.alpha = 1f;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(wl);
                popupWindow.dismiss();
                finish();
            }
        });
        // The popup is shown centered over the dimmed window.
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

    }

    private void showSingleCardDialog(final List<OpenDoorCard> list) {
        // A new Dialog is built on each call, reusing the cache-clearing layout with its title
        // hidden.
        cardDialog = new Dialog(activity, R.style.Theme_Light_Dialog);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(R.layout.dialog_clearcache, null);
        cardDialog.setCanceledOnTouchOutside(false);
        cardDialog.setContentView(view);
        // The dialog was just created, so this check always passes and it is shown.
        if (!cardDialog.isShowing()) {
            cardDialog.show();
        }
        TextView clearcache_title = (TextView) view.findViewById(R.id.clearcache_title);
        clearcache_title.setVisibility(View.GONE);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_version = (TextView) view.findViewById(R.id.tv_version);
        // The prompt names the only card in the list, so the user confirms entry with that card.
        tv_version.setText("确定使用" + list.get(0).getCard_name() + "进店吗?");
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog.dismiss();
                finish();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog.dismiss();
                // The reply to this openDoor call comes back through onResponse again.
                presenter.openDoor(dataStr, signCode, list.get(0).getCard_id());
            }
        });
    }

    /**
     * No progress indicator is shown when a request starts or ends.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * 离店打卡提醒
     *
     */
    public static void showClockInDialog(final Activity activity) {
        // Static and given the activity as an argument, so it works with any Activity; each button
        // closes the dialog and finishes that activity, and OK first opens the clock-in screen.
        final Dialog cardDialog = new Dialog(activity, R.style.Theme_Light_Dialog);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View view = mInflater.inflate(R.layout.dialog_clearcache, null);
        cardDialog.setCanceledOnTouchOutside(false);
        cardDialog.setContentView(view);
        if (!cardDialog.isShowing()) {
            cardDialog.show();
        }
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_version = (TextView) view.findViewById(R.id.tv_version);
        TextView title = (TextView) view.findViewById(R.id.clearcache_title);
        title.setText("是否前去打卡");
        tv_version.setText("打卡可获得丰富积分");
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog.dismiss();
                activity.finish();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog.dismiss();
                Intent intent = new Intent(activity, ClockInActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }
}
