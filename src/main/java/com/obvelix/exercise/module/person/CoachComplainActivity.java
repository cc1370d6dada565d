/*
 * Complaint-record screen that reuses the activity_coach_myorder layout. onCreate calls initView
 * after ButterKnife.bind, and initView sets only the title.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

/**
 * 投诉记录
 */
public class CoachComplainActivity extends BaseActivity {

    protected void initView() {
        setTitleText("被投诉记录");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_myorder);
        ButterKnife.bind(this);
        initView();
    }
}
