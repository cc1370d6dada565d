/*
 * An empty activity whose behaviour all comes from BaseActivity.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.app.BaseActivity;

public class CoachClassActivity extends BaseActivity {
}
