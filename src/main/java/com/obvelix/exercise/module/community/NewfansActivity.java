/*
 * Lists either fans or followed users of the account given by the "aid" extra, chosen by the
 * "type" extra: "1" loads fans and any other value loads follows. Both requests send the token,
 * page and aid as strings. Each one passes the requested page to its observer, so the response is
 * tied to the page it answers. Load-more and item clicks go to listener objects that receive this
 * activity.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.obvelix.exercise.R;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.community.adapter.NewCommuntiyFanceAdapter;

import java.util.HashMap;

public class NewfansActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    NewCommuntiyFanceAdapter adapter;

    String type;
    /**
     * Page used for the first request in initView.
     */
    int page = 1;
    /**
     * Set from the "aid" extra, with -1 when the extra is absent; that -1 is then sent as "-1".
     */
    int aid;

    /**
     * Values are sent as strings built by concatenation; for example, pg 2 and aid 15 send "2" and
     * "15".
     */
    public void requestFans(int pg) {
        java.util.HashMap map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("page", "" + pg);
        map.put("aid", "" + aid);
        ApiService.commGetFanItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewFansSubscriber(this, pg));
    }

    /**
     * Same parameters as requestFans, but the response goes to FollowListObserver.
     */
    public void requestFollows(int pg) {
        java.util.HashMap map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("page", "" + pg);
        map.put("aid", "" + aid);
        ApiService.commGetFocusItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowListObserver(this, pg));
    }

    protected void initView() {
        aid = getIntent().getIntExtra("aid", -1);

        adapter = new NewCommuntiyFanceAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        type = getIntent().getStringExtra("type");
        // Only the exact string "1" selects fans, and the title and the first request both follow
        // the same choice.
        if (type.equals("1")) {
            setTitleText("粉丝");
            requestFans(page);
        } else {
            setTitleText("关注");
            requestFollows(page);

        }

        // The load-more listener is attached after the first request has been sent.
        adapter.setOnLoadMoreListener(new FansLoadMoreListener(this), rv);

        adapter.setOnItemClickListener(new FansItemClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rv_new_layout);
        ButterKnife.bind(this);
        initView();
    }
}
