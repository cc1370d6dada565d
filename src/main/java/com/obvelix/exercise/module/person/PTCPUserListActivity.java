/*
 * Lists the lessons of the user's current PTCP stage in a vertical list. onCreate inflates the
 * layout, binds the views and calls initView, which attaches the adapter and asks PersonPresenter
 * for data. The answer comes back through onResult with request code 189. It is screened on the
 * same status codes as elsewhere, then fills the stage name, the chapter count, the progress bar
 * and its text, the exercise icon, the adapter's course path and its lesson rows.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.UserPTCPList;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.UserPTCPStudyListAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

import org.json.JSONObject;

public class PTCPUserListActivity extends BaseActivity implements InviteView {
    @BindView(R.id.tv_pbtext)
    TextView tvPbtext;
    @BindView(R.id.tv_ptcpname)
    TextView tvPtcpname;
    @BindView(R.id.pb2)
    ProgressBar pb2;
    @BindView(R.id.tv_ptcpcount)
    TextView tvPtcpcount;
    @BindView(R.id.rv_ptcp)
    RecyclerView rvPtcp;
    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.iv_exercise)
    ImageView ivExercise;
    UserPTCPStudyListAdapter adapter;
    PersonPresenter presenter;
    /**
     * Holds the last parsed 189 response; it is replaced on each success.
     */
    UserPTCPList userPtcpList;

    protected void initView() {

        adapter = new UserPTCPStudyListAdapter(this);
        presenter = new PersonPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvPtcp.setLayoutManager(linearLayoutManager);
        rvPtcp.setAdapter(adapter);
        // The result arrives in onResult with request code 189.
        presenter.getUserPTCPInfo();
        ivExercise.setOnClickListener(new PtcpUserListQuestionClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptcp_userlist);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int requestCode) {
        try {

            // The body is read once, because ResponseBody.string() consumes it.
            JSONObject object = new JSONObject(result.string());
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // A string status such as "1" is accepted by getInt. Any other status shows the
            // server's msg.
            if (object.getInt("status") != 1) {
                ToastUtils.showToast(activity, object.getString("msg"));
            } else {
                // Only request 189 is handled.
                if (requestCode == 189) {
                    userPtcpList = JsonUtils.parseObject(object.getString("data"), UserPTCPList.class);
                    pb2.setProgress(Integer.valueOf(userPtcpList.getPtcpMap().getPTCPCount()));
                    pb2.setMax(Integer.valueOf(userPtcpList.getPtcpMap().getCourseCount()));
                    tvPtcpname.setText(userPtcpList.getPtcpMap().getPTCP());
                    // For example, PTCPCount "3" and CourseCount "8" give the progress text "3/8",
                    // and the chapter count 8 is inserted into the count label.
                    tvPtcpcount.setText("本阶段共有" + userPtcpList.getPtcpMap().getCourseCount() + "章节");
                    tvPbtext.setText(userPtcpList.getPtcpMap().getPTCPCount() + "/" + userPtcpList.getPtcpMap().getCourseCount());
                    // Only the exact value "0" hides the exercise icon; any other value shows it.
                    if (userPtcpList.getQuestion().equals("0")) {
                        ivExercise.setVisibility(View.GONE);
                    } else {
                        ivExercise.setVisibility(View.VISIBLE);
                    }
                    // The course URL is handed to the adapter before the rows are replaced.
                    adapter.setPath(userPtcpList.getCourseUrl());
                    List<UserPTCPList.LessonList> lessonLists = userPtcpList.getLessonList();
                    adapter.replaceData(lessonLists);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onProgress(int requestCode) {

    }


}
