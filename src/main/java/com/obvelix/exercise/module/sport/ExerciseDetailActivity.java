/*
 * Shows one exercise's details. ButterKnife fills the view fields in onCreate, and initView wires
 * a vertical list and a horizontal list to their adapters. The SportDetailContract callbacks then
 * receive server replies: onResult reads the JSON body, turns error status codes into a toast or a
 * return to login, and on status 1 feeds the same "data" array into both adapters. The presenter
 * is created in initView and detached in onDestroy.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ExerciseAbout;
import com.obvelix.exercise.model.LessonItemBean;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ExerciseAboutItemAdapter;
import com.obvelix.exercise.module.sport.adapter.ExerciseItemAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

import org.json.JSONObject;

public class ExerciseDetailActivity extends BaseActivity implements SportDetailContract{

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_exercise_name)
    TextView tvExerciseName;
    @BindView(R.id.tv_exercise_join_count)
    TextView tvExerciseJoinCount;
    @BindView(R.id.tv_exercise_class)
    TextView tvExerciseClass;
    @BindView(R.id.tv_exercise_minute)
    TextView tvExerciseMinute;
    @BindView(R.id.tv_exercise_grade)
    TextView tvExerciseGrade;
    @BindView(R.id.tv_exercise_intro)
    TextView tvExerciseIntro;
    @BindView(R.id.tv_exercise_qixie)
    TextView tvExerciseQixie;
    @BindView(R.id.rv_exercise_qixie)
    RecyclerView rvExerciseQixie;
    @BindView(R.id.rv_exercise_about)
    RecyclerView rvExerciseAbout;

    private ExerciseItemAdapter itemAdapter;
    private ExerciseAboutItemAdapter aboutAdapter;
    private List<LessonItemBean> lessons;
    private List<ExerciseAbout> aboutList;
    private SportDataPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_detail);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // layout just set. initView then relies on both RecyclerViews being non-null.
        ButterKnife.bind(this);
        initView();
    }


    protected void initView() {
        setTitleText("训练详情");
        presenter = new SportDataPresenter(this);

        itemAdapter = new ExerciseItemAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvExerciseQixie.setLayoutManager(manager);
        rvExerciseQixie.setAdapter(itemAdapter);

        aboutAdapter = new ExerciseAboutItemAdapter(this);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvExerciseAbout.setLayoutManager(manager2);
        rvExerciseAbout.setAdapter(aboutAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter!=null)
        presenter.detachView();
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
    public void onResult(okhttp3.ResponseBody response, int id) {
        try {
            // ResponseBody.string() reads the whole body and can be consumed only once. A parse
            // error or a missing "status" key lands in the catch below and leaves both lists
            // unchanged.
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")){//登录过期需要重新登录
                ToastUtils.show(activity,"您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            // Each of these three codes only shows the server-busy toast and returns, so neither
            // adapter is touched.
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {
                ToastUtils.show(activity,"服务器繁忙，请稍后再试");
                return;
            }
            // Any other status, for example 0, matches no branch and the response is dropped
            // without feedback.
            if (object.getInt("status") == 1) {
                // The same "data" string is parsed twice, once as LessonItemBean items and once as
                // ExerciseAbout items. Each adapter is replaced only when its own parse gives a
                // non-empty list, so an empty array keeps whatever rows were shown before.
                lessons = JsonUtils.parseArray(object.getString("data"), LessonItemBean.class);
                if (lessons!=null && lessons.size()>0){
                    itemAdapter.replaceData(lessons);
                }

                aboutList = JsonUtils.parseArray(object.getString("data"), ExerciseAbout.class);
                if (aboutList!=null && aboutList.size()>0){
                    aboutAdapter.replaceData(aboutList);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to four integer literals rather than R.id names. The switch has only a default branch,
     * so each of these clicks does nothing.
     */
    @OnClick({2131297886, 2131296917, 2131296918, 2131296916})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

}
