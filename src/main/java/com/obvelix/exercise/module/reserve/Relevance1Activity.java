/*
 * Shows a memo, an action button and a title-bar tip on an invitation screen. initView gives the
 * button a Relevance1StartRelevance3Click listener built with this activity, and onTitlebarEdit
 * shows a toast. The InviteView callbacks are all empty, so any presenter reply sent to this view
 * is ignored.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

public class Relevance1Activity extends BaseActivity implements InviteView {
    @BindView(R.id.relevance1_memo)
    TextView relevance1Memo;
    @BindView(R.id.relevance1_btn)
    TextView relevance1Btn;

    /**
     * onCreate calls this after ButterKnife.bind, because it uses relevance1Btn.
     */
    protected void initView() {
        setTitleText("邀请关联");
        showTipText("管理");
        relevance1Btn.setOnClickListener(new Relevance1StartRelevance3Click(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance1);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Shows the same fixed toast each time; nothing is checked first.
     */
    public void onTitlebarEdit(View view) {
        ToastUtils.show(Relevance1Activity.this, "您还没有关联账户哦");
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onResult(ResponseBody response, int requestCode) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }
}
