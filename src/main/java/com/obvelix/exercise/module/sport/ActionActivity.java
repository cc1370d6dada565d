/*
 * Shows the details of one exercise action in a screen that closes when touched outside it, and
 * lets the user step through the actions of an exercise. onCreate binds the views and calls
 * initView. initView reads the position from the intent, asks the presenter for that action and
 * sets up two horizontal image lists. onResult parses the JSON reply and fills the texts, the
 * header image and both lists. The two bottom buttons shift the shared index, show the new
 * position, request that action again and refresh which buttons are visible.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Action;
import com.obvelix.exercise.model.ActionPosition;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.adapter.ActionAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description: 动作详情
 */
public class ActionActivity extends BaseActivity implements SportDetailContract {

    @BindView(R.id.iv_headimg)
    ImageView ivHeadimg;
    @BindView(R.id.tv_action_name)
    TextView tvActionName;
    @BindView(R.id.tv_action_step)
    TextView tvActionStep;
    @BindView(R.id.tv_action_breath)
    TextView tvActionBreath;
    @BindView(R.id.tv_action_feel)
    TextView tvActionFeel;
    @BindView(R.id.rv_exercise_position)
    RecyclerView rvExercisePosition;
    @BindView(R.id.tv_action_wrong)
    TextView tvActionWrong;
    @BindView(R.id.tv_action_method)
    TextView tvActionMethod;
    @BindView(R.id.rv_exercise_detail)
    RecyclerView rvExerciseDetail;
    @BindView(R.id.tv_location_now)
    TextView tvLocationNow;
    @BindView(R.id.tv_location_all)
    TextView tvLocationAll;
    @BindView(R.id.tv_forth)
    TextView tvForth;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_action_step_txt)
    TextView tvActionStepTxt;
    @BindView(R.id.tv_action_breath_txt)
    TextView tvActionBreathTxt;
    @BindView(R.id.tv_action_feel_txt)
    TextView tvActionFeelTxt;
    @BindView(R.id.tv_action_wrong_txt)
    TextView tvActionWrongTxt;
    @BindView(R.id.tv_action_method_txt)
    TextView tvActionMethodTxt;
    @BindView(R.id.tv_action_detail_txt)
    TextView tvActionDetailTxt;

    private SportDataPresenter presenter;
    private Action action;
    private ActionAdapter positionAdapter;
    private ActionAdapter detailAdapter;
    /**
     * index is zero-based, but requests and the counter use index + 1. Both exerciseId and size
     * must be above 0 for the counter and the step buttons to be managed.
     */
    private int index, exerciseId, size;
    /**
     * Built from the comma-separated detail image string of the latest reply, one entry per image.
     */
    private List<ActionPosition> detailPositions;


    /**
     * description: 初始化数据
     */
    private void bindActionData() {
        // The header height follows the screen width at a 15:8 ratio, e.g. a width of 1080 gives
        // 1080 * 8 / 15 = 576.
        ivHeadimg.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity),
                WindowUtils.getScreenWidth(activity) * 8 / 15));
        ImageLoader.loadDomainImageOrDefault(activity, action.getTitle_img(), ivHeadimg);
        // Each section is hidden when its text is blank and shown again when a later step has
        // text. The views are reused across steps, so both branches must set the visibility.
        if (StringUtils.isBlank(action.getAction_title())) {
            tvActionName.setVisibility(View.GONE);
        } else {
            tvActionName.setVisibility(View.VISIBLE);
            tvActionName.setText(action.getAction_title());
        }
        // The heading label of each section is hidden together with its content, so no empty
        // heading is left behind.
        if (StringUtils.isBlank(action.getAction_step())) {
            tvActionStep.setVisibility(View.GONE);
            tvActionStepTxt.setVisibility(View.GONE);
        } else {
            tvActionStep.setVisibility(View.VISIBLE);
            tvActionStepTxt.setVisibility(View.VISIBLE);
            tvActionStep.setText(action.getAction_step());
        }
        if (StringUtils.isBlank(action.getAction_breathing())) {
            tvActionBreath.setVisibility(View.GONE);
            tvActionBreathTxt.setVisibility(View.GONE);
        } else {
            tvActionBreath.setVisibility(View.VISIBLE);
            tvActionBreathTxt.setVisibility(View.VISIBLE);
            tvActionBreath.setText(action.getAction_breathing());
        }
        if (StringUtils.isBlank(action.getAction_feel())) {
            tvActionFeel.setVisibility(View.GONE);
            tvActionFeelTxt.setVisibility(View.GONE);
        } else {
            tvActionFeel.setVisibility(View.VISIBLE);
            tvActionFeelTxt.setVisibility(View.VISIBLE);
            tvActionFeel.setText(action.getAction_feel());
        }
        if (StringUtils.isBlank(action.getCommon_problem())) {
            tvActionWrong.setVisibility(View.GONE);
            tvActionWrongTxt.setVisibility(View.GONE);
        } else {
            tvActionWrong.setVisibility(View.VISIBLE);
            tvActionWrongTxt.setVisibility(View.VISIBLE);
            tvActionWrong.setText(action.getCommon_problem());
        }
        if (StringUtils.isBlank(action.getSolution())) {
            tvActionMethod.setVisibility(View.GONE);
            tvActionMethodTxt.setVisibility(View.GONE);
        } else {
            tvActionMethod.setVisibility(View.VISIBLE);
            tvActionMethodTxt.setVisibility(View.VISIBLE);
            tvActionMethod.setText(action.getSolution());
        }
    }

    /**
     * description: 底部上一步/下一步点击后对文字进行控制
     */
    private void updateNavigationButtons() {
        // With no valid id or size, the buttons keep whatever state the layout gave them.
        if (exerciseId > 0 && size > 0) {
            //只有一条
            if (size == 1) {
                // With a single step there is nowhere to move, so both buttons are hidden. With
                // size 5: at index 0 only tvBack shows, at index 4 only tvForth shows, and at any
                // index in between both show.
                tvForth.setVisibility(View.INVISIBLE);
                tvBack.setVisibility(View.INVISIBLE);
            } else if (index == 0) {
                tvBack.setVisibility(View.VISIBLE);
                // 第一步
                tvForth.setVisibility(View.INVISIBLE);
            } else if (index == size - 1) {
                // 最后一步
                tvBack.setVisibility(View.INVISIBLE);
                tvForth.setVisibility(View.VISIBLE);
            } else {
                tvForth.setVisibility(View.VISIBLE);
                tvBack.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestId) {
        try {
            // The body is read as one string and cannot be read a second time.
            JSONObject object = new JSONObject(response.string());
            Log.e("actionactivity", "requestSuccess: " + object);
            // The status is first compared as a string. The toasts say "your login has expired,
            // please log in again" for -97 and "server busy, try again later" for -99, -98 and
            // -96. Any other non-success status is ignored without a message.
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();

            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") ||
                    object.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
            } else if (object.getInt("status") == 1) {
                // A null result from parsing leaves every view showing the previous step.
                action = JsonUtils.parseObject(object.getString("data"), Action.class);
                if (action != null) {
                    bindActionData();
                    List<ActionPosition> positions = action.getPosition();
                    // A null or empty list empties the adapter, so a step without positions
                    // shows none rather than the previous step's.
                    if (positions != null && positions.size() > 0) {
                        positionAdapter.replaceData(positions);
                    } else {
                        positionAdapter.replaceData(new ArrayList<ActionPosition>());
                    }
                    String detailString = action.getDetails_img();
                    if (!StringUtils.isBlank(detailString)) {
                        detailPositions = new ArrayList<>();
                        // A value such as "a.jpg,b.jpg" gives two entries, each with only its
                        // image set.
                        String[] images = detailString.split(",");
                        for (int i = 0; i < images.length; i++) {
                            ActionPosition position = new ActionPosition();
                            position.setPosition_img(images[i]);
                            detailPositions.add(position);
                        }
                        detailAdapter.replaceData(detailPositions);
                        if (detailPositions != null && detailPositions.size() > 0) {
                            detailAdapter.replaceData(detailPositions);
                        }

                    } else {
                        // A blank detail string clears the list, so images from the previous step
                        // do not stay on screen.
                        detailAdapter.replaceData(new ArrayList<ActionPosition>());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int requestId) {

    }

    @Override
    public void onFinish() {
        // The observers call onStart2 before they deliver a result or an error, so the loading
        // dialog is dismissed on both outcomes.
        showLoading();
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    protected void initView() {
        // Missing extras default to 0. The counter is then left unset, but the request is still
        // sent with those values.
        index = getIntent().getIntExtra("index", 0);
        exerciseId = getIntent().getIntExtra("id", 0);
        size = getIntent().getIntExtra("size", 0);
        if (exerciseId > 0 && size > 0) {
            tvLocationNow.setText(String.valueOf(index + 1));
            tvLocationAll.setText("/" + String.valueOf(size));
            // 更新底部按钮状态
            updateNavigationButtons();

        }

        // The adapters below are filled by onResult, so they must exist before any
        // response is handled.
        presenter = new SportDataPresenter(this);
        presenter.getAction(exerciseId, index + 1);

        //位置
        positionAdapter = new ActionAdapter(this, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvExercisePosition.setLayoutManager(linearLayoutManager);
        rvExercisePosition.setAdapter(positionAdapter);

        detailAdapter = new ActionAdapter(this, 1);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvExerciseDetail.setLayoutManager(linearLayoutManager2);
        rvExerciseDetail.setAdapter(detailAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, and the views must be bound
        // before initView uses them.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_action);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if the activity is destroyed before initView has run.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_forth, R.id.tv_back, R.id.tv_close, R.id.iv_status_bar_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // tvBack moves forward with no bounds check here and relies on
                // updateNavigationButtons hiding it on the last step. For example, index 2 becomes
                // 3, the counter shows "4" and step 4 is requested.
                index += 1;
                tvLocationNow.setText(String.valueOf(index + 1));
                presenter.getAction(exerciseId, index + 1);
                // 更新底部按钮状态
                updateNavigationButtons();
                break;
            case R.id.tv_forth:
                // tvForth moves one step back, the mirror of tvBack. It is hidden at index 0, so
                // index never drops below 0 through this button.
                index -= 1;
                tvLocationNow.setText(String.valueOf(index + 1));
                presenter.getAction(exerciseId, index + 1);
                // 更新底部按钮状态
                updateNavigationButtons();

                break;
            // All three close targets just finish the activity.
            case R.id.tv_close:
                Log.e("onViewClicked", "onViewClicked: 关闭");
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_status_bar_bg:
                finish();
                break;
        }
    }
}
