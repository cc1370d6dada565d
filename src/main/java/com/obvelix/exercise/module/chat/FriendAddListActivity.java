/*
 * Shows the current user's friend list, read from the app's user table, in a vertical RecyclerView
 * on the activity_friendadd screen.
 */
package com.obvelix.exercise.module.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.jiguangchat.database.FriendInfo;
import com.obvelix.exercise.jiguangchat.database.UserTable;
import com.obvelix.exercise.module.chat.adapter.FriendAdapter;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.List;

public class FriendAddListActivity extends BaseActivity {
    @BindView(R.id.recy)
    RecyclerView recy;
    private FriendAdapter adapter;
    private List<FriendInfo> friendList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friendadd);
        // Binding has to follow setContentView so that recy exists before initData uses it.
        ButterKnife.bind(this);
        initData();
    }

    protected void initData() {
        UserTable userTable = App.getUserTable();
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(activity, FullyLinearLayoutManager.VERTICAL, false);
        adapter = new FriendAdapter(activity);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(adapter);
        // The layout manager and adapter are attached before this check. When the table is null
        // the list stays empty, and an error is only logged.
        if (userTable != null) {
            friendList = userTable.getFriendList();
            // The friend list is both kept in friendList and handed to the adapter as its data.
            adapter.replaceData(friendList);
        } else {
            Log.e("FriendRecommendActivity", "Unexpected error: User table null");
        }
    }
}
