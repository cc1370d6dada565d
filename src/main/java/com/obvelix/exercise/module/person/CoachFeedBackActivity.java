/*
 * Feedback screen with content, email and phone inputs. onCreate sets the layout, binds the three
 * EditText fields through ButterKnife, then sets the title in initView. Taps on the submit view
 * reach onViewClicked, which takes no action.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

public class CoachFeedBackActivity extends BaseActivity {
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.et_feedback_email)
    EditText etFeedbackEmail;
    @BindView(R.id.et_feedback_phone)
    EditText etFeedbackPhone;

        protected void initView () {
        setTitleText("意见反馈");
    }

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_feedback);
        ButterKnife.bind(this);
        initView();
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
    }
}
