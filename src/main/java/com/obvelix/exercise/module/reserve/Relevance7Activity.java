/*
 * Shows another user's avatar and name from the intent and lets the current user confirm a link to
 * them. initView sends getBindInfo and checkBindStatus, and a tap on the button sends confirmBind
 * with '1'. onResult tells the replies apart by id: 120 fills the memo text, 123 closes the
 * screen, and 124 decides whether the button is enabled.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.Relevance;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.InviteView;
import com.obvelix.exercise.module.person.PersonPresenter;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.CircleImageView;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * description： 邀请关联
 */
public class Relevance7Activity extends BaseActivity implements InviteView {

    @BindView(2131297180) CircleImageView ivHead;
    @BindView(R.id.relevance7_name) TextView relevance7Name;
    @BindView(R.id.relevance7_memo) TextView relevance7Memo;
    @BindView(R.id.relevance7_btn) TextView relevance7Btn;
    private String userName;
    private String avatarUrl;
    String relevanceId;
    PersonPresenter profilePresenter;

    /**
     * The img, name and relevanceId extras are read here; relevanceId is used for both the invite
     * call and checkBindStatus.
     */
    protected void initView() {
        setTitleText("邀请关联");
        profilePresenter = new PersonPresenter(this);
        avatarUrl = getIntent().getStringExtra("img");
        userName = getIntent().getStringExtra("name");
        relevanceId = getIntent().getStringExtra("relevanceId");
        ImageLoader.loadDomainImageOrDefault(this, avatarUrl, ivHead);
        relevance7Name.setText(userName);
        // Both requests go out during initView. The button keeps its layout state until an id-124
        // reply enables or disables it.
        profilePresenter.getBindInfo();
        relevance7Btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {//向该ID 传入 1 值
                profilePresenter.confirmBind(relevanceId, "1");
            }
        });
        profilePresenter.checkBindStatus(relevanceId);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance7);
        ButterKnife.bind(this);
        initView();
    }

    @Override public void onLoadStart() {

    }

    @Override public void onLoadEnd() {

    }

    @Override public void onProgress(int totalCount) {

    }

    /**
     * -97 goes back to login and finishes, and -99, -98 and -96 show the busy toast. Both return
     * before the switch, so for id 124 the button keeps its current state. With status 1 and id
     * 120, each literal backslash-n in the memo becomes two newlines, leaving a blank line between
     * paragraphs. Any other status shows the server's msg, and for id 124 disables the button, as
     * any exception also does.
     */
    @Override public void onResult(ResponseBody result, int id) {
        JSONObject dataJon = null;
        try {
            dataJon = new JSONObject(result.string());
            if (dataJon.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                //登陆注册页面
                launchActivity(LoginActivity.class);
                finish();
                return;
            }
            if (dataJon.getString("status").equals("-99") || dataJon.getString("status").equals(
                    "-98") || dataJon.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            switch (dataJon.getInt("status")) {
                case 1:
                    if (id == 120) {
                        Relevance relevance =
                                JsonUtils.parseObject(dataJon.getString("data"), Relevance.class);
                        relevance.getBind();
                        relevance7Memo.setText(relevance.getMemo().replace("\\n", "\n\n"));
                    } else if (id == 123) {
                        finish();
                    } else if (id == 124) {
                        relevance7Btn.setEnabled(true);
                    }
                    break;
                default:
                    ToastUtils.show(this, dataJon.getString("msg"));
                    if (id == 124) {
                        relevance7Btn.setEnabled(false);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            if (id == 124) {
                relevance7Btn.setEnabled(false);
            }
        }
    }

    @Override public void onStart2() {

    }

    @Override public void onFinish() {

    }
}
