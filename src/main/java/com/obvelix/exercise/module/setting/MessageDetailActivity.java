/*
 * Shows a list of messages passed in through the launching intent, or an empty-state panel whose
 * text depends on the message type. onCreate inflates the layout, binds the views and then calls
 * initView, which wires the adapter and the item click listener. As a SportDetailContract view it
 * also handles server replies in onResult. Expired-login and busy statuses end in a toast, and a
 * successful reply carrying lesson data opens TimetableDetailActivity.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Lesson;
import com.obvelix.exercise.model.MyMessage;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.setting.apapter.MessageAdapter;
import com.obvelix.exercise.module.sport.SportDataPresenter;
import com.obvelix.exercise.module.sport.SportDetailContract;
import com.obvelix.exercise.module.sport.TimetableDetailActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MessageDetailActivity extends BaseActivity implements SportDetailContract {

  private String type;
  String userPhone;
  String sessionId;
  MessageAdapter adapter;
  List<MyMessage.TypeData> data;
  SportDataPresenter presenter;
  String title;
  String subtitle;

  @BindView(R.id.rv_messagedetail)
  RecyclerView rvMessagedetail;

  @BindView(R.id.ll_nodata)
  LinearLayout ll_nodata;
  @BindView(R.id.tv_nodata)
  TextView tv_nodata;

  protected void initView() {
    setTitleText(getIntent().getStringExtra("name"));
    type = getIntent().getStringExtra("type");
    // The list arrives as a parcelable array extra, and both null and empty are treated as no data
    // below.
    data = getIntent().getParcelableArrayListExtra("data");



    presenter = new SportDataPresenter(this);
    adapter = new MessageAdapter(activity);
		FullyLinearLayoutManager manager=new FullyLinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
    rvMessagedetail.setLayoutManager(manager);
    rvMessagedetail.setAdapter(adapter);
    adapter.setOnItemClickListener(new MessageDetailItemClickListener(this));

    if(data != null && data.size()>0){
      adapter.replaceData(data);
      ll_nodata.setVisibility(View.GONE);
    }else{
      rvMessagedetail.setVisibility(View.GONE);
      ll_nodata.setVisibility(View.VISIBLE);
      // Types other than "1", "2" and "3" leave the empty-state text as the layout sets it.
      if(type.equals("1")){
        tv_nodata.setText("暂无九炼消息");
      }else if(type.equals("2")){
        tv_nodata.setText("暂无系统消息");
      }else if(type.equals("3")){
        tv_nodata.setText("暂无排队提醒");
      }
    }


  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_mymessage_detail);
    ButterKnife.bind(this);
    initView();
  }


  @Override
  public void onStart2() {

  }

  @Override
  public void onResult(ResponseBody response, int requestCode) {
    try {
      // The whole body is read as one JSON object; any read or parse failure drops to the catch,
      // and nothing is shown to the user.
      JSONObject json = new JSONObject(response.string());
      // Status is compared as text first. "-97" sends the user to login and closes this screen,
      // while "-99", "-98" and "-96" only show a busy toast; both paths return before msg is read.
      if (json.getString("status").equals("-97"))
      {
        ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        finish();
        return;
      } else if (json.getString("status").equals("-99") || json.getString("status").equals("-98")
              || json.getString("status").equals("-96")) {
        ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        return;
      }
      // msg stays empty when the reply has no msg key, so a failed status then shows an empty
      // toast.
      String msg = "";
      if (json.has("msg")) {
        msg = json.getString("msg");
      }
      // getInt also accepts a numeric string, so both 1 and "1" count as success here.
      if (json.getInt("status") == 1) {
        // This searches the serialized text for "data" anywhere, so any key or value containing
        // that word passes; getString then throws if there is no data key, and the catch absorbs
        // it.
        if (json.toString().contains("data")) {
          Lesson iLesson = JsonUtils.parseObject(json.getString("data"), Lesson.class);
          if (iLesson != null) {
            // The bundle carries the parsed lesson plus mytype "0" and type 2 for
            // TimetableDetailActivity.
            Bundle args = new Bundle();
            args.putSerializable("lesson", iLesson);
            args.putString("mytype","0");
            args.putInt("type", 2);
            Log.e("requestSuccess", "requestSuccess: " + JsonUtils.parseObject(json.getString("data"), Lesson.class));
            launchActivityWithBundle(TimetableDetailActivity.class, args);
          }
        }
      } else {
        ToastUtils.showToast(activity, msg);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onProgress(int percent) {

  }

  @Override
  public void onFinish() {

  }
}
