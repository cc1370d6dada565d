/*
 * Shows a training group's detail and turns a chosen training into a playable video sequence. It
 * reads a flag and an id from its arguments, inflates and binds its layout once, and asks
 * SportDataPresenter for the group info. Responses arrive in onResult. Request code 55 builds a
 * flattened Train and starts VideoActivity. Any other code fills the header and the action list.
 * The other contract callbacks are left empty, so this fragment reacts only to onResult.
 */
package com.obvelix.exercise.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Train;
import com.obvelix.exercise.model.Video;
import com.obvelix.exercise.model.VideosDetail;
import com.obvelix.exercise.module.home.adapter.VideosDetailAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.sport.SportDataPresenter;
import com.obvelix.exercise.module.sport.SportDetailContract;
import com.obvelix.exercise.module.sport.VideoActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class VideosDetailFragment extends Fragment implements SportDetailContract {
	View rootView;
	@BindView(R.id.iv_title)
	ImageView ivTitle;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.rv_videos)
	RecyclerView rvVideos;
	@BindView(R.id.tv_start)
	TextView tvStart;
	@BindView(R.id.tv_info)
	TextView tvInfo;
	
	SportDataPresenter presenter;
	String trainId;
	private Train train;
	private boolean groupBySection = true;
	
	List<VideosDetail.MyAction> actionList;
	
	
	VideosDetailAdapter adapter;
	
	private int flag;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are missing when the fragment is created without newInstance; flag then stays
		// 0 and trainId stays null.
		Bundle bundle = getArguments();
		if (bundle != null) {
			flag = bundle.getInt("flag");
			trainId = bundle.getString("id");
		}
		Log.e("VideosDetailFragment", "TAG---onCreate" + flag + "  " + trainId + "====");
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// rootView保存住上次的布局，以便下次直接读取
		if (rootView != null) {
			ViewGroup vp = (ViewGroup)rootView.getParent();
			if (vp != null) {
				vp.removeView(rootView);
			}
			// Returning the cached view skips ButterKnife.bind and initViews, so the bound fields
			// and the adapter are reused and the group info is not requested again.
			return rootView;
		}
		rootView = inflater.inflate(R.layout.home_videos_detail, container, false);
		Log.e("VideosDetailFragment", "TAG---onCreateView" + flag + "  " + trainId + "====");
		
		// Binding has to happen before initViews, which uses rvVideos, tvTime and tvStart at once.
		ButterKnife.bind(this, rootView);
		initViews(rootView);
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		// No ButterKnife unbind is done here, which keeps the bound fields valid for the cached
		// rootView that the next onCreateView returns.
		super.onDestroyView();
	}
	
	
	private void initViews(View view){
		adapter = new VideosDetailAdapter(getActivity());
		LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		rvVideos.setLayoutManager(lm);
		rvVideos.setAdapter(adapter);
		// This placeholder is overwritten with the duration once the group info response arrives.
		tvTime.setText(trainId+" ==");
		presenter = new SportDataPresenter(this);
		// trainId must be a numeric string; Integer.valueOf throws NumberFormatException for null
		// or non-numeric ids.
		presenter.getGroupInfo(Integer.valueOf(trainId));
		
		
		tvStart.setOnClickListener(new VideosDetailClickListener(this));
		
	}
	
	/**
	 * Storing flag and id as fragment arguments lets them survive the fragment being recreated by
	 * the system; onCreate reads them back.
	 */
	public static VideosDetailFragment newInstance(int flag, String id) {
		Bundle args = new Bundle();
		args.putInt("flag", flag);
		args.putString("id", id);
		Log.e("---flagnewinstance", flag + "");
		VideosDetailFragment fragment = new VideosDetailFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onResult(ResponseBody result, int requestCode) {
		try {
			// Status "-97" sends the user to login and finishes the host activity. "-99", "-98"
			// and "-96" only show a toast. Any other status except 1 is ignored. Every exception
			// is caught below, including missing keys and a detached activity, so a failed parse
			// shows only a busy message.
			JSONObject jsonObject = new JSONObject(result.string());
			Log.e("sportdeatile", "requestSuccess: " + jsonObject);
			if (jsonObject.getString("status").equals("-97")) {
				ToastUtils.show(getActivity(), "您的登录已过期，请重新登录");
				startActivity(new Intent(getActivity(), LoginActivity.class));
				getActivity().finish();
			} else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
				ToastUtils.show(getActivity(), "服务器繁忙，请稍后再试");
			} else {
				if (jsonObject.getInt("status") == 1) {
					// Responses with request code 55 carry a Train; a null train or one with no
					// videos falls through without any message or navigation.
					if (requestCode == 55) {
						train = JsonUtils.parseObject(jsonObject.getString("data"), Train.class);
						if (train != null && train.getVideos() != null && train.getVideos().size() > 0) {
							Bundle bundle = new Bundle();
							Train trainGroup;
							// groupBySection starts as true and nothing in this class changes it,
							// so the grouped layout below is the branch that runs.
							if (groupBySection) {
								List<Video> tempList = new ArrayList<>();
								//按节组织数据  热身偶数位置添加  热身名称  视频explain取explain字段 类型0为热身 动作奇数位置添加 动作名称 视频video 数量 train_count 类型为1 为动作
								for (int i = 0; i < train.getVideos().size() * 2; i++) {
									Video v = train.getVideos().get(i / 2);
									if (i % 2 == 0) {
										if (v.getExplain() != null && !v.getExplain().equals("")) {//有热身视频则展示否则不展示
											// A warm-up entry puts the explain value in the video
											// slot as well as the explain slot, and marks it with
											// type "0".
											tempList.add(new Video(v.getOrder(), v.getName(), v.getExplain(), v.getVideoLocalPath(), v.getSection_time(), v.getExplain(), v.getDetails_img(), "0"));
										}
									} else {
										if (v.getTrain_count() != null && !v.getTrain_count().equals("0")) {
											// train_count is repeated that many times; a
											// non-numeric value makes parseInt throw, which the
											// outer catch turns into the busy toast, and a
											// negative value adds nothing.
											for (int j = 0; j < Integer.parseInt(v.getTrain_count()); j++) {
												tempList.add(new Video(v.getOrder(), v.getName(), v.getVideo(), v.getVideoLocalPath(), v.getSection_time(), v.getExplain(), v.getDetails_img(), "1"));
											}
										} else {
											// A null or "0" train_count still yields exactly one
											// action entry.
											tempList.add(new Video(v.getOrder(), v.getName(), v.getVideo(), v.getVideoLocalPath(), v.getSection_time(), v.getExplain(), v.getDetails_img(), "1"));
										}
									}
								}
								for (int i = 0; i < tempList.size(); i++) {
									Log.e("myvideomyvideo", "requestSuccess: " + tempList.get(i).getVideo());
								}
								// trainGroup copies every field of the parsed train but replaces
								// the video list with the expanded one.
								trainGroup = new Train(train.getId(), train.getCount(), train.getTime(), train.getConsume(), train.getActionSize(), tempList, train.getTraining());
							} else {
								List<Video> tempList = new ArrayList<>();
								for (int i = 0; i < train.getVideos().size(); i++) {
									Video v = train.getVideos().get(i);
									if (v.getTrain_count() != null && !v.getTrain_count().equals("0")) {
										for (int j = 0; j < Integer.parseInt(v.getTrain_count()); j++) {
											tempList.add(new Video(v.getOrder(), v.getName(), v.getVideo(), v.getVideoLocalPath(), v.getSection_time(), v.getExplain(), v.getDetails_img(), "1"));
										}
									} else {
										tempList.add(new Video(v.getOrder(), v.getName(), v.getVideo(), v.getVideoLocalPath(), v.getSection_time(), v.getExplain(), v.getDetails_img(), "1"));
									}
								}
								trainGroup = new Train(train.getId(), train.getCount(), train.getTime(), train.getConsume(), train.getActionSize(), tempList, train.getTraining());
							}
							
							// The Train is passed to VideoActivity as a Serializable extra under
							// the key "train".
							bundle.putSerializable("train", trainGroup);
							Intent intent = new Intent(getActivity(), VideoActivity.class);
							intent.putExtras(bundle);
							startActivity(intent);
						}
					} else {
						// Any request code other than 55 is treated as the group-detail response.
						VideosDetail videosDetail = JsonUtils.parseObject(jsonObject.getString("data"), VideosDetail.class);
						RoundedCornersTransform transform1 = new RoundedCornersTransform(getActivity(), getActivity().getResources().getDimension(R.dimen.my_basic_corner));
						transform1.setCorners(false, false, true, true);
						RequestOptions options = new RequestOptions()
								.centerCrop()
								.transform(transform1);
						// The header always shows the bundled banner drawable, not an image from
						// the response.
						Glide.with(getActivity()).load(R.drawable.banner).apply(options).into(ivTitle);
						tvTime.setText(videosDetail.getTime() + "分钟");
						tvInfo.setText(videosDetail.getInfo());
						
						actionList = new ArrayList<>();
						// Sections are flattened into one list. Each action gets its section name
						// and a title numbered from 1 within its own section, so two sections of
						// two actions give 1., 2., 1., 2.
						for (int i = 0; i < videosDetail.getActions().size(); i++) {
							for (int j = 0; j < videosDetail.getActions().get(i).getAction().size(); j++) {
								VideosDetail.MyAction myaction = videosDetail.getActions().get(i).getAction().get(j);
								myaction.setSection(videosDetail.getActions().get(i).getSection());
								myaction.setAction_title(j + 1 + "." + videosDetail.getActions().get(i).getAction().get(j).getAction_title());
								actionList.add(myaction);
							}
						}
						adapter.setActions(actionList);
						adapter.replaceData(actionList);
					}
					
					
				}
			}
		} catch (Exception e) {
			// Parse and view errors end here and show the same busy message as the server error
			// statuses.
			e.printStackTrace();
			ToastUtils.show(getActivity(), "服务器繁忙，请稍后再试");
		}
	}
	
	@Override
	public void onStart2() {
	
	}
	
	@Override
	public void onProgress(int percent) {
	
	}
	
	@Override
	public void onFinish() {
	
	}

}
