/*
 * Shows a fixed message in relevance4Tv and has no other input or actions. Relevance3Activity
 * opens it when the invite reply has status -1.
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
 * description： 添加联系人失败
 */
public class Relevance4Activity extends BaseActivity {

    @BindView(R.id.relevance4_tv) TextView relevance4Tv;

    protected void initView() {
        setTitleText("申请成功");
        // The literal holds a backslash followed by n, not a line break. replace turns each such
        // pair into a real newline, so the message shows on two lines, and the second keeps its
        // leading spaces.
        String contents =
                "您的好友似乎还没有星跃运动账号,\\n        快去喊ta来注册吧！";
        relevance4Tv.setText(contents.replace("\\n", "\n"));
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance4);
        ButterKnife.bind(this);
        initView();
    }
}
