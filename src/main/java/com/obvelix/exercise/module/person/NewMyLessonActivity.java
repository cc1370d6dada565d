/*
 * Course menu that shows up to two image entries, hiding each one whose intent flag is "0".
 * initView reads the "lessonData" and "PTCPLesson" extras, hides iv1 and iv2 respectively, and
 * gives each image its own click listener.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.utils.Round4ImageView;

public class NewMyLessonActivity extends BaseActivity {
    @BindView(R.id.iv_1)
    Round4ImageView iv1;
    @BindView(R.id.iv_2)
    Round4ImageView iv2;
    private String lessonData, ptcpLesson;

    protected void initView() {
        setTitleText("我的课程");
        ptcpLesson = getIntent().getStringExtra("PTCPLesson");
        lessonData = getIntent().getStringExtra("lessonData");
        // Both extras must be present; any value other than "0", such as "1", leaves the matching
        // image visible.
        if (lessonData.equals("0")) {
            iv1.setVisibility(View.GONE);
        }
        if (ptcpLesson.equals("0")) {
            iv2.setVisibility(View.GONE);
        }
        iv1.setOnClickListener(new NewMyLessonOpenTimetableClick(this));
        iv2.setOnClickListener(new NewMyLessonOpenPtcpClick(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_my_lesson);
        ButterKnife.bind(this);
        initView();
    }
}
