/*
 * Declares an activity with no members of its own; all of its behaviour comes from BaseActivity.
 */
package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.app.BaseActivity;

public class ActionConfigActivity extends BaseActivity {
}
