/*
 * Fetches one lesson's exercise group and lists its actions by section in a
 * PinnedHeaderRecyclerView. initView reads the lesson id from the intent and starts the request on
 * a SportDataPresenter built with this activity as its SportDetailContract. onResult then branches
 * on the response status and, on success, feeds the adapter both expandable section groups and a
 * flat action list. onDestroy detaches the presenter.
 */
package com.obvelix.exercise.module.sport;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ExerciseAction;
import com.obvelix.exercise.model.ExerciseActions;
import com.obvelix.exercise.model.ExerciseGroup;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ExerciseActionAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.PinnedHeaderRecyclerView;
import com.obvelix.exercise.widget.myrecyclerview.ExpandableGroup;
import com.obvelix.exercise.widget.myrecyclerview.PinnedHeaderItemDecoration;
import com.taobao.accs.ACCSManager;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LessonDetailActivity extends BaseActivity implements SportDetailContract {
    @BindView(R.id.rv_exercise)
    PinnedHeaderRecyclerView rvExercise;

    private SportDataPresenter presenter;
    private int lessonId;
    private ExerciseGroup exerciseGroup;
    private List<ExerciseActions> sections;
    /**
     * All actions of all sections in order, each tagged with its section name.
     */
    private List<ExerciseAction> actions;
    private LinearLayoutManager layoutManager;

    private ExerciseActionAdapter adapter;

    ArrayList<MultiItemEntity> items = new ArrayList<>();

    /**
     * 初始化控件
     */
    protected void initView() {
        setTitleText("课程详情");
        // Defaults to 0 when the intent has no "id" extra, and that 0 is still sent to
        // getGroupInfo.
        lessonId = getIntent().getIntExtra("id", 0);
        presenter = new SportDataPresenter(this);
        presenter.getGroupInfo(lessonId);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_detail);
        // Must precede initView: the request started there ends in onResult, which uses
        // rvExercise.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onFinish() {
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int progress) {

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onResult(ResponseBody response, int id) {
        try {
            // string() reads the body and can throw IOException, which the last catch handles.
            JSONObject object = new JSONObject(response.string());
            Log.e("sportdeatile", "requestSuccess: " + object);
            // Android's org.json getString returns numbers as text, so "-97" matches whether
            // status arrives as a number or a string.
            if (object.getString("status").equals("-97")){
                ToastUtils.show(activity,"您的登录已过期，请重新登录");
                // Finishing after launching login keeps Back from returning to this expired
                // screen.
                launchActivity(LoginActivity.class);
                finish();
            }else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")){
                ToastUtils.show(activity,"服务器繁忙，请稍后再试");
            }else if (object.getInt("status") == 1) {
                exerciseGroup = JsonUtils.parseObject(object.getString("data"), ExerciseGroup.class);
                sections = exerciseGroup.getActions();
                actions = new ArrayList<>();
                List<ExpandableGroup<String, ExerciseAction>> expandableGroups = new ArrayList<>();
                // One expanded group per section, each with a copied child list; sections with 3
                // and 2 actions give 2 groups of 3 and 2 children.
                for (int i = 0; i < sections.size(); i++) {
                    ExpandableGroup<String, ExerciseAction> group = new ExpandableGroup<>();
                    group.setExpanded(true);
                    group.setGroup(sections.get(i).getSection());
                    List<ExerciseAction> child = new ArrayList<>();
                    for (int j = 0; j < sections.get(i).getAction().size(); j++) {
                        child.add(sections.get(i).getAction().get(j));
                    }
                    group.setChildren(child);
                    expandableGroups.add(group);
                }
                // Flattens the same sections; the 3 + 2 example yields 5 entries in actions.
                for (ExerciseActions action : sections) {

                    List<ExerciseAction> exerciseActions = action.getAction();
                    String section = action.getSection();
                    for (ExerciseAction exerciseAction : exerciseActions) {
                        exerciseAction.setSection(section);
                        actions.add(exerciseAction);
                    }
                }

                    adapter = new ExerciseActionAdapter();
                    // setData2 gets the flat actions and the sections; setData below gets the
                    // expandable groups.
                    adapter.setData2(actions, sections, this);


                    layoutManager = new LinearLayoutManager(ACCSManager.mContext);
                    rvExercise.setLayoutManager(layoutManager);
                    rvExercise.addItemDecoration(new PinnedHeaderItemDecoration());
                    adapter.setData(expandableGroups);
                    rvExercise.setAdapter(adapter);

            }


        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.show(activity,"服务器繁忙，请稍后再试");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(activity,"服务器繁忙，请稍后再试");
        }
    }
}
