/*
 * An activity type with no behaviour beyond what BaseActivity provides.
 */
package com.obvelix.exercise.module.home;

import com.obvelix.exercise.app.BaseActivity;

public class CoachDetailActivity extends BaseActivity {
}
