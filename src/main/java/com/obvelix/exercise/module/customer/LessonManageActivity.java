/*
 * An empty BaseActivity subclass; all of its behavior comes from BaseActivity.
 */
package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.app.BaseActivity;

public class LessonManageActivity extends BaseActivity {
}
