/*
 * Full-screen page for one exercise action passed as the Serializable "action" extra. initView
 * sets the title, gives two horizontal RecyclerViews their own ActionAdapter, then calls
 * bindActionData. That method sizes and starts the video, fills the text sections and turns
 * comma-separated image lists into adapter items. Media URLs are the cached user's domain followed
 * by the action's relative paths, and onDestroy releases the player.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.videoplayer_library.controller.StandardVideoController;
import com.example.videoplayer_library.player.IjkVideoView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.ActionPosition;
import com.obvelix.exercise.model.NewSportListBean;
import com.obvelix.exercise.module.sport.adapter.ActionAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public class NewActionActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate, before initView reads any of
     * them.
     */
    @BindView(R.id.tv_location_now)
    TextView tvLocationNow;
    @BindView(R.id.tv_location_all)
    TextView tvLocationAll;
    @BindView(R.id.rv_exercise_position)
    RecyclerView rvExercisePosition;
    @BindView(R.id.iv_headimg)
    ImageView ivHeadimg;
    @BindView(R.id.tv_action_name)
    TextView tvActionName;
    @BindView(R.id.tv_action_detail_txt)
    TextView tvActionDetailTxt;
    @BindView(R.id.rv_exercise_detail)
    RecyclerView rvExerciseDetail;
    @BindView(R.id.tv_action_step_txt)
    TextView tvActionStepTxt;
    @BindView(R.id.tv_action_step)
    TextView tvActionStep;
    @BindView(R.id.tv_action_breath_txt)
    TextView tvActionBreathTxt;
    @BindView(R.id.tv_action_breath)
    TextView tvActionBreath;
    @BindView(R.id.tv_action_feel_txt)
    TextView tvActionFeelTxt;
    @BindView(R.id.tv_action_feel)
    TextView tvActionFeel;
    @BindView(R.id.tv_action_wrong_txt)
    TextView tvActionWrongTxt;
    @BindView(R.id.tv_action_wrong)
    TextView tvActionWrong;
    @BindView(R.id.tv_action_method_txt)
    TextView tvActionMethodTxt;
    @BindView(R.id.tv_action_method)
    TextView tvActionMethod;
    @BindView(R.id.ijkPlayer)
    IjkVideoView ijkVideoView;
    /**
     * Shows the position_img entries in rvExercisePosition.
     */
    private ActionAdapter positionAdapter;
    /**
     * Required: initView dereferences it at once, so starting the screen without an "action" extra
     * fails there.
     */
    private NewSportListBean.SportDetailBean sportDetail;
    /**
     * Shows the details_img entries in rvExerciseDetail.
     */
    private ActionAdapter detailAdapter;
    /**
     * Rebuilt only when details_img is non-blank; otherwise it is left unchanged.
     */
    private List<ActionPosition> positions;


    /**
     * Needs sportDetail and both adapters set, which is why initView calls it last.
     */
    private void bindActionData() {

        // Full screen width at a 15:8 width-to-height ratio. Multiplying before dividing matters
        // because 8 / 15 alone is 0 in integer math; for example, width 1080 gives 1080 * 8 / 15 =
        // 576 px.
        ijkVideoView.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(activity), WindowUtils.getScreenWidth(activity) * 8 / 15));

        // A new controller is created for each call and attached to the player below.
        final StandardVideoController controller = new StandardVideoController(activity);


        Log.e(TAG, "setData: " + sportDetail.getTitle_img() + " " + " " + sportDetail.getVideo());

        controller.prepare();

        ImageLoader.loadImageWithSize(activity,
                ModelCacheUtils.loadUser().getDomain() + sportDetail.getTitle_img(), controller.getThumb());
        ijkVideoView.setUrl(ModelCacheUtils.loadUser().getDomain() + sportDetail.getVideo()).setVideoController(controller).start(); //开始播放
        // The action name has no separate label, so only the text view is toggled.
        if (StringUtils.isBlank(sportDetail.getAction_title())) {  //动作名称
            tvActionName.setVisibility(View.GONE);
        } else {
            tvActionName.setVisibility(View.VISIBLE);
            tvActionName.setText(sportDetail.getAction_title());
        }
        // Each remaining section hides its label (the *Txt view) together with its content when
        // the field is blank, and otherwise shows both with the text.
        if (StringUtils.isBlank(sportDetail.getAction_step())) {  //动作步骤
            tvActionStepTxt.setVisibility(View.GONE);
            tvActionStep.setVisibility(View.GONE);
        } else {
            tvActionStep.setVisibility(View.VISIBLE);
            tvActionStepTxt.setVisibility(View.VISIBLE);
            tvActionStep.setText(sportDetail.getAction_step());
        }
        if (StringUtils.isBlank(sportDetail.getAction_breathing())) { //呼吸方式
            tvActionBreath.setVisibility(View.GONE);
            tvActionBreathTxt.setVisibility(View.GONE);
        } else {
            tvActionBreath.setVisibility(View.VISIBLE);
            tvActionBreathTxt.setVisibility(View.VISIBLE);
            tvActionBreath.setText(sportDetail.getAction_breathing());
        }
        if (StringUtils.isBlank(sportDetail.getAction_feel())) {  //动作感觉
            tvActionFeel.setVisibility(View.GONE);
            tvActionFeelTxt.setVisibility(View.GONE);
        } else {
            tvActionFeel.setVisibility(View.VISIBLE);
            tvActionFeelTxt.setVisibility(View.VISIBLE);
            tvActionFeel.setText(sportDetail.getAction_feel());
        }
        if (StringUtils.isBlank(sportDetail.getCommon_problem())) { //常见问题
            tvActionWrong.setVisibility(View.GONE);
            tvActionWrongTxt.setVisibility(View.GONE);
        } else {
            tvActionWrong.setVisibility(View.VISIBLE);
            tvActionWrongTxt.setVisibility(View.VISIBLE);
            tvActionWrong.setText(sportDetail.getCommon_problem());
        }
        if (StringUtils.isBlank(sportDetail.getSolution())) {  //解决方法
            tvActionMethod.setVisibility(View.GONE);
            tvActionMethodTxt.setVisibility(View.GONE);
        } else {
            tvActionMethod.setVisibility(View.VISIBLE);
            tvActionMethodTxt.setVisibility(View.VISIBLE);
            tvActionMethod.setText(sportDetail.getSolution());
        }


        // Splits position_img on commas into one ActionPosition per piece, so "a.jpg,b.jpg" gives
        // 2 items. String.split drops trailing empty pieces, so "a.jpg," gives 1 item, but a
        // leading comma yields an empty first path.
        List<ActionPosition> list = new ArrayList<>();
        if (!StringUtils.isBlank(sportDetail.getPosition_img())) {
            for (int i = 0; i < sportDetail.getPosition_img().split(",").length; i++) {
                ActionPosition actionPosition = new ActionPosition();
                actionPosition.setPosition_img(sportDetail.getPosition_img().split(",")[i]);
                list.add(actionPosition);
            }
        }
        // With no images the adapter is not touched and keeps what it already holds.
        if (list.size() > 0) {
            positionAdapter.replaceData(list);
        }

        // Same splitting for details_img; these images also go into the position_img field of
        // ActionPosition.
        String details_img = sportDetail.getDetails_img();
        if (!StringUtils.isBlank(details_img)) {
            positions = new ArrayList<>();
            for (int i = 0; i < details_img.split(",").length; i++) {
                ActionPosition actionPosition = new ActionPosition();
                actionPosition.setPosition_img(details_img.split(",")[i]);
                positions.add(actionPosition);
            }
            Log.e(TAG, "setData: " + detailAdapter + "  " + positions);
            if (positions != null && positions.size() > 0) {

                detailAdapter.replaceData(positions);
            }
        }
    }

    protected void initView() {
        // The extra must be a NewSportListBean.SportDetailBean; the cast throws ClassCastException
        // for any other Serializable.
        sportDetail = (NewSportListBean.SportDetailBean) getIntent().getSerializableExtra("action");
        setTitleText(sportDetail.getAction_title());
        positionAdapter = new ActionAdapter(this, 1);
        // Both lists use a horizontal LinearLayoutManager with normal item order, so images scroll
        // sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvExercisePosition.setLayoutManager(layoutManager);
        rvExercisePosition.setAdapter(positionAdapter);


        detailAdapter = new ActionAdapter(this, 1);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvExerciseDetail.setLayoutManager(layoutManager1);
        rvExerciseDetail.setAdapter(detailAdapter);

        bindActionData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before setContentView so the window is full screen, with the status bar hidden,
        // from the first layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_new_action);
        // Binds the views before initView, which uses the lists, text views and player.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player on destroy stops the playback started in bindActionData; the null
        // check covers a destroy before the views were bound.
        if (ijkVideoView != null)
            ijkVideoView.release();
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:

                break;
        }
    }
}
