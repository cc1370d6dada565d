/*
 * Lets the user pick a coach, then sends a schedule request built from the LessonRequest passed in
 * the intent. initView asks the presenter for the coaches of the shop whose id is in the intent.
 * onResult fills the list from a reply with tag 90 and opens CusTomActivity on any other
 * successful reply. Row taps set selectedCoachId through CocaItemClickListener. The screen closes
 * when a SportMessage with a non-blank message arrives.
 */
package com.obvelix.exercise.module.sport.SecActivityPackage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Coach;
import com.obvelix.exercise.model.LessonRequest;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.module.sport.adapter.SecChoiceCocaAdapter;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import okhttp3.ResponseBody;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SecChoiceCocaActivity
  extends BaseActivity
  implements InviteView
{
  SecChoiceCocaAdapter adapter;
  private PersonPresenter presenter;
  List<Coach> coaches;
  @BindView(2131297299)
  RecyclerView recyclerView;
  private LessonRequest request;
  /**
   * -1 means no coach has been picked, and onViewClicked refuses to submit while it holds.
   */
  int selectedCoachId = -1;
  

  protected void initView()
  {
    setTitleText("选择私教");
    // Registering lets onEventThread receive SportMessage events on the main thread.
    EventBusUtils.registerIfAbsent(this);
    adapter = new SecChoiceCocaAdapter(this);
    recyclerView.setLayoutManager(new FullyLinearLayoutManager(activity, FullyLinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(adapter);
    presenter = new PersonPresenter(this);
    request = ((LessonRequest)getIntent().getSerializableExtra("request"));
    // The shop id is 0 when the intent has no id extra.
    presenter.getShopCoach(getIntent().getIntExtra("id", 0));
    adapter.setOnItemClickListener(new CocaItemClickListener(this));
  }
  
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2131427846);
    ButterKnife.bind(this);
    initView();
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventThread(SportMessage event)
  {
    // Any non-blank message closes this screen, whatever value the sender used.
    if (!StringUtils.isBlank(event.getMessage())) {
      finish();
    }
  }
  
  @Override
  public void onFinish() {}
  
  @Override
  public void onLoadEnd() {}
  
  @Override
  public void onLoadStart() {}
  
  @OnClick({2131297961})
  public void onViewClicked(View view)
  {
    if (view.getId() != 2131297961) {
      return;
    }
    // Before any row tap selectedCoachId is still -1, so the click only shows the toast asking the
    // user to choose a coach.
    if (selectedCoachId == -1)
    {
      ToastUtils.showToast(this, "请选择私教");
      return;
    }
    Log.e("onViewClicked", "onViewClicked: " + request.getGoal() + "  " + request.getBeginDate() + "  " + request.getWeekDay() + "  " + selectedCoachId);
    // request comes from the intent extra and is used without a null check, so the caller must
    // supply it; the coach id goes out as text.
    presenter.createSchedule(request.getGoal(), request.getBeginDate(), request.getWeekDay(), "" + selectedCoachId);
  }
  
  @Override
  public void onProgress(int progress) {}
  
  @Override
  public void onResult(ResponseBody response, int requestCode)
  {
    try
    {
      JSONObject json = new JSONObject(response.string());
      try
      {
        // Status -97 shows the expired-login toast, opens LoginActivity and closes this screen;
        // -99, -98 and -96 only show the busy toast.
        if (json.getString("status").equals("-97"))
        {
          ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
          launchActivity(LoginActivity.class);
          activity.finish();
          return;
        }
        if ((json.getString("status").equals("-99")) || (json.getString("status").equals("-98")) || (json.getString("status").equals("-96")))
        {
          ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
          return;
        }
        int status = json.getInt("status");
        String msg = "";
        if (json.has("msg")) {
          msg = json.getString("msg");
        }
        if (status == 1)
        {
          // Tag 90 marks the coach-list reply; every other successful reply is treated as the
          // schedule result.
          if (requestCode == 90)
          {
            coaches = JsonUtils.parseArray(json.getString("data"), Coach.class);
            // A null or empty list leaves the adapter's earlier rows in place, even though coaches
            // has already been reassigned.
            if ((coaches != null) && (coaches.size() > 0)) {
              adapter.replaceData(coaches);
            }
          }
          else
          {
            launchActivity(CusTomActivity.class);
          }
        }
        else {
          ToastUtils.showToast(this, msg);
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
        ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
      }
      return;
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
