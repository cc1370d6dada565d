/*
 * Lists video courses in three categories, shown as tabs. Each category has its own adapter,
 * accumulated list and page counter. Lists are fetched through
 * CustomerPresenter.getActionGroupComb with a category and a page. Each request's category is
 * queued before the request is sent, and onResult or onProgress dequeues the oldest entry, so
 * responses are matched to categories in the order the requests were sent. A tab that already
 * holds data is shown from memory instead of being fetched again.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.VideosList;
import com.obvelix.exercise.module.customer.CustomerPresenter;
import com.obvelix.exercise.module.customer.CustomerTimeDetailView;
import com.obvelix.exercise.module.home.adapter.VideosListAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class VideosListActivity extends BaseActivity implements CustomerTimeDetailView {
	@BindView(R.id.tab1)
	TextView tab1;
	@BindView(R.id.tab2)
	TextView tab2;
	@BindView(R.id.tab3)
	TextView tab3;
	@BindView(R.id.view1)
	View view1;
	@BindView(R.id.view2)
	View view2;
	@BindView(R.id.view3)
	View view3;
	@BindView(R.id.rv_videoslist)
	RecyclerView rvVideoslist;
	@BindView(R.id.listview)
	PullToRefreshScrollView listview;
	CustomerPresenter presenter;
	VideosListAdapter fatLossAdapter,muscleAdapter,shapeAdapter;
	/**
	 * Page numbers are sent as strings and are reset to 1 whenever a tab is fetched because its
	 * list is empty.
	 */
	int fatLossPage = 1,musclePage=1,shapePage=1;
	
	
	/**
	 * These lists only grow: each successful response is appended with addAll, and the whole list
	 * is then handed to the adapter.
	 */
	List<VideosList> fatLossList = new ArrayList<>(),muscleList= new ArrayList<>(),shapeList=new ArrayList<>();
	boolean loaded = false;
	/**
	 * The currently selected category. Each request's category is queued in pendingCategories when
	 * it is sent, and its response is appended to that category's list.
	 */
	String category;
	/**
	 * FIFO of categories for requests still in flight; matching by position assumes responses come
	 * back in the order the requests were sent.
	 */
	List<String> pendingCategories = new ArrayList<>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_videos_list);
		ButterKnife.bind(this);
		initView();
	}
	
	
	private void initRefresh() {
		listview.setOnRefreshListener(new VideosListRefreshListener(this));
	}
	
	
	protected void initView() {
		setTitleText("视频课程");
		// The fat-loss tab is selected at start; its adapter is attached below and its first page
		// is requested.
		category = "减脂";
		presenter = new CustomerPresenter(this);
		fatLossAdapter = new VideosListAdapter(this,"");
		muscleAdapter = new VideosListAdapter(this,"");
		shapeAdapter = new VideosListAdapter(this,"");
		LinearLayoutManager lm = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
		rvVideoslist.setLayoutManager(lm);
		rvVideoslist.setAdapter(fatLossAdapter);
		fatLossAdapter.setOnItemClickListener(new VideosListFatLossItemClickListener(this));
		muscleAdapter.setOnItemClickListener(new VideosListMuscleItemClickListener(this));
		shapeAdapter.setOnItemClickListener(new VideosListShapeItemClickListener(this));
		// The category is queued before the request is sent, so it is already in place even if the
		// response is delivered during the call.
		pendingCategories.add(category);
		presenter.getActionGroupComb(category,fatLossPage+"");
		listview.onRefreshComplete();
		// Pull-to-refresh is switched off, so the refresh listener set just after is not triggered
		// by the pull gesture.
		listview.setMode(PullToRefreshBase.Mode.DISABLED);
		initRefresh();
	}
	
	@Override
	public void showProgress() {
	
	}
	
	@Override
	public void onStart2() {
	
	}
	
	@Override
	public void hideProgress() {
	
	}
	
	@Override
	public void onProgress(int percent) {
		// A failed request gets no onResult, so its queued category is dropped here.
		if (!pendingCategories.isEmpty()) pendingCategories.remove(0);
	}
	
	@Override
	public void onFinish() {
	
	}

	@OnClick({R.id.tab1, R.id.tab2, R.id.tab3})
	public void onViewClicked(View view) {
		// Each tab restyles the tab bar, swaps in its own adapter, and then either shows its
		// cached list or requests page 1. A second tap before the first response arrives queues
		// and sends another request, and both responses are appended.
		switch (view.getId()) {
			case R.id.tab1:
				resetTabs();
				tab1.setTextColor(getResources().getColor(R.color.my_text_green));
				view1.setVisibility(View.VISIBLE);
				category="减脂";
				rvVideoslist.setAdapter(fatLossAdapter);
				if(fatLossList!=null &&fatLossList.size()>0){
					fatLossAdapter.replaceData(fatLossList);
				}else{
					fatLossPage=1;
					pendingCategories.add("减脂");
					presenter.getActionGroupComb("减脂", fatLossPage + "");
				}
				break;
			case R.id.tab2:
				resetTabs();
				tab2.setTextColor(getResources().getColor(R.color.my_text_green));
				view2.setVisibility(View.VISIBLE);
				category = "增肌";
				rvVideoslist.setAdapter(muscleAdapter);
				//存在数据则直接加载  否则去服务器获取
				if(muscleList!=null &&muscleList.size()>0){
					muscleAdapter.replaceData(muscleList);
				}else{
					musclePage=1;
					pendingCategories.add("增肌");
					presenter.getActionGroupComb("增肌", musclePage + "");
				}
				break;
			case R.id.tab3:
				resetTabs();
				tab3.setTextColor(getResources().getColor(R.color.my_text_green));
				view3.setVisibility(View.VISIBLE);
				category = "塑形";
				rvVideoslist.setAdapter(shapeAdapter);
				if(shapeList!=null &&shapeList.size()>0){
					shapeAdapter.replaceData(shapeList);
				}else{
					shapePage=1;
					// category was just set to the shape name, so this queues and requests the
					// same value the other branches pass as literals.
					pendingCategories.add(category);
					presenter.getActionGroupComb(category, shapePage + "");
				}
				break;
		}
	}
	
	private void resetTabs() {
		// Every tab is reset to black text and a hidden underline before the tapped one is
		// highlighted.
		tab1.setTextColor(getResources().getColor(R.color.my_text_black));
		tab2.setTextColor(getResources().getColor(R.color.my_text_black));
		tab3.setTextColor(getResources().getColor(R.color.my_text_black));
		view1.setVisibility(View.INVISIBLE);
		view2.setVisibility(View.INVISIBLE);
		view3.setVisibility(View.INVISIBLE);
	}
	
	@Override
	public void onResult(ResponseBody result, int requestCode) {
		loaded = true;
		// The queue entry is taken before parsing, so a login-expired status, a server-busy status
		// or a parse failure still consumes its entry. With an empty queue the current tab is
		// used. For example, if the fat-loss request is still pending when the user switches to
		// muscle, its response still goes to fatLossList.
		String requested = pendingCategories.isEmpty() ? category : pendingCategories.remove(0);
		try {
			
			JSONObject jsonObject = new JSONObject(result.string());
			if (jsonObject.getString("status").equals("-97")) {//登录失效
				ToastUtils.show(activity, "您的登录已过期，请重新登录");
				launchActivity(LoginActivity.class);
				finish();
			} else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
				ToastUtils.show(activity, "服务器繁忙，请稍后再试");
			} else {
				
				int status = jsonObject.getInt("status");
				String message = "";
				// msg is optional; without it a failed status shows an empty toast.
				if (jsonObject.has("msg")) {
					message = jsonObject.getString("msg");
				}
				if (status == 1) {
					// A category that matches none of the three names is dropped without any
					// message.
					if (requested.equals("减脂")) {
						fatLossList.addAll(JsonUtils.parseArray(jsonObject.getString("data"), VideosList.class));
						fatLossAdapter.replaceData(fatLossList);
					}else if(requested.equals("增肌")){
						muscleList.addAll(JsonUtils.parseArray(jsonObject.getString("data"), VideosList.class));
						muscleAdapter.replaceData(muscleList);
					}else if(requested.equals("塑形")){
						shapeList.addAll(JsonUtils.parseArray(jsonObject.getString("data"), VideosList.class));
						shapeAdapter.replaceData(shapeList);
					}
					
				} else {
					ToastUtils.show(this, message);
				}
			}
		} catch (Exception e) {
			// Errors here, including a non-numeric status, are only printed; no toast is shown.
			e.printStackTrace();
		}
	}
}
