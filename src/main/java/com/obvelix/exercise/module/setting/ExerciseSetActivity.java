package com.obvelix.exercise.module.setting;

import com.obvelix.exercise.app.BaseActivity;

/**
 * 运动设置
 */
public class ExerciseSetActivity extends BaseActivity {
}
