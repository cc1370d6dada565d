/*
 * Shows a paged list of articles, fed by "article1" when the type extra is "1" and by "article2"
 * otherwise. initView requests the first page, sets up the adapter and registers load-more and
 * item-click listeners. Replies under code 113 append to sports, with the first page replacing the
 * adapter's data and later pages adding to it. End of data is detected when the total count falls
 * short of page times 10, otherwise page advances; a failed load, reported through onProgress or
 * an exception, marks load-more as failed.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.NewUserIndex;
import com.obvelix.exercise.module.home.adapter.SportListAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SportListActivity extends BaseActivity implements HomeView {
    @BindView(R.id.rv_sport)
    RecyclerView rvSport;
    SportListAdapter sportAdapter;
    /**
     * Every page parsed so far, in arrival order; its size drives end-of-data detection.
     */
    List<NewUserIndex> sports = new ArrayList<>();
    boolean hasMore = true;
    /**
     * Page sent with the first request; advances by one after each reply holding a full page.
     */
    int page = 1;
    String type;
    //代表着服务器的数据是否被访问到
    private boolean responded = false;

    HomePresenter presenter;

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int code) {
        // Only code 113 belongs to the article list, so other codes are ignored.
        if(code == 113){
            sportAdapter.loadMoreFail();
        }
    }

    @Override
    public void onResult(ResponseBody response, int code) {
        // Set on every reply before parsing, so it is true even when the reply turns out to be an
        // error.
        responded = true;
        try {
            String json = response.string();
            JSONObject jsonObject = new JSONObject(json);
            if(jsonObject.getString("status").equals("-97")) {//登录过期
                ToastUtils.show(activity,"您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }else if(jsonObject.getString("status").equals("-99")||jsonObject.getString("status").equals("-98")||jsonObject.getString("status").equals("-96")) {//服务器繁忙
                ToastUtils.show(activity,"服务器繁忙，请稍后再试");
                return;
            }
            int status = jsonObject.getInt("status");
            if(status == 1){
                if(code == 113) {
                    // Each reply is appended to sports before the page check, so sports.size() is
                    // the total across pages.
                    sports.addAll(JsonUtils.parseArray(jsonObject.getString("data"), NewUserIndex.class));
                    // Later pages add only the new items to the adapter, then compare the total
                    // with page * 10: on page 2, 10 + 7 = 17 is under 20, so loading ends, while
                    // 20 would advance page to 3.
                    if(page!=1){
                        sportAdapter.addData(JsonUtils.parseArray(jsonObject.getString("data"), NewUserIndex.class));
                        Log.e("NINEEXERCISE", "requestSuccess: " + sports.size() + "  " + page * 10 + "  " + page);
                        if (sports.size() < page * 10) {
                            hasMore = false;
                            sportAdapter.loadMoreEnd();
                        } else {
                            hasMore = true;
                            page++;
                            sportAdapter.loadMoreComplete();
                        }
                    } else {
                        // First page: sports is shown as a whole; 7 items end loading, while 10
                        // items set page to 2.
                        if(sports != null && sports.size() > 0) {
                            sportAdapter.replaceData(sports);
                            if (sports.size() < 10) {
                                hasMore = false;
                                sportAdapter.loadMoreEnd();
                            } else {
                                hasMore = true;
                                page++;
                                sportAdapter.loadMoreComplete();
                            }
                        }else{
                            hasMore = false;
                            sportAdapter.loadMoreEnd();
                        }
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
            // A failure while handling an article reply marks load-more as failed.
            if(code == 113) sportAdapter.loadMoreFail();
        }
    }

    @Override
    public void onFinish() {

    }

    protected void initView() {
        presenter = new HomePresenter(this);
        type = getIntent().getStringExtra("type");
        // The type extra must be present, since equals is called on it.
        if(type.equals("1")){//运动干货
            setTitleText("健身干货");
            presenter.getArticleItem("article1",page);
        }else{//健康饮食
            setTitleText("健康饮食");
            presenter.getArticleItem("article2",page);
        }
        //列表适配器
        sportAdapter = new SportListAdapter(this, type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvSport.setLayoutManager(layoutManager);
        rvSport.setAdapter(sportAdapter);
        sportAdapter.setOnLoadMoreListener(new SportListLoadMoreListener(this),rvSport);
        sportAdapter.setOnItemClickListener(new SportListItemClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sportlist);
        // Binding must come first, because initView uses rvSport.
        ButterKnife.bind(this);
        initView();
    }
}
