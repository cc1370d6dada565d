package com.obvelix.exercise.jiguangchat.activity.swipeback.app;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the JMessage test screens (BaseActivity). Its callers use only what an activity has.
 */
public class SwipeBackActivity extends AppCompatActivity {
}
