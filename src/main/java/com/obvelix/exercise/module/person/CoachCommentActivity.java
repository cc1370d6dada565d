/*
 * Comment-record screen. onCreate reuses the activity_coach_myorder layout, binds annotated views,
 * then calls initView, which does nothing, so no title is set.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

/**
 * 评论记录
 */
public class CoachCommentActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_myorder);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {

    }
}
