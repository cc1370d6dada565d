/*
 * Lets the user choose an exercise goal, then saves the whole profile. The user and the avatar
 * bytes come from the launching intent, the radio group sets goal to 1, 2 or 3, and the title edit
 * button starts the save. The save first uploads the avatar, using the user's sign as the upload
 * token when it is not blank, or asking the server for a token otherwise. Success is reported
 * through onLoadStart, which sends updateProfile. Its reply, code 8, stores the user locally and
 * opens MainActivity. onFinish shows the loading dialog, and most failure paths end in onStart2,
 * which dismisses it.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.Logger;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SportGoalActivity extends BaseActivity implements InviteView {
  @BindView(R.id.rb_loseweight)
  RadioButton rbLoseweight;
  @BindView(R.id.rb_increasemuscle)
  RadioButton rbIncreasemuscle;
  @BindView(R.id.rb_plasticbody)
  RadioButton rbPlasticbody;
  @BindView(R.id.rg_goal)
  RadioGroup rgGoal;
  @BindView(R.id.tv_title_edit)
  TextView tvTitleEdit;

  private User user;      //本地用户

  /**
   * 0 means no goal has been chosen yet; the save is refused while it stays 0.
   */
  private int goal = 0;
  /**
   * Avatar bytes from the intent, uploaded under the key "image/" followed by the user's headimg.
   */
  private byte[] imageBytes;

  private PersonPresenter presenter;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427441);
    ButterKnife.bind(this);

    initView();
  }


  protected void initView() {
    setTitleRes(2131689821);
    showTipRes(2131689582);
    // No null check follows, so the launching screen must put a serializable User under "user", or
    // the log line below throws.
    user = (User) getIntent().getSerializableExtra("user");
    imageBytes = getIntent().getByteArrayExtra("imgFile");
    Log.e("USERYEARE", "onTitlebarEdit: " + user.getYear() + "  " + user.getSid());
    rgGoal.setOnCheckedChangeListener(new GoalCheckListener());

    presenter = new PersonPresenter(this);
    // Registration lets onEventThread receive MessageEvents; onDestroy unregisters.
    EventBusUtils.registerIfAbsent(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBusUtils.unregisterIfRegistered(this);
    if (presenter != null) presenter.clearView();
  }

  /**
   * Runs on the main thread and closes this screen for any event whose message is not blank.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventThread(MessageEvent event) {
    if (!StringUtils.isBlank(event.getMessage())) {
      finish();
    }
  }

  @Override
  public void onStart2() {
    // Dismisses the loading dialog. The save flow's failure paths and its profile success path
    // both come here.
    dismissDialog();
  }

  @Override
  public void onProgress(int progress) {
    // A progress report is treated like the end of a request and also dismisses the dialog.
    onStart2();
  }

  @Override
  public void onFinish() {
    showLoading();
  }

  /**
   * Reached after a successful avatar upload. It sends the profile with headimg prefixed by
   * "image/", the same key used for the upload, along with the chosen goal; for example, headimg
   * "a.jpg" is sent as "image/a.jpg".
   */
  @Override
  public void onLoadStart() {
    Logger.logInfo("=====上传成功====");

    String headimg = user.getHeadimg();

    Logger.logInfo("=====图片地址====" + headimg);
    String aa = "image/" + headimg;
    Logger.logInfo("=====aa====" + aa);
    if (user.getYear() == null) {
      //用户还未添加年龄
      presenter.updateProfile(user.getSid(), App.getToken(), user.getSex(), user.getYear(), user.getHeight(), user.getWeight(), aa, user.getName(), goal);
    } else {
      String str1 = user.getYear();
      presenter.updateProfile(user.getSid(), App.getToken(), user.getSex(), user.getYear(), user.getHeight(), user.getWeight(), aa, user.getName(), goal);
    }

  }

  @Override
  public void onLoadEnd() {
    // 头像上传失败
    onStart2();
  }

  @Override
  public void onResult(ResponseBody response, int requestWhat) {
    try {
      JSONObject jsonResponse = new JSONObject(response.string());

      // Status is compared as a string, as in the invite screen. -97 sends the user to login and
      // closes this screen; -99, -98 and -96 show a busy toast. Both cases return at once.
      if (jsonResponse.getString("status").equals("-97")) {    //登录时间过期
        ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        finish();
        return;
      } else if (jsonResponse.getString("status").equals("-99") ||
          jsonResponse.getString("status").equals("-98") ||
          jsonResponse.getString("status").equals("-96")) {
        ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        return;
      }

      if (jsonResponse.getInt("status") != 1) {
        onStart2();
      } else {
        // Code 9 carries an upload token. A blank token ends the flow and dismisses the dialog.
        if (requestWhat == 9) {        //获取七牛服务器token
          String tok = jsonResponse.getString("token");
          if (!StringUtils.isBlank(tok)) {
            presenter.uploadBytes(imageBytes, "image/" + user.getHeadimg(), tok);
          } else {
            onStart2();
          }
        } else if (requestWhat == 8) {      //更新了个人资料
          onStart2();

          EventBusUtils.register(new MessageEvent("close"));
          ToastUtils.showToast(activity, "更新资料成功");
          // With a sign, the user returned by the server replaces the cache. Without one, the
          // cached user is patched field by field with the values that were just sent.
          if (!StringUtils.isBlank(user.getSign())) {
            User finalUser = JsonUtils.parseObject(jsonResponse.getString("data"), User.class);
            finalUser.setLogin(true);//把信息保存到本地
            ModelCacheUtils.saveUser(finalUser);
          } else {
            // loadUser must return a cached user here, or the setters below throw.
            User finalUser = ModelCacheUtils.loadUser();
            finalUser.setSex(user.getSex());
            finalUser.setHeight(user.getHeight());
            finalUser.setWeight(user.getWeight());
            finalUser.setYear(user.getYear());
            String heading = ("image/" + user.getHeadimg());
            // Stored with the "image/" prefix, matching the key the avatar was uploaded under.
            finalUser.setHeadimg(heading);

            finalUser.setAims(goal);
            finalUser.setName(user.getName());

            ModelCacheUtils.saveUser(finalUser);
          }


          //   返回主页
          launchActivity(MainActivity.class);
          finish();
        }
      }
    } catch (Exception e) {
      // A body-read or parse failure also dismisses the loading dialog.
      onStart2();
      e.printStackTrace();
    }
  }


  @OnClick({R.id.tv_title_edit, 2131297310})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_edit:
        // goal stays 0 until a radio button is checked, so this blocks a save with no choice.
        if (this.goal == 0) {
          ToastUtils.showToast(activity, "请选择运动目标");
          return;
        }
        // Shows the loading dialog, which a later onStart2 dismisses.
        onFinish();
        // the sign is an upload token, so only its presence is logged
        Log.e("onViewClicked", "onViewClicked: hasSign=" + !StringUtils.isBlank(user.getSign()));
        // A non-blank sign is used directly as the upload token. Otherwise a token is requested,
        // and onResult handles that reply under code 9.
        if (!StringUtils.isBlank(user.getSign())) {
          presenter.uploadBytes(imageBytes, "image/" + user.getHeadimg(), user.getSign());
        } else {
          presenter.getUploadPolicy();
        }
        break;
    }
  }

  /**
   * 运动目标
   */
  class GoalCheckListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      // rbLoseweight maps to 1, rbIncreasemuscle to 2 and rbPlasticbody to 3; any other id leaves
      // goal as it was.
      if (checkedId == rbLoseweight.getId()) {
        goal = 1;
      } else if (checkedId == rbIncreasemuscle.getId()) {
        goal = 2;
      } else if (checkedId == rbPlasticbody.getId()) {
        goal = 3;
      }
    }
  }

}
