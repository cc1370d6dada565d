/*
 * Shows one coach's profile. initView reads the coach id from the launching intent, asks
 * HomePresenter for that coach and sets up a horizontal lesson list. onResult, a HomeView
 * callback, parses the JSON reply, handles error statuses and, for request code 67, fills the
 * avatar, name, age, skill text and lesson list. It also stores the parsed CoachDetail, which
 * onViewClicked reads to open the certificate or body-photo screens. onDestroy detaches the
 * presenter.
 */
package com.obvelix.exercise.module.home;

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
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CoachDetail;
import com.obvelix.exercise.module.album.PreviewActivity;
import com.obvelix.exercise.module.home.adapter.CoachLessonAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.CoachBodyAuthActivity;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.CircleImageView;

import org.json.JSONObject;

public class CoachActivity extends BaseActivity implements HomeView {

  private HomePresenter presenter;
  /**
   * Defaults to 0 when the intent carries no "id" extra, and the request is still sent with 0.
   */
  private int coachId;

  /**
   * Null until a code-67 response parses; it is set even when the name is blank, so the photo
   * buttons can work while the profile stays empty.
   */
  private CoachDetail coachDetail;

  @BindView(R.id.iv_headimg)
  CircleImageView ivHeadimg;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_age)
  TextView tvAge;
  @BindView(R.id.tv_introduce)
  TextView tvIntroduce;
  @BindView(R.id.rv_coach)
  RecyclerView rvCoach;
  @BindView(R.id.fbl_comment)
  FlexboxLayout fblComment;
  @BindView(R.id.rv_coach_comment)
  RecyclerView rvCoachComment;
  @BindView(R.id.tv_coach_divider)
  TextView tvCoachDivider;
  @BindView(R.id.ll_coach_class)
  LinearLayout llCoachClass;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coach);
    // Binding must come before initView, which uses rvCoach.
    ButterKnife.bind(this);
    initView();

  }

  private CoachLessonAdapter lessonAdapter;

  protected void initView() {
    setTitleText("星跃教练");
    coachId = getIntent().getIntExtra("id", 0);
    presenter = new HomePresenter(this);
    presenter.getCoach(coachId);

    lessonAdapter = new CoachLessonAdapter(this);
    LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
    rvCoach.setLayoutManager(manager);
    rvCoach.setAdapter(lessonAdapter);

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards against onCreate failing before initView created the presenter.
    if (presenter != null) {
      presenter.detach();
    }
  }

  @Override
  public void onStart2() {
    dismissDialog();
  }

  @Override
  public void onFinish() {
    showLoading();
  }

  @Override
  public void onProgress(int progress) {

  }

  @Override
  public void onResult(final okhttp3.ResponseBody response, int requestCode) {
    // Any failure in this block, such as an unreadable body, invalid JSON or a missing status or
    // data key, lands in the catch and shows the server-busy toast.
    try {
      JSONObject result = new JSONObject(response.string());
      // Status -97 shows a login-expired toast, opens LoginActivity and finishes this screen, so
      // nothing else is processed.
      if (result.getString("status").equals("-97")) {
        ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
        launchActivity(LoginActivity.class);
        finish();
        return;
      }
      // Statuses -99, -98 and -96 only show a toast; any other status that is not 1 falls through
      // and is ignored silently.
      if (result.getString("status").equals("-99") ||
          result.getString("status").equals("-98") ||
          result.getString("status").equals("-96")) {
        ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
        return;
      }
      if (result.getInt("status") == 1) {
        switch (requestCode) {
        //获取教练信息
        case 67:
          coachDetail = JsonUtils.parseObject(result.getString("data"), CoachDetail.class);
          // A null parse or a blank name stops here, leaving the views unchanged but with
          // coachDetail already stored.
          if(coachDetail == null){
            return;
          }
          if(StringUtils.isBlank(coachDetail.getName())){
            return;
          }
            // The avatar is a square one fifth of the screen width; for example, a 1080 px wide
            // screen gives 216 × 216.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity) / 5,
                WindowUtils.getScreenWidth(activity) / 5);
            ivHeadimg.setLayoutParams(layoutParams);
            ImageLoader.loadDomainImageOrDefault(activity, coachDetail.getHeadimg(), ivHeadimg);
            tvName.setText(coachDetail.getName());
            tvAge.setText(coachDetail.getAge() + "岁");
            tvIntroduce.setText(coachDetail.getSkill());

            // Three lesson cases: a null or empty list hides the lesson header, divider and list,
            // then breaks; a single null element hides them and returns; anything else fills the
            // adapter and shows them.
            if(coachDetail.getLesson()==null || coachDetail.getLesson().size() <= 0){
              llCoachClass.setVisibility(View.GONE);
              tvCoachDivider.setVisibility(View.GONE);
              rvCoach.setVisibility(View.GONE);
            }else if(coachDetail.getLesson().size() == 1 && coachDetail.getLesson().get(0) == null){
              llCoachClass.setVisibility(View.GONE);
              tvCoachDivider.setVisibility(View.GONE);
              rvCoach.setVisibility(View.GONE);
              return;
            }else {
              Log.e("coachDetail","requestSuccess: "+coachDetail.getLesson());
              //设置课程列表
              if(coachDetail.getLesson() != null && coachDetail.getLesson().size()>0){
                lessonAdapter.replaceData(coachDetail.getLesson());
              }

              llCoachClass.setVisibility(View.VISIBLE);
              tvCoachDivider.setVisibility(View.VISIBLE);
              rvCoach.setVisibility(View.VISIBLE);
            }
          break;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
    }
  }

  /**
   * Only these three ids are routed here; rl_head clicks are accepted and do nothing.
   */
  @OnClick({R.id.tv_cert, R.id.tv_body_auth, R.id.rl_head})
  public void onViewClicked(View view) {
    switch (view.getId()) {

    case R.id.tv_cert:
      // coachDetail is null until a reply parses, and a blank image string also gets the no-photo
      // toast instead of opening a viewer.
      if (coachDetail == null || StringUtils.isBlank(coachDetail.getCert())) {
        ToastUtils.showToast(this, "暂无证书照片");
        return;
      }
      Bundle bundle = new Bundle();
      bundle.putString("img", coachDetail.getCert());
      launchActivityWithBundle(PreviewActivity.class, bundle);
      break;
    case R.id.tv_body_auth:
      if (coachDetail == null || StringUtils.isBlank(coachDetail.getBodyauthimg())) {
        ToastUtils.showToast(this, "暂无形体照片");
        return;
      }
      Bundle bundle1 = new Bundle();
      bundle1.putString("img", coachDetail.getBodyauthimg());
      // type 1 is passed along with the image; CoachBodyAuthActivity decides what it means.
      bundle1.putInt("type", 1);
      launchActivityWithBundle(CoachBodyAuthActivity.class, bundle1);
        break;
    case R.id.rl_head:
      break;
    }

  }
}
