/*
 * Lists the stored chat messages for the logged-in user, read from MessageDao by the cached user's
 * phone, and opens a chat when a message is tapped. The query runs in initView, again whenever the
 * fragment becomes visible through onHiddenChanged, and on every onResume. Each time, messages and
 * the adapter's rows are replaced together from the same list.
 */
package com.obvelix.exercise.module.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.dao.MessageDao;
import com.obvelix.exercise.model.XmppMessage;
import com.obvelix.exercise.module.setting.apapter.ChatMessageAdapter;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment  extends BaseFragment{
	@BindView(R.id.rv)
	RecyclerView rv;
	protected View rootView3;
	ChatMessageAdapter adapter;
	List<XmppMessage> messages;

	protected void initView(){
		messages=new ArrayList<>();
		adapter=new ChatMessageAdapter(activity);
		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
		rv.setLayoutManager(linearLayoutManager);
		rv.setAdapter(adapter);
		messages= MessageDao.getInstance(activity).queryMessages(activity, ModelCacheUtils.loadUser().getPhone());
		Log.e("nineexercise查询", "initView: "+ messages.toString());
		// messages and the adapter receive the same list, so MessageItemClickListener can index
		// messages by row position.
		adapter.replaceData(messages);
		adapter.setOnItemClickListener(new MessageItemClickListener(this));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView3=inflater.inflate(R.layout.message_layout,null);
		// Views are bound before initView runs, because initView uses rv.
		ButterKnife.bind(this,rootView3);
		initView();
		return rootView3;
	}

	@Override
	public void loadData() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only a change to visible reloads the list; when the fragment is hidden, the last list is
		// kept.
		if(!hidden){
			messages= MessageDao.getInstance(activity).queryMessages(activity, ModelCacheUtils.loadUser().getPhone());
			Log.e("nineexercise查询", "initView: "+ messages.toString());
			adapter.replaceData(messages);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on resume shows any messages stored after the previous query.
		messages= MessageDao.getInstance(activity).queryMessages(activity, ModelCacheUtils.loadUser().getPhone());
		Log.e("nineexercise查询", "initView: "+ messages.toString());
		adapter.replaceData(messages);
	}
}
