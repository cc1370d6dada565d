/*
 * Entry screen that makes sure a JMessage session exists and then works with the user's contacts.
 * Without a cached user, it logs in with fixed credentials and, on success, logs the username,
 * friend list and conversations. With a cached user, it fetches the friend list and, once that
 * succeeds, opens ChatActivity toward a fixed target. Pause and resume are reported to
 * JCoreInterface, and the back key is consumed.
 */
package com.obvelix.exercise.jiguangchat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.obvelix.exercise.module.chat.ChatActivity;

import java.util.List;

public class MainActivity extends Activity {
    String userName ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getMyInfo is null when no user is logged in on this device, which selects the login
		// path.
		if (JMessageClient.getMyInfo() == null) {
			// 用户名
			// 密码
			// 回调
			JMessageClient.login("zxcv", "YOUR_PASSWORD", new BasicCallback() {
				@Override
				public void gotResult(int i, String s) {
					// A code of 0 is success; any other code is logged with its message in the
					// else branch.
					if (i == 0) {
                        userName = JMessageClient.getMyInfo().getUserName();
                        JMessageClient.getMyInfo().getAppKey();

                        Log.e("MainActivity", "gotResult: "+userName+"  " );
                        // On this path the friend list is only logged; unlike the cached-session
                        // branch, it does not open the chat screen.
                        ContactManager.getFriendList(new GetUserInfoListCallback() {
                            @Override
                            public void gotResult(int i, String s, List<UserInfo> list) {
                                if (i==0){
                                    Log.e("MainActivity111", "gotResult: "+list.size()+"  "+list.toString() );
                                }
                            }
                        });
                        Log.e("MainActivity222", "onCreate: "+JMessageClient.getConversationList() );
                        Log.e("MainActivity3333", "  onCreate: "+JMessageClient.getSingleConversation(userName, "") );

					} else {
                        Log.e("MainActivity-3", i+" gotResult: " + s);
                    }
				}
			});
		} else {
            ContactManager.getFriendList(new GetUserInfoListCallback() {
                @Override
                public void gotResult(int i, String s, List<UserInfo> list) {
                    if (i==0){
                        Log.e("MainActivity111", "gotResult: "+list.size()+"  "+list.toString() );
                        // Navigation waits for the friend list callback, so a failed fetch leaves
                        // the user on this screen; targetId and targetAppKey name the chat partner
                        // for ChatActivity.
                        Intent intent = new Intent(MainActivity.this, ChatActivity.class);
                        intent.putExtra("targetId", "zxcv1");
                        intent.putExtra("targetAppKey", "YOUR_APP_KEY");
                        startActivity(intent);
                    }
                }
            });
            Log.e("MainActivity222", "onCreate: "+JMessageClient.getConversationList() );
            userName = JMessageClient.getMyInfo().getUserName();
            Log.e("MainActivity3333", "onCreate: "+JMessageClient.getSingleConversation(userName, "") );
		}
	}
	
	@Override
	protected void onPause() {
		JCoreInterface.onPause(this);
		super.onPause();

	}

	@Override
	protected void onResume() {
		JCoreInterface.onResume(this);
        super.onResume();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true only for the back key, so back is swallowed and does not close the
		// activity; every other key returns false without reaching super.
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

}
