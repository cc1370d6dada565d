/*
 * Shows the coach's request list under four tabs: all items, then items whose state is "1", "2" or
 * "6". Each resume asks HomePresenter for the list. onResult parses it, splits it into the three
 * state lists and returns the view to the first tab. A tab click swaps the adapter to the matching
 * prepared list and moves the highlight through resetTabs. The four lists are null until the first
 * successful reply, so a tab tapped before then hands the adapter null.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.FeatureHome2;
import com.obvelix.exercise.module.featurecoach.adapter.CoachCusListAdapter;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeatureCoachCusListActivity extends BaseActivity implements HomeView {
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.rv)
    RecyclerView rv;

    CoachCusListAdapter adapter;
    HomePresenter presenter;
    /**
     * This holds the tab shown, as "0" to "3" in tab order. The value is the tab position, not the
     * item state: "3" is the state "6" tab.
     */
    String selectedTab = "0";
    /**
     * These three lists are rebuilt from allItems on each successful reply. An item whose state is
     * none of "1", "2" or "6" appears only in allItems.
     */
    List<FeatureHome2> state1Items;
    List<FeatureHome2> state2Items;
    List<FeatureHome2> state6Items;
    List<FeatureHome2> allItems;

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void OnClick(View view) {
        // Each case clears every tab before highlighting its own, so exactly one label and one
        // indicator end up highlighted.
        switch (view.getId()) {
            case R.id.tv_1:
                resetTabs();
                tv1.setTextColor(getResources().getColor(R.color.colorPrimary));
                view1.setVisibility(View.VISIBLE);
                adapter.replaceData(allItems);
                selectedTab = "0";
                break;
            case R.id.tv_2:
                resetTabs();
                tv2.setTextColor(getResources().getColor(R.color.colorPrimary));
                view2.setVisibility(View.VISIBLE);
                adapter.replaceData(state1Items);
                selectedTab = "1";
                break;
            case R.id.tv_3:
                resetTabs();
                tv3.setTextColor(getResources().getColor(R.color.colorPrimary));
                view3.setVisibility(View.VISIBLE);
                adapter.replaceData(state2Items);
                selectedTab = "2";
                break;
            case R.id.tv_4:
                resetTabs();
                tv4.setTextColor(getResources().getColor(R.color.colorPrimary));
                view4.setVisibility(View.VISIBLE);
                adapter.replaceData(state6Items);
                selectedTab = "3";
                break;
            default:
                break;
        }

    }

    protected void initView() {
        setTitleText("请求列表");
        adapter = new CoachCusListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        presenter = new HomePresenter(this);

        adapter.setOnItemClickListener(new CusListItemClickListener(this));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_coach_cus_list);
        ButterKnife.bind(this);
        initView();
    }


    private void resetTabs() {
        tv1.setTextColor(getResources().getColor(R.color.black2));
        view1.setVisibility(View.INVISIBLE);
        tv2.setTextColor(getResources().getColor(R.color.black2));
        view2.setVisibility(View.INVISIBLE);
        tv3.setTextColor(getResources().getColor(R.color.black2));
        view3.setVisibility(View.INVISIBLE);
        tv4.setTextColor(getResources().getColor(R.color.black2));
        view4.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is created in initView from onCreate; this check keeps a resume without it
        // from throwing.
        if (presenter!=null){
            presenter.getRequestList();
        }
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int id) {
        try {
            JSONObject jsonObject = new JSONObject(result.string());
            Log.i("result", "requestSuccess: " + jsonObject);
            if (jsonObject.getString("status").equals("-97")){
                ToastUtils.show(activity,"您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            // Busy statuses close this screen but, unlike -97, do not open LoginActivity.
            if (jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-99")){
                ToastUtils.show(activity,"服务器繁忙，请稍后再试");
                activity.finish();
                return;
            }

            int status = jsonObject.getInt("status");
            String msg = "";
            if (jsonObject.has("msg")) {
                if (jsonObject.getString("msg") != null) {
                    msg = jsonObject.getString("msg");
                }
            }
            // On success all four lists are rebuilt from the new data. For example, states "1",
            // "6", "3", "2" give one item each in the state "1", "2" and "6" lists, while the "3"
            // item stays only in allItems.
            if(status == 1) {
                allItems = JsonUtils.parseArray(jsonObject.getString("data"), FeatureHome2.class);
                state1Items = new ArrayList<>();
                state2Items = new ArrayList<>();
                state6Items = new ArrayList<>();
                // equals is called on each item's state, so a null state throws. The catch then
                // drops the rest of the reply, and the old tab lists stay in place.
                for(FeatureHome2 model : allItems) {
                    if(model.getState().equals("1")) {
                        state1Items.add(model);
                    } else if (model.getState().equals("2")) {
                        state2Items.add(model);
                    } else if (model.getState().equals("6")) {
                        state6Items.add(model);
                    }
                }
                // After every reload the first tab is highlighted and shown, even if another tab
                // was selected before, and selectedTab is set to match.
                resetTabs();
                tv1.setTextColor(getResources().getColor(R.color.colorPrimary));
                view1.setVisibility(View.VISIBLE);
                adapter.replaceData(allItems);
                selectedTab = "0";
            }
            // The server msg is shown whatever the status value was.
            if (jsonObject.has("msg")){
                ToastUtils.show(activity,jsonObject.getString("msg"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish() {

    }
}
