/*
 * Shows every comment for one coach. The coach id and star rating come from the intent, and the
 * rating is shown on a read-only bar and as one-decimal text. HomePresenter is asked for comment
 * page 1, and each successful answer in onResult is appended to assessList, which is handed to the
 * adapter again. The list only refreshes when pulled from its end, through a
 * PersonCoachRefreshListener that receives this activity. That listener can reach the
 * package-visible page and loaded fields.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.FeatureCoachDetail;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.AssessAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonCoachAssEssActivity extends BaseActivity implements HomeView {

	@BindView(R.id.tv_title_back)
	ImageView tvTitleBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_title_edit)
	TextView tvTitleEdit;
	@BindView(R.id.rv_title)
	RelativeLayout rvTitle;
	@BindView(R.id.tv_assess_double)
	TextView tvAssessDouble;
	@BindView(R.id.ratingBar)
	AppCompatRatingBar ratingBar;
	@BindView(R.id.listview)
	PullToRefreshListView listview;

	HomePresenter presenter;
	AssessAdapter assessAdapter;
	String coachId;
	private String star;

	int page = 1;
	private List<FeatureCoachDetail.MyAssess> assessList = new ArrayList<>();


	protected void initView() {

		setTitleText("发表评论");
		coachId = getIntent().getStringExtra("id");
		star = getIntent().getStringExtra("star");
		// The star extra must be a numeric string: Float.valueOf throws NullPointerException when
		// it is absent and NumberFormatException when it is not a number, and either ends
		// onCreate.
		ratingBar.setRating(Float.valueOf(star));
		float starInt = Float.valueOf(star);
		// The pattern ".0" always gives one decimal but needs no integer digit, so 4.56 becomes
		// "4.6", 4 becomes "4.0" and 0.5 becomes ".5".
		DecimalFormat decimalFormat = new DecimalFormat(".0");
		String formattedStar = decimalFormat.format(starInt);//返回String类型
		tvAssessDouble.setText("评分" + formattedStar + "分");
		presenter = new HomePresenter(this);
		// The adapter starts with no rows, and they arrive through setData in onResult.
		assessAdapter = new AssessAdapter(this,null,"1","2");
		listview.setAdapter(assessAdapter);

		// The page number is sent as a string, so the first request asks for "1".
		presenter.loadCommentPage(coachId,page + "");
		ratingBar.setClickable(false);
		listview.onRefreshComplete();
		// Only pulling up at the end of the list fires the refresh listener, which suits loading
		// further pages.
		listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		setRefreshListener();
	}
	/**
	 * 上拉下拉刷新
	 */
	private void setRefreshListener(){
		listview.setOnRefreshListener(new PersonCoachRefreshListener(this));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_coach_assess);
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * loaded is set on every response, including failed and error ones, before the body is parsed.
	 */
	boolean loaded = false;
	@Override
	public void onResult(okhttp3.ResponseBody result, int what) {
		loaded = true;
		try {
			JSONObject jsonObject = new JSONObject(result.string());
			Log.i("result", "requestSuccess: " + jsonObject);
			// Status is first compared as a string. -97 means the session expired, so the login
			// screen opens and this one closes, while -98 and -99 only close it after a toast.
			if (jsonObject.getString("status").equals("-97")){
				// 过期重新登录
				ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
				launchActivity(LoginActivity.class);
				finish();
				return;
			}
			if (jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-99")){
				// 错误
				ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
				finish();
				return;
			}
			// A missing or non-integer status throws here and ends in the catch, which shows a
			// toast and steps the page back.
			int status = jsonObject.getInt("status");
			String msg = null;
			if (jsonObject.has("msg") && jsonObject.getString("msg")!=null)
				msg = jsonObject.getString("msg");
			switch (status) {
				case 1:
					// Pages are appended rather than replaced, so assessList grows with each page.
					// The same list object is passed to setData every time.
					assessList.addAll(JsonUtils.parseArray(jsonObject.getString("data"),FeatureCoachDetail.MyAssess.class));
					assessAdapter.setData(assessList);
					break;
				default:
					if (jsonObject.has("msg"))
						ToastUtils.showToast(this, jsonObject.getString("msg"));
					break;
			}

		} catch (Exception e) {
			e.printStackTrace();
			// After a failure the page number steps back by one but never drops below 1. For
			// example, a failure with page 3 leaves 2, and a failure with page 1 leaves 1.
			if (page > 1)
				page--;
			ToastUtils.showToast(this, "加载失败，请稍后再试");
		}
	}

	/**
	 * The other HomeView callbacks are left empty, so this screen reacts only to onResult.
	 */
	@Override
	public void onStart2() {

	}

	@Override
	public void onProgress(int speed) {

	}

	@Override
	public void onFinish() {

	}
}
