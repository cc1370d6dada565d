/*
 * Shows a coach's profile. onCreate binds the views, reads the id extra, wires a horizontal photo
 * strip, a horizontal lesson list and a comment list, and then asks HomePresenter for the coach's
 * data. A status-1 answer with request code 126 is parsed into coach and fills the adapters,
 * header image, rating and texts. It also stores star, which the comment label later passes on
 * with coachId to PersonCoachAssEssActivity. Tapping one of the three tab rows leaves only its
 * matching indicator view visible.
 */
package com.obvelix.exercise.module.reserve;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.FeatureCoachDetail;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.home.adapter.New_Coach_PhotoAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.AssessAdapter;
import com.obvelix.exercise.module.reserve.adapter.PersonCoachDetailAdapter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.MyListView;
import com.obvelix.exercise.widget.MyRatingBar;
import com.obvelix.exercise.widget.MyScrollview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonCoachDetailActivity extends BaseActivity implements HomeView{
	@BindView(R.id.ic_back)
	ImageView icBack;
	@BindView(R.id.view1)
	View view1;
	@BindView(R.id.line1)
	LinearLayout line1;
	@BindView(R.id.view2)
	View view2;
	@BindView(R.id.line2)
	LinearLayout line2;
	@BindView(R.id.view3)
	View view3;
	@BindView(R.id.line3)
	LinearLayout line3;
	@BindView(R.id.scrollview)
	MyScrollview scrollview;
	@BindView(R.id.iv_head)
	CircleImageView ivHead;
	@BindView(R.id.ratingBar)
	MyRatingBar ratingBar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_classcount)
	TextView tvClasscount;
	@BindView(R.id.recyclerview_dip)
	RecyclerView recyclerviewDip;
	@BindView(R.id.tv_abs)
	TextView tvAbs;
	@BindView(R.id.recyclerview_class)
	RecyclerView recyclerviewClass;
	@BindView(R.id.text_assess)
	TextView textAssess;
	@BindView(R.id.listview_assess)
	MyListView listviewAssess;

	HomePresenter presenter;
	New_Coach_PhotoAdapter photoAdapter;
	PersonCoachDetailAdapter classAdapter;
	AssessAdapter assessAdapter;
	private String coachId,star;

	/**
	 * INVISIBLE keeps each indicator's space in the layout, so switching tabs does not shift the
	 * tab row.
	 */
	private void hideAllTabs(){
		view1.setVisibility(View.INVISIBLE);
		view2.setVisibility(View.INVISIBLE);
		view3.setVisibility(View.INVISIBLE);
	}

	/**
	 * Reached through the click listeners that the view binding attaches to each id listed here.
	 */
	@OnClick({R.id.text_assess, R.id.ic_back, R.id.line1, R.id.line2, R.id.line3})
	public void OnClick(View view){
		switch (view.getId()){
			case R.id.ic_back:
				finish();
				break;
			case R.id.line1:
				// Hiding all three indicators before showing one leaves exactly one visible after
				// any tab tap.
				hideAllTabs();
				view1.setVisibility(View.VISIBLE);
				break;
			case R.id.line2:
				hideAllTabs();
				view2.setVisibility(View.VISIBLE);
				break;
			case R.id.line3:
				hideAllTabs();
				view3.setVisibility(View.VISIBLE);
				break;
			case R.id.text_assess:
				// The comment screen opens only when a coach has been loaded and its comment count
				// is not the string "0". Before the response arrives, or when the count is "0",
				// only a toast is shown.
				if(coach!=null&&!coach.getAssessCount().equals("0")){
					Bundle bundle = new Bundle();
					bundle.putString("id",coachId);
					// star is the raw string from the response, and the comment screen parses it
					// with Float.valueOf.
					bundle.putString("star",star);
					launchActivityWithBundle(PersonCoachAssEssActivity.class,bundle);
				}else{
					ToastUtils.showToast(activity,"暂无评价");
				}
				break;
		}
	}

	@TargetApi(23)
	protected void initView() {

		coachId =getIntent().getStringExtra("id");
		presenter =new HomePresenter(this);
		photoAdapter =new New_Coach_PhotoAdapter(PersonCoachDetailActivity.this,"1");
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
		recyclerviewDip.setLayoutManager(linearLayoutManager);
		recyclerviewDip.setAdapter(photoAdapter);
		photoAdapter.setOnItemClickListener(new CoachImageClickListener(this));


		classAdapter =new PersonCoachDetailAdapter(PersonCoachDetailActivity.this);
		LinearLayoutManager linearLayoutManager1 =new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
		recyclerviewClass.setLayoutManager(linearLayoutManager1);
		recyclerviewClass.setAdapter(classAdapter);
		classAdapter.setOnItemClickListener(new CoachLessonClickListener(this));

		assessAdapter = new AssessAdapter(this,null,"2","1");
		listviewAssess.setAdapter(assessAdapter);

		// onResult handles only request code 126, and any other code with status 1 is ignored.
		presenter.getInterimInfo(coachId);
		scrollview.setOnScrollChangeListener(new PersonCoachScrollListener(this));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_coach_detail);
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * coach stays null until a code-126 response is parsed, and OnClick checks it before opening
	 * the comment screen.
	 */
	FeatureCoachDetail coach;
	List<FeatureCoachDetail.MyLesson> lessons;
	private List<FeatureCoachDetail.MyJob> jobs;
	private List<FeatureCoachDetail.MyAssess> assessList;
	double scrollOffset;
	List<String> photoUrls;

	@Override
	public void onResult(okhttp3.ResponseBody result, int what) {
		try {
			JSONObject jsonObject = new JSONObject(result.string());
			Log.i("result", "requestSuccess: " + jsonObject);
			if (jsonObject.getString("status").equals("-97")){
				// 过期重新登录
				ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
				launchActivity(LoginActivity.class);
				activity.finish();
				return;
			}
			if (jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-99")){
				// 错误
				ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
				activity.finish();
				return;
			}
			int status = jsonObject.getInt("status");

			switch (status) {
				case 1:
					switch (what){
						case 126:
							coach = JsonUtils.parseObject(jsonObject.getString("data"),FeatureCoachDetail.class);
							lessons = coach.getLesson();
							classAdapter.replaceData(lessons);
							jobs = coach.getJob();
							// photoUrls is a new list on every response, but the photo adapter is
							// updated only when jobs is non-empty. A later response without jobs
							// therefore leaves the earlier photos on screen.
							photoUrls = new ArrayList<>();
							if(jobs!=null&&jobs.size()>0){
								for(int i = 0; i < jobs.size(); i++){
									photoUrls.add(jobs.get(i).getImage());
								}
								photoAdapter.replaceData(photoUrls);
							}
							assessList = coach.getAssess();
							assessAdapter.setData(assessList);
							ImageLoader.loadDomainImageOrDefault(activity,coach.getHeadimg(),ivHead);
							// A blank star shows zero stars, and otherwise the string is parsed,
							// so "4.5" shows 4.5 stars.
							if(!StringUtils.isBlank((CharSequence) coach.getStar())){
								ratingBar.setStar(Float.valueOf(coach.getStar()));
							}else{
								ratingBar.setStar(0.0F);
							}
							star = coach.getStar();
							tvName.setText(coach.getName());
							// With a lesson count of 12 this reads "/累积上课12节", and the line below
							// reads "全部(3条)" for three comments.
							tvClasscount.setText("/累积上课"+coach.getLesson_count()+"节");
							textAssess.setText("全部("+coach.getAssessCount()+"条)");
							tvAbs.setText(coach.getAbout());
							break;
						default:
							break;
					}
					break;

				default:
					if (jsonObject.has("msg"))
						ToastUtils.showToast(activity, jsonObject.getString("msg"));
					break;
			}

		} catch (Exception e) {
			// Any parse failure, including a non-integer status, is only printed, and the screen
			// keeps whatever it showed before.
			e.printStackTrace();
		}
	}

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
