/*
 * Shows the stored chat messages of the logged-in user in a list. onCreateView inflates the
 * layout, binds the RecyclerView and calls loadMessages, which creates the adapter and fills it
 * from MessageDao using the cached user's phone. onResume and onHiddenChanged repeat the same
 * query and replace the adapter's data, so the list picks up messages stored while the fragment
 * was away.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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

public class MessageFragment extends BaseFragment {
  @BindView(R.id.rv)
  RecyclerView rv;
  List<XmppMessage> messages;
  protected View rootView4;
  ChatMessageAdapter adapter;



  /**
   * Must run after ButterKnife.bind because it uses rv; it also creates adapter, which onResume
   * and onHiddenChanged rely on.
   */
  protected void loadMessages() {
    // This empty list is replaced by the query result a few lines down.
    messages = new ArrayList<>();
    adapter = new ChatMessageAdapter(activity);
		FullyLinearLayoutManager iFullyLinearLayoutManager=new FullyLinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
    rv.setLayoutManager(iFullyLinearLayoutManager);
    rv.setAdapter(adapter);
    messages = MessageDao.getInstance(activity).queryMessages(activity, ModelCacheUtils.loadUser().getPhone());
    Log.e("nineexercise查询", "initView: " + messages.toString());
    adapter.replaceData(messages);
    adapter.setOnItemClickListener(new MessageFragmentItemClickListener(this));
  }



  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with a null parent, so no container applies the layout params of the layout's root
    // element.
    rootView4 = inflater.inflate(R.layout.fragment_message, null);
    ButterKnife.bind(this, rootView4);
    loadMessages();
    return rootView4;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void loadData() {

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Only the change to shown reloads; hiding the fragment leaves the list as it is.
    if (!hidden) {
      messages = MessageDao.getInstance(activity).queryMessages(activity, ModelCacheUtils.loadUser().getPhone());
      Log.e("nineexercise查询", "initView: " + messages.toString());
      adapter.replaceData(messages);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    messages = MessageDao.getInstance(activity).queryMessages(activity, ModelCacheUtils.loadUser().getPhone());
    Log.e("nineexercise查询", "initView: " + messages.toString());
    adapter.replaceData(messages);
  }
}
