/*
 * Shows a list of community messages. onCreate sets the layout, binds rv with ButterKnife and then
 * calls initView. initView sets the title, attaches the adapter to rv and requests the messages
 * with the stored token. CommunityMessageObserver gets the response together with this activity,
 * and the response is observed on the main thread.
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
import com.obvelix.exercise.module.community.adapter.NewCommMeesageAdapter;

import java.util.HashMap;

public class NewCommunityMessActivity  extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    NewCommMeesageAdapter adapter;


    /**
     * Sends only the token; the call runs on the io scheduler and its result is delivered on the
     * main thread.
     */
    public void requestMessages(){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", App.getToken());
        ApiService.commGetMessageItem(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommunityMessageObserver(this));
    }

    protected void initView() {
        setTitleText("消息");
        adapter = new NewCommMeesageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        requestMessages();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rv_new_layout);
        // Must come after setContentView so that rv can be found, and before initView, which uses
        // rv.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
