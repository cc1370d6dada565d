/*
 * Shows a paged list of reviews with an average rating. The "type" extra selects the source: 1
 * shop, 2 coach, 3 food shop. initView picks the title, the adapter and the first HomePresenter
 * request from type; for type 3 it also shows the star value from the Intent and disables the
 * rating bar. Responses come back through onResult as a HomeView. onResult appends each page to
 * assessList and hands the whole list to the adapter, and sends the user to login or closes the
 * screen on the special status codes.
 */
package com.obvelix.exercise.module.home;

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
import com.obvelix.exercise.model.Assess;
import com.obvelix.exercise.module.home.adapter.AssessListViewAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 评价界面
 */

public class AssEssActivity extends BaseActivity implements HomeView {


    @BindView(R.id.tvTitleBack)
    ImageView tvTitleBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleEdit)
    TextView tvTitleEdit;
    @BindView(R.id.rvTitle)
    RelativeLayout rvTitle;


    @BindView(R.id.tvAssessDouble)
    TextView tvAssessDouble;

    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;


    @BindView(R.id.listview)
    PullToRefreshListView listview;



    String type;
    String shop;
    String aid;
    AssessListViewAdapter adapter;
    HomePresenter presenter;
    /**
     * Page sent with each request, starting at 1; onResult treats page 1 as the moment to show the
     * server's average.
     */
    int page = 1;
    /**
     * Grows across pages: each successful response appends its data, and the adapter always gets
     * the whole list.
     */
    private List<Assess> assessList = new ArrayList<>();
    /**
     * Becomes true as soon as any response arrives, whether it succeeded or not.
     */
    boolean loaded=false;

    private void setupRefresh() {
        listview.setOnRefreshListener(new AssessListRefreshListener(this));
    }

    protected void initView() {

        type = getIntent().getStringExtra("type");

        shop = getIntent().getStringExtra("shop");
        aid = getIntent().getStringExtra("aid");

        if (type != null && type.equals("3")) {
            setTitleText("评价详情");
        } else {
            setTitleText("发表评论");
        }


        presenter = new HomePresenter(this);
        // When type is null or anything other than "1" to "3", adapter stays null, setAdapter gets
        // null, and no request is sent.
        if (type != null && type.equals("1")) {
            adapter = new AssessListViewAdapter(this, null, "1","2");
        } else if (type != null && type.equals("2")) {
            adapter = new AssessListViewAdapter(this, null, "2","2");
        } else if (type != null && type.equals("3")) {
            adapter = new AssessListViewAdapter(this, null, "3","2");
        }
        listview.setAdapter(adapter);

        if (type != null && type.equals("1")) {
            // "" + page turns the int into the string the presenter takes, e.g. 1 becomes "1".
            presenter.getShopAssess(shop, "" + page);
        } else if (type != null && type.equals("2")) {
            presenter.getCoachAssess(aid, "" + page);
        } else if (type != null && type.equals("3")) {
            presenter.getFoodShopAssess(shop, "" + page);

            // The defaults differ: with no "star" extra the bar gets -1, while the text reads
            // 评分0分.
            ratingBar.setRating(getIntent().getIntExtra("star", -1));
            tvAssessDouble.setText("评分" + getIntent().getIntExtra("star", 0) + "分");
            ratingBar.setEnabled(false);
        }
        // Every type makes the bar non-clickable, but only type 3 also disables it.
        ratingBar.setClickable(false);
        listview.onRefreshComplete();
        // Only pulling up from the bottom of the list triggers a refresh, which fits loading
        // further pages.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        setupRefresh();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asseess);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResult(ResponseBody response, int requestCode) {
        loaded=true;
        try {
            // ResponseBody.string() consumes the body, so it can be read only once.
            JSONObject jsonObject = new JSONObject(response.string());
            Log.i("result", "requestSuccess: " + jsonObject);
            // The status is compared as a string here and read with getInt below; org.json's
            // getInt also parses a string such as "1".
            if(jsonObject.getString("status") .equals("-97")){
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else  if (jsonObject.getString("status") .equals("-98") || jsonObject.getString("status") .equals("-99")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                finish();
                return;
            }
            if (jsonObject.getInt("status") == 1) {
                assessList.addAll(JsonUtils.parseArray(jsonObject.getString("data"), Assess.class));
                // The server's average is shown only for the first page and not for type 3, which
                // already took its rating from the "star" extra.
                if (page == 1 && !type.equals("3")) {
                    // Float.valueOf parses the average string, e.g. "4.5" becomes 4.5f on the bar.
                    ratingBar.setRating(Float.valueOf(jsonObject.getString("average")));
                    tvAssessDouble.setText("评分" + jsonObject.getString("average") + "分");
                }
                adapter.setAssessList(assessList);
            }else {
                if(jsonObject.has("msg")) {
                    ToastUtils.show(this, jsonObject.getString("msg"));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The remaining HomeView callbacks have empty bodies on this screen.
     */
    @Override
    public void onProgress(int requestCode) {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish() {

    }
}
