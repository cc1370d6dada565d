/*
 * Settings screen that takes its title from a string resource and has one click handler, which
 * opens SetManageDataActivity.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

public class SetDataActivity extends BaseActivity {
    protected void initView() {
        setTitleRes(R.string.text_data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before bind so the binding can find the clickable view.
        setContentView(R.layout.activity_set_data);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The target is given by a numeric id. The binding attaches a listener to it that calls this
     * method.
     */
    @OnClick(2131296913)
    public void onViewClicked() {
        launchActivity(SetManageDataActivity.class);


    }
}
