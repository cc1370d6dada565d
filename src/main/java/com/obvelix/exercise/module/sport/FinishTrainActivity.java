/*
 * Result screen shown after a training session, driven by the intent's "type" extra and "train"
 * object. Type 0 shows the completed count, lets the user rate the effort on a seek bar and
 * reports it with stopTraining. Type 1 hides the rating and reports with endTraining. On a
 * status-1 reply it hands a SportMessage with the training time to EventBusUtils for finished
 * type-0 sessions, then closes.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.SportMessage;
import com.obvelix.exercise.model.Train;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.ToastUtils;

import org.json.JSONObject;

public class FinishTrainActivity extends BaseActivity implements SportDetailContract {
    @BindView(R.id.tv_train_count)
    TextView tvTrainCount;
    @BindView(R.id.tv_exercise_time)
    TextView tvExerciseTime;
    @BindView(R.id.tv_exercise_action)
    TextView tvExerciseAction;
    @BindView(R.id.tv_exercise_consume)
    TextView tvExerciseConsume;
    @BindView(R.id.tv_diff)
    TextView tvDiff;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.tv_feel)
    TextView tvFeel;
    @BindView(R.id.ll_feel)
    LinearLayout llFeel;
    private Train train;
    private SportDataPresenter presenter;
    /**
     * This value is sent with stopTraining unless the seek bar listener changes it.
     */
    int feelScore=2;
    @Override
    public void onFinish() {
        showLoading();
    }

    protected void initView() {
        presenter=new SportDataPresenter(this);
        // Any value other than 0 or 1 shows the unfinished text, keeps the rating controls and
        // reports with stopTraining.
        trainType = getIntent().getIntExtra("type", 0);
        train = (Train) getIntent().getSerializableExtra("train");
        // Without a train, the texts keep their layout values and the complete button does
        // nothing.
        if (train != null) {
            if (trainType ==0) {
                // The count is shown one higher: a train with count 4 reads as the fifth session.
                tvTrainCount.setText("你完成了\n第"+(train.getCount()+1)+"次训练");
            } else {
                tvTrainCount.setText("训练未完成，训练时长和消耗不能统计");
            }

            tvExerciseTime.setText(train.getTime() + "");
            tvExerciseAction.setText(train.getActionSize() + "");
            tvExerciseConsume.setText(train.getConsume() + "");
        }

        if (trainType ==1) {
            tvFeel.setVisibility(View.INVISIBLE);
            llFeel.setVisibility(View.INVISIBLE);
        }else {
            tvDiff.setText("感觉刚刚好");
            seekbar.setProgress(50);
            // The listener is attached after setProgress(50), so that initial progress does not
            // reach it and feelScore keeps its default.
            seekbar.setOnSeekBarChangeListener(new FinishTrainSeekBarListener(this));
        }
    }
    /**
     * Declared after initView but set there from the intent; it is 0 until then.
     */
    private int trainType = 0;
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_finish_train);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed on this screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        if(train==null){
            return;
        }
        if (trainType ==1) {
            // Both calls send the train's id; only stopTraining adds the feel score.
            presenter.endTraining(train.getId());
        }else {
            presenter.stopTraining(train.getId(),feelScore);
        }
    }

    @Override
    public void onResult(okhttp3.ResponseBody httpResponse, int requestCode) {
        try {
            JSONObject object = new JSONObject(httpResponse.string());
            // -97 opens LoginActivity and closes this screen; -99, -98 and -96 show a busy toast
            // and keep it open.
            if (object.getString("status").equals("-97")){
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }

            if (object.getString("status").equals("-99")
                    ||object.getString("status").equals("-98")
                    ||object.getString("status").equals("-96")){
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Any other status leaves the screen open with no message.
            if (object.getInt("status") == 1) {
                if (train != null){
                    // A SportMessage is passed on only for a completed session (type 0) with a
                    // positive time, but every status-1 reply still closes the screen.
                    if (train.getTime() > 0) {
                        if (trainType == 0) {
                            EventBusUtils.register(new SportMessage("sport", train.getTime()));
                        }
                    }
                }
                finish();
            }
        } catch (Exception e) {
            // Parse failures and missing keys show a busy message, and the screen stays open.
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
        }
    }

    @Override
    public void onStart2() {
        dismissDialog();
    }

    @Override
    public void onProgress(int progress) {

    }
}
