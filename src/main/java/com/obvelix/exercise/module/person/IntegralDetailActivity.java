/*
 * Shows the user's point history as a paged list. initView sends the page 1 request under code 158
 * and attaches a load-more listener. onResult appends each returned page to details, shows the
 * list or the empty view, and uses the row count to decide whether another page exists, advancing
 * page and telling the adapter to complete or end loading. Errors while handling a 158 reply, and
 * onProgress with 158, mark the load as failed.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.IntegralDetail;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.IntegralDetailAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IntegralDetailActivity extends BaseActivity implements InviteView {
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.rv_integraldetail)
    RecyclerView rvIntegraldetail;
    /**
     * Next page to ask for; it is raised only after a full page arrives.
     */
    int page = 1;
    IntegralDetailAdapter adapter;
    PersonPresenter presenter;
    boolean hasMore = true;
    private boolean loading = false;
    /**
     * Every row received so far, across pages; it is created in initView before the first request.
     */
    List<IntegralDetail> details;

    @Override
    public void onStart2() {

    }

    @Override
    public void onResult(ResponseBody response, int requestCode) {
        try {
            JSONObject object = new JSONObject(response.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (object.getString("status").equals("-99") || object.getString("status").equals("-98")
                    ||object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // Only status 1 with code 158 is handled; other statuses and codes leave the screen as
            // it is.
            if (object.getInt("status") == 1 && requestCode == 158) {
                // Appended first, so every check below sees a count that includes this page.
                details.addAll(JsonUtils.parseArray(object.getString("data"), IntegralDetail.class));
                if (details != null && details.size() > 0) {
                    llNodata.setVisibility(View.GONE);
                    rvIntegraldetail.setVisibility(View.VISIBLE);
                } else {
                    llNodata.setVisibility(View.VISIBLE);
                    rvIntegraldetail.setVisibility(View.GONE);
                }
                if (page != 1) {
                    // The array is parsed again for the adapter, which already holds the earlier
                    // pages, so only the new rows are added.
                    adapter.addData(JsonUtils.parseArray(object.getString("data"), IntegralDetail.class));
                    Log.e("NINEEXERCISE", "requestSuccess: " + details.size() + "  " + page * 10 + "  " + page);
                    // Full pages are 10 rows. On page 2, 10 earlier rows plus 7 new give 17, under
                    // 20, so loading ends; 20 would move page to 3.
                    if (details.size() < (page * 10)) {
                        hasMore = false;
                        adapter.loadMoreEnd();
                    } else {
                        hasMore = true;
                        page++;
                        adapter.loadMoreComplete();
                    }
                } else {
                    // First page: fewer than 10 rows means it is the only page, and no rows at all
                    // ends loading with the empty view shown.
                    if (details != null && details.size() > 0) {
                        adapter.replaceData(details);
                        if (details.size() < 10) {
                            hasMore = false;
                            adapter.loadMoreEnd();
                        } else {
                            hasMore = true;
                            page++;
                            adapter.loadMoreComplete();
                        }
                    } else {
                        hasMore = false;
                        adapter.loadMoreEnd();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only a page request's failure is shown as a load-more failure; other codes just
            // print the trace.
            if (requestCode == 158) {
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(int action) {
        if (action == 158) {
            adapter.loadMoreFail();
        }
    }

    protected void initView() {
        setTitleText("积分明细");
        presenter = new PersonPresenter(this);
        adapter = new IntegralDetailAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvIntegraldetail.setLayoutManager(layoutManager);
        rvIntegraldetail.setAdapter(adapter);
        details = new ArrayList<>();
        presenter.getIntegralInfo(page);
        adapter.setOnLoadMoreListener(new IntegralDetailLoadMoreListener(this), rvIntegraldetail);
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integraldetail);
        ButterKnife.bind(this);
        initView();
    }
}
