/*
 * Shows the user's progress through a three-step PTCP stage. onCreate inflates the layout, binds
 * the views and calls initView, which attaches a horizontal list and asks PersonPresenter for PTCP
 * data. The presenter answers through onResult with request code 188. That method screens the JSON
 * status first: an expired login leaves for LoginActivity, and error codes show a toast. On
 * success the first UserPTCP record sets the visibility of the step labels, the progress bar and
 * its text, and three PtcpStep rows that replace the adapter's data. The remaining InviteView
 * callbacks are empty.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.UserPTCP;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.PTCP1Adapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PTCP1Activity extends BaseActivity implements InviteView {
    @BindView(R.id.rv_ptcp)
    RecyclerView rvPtcp;
    @BindView(R.id.tv_ptcpname)
    TextView tvPtcpname;
    @BindView(R.id.pb1)
    ProgressBar pb2;
    @BindView(R.id.tv_ptcp1_step1_state1)
    TextView tvPtcp1Step1State1;
    @BindView(R.id.tv_ptcp1_step3_state1)
    TextView tvPtcp1Step3State1;
    @BindView(R.id.tv_ptcp1_step2_state1)
    TextView tvPtcp1Step2State1;
    @BindView(R.id.tv_ptcp1_step3_state2)
    TextView tvPtcp1Step3State2;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.pb_text)
    TextView pbText;
    PTCP1Adapter adapter;
    /**
     * Holds the list parsed from the last successful 188 response; only its first element is read.
     */
    List<UserPTCP> lessons;
    PersonPresenter presenter;

    /**
     * Assumes ButterKnife.bind has already run. The adapter is attached before getPTCPInfo so
     * that the response has a target for replaceData.
     */
    protected void initView() {
        setTitleText("PTCP");
        adapter = new PTCP1Adapter(this);
        presenter = new PersonPresenter(this);
        // Horizontal and not reversed, so the three step rows run left to right in the order they
        // are added.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvPtcp.setLayoutManager(linearLayoutManager);
        rvPtcp.setAdapter(adapter);
        // The result arrives later in onResult with request code 188.
        presenter.getPTCPInfo();

        tvSubscribe.setOnClickListener(new SubscribeClick(this));
        tvPtcp1Step2State1.setOnClickListener(new PTCP1ClickListener(this));
        tvPtcp1Step3State2.setOnClickListener(new PtcpQuestionClickListener(this));
    }


    /**
     * The order is required: the layout must be set before ButterKnife.bind can find the views,
     * and initView uses the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptcp1);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int requestCode) {
        try {

            // ResponseBody.string() consumes the body, so it is read once and then parsed.
            JSONObject object = new JSONObject(result.string());
            // status is compared as a string for the special negative codes. For example, "-97"
            // shows the expired-login toast, opens LoginActivity, finishes this activity and
            // returns.
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") || object.getString("status").equals("-96")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return;
            }
            // getInt also accepts a numeric string, so "1" passes here. Any other value, such as
            // "0", shows the server's msg.
            if (object.getInt("status") != 1) {
                ToastUtils.showToast(activity, object.getString("msg"));
            } else {
                // Only request 188 is handled. A successful response under any other code changes
                // nothing.
                if (requestCode == 188) {
                    lessons = JsonUtils.parseArray(object.getString("data"), UserPTCP.class);
                    // A null or empty list leaves every view unchanged.
                    if (lessons != null && lessons.size() > 0) {
                        UserPTCP.LessonPTCPInfo lessonPTCPInfo = lessons.get(0).getLessonPTCPInfo();
                        // The three labels are driven by is_join and is_answer. For example, with
                        // is_join "1" and is_answer "0", step1 state1 is hidden, step3 state1 is
                        // hidden and step3 state2 is shown. step3 state2 is visible only when
                        // is_join is "1" and is_answer is "0".
                        if (lessonPTCPInfo.getIs_answer().equals("0")) {
                            tvPtcp1Step3State1.setVisibility(View.GONE);
                        } else {
                            tvPtcp1Step3State1.setVisibility(View.VISIBLE);
                        }
                        if (lessonPTCPInfo.getIs_join().equals("0")) {
                            tvPtcp1Step1State1.setVisibility(View.VISIBLE);
                        } else {
                            tvPtcp1Step1State1.setVisibility(View.GONE);
                        }
                        if (lessonPTCPInfo.getIs_join().equals("1")) {
                            if (lessonPTCPInfo.getIs_answer().equals("0")) {
                                tvPtcp1Step3State2.setVisibility(View.VISIBLE);
                            } else {
                                tvPtcp1Step3State2.setVisibility(View.GONE);
                            }
                        } else {
                            tvPtcp1Step3State2.setVisibility(View.GONE);
                        }


                        // The max is set before the progress because ProgressBar clamps progress
                        // to the current max. For example, ptcpCount "10" and userCount "4" give
                        // max 10, progress 4 and the text "4/10".
                        pb2.setMax(Integer.valueOf(lessons.get(0).getPtcpCount()));
                        pb2.setProgress(Integer.valueOf(lessons.get(0).getUserCount()));
                        pbText.setText(lessons.get(0).getUserCount() + "/" + lessons.get(0).getPtcpCount());
                        // The name is shown as lessonProcess, then "/", then ptcpName.
                        tvPtcpname.setText(lessons.get(0).getLessonProcess() + "/" + lessons.get(0).getLessonPTCPInfo().getPtcpName());
                        // Three fixed rows, always in this order, each with its drawable, its
                        // title and a count taken from ptcpOne, ptcpTwo and ptcpThree.
                        List<PtcpStep> steps = new ArrayList<>();
                        PtcpStep step1 = new PtcpStep();
                        step1.setIconRes(R.drawable.ptcp_step1);
                        step1.setTitle("健身基础课");
                        step1.setCount(lessons.get(0).getPtcpOne());
                        steps.add(step1);
                        PtcpStep step2 = new PtcpStep();
                        step2.setIconRes(R.drawable.ptcp_step2);
                        step2.setTitle("健身理论课");
                        step2.setCount(lessons.get(0).getPtcpTwo());
                        steps.add(step2);
                        PtcpStep step3 = new PtcpStep();
                        step3.setIconRes(R.drawable.ptcp_step3);
                        step3.setTitle("健身实操课");
                        step3.setCount(lessons.get(0).getPtcpThree());
                        steps.add(step3);
                        // replaceData swaps in the new rows, so a repeated response replaces the
                        // rows rather than adding to them.
                        adapter.replaceData(steps);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These InviteView callbacks do nothing, so no loading state or error-path signal appears on
     * this screen.
     */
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


    /**
     * Plain holder for one row of PTCP1Adapter: a drawable resource id, a title and a count. Unset
     * fields stay at 0 or null.
     */
    public static class PtcpStep {
        private int iconRes;
        private int count;
        private String title;

        public int getIconRes() {
            return iconRes;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
