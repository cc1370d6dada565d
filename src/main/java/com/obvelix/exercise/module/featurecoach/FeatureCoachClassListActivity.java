/*
 * Lists the coach's lessons, opens one for editing and changes a lesson's state. Every resume asks
 * HomePresenter for the list. onResult handles that reply (request id 135) by filling classList
 * and the adapter together; any other successful reply shows an update toast and fetches the list
 * again. Item taps open AddClassActivity with the tapped lesson's fields, and long presses go to
 * ClassItemLongClickListener. The tap handler and showShelfDialog both index classList by
 * position, so a list reply must have arrived before either runs.
 */
package com.obvelix.exercise.module.featurecoach;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.FeatureHome1;
import com.obvelix.exercise.module.featurecoach.adapter.CoachClassListAdaapter;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.List;

import org.json.JSONObject;

public class FeatureCoachClassListActivity extends BaseActivity implements HomeView {
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv)
    RecyclerView rv;
    HomePresenter presenter;
    CoachClassListAdaapter adapter;
    Dialog dialog;
    /**
     * This is the last lesson list parsed from a list reply and the same object handed to the
     * adapter, so an adapter position indexes it directly. It stays null until the first
     * successful list reply.
     */
    List<FeatureHome1> classList;

    protected void initView() {
        setTitleText("发布课程");
        presenter = new HomePresenter(this);
        adapter = new CoachClassListAdaapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity(AddClassActivity.class);
            }

        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The bundle carries "type" "1", "from" "m" and the tapped lesson's image,
                // content, both prices and id. The id is turned into a string by concatenation, so
                // id 42 is sent as "42".
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("from", "m");
                bundle.putString("image",classList.get(i).getImage());
                bundle.putString("content",classList.get(i).getContent());
                bundle.putString("price",classList.get(i).getPrice());
                bundle.putString("price1",classList.get(i).getPrice1());
                bundle.putString("id", classList.get(i).getId() + "");
                launchActivityWithBundle(AddClassActivity.class, bundle);
            }

        });
        adapter.setOnItemLongClickListener(new ClassItemLongClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_coach_class_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched on every resume, not only on create, so it is reloaded after
        // returning from AddClassActivity or any other launched screen.
        presenter.getInterimLessonList();
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int id) {
        try {
            JSONObject jsonObject = new JSONObject(result.string());
            Log.i("result", "requestSuccess: " + jsonObject);
            // The status is read as a string for the negative codes. -97 shows the login-expired
            // toast, opens LoginActivity and closes this screen. -98 and -99 show the busy toast
            // and close it. A reply without a status key throws and lands in the catch.
            if (jsonObject.getString("status").equals("-97")){
                ToastUtils.show(activity,"您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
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
            if (status == 1) {
                // 135 is the class list request; any other request is a state update
                if (id == 135) {
                    classList = JsonUtils.parseArray(jsonObject.getString("data"), FeatureHome1.class);
                    adapter.replaceData(classList);
                } else {
                    ToastUtils.show(this, "更新成功");
                    presenter.getInterimLessonList();
                }
            }

            // Any server msg is shown after the status handling, whatever the status value was.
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

    /**
     * Builds and shows a dialog for the lesson at position in classList. The first option's label
     * and request depend on the lesson's state as read when the dialog opens. The second option
     * sends "1" through the two-argument updateLessonState overload.
     */
    final void showShelfDialog(int position) {
        // A new Dialog replaces the field on each call, so the dismiss call below acts on the
        // latest dialog.
        dialog = new Dialog(activity, R.style.Dialog);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_shelf, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        TextView tv1 = v.findViewById(R.id.tv_1);
        TextView tv2 = v.findViewById(R.id.tv_2);
        // The state is captured once here and the click handler compares this captured value. A
        // lesson with a null state throws on equals.
        String state = classList.get(position).getState();
        if (state.equals("0")) {
            tv1.setText("上架");
        } else {
            tv1.setText("下架");
        }

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state.equals("0")) {
                    // For example, a lesson with state "0" and id 42 sends ("10", "42", ""). A
                    // lesson with any other state and the same id sends ("0", "42", "").
                    presenter.updateLessonState("10", classList.get(position).getId() + "", "");
                } else {
                    presenter.updateLessonState("0", classList.get(position).getId() + "", "");
                }
                dialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.updateLessonState("1", classList.get(position).getId() + "");
            }
        });
    }
}
