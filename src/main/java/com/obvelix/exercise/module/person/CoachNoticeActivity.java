/*
 * Shows the notification settings layout under its title; the confirm button is bound, but its
 * handler does nothing.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

/**
 * 通知设置
 */
public class CoachNoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_notice);
        // Binding follows setContentView so that the confirm button exists when its click handler
        // is attached.
        ButterKnife.bind(this);

        initView();
    }

    protected void initView() {
        setTitleText("通知设置");
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
    }
}
