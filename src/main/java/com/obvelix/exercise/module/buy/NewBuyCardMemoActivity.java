/*
 * Shows the layout activity_new_buycard_memo and nothing else; initView is empty, so the screen
 * loads no data and handles no clicks.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;

public class NewBuyCardMemoActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_buycard_memo);
       initView();
    }

    protected void initView() {

    }
}
