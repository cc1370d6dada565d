/*
 * Shows a fixed image and turns server replies into navigation. A successful reply that carries a
 * lesson opens TimetableDetailActivity with it and hands SportMessage "2" to
 * EventBusUtils.register. Error statuses either raise a toast or send the user to LoginActivity.
 * Both the title-bar back and the bound click hand SportMessage "1" to EventBusUtils.register and
 * then close the screen.
 */
package com.obvelix.exercise.module.sport.SecActivityPackage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.SportDataPresenter;
import com.obvelix.exercise.module.sport.SportDetailContract;
import com.obvelix.exercise.module.sport.TimetableDetailActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class CusTomActivity
  extends BaseActivity
  implements SportDetailContract
{
  @BindView(2131296454)
  ImageView iv;
  private SportDataPresenter presenter;
  
  private void loadImage(ImageView imageView)
  {
    // One drawable serves as placeholder, fallback and error image, so Glide shows the same
    // picture whatever the load outcome.
    RequestOptions options = new RequestOptions().placeholder(2131233316).fallback(2131233316).error(2131233316);
    com.bumptech.glide.Glide.with(this).asDrawable().load(Integer.valueOf(2131233316)).apply(options).into(imageView);
  }
  
  protected void initView()
  {
    loadImage(iv);
    presenter = new SportDataPresenter(this);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, and binding must come before initView,
    // because loadImage dereferences iv.
    setContentView(2131427474);
    ButterKnife.bind(this);
    initView();
  }
  
  @Override
  public void onTitlebarBack(View view)
  {
    EventBusUtils.register(new SportMessage("1"));
    finish();
  }
  
  @Override
  public void onFinish() {}
  
  @OnClick({2131297961})
  public void onViewClicked(View view)
  {
    // Clicks from any other view are ignored, so only the bound id sends the message and closes
    // the screen.
    if (view.getId() != 2131297961) {
      return;
    }
    EventBusUtils.register(new SportMessage("1"));
    finish();
  }
  
  @Override
  public void onProgress(int progress) {}
  
  @Override
  public void onResult(ResponseBody response, int requestCode)
  {
    try
    {
      JSONObject json = new JSONObject(response.string());
      // org.json's getString also turns a numeric status into text, so -97 matches whether the
      // server sends a number or a string.
      if (json.getString("status").equals("-97"))
      {
        ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        finish();
        return;
      }
      if ((json.getString("status").equals("-99")) || (json.getString("status").equals("-98")) || (json.getString("status").equals("-96")))
      {
        ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        return;
      }
      // msg stays empty when the reply has no msg key, so the failure toast further down can show
      // blank text.
      String msg = "";
      if (json.has("msg")) {
        msg = json.getString("msg");
      }
      // getInt throws if status is not numeric; the catch at the end then shows the busy toast.
      if (json.getInt("status") == 1)
      {
        // The whole serialized reply is searched for the text "data", not just its keys; if there
        // is no data key, getString throws and the catch shows the busy toast.
        if (json.toString().contains("data"))
        {
          Lesson lesson = JsonUtils.parseObject(json.getString("data"), Lesson.class);
          // If data does not parse to a Lesson, nothing happens and the screen stays open.
          if (lesson != null)
          {
            Bundle bundle = new Bundle();
            bundle.putSerializable("lesson", lesson);
            bundle.putString("mytype", "0");
            bundle.putInt("type", 2);
            // The data is parsed a second time, only to log it.
            Log.e("requestSuccess", "requestSuccess: " + JsonUtils.parseObject(json.getString("data"), Lesson.class));
            launchActivityWithBundle(TimetableDetailActivity.class, bundle);
            EventBusUtils.register(new SportMessage("2"));
            finish();
          }
        }
      }
      else
      {
        ToastUtils.showToast(activity, msg);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
    }
  }
  
  @Override
  public void onStart2() {}
}
