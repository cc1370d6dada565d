/*
 * Lists the signed-in member's account links and turns adapter row events into unbind or bind
 * requests. initView creates a PersonPresenter and asks for bind info. For a 120 reply, onResult
 * builds a new RelevanceAdatper for the returned type, shows only links whose state is "0" and
 * sets the header text from the type. Replies with code 122 or 123 both request bind info again,
 * so the list is refreshed after those replies.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Relevance;
import com.obvelix.exercise.model.RelevanceEvent;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.module.reserve.adapter.RelevanceAdatper;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class Relevance2Activity extends BaseActivity implements InviteView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.relevance2_tv)
    TextView relevance2Tv;


    /**
     * Status -97 opens LoginActivity and closes this screen. Status -99, -98 or -96 shows a busy
     * toast and stops. Only status 1 goes on to the request codes. Parse errors are printed, and
     * the reply is dropped.
     */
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
            if (object.getString("status").equals("-99")
                    || object.getString("status").equals("-98")
                    || object.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            if (object.getInt("status") == 1) {
                if (requestCode == 120) {
                    Relevance relevance = JsonUtils.parseObject(object.getString("data"), Relevance.class);
                    List<Relevance.Bind> list = relevance.getBind();
                    relevanceType = relevance.getType();//分为子账号和主账号
                    // A new adapter and layout manager are set on every 120 reply, so the type in
                    // the latest reply decides how the rows are drawn.
                    adapter = new RelevanceAdatper(this,relevanceType);
                    FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    rv.setLayoutManager(layoutManager);
                    rv.setAdapter(adapter);
                    List<Relevance.Bind> temp = new ArrayList<>();//只展示state为0的关联
                    // For example, three links with states "0", "1" and "0" leave two rows.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getState().equals("0")) {
                            temp.add(list.get(i));
                        }
                    }
                    adapter.replaceData(temp);
                    // Type "1" selects the first label and any other non-null type the second. A
                    // null type leaves the text unchanged.
                    if (relevanceType!=null){
                        if (relevanceType.equals("1")){
                            relevance2Tv.setText("已关联九炼子账户");
                        }else {
                            relevance2Tv.setText("已关联九炼主账户");
                        }
                    }
                    if ( temp.size() == 0)//本页面没有信息就退出本页面
                        finish();
                } else if (requestCode == 122)   {
                    bindPresenter.getBindInfo();
                } else if (requestCode == 123) {
                    bindPresenter.getBindInfo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaced on each 120 reply; it is null before the first one.
     */
    RelevanceAdatper adapter;

    String relevanceType;

    /**
     * The presenter is created before the first request. onCreate calls this after binding, so rv
     * and relevance2Tv are set before the reply uses them.
     */
    protected void initView() {
        setTitleText("关联账号");
        bindPresenter = new PersonPresenter(Relevance2Activity.this);
        bindPresenter.getBindInfo();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance2);
        ButterKnife.bind(this);
        initView();
    }

    PersonPresenter bindPresenter;

    /**
     * A blank message is ignored. With an id, "unbind" unbinds that id. An id of -1
     * with "bind" calls userGetCoach with an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(RelevanceEvent couPonEvent) {
        String type = couPonEvent.getMessage();
        int id = couPonEvent.getId();
        if (StringUtils.isBlank((CharSequence) type)) return;
        // The id is sent as a decimal string, so 42 becomes "42". An id of -1 with "unbind", or
        // any other id with "bind", does nothing.
        if (id != -1) {
            if (type.equals("unbind")) {
                bindPresenter.unBindAccount(id+"");
            }
        } else {
            if (type.equals("bind")) {
                bindPresenter.userGetCoach("");
            }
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

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

}
