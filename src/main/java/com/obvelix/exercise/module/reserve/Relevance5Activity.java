/*
 * Shows a success screen whose title and hint depend on the 'type' string extra; it has no
 * actions.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

/**
 * description： 申请提交成功
 */
public class Relevance5Activity extends BaseActivity {

    @BindView(R.id.tv_hint) TextView tvHint;
    String type;

    protected void initView() {
        // Only the exact value '1' selects the course-added title and hint. A missing extra, as
        // when Relevance3Activity opens this screen, or any other value sets only the title and
        // leaves tvHint with its layout text.
        type = getIntent().getStringExtra("type");
        if (type != null && type.equals("1")) {
            setTitleText("添加课程");
            tvHint.setText("添加课程成功");
        } else {
            setTitleText("申请成功");
        }
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance5);
        ButterKnife.bind(this);
        initView();
    }
}
