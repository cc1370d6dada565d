/*
 * Shows the user's chat contacts in a vertical list and opens a chat when one is tapped. initView
 * builds the list and asks HomePresenter for the friend list, passing this fragment as the
 * HomeView that receives the reply. onResult parses the reply's status and either fills the list
 * or handles the error. linkMen holds the last parsed list, which the item click listener indexes
 * by row position.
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
import com.obvelix.exercise.model.LinkMan;
import com.obvelix.exercise.module.chat.adapter.LinkManAdapter;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.GuideActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import okhttp3.ResponseBody;

import java.util.List;

import org.json.JSONObject;

public class LinkManFragment  extends BaseFragment implements HomeView {
	@BindView(R.id.rv)
	RecyclerView rv;
	protected View rootView2;
	LinkManAdapter adapter;
	List<LinkMan> linkMen;
	HomePresenter presenter;

	protected void initView(){
		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
		adapter=new LinkManAdapter(activity);
		rv.setLayoutManager(linearLayoutManager);
		rv.setAdapter(adapter);
		presenter = new HomePresenter(this);
		// The request goes out as soon as the list is built; rows appear only after onResult
		// receives status 1.
		presenter.getMyImFriend();
		adapter.setOnItemClickListener(new LinkManItemClickListener(this));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView2=inflater.inflate(R.layout.link_man_layout,null);
		ButterKnife.bind(this,rootView2);
		initView();
		return rootView2;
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
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart2() {

	}

	@Override
	public void onResult(ResponseBody response, int method) {
		try {
			JSONObject json = new JSONObject(response.string());
			// Status is compared as a string here and as an int below; org.json converts between
			// the two, so the server may send it in either form.
			if (json.getString("status").equals("-97")) {
				ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
				launchActivity(GuideActivity.class);
			} else if (json.getString("status").equals("-99") || json.getString("status").equals("-98")
					|| json.getString("status").equals("-96")) {
				ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
				launchActivity(GuideActivity.class);
			} else if (json.getInt("status") == 1) {
				// linkMen and the adapter rows are set from the same list, which keeps positions
				// aligned for LinkManItemClickListener.
				linkMen = JsonUtils.parseArray(json.getString("data"), LinkMan.class);
				adapter.replaceData(linkMen);
			} else {
				Log.i("LinkManFragment", json.getString("msg"));
			}
		} catch (Exception e) {
			// Unreadable JSON, or a missing status, msg or data key, throws and ends up here.
			e.printStackTrace();
			ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
		}
	}

	@Override
	public void onProgress(int p) {

	}

	@Override
	public void onFinish() {

	}
}
