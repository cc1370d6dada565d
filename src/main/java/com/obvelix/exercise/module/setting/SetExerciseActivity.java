/*
 * Shows the exercise-history layout and takes its title from a string resource.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

public class SetExerciseActivity extends BaseActivity {

    protected void initView() {
        setTitleRes(R.string.text_exercise_history);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_exersice);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Bound by numeric id through the binding's listener. The body is empty, so a click has no
     * effect beyond reaching this method.
     */
    @OnClick(2131296919)
    public void onViewClicked() {

    }

}
