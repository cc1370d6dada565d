/*
 * Shows a notification screen. On creation it binds views, registers with the event bus and calls
 * presenter.getNotification(). onResult handles the response: it checks the status field, stores
 * the parsed categories in messages, and fills tv1 to tv3 from the first three categories. Tapping
 * line1, line2 or line3 opens MessageDetailActivity with that row's name and type, and adds the
 * category's items only once onResult has loaded them. A "notice" event closes the screen.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MyMessage;
import com.obvelix.exercise.model.MyMessageEvent;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyMessageActivity extends BaseActivity implements HomeView {

  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.tv3)
  TextView tv3;

  /**
   * Categories from the last successful response, used by position: index 0 for line1, 1 for
   * line2, 2 for line3. Null until a status-1 response is parsed.
   */
  List<MyMessage> messages;

  HomePresenter presenter;

  protected void initView() {
    setTitleText("通知");
    EventBusUtils.registerIfAbsent(this);

    // The presenter is constructed with this activity as its HomeView; onResult below is this
    // class's handler for the response body.
    presenter = new HomePresenter(this);
    presenter.getNotification();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks views up in it. bind must run
    // before initView so the bound text views exist before any response is handled.
    setContentView(R.layout.my_message_activity);
    ButterKnife.bind(this);
    initView();
  }

  /**
   * Every row puts name and type in the bundle, but "data" is added only when messages has an
   * entry at that row's index. For example, with two categories loaded, line3 opens the detail
   * screen with no "data" key.
   */
  @OnClick({R.id.line1, R.id.line2, R.id.line3})
  public void onViewClicked(View view) {
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.line1:
        bundle.putString("name", "九炼消息");
        bundle.putString("type", "1");
        if (messages != null && messages.size() > 0) {
          bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) messages.get(0).getTypeData());
        }
        launchActivityWithBundle(MessageDetailActivity.class, bundle);
        break;
      case R.id.line2:
        bundle.putString("name", "系统消息");
        bundle.putString("type", "2");
        if (messages != null && messages.size() > 1) {
          bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) messages.get(1).getTypeData());
        }
        launchActivityWithBundle(MessageDetailActivity.class, bundle);
        break;
      case R.id.line3:
        bundle.putString("name", "排队提醒");
        bundle.putString("type", "3");
        if (messages != null && messages.size() > 2) {
          bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) messages.get(2).getTypeData());
        }
        launchActivityWithBundle(MessageDetailActivity.class, bundle);
        break;
    }
  }

  @Override
  public void onResult(okhttp3.ResponseBody res, int flag) {
    try {
      // ResponseBody.string() reads the whole body, and an OkHttp body can be read only once.
      final JSONObject jo = new JSONObject(res.string());
      // These status codes are compared as strings. -97 sends the user to LoginActivity and closes
      // this screen, while -99, -98 and -96 show a busy toast and stop.
      if (jo.getString("status").equals("-97")) {  //登录已过期
        ToastUtils.show(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        finish();
        return;
      } else if (jo.getString("status").equals("-99") || jo.getString("status").equals("-98") || jo.getString("status").equals("-96")) {
        ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        return;
      }

      // org.json getInt also accepts a numeric string, so a status of "1" or 1 both count as
      // success.
      int statusCode = jo.getInt("status");
      String msg = jo.has("msg") ? jo.getString("msg") : "";
      if (statusCode == 1) {
        // Replaces the whole list. If parseArray gives null or an empty list, the three text views
        // keep whatever text they had before.
        messages = JsonUtils.parseArray(jo.getString("data"), MyMessage.class);
        if (messages != null && messages.size() > 0) {
          // Each row shows the context of its category's first item, and the row is cleared when
          // that category is missing or has no items. For example, with one category loaded, tv2
          // and tv3 become empty.
          if (messages.get(0).getTypeData() != null && messages.get(0).getTypeData().size() > 0) {
            tv1.setText(messages.get(0).getTypeData().get(0).getContext());
          } else {
            tv1.setText("");
          }
          if (messages.size() > 1 && messages.get(1).getTypeData() != null && messages.get(1).getTypeData().size() > 0) {
            tv2.setText(messages.get(1).getTypeData().get(0).getContext());
          } else {
            tv2.setText("");
          }
          if (messages.size() > 2 && messages.get(2).getTypeData() != null && messages.get(2).getTypeData().size() > 0) {
            tv3.setText(messages.get(2).getTypeData().get(0).getContext());
          } else {
            tv3.setText("");
          }
        }
      } else {
        // msg is "" when the response has no "msg" key, so this toast can be blank.
        ToastUtils.show(this, msg);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The remaining HomeView callbacks take no action on this screen.
   */
  @Override
  public void onStart2() {

  }

  @Override
  public void onProgress(int i) {

  }

  @Override
  public void onFinish() {

  }

  /**
   * Delivered on the main thread, so finish() runs on the UI thread. Blank messages are ignored,
   * and only "notice" closes the screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventThread(MyMessageEvent data) {
    String message = data.getMessage();
    Log.e("MyMessageReceiver", "onEventThread: " + "  " + message);
    if (StringUtils.isBlank(message))
      return;
    if (message.equals("notice")) { finish(); }
  }
}
