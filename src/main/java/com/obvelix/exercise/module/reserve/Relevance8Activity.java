/*
 * Shows one passed-in text under a fixed title. onCreate sets the layout and binds tv through
 * ButterKnife before initView runs, because initView writes to tv. initView reads the "str" intent
 * extra and turns each literal backslash-n pair into a real line break.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

public class Relevance8Activity extends BaseActivity {

    @BindView(2131297493)
    TextView tv;
    String content;

    protected void initView() {
        setTitleText("关联规则");
        content = getIntent().getStringExtra("str");
        // The passed text carries escaped line breaks
        tv.setText(content.replace("\\n", "\n"));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_relevance8);
        ButterKnife.bind(this);
        initView();
    }
}
