/*
 * Shows the user's feature-course bookings in a RecyclerView and shows an empty-state layout when
 * none come back. The list is fetched through HomePresenter on every onResume. Tapping a row opens
 * ClassDetailActivity via BespokeItemClickListener, while CouPonEvent messages tagged
 * "FeatureBespokeAdapter" pick an action from the booking's state. bespokeList is the shared
 * state: onResult fills it from the reply, and both the click listener and the event handler index
 * it by adapter position, so a row action only makes sense once a list reply has arrived. Replies
 * under codes 139 and 145 trigger another list fetch.
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.FeatureBasepoke;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.home.NewSetAssessActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.reserve.adapter.FeatureBespokeAdapter;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Lists the user's feature-course bookings. Every server reply arrives in onResult and is
 * told apart by its request code.
 */
public class FeatureBespokeActivity extends BaseActivity implements HomeView {
    @BindView(R.id.rv)
    RecyclerView rv;
    FeatureBespokeAdapter adapter;
    HomePresenter presenter;
    @BindView(R.id.reservie_tv)
    TextView reservieTv;
    /**
     * Null until the first code-138 reply, then replaced whole on each such reply; after parsing
     * it may be null or empty.
     */
    List<FeatureBasepoke> bespokeList;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    protected void initView() {
        setTitleText("特色课程预约");
        // Registration is what lets onEventThread receive CouPonEvent posts.
        EventBusUtils.registerIfAbsent(this);
        presenter = new HomePresenter(this);
        adapter = new FeatureBespokeAdapter(activity);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BespokeItemClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);
        // Binding must come before initView, which uses rv straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onProgress(int responseCode) {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Runs on the main thread, so presenter calls and activity launches happen there. Example: an
     * event for position 2 whose booking has state "7" calls confirmInterimIsEnd with that
     * booking's lesson_id. States other than "1", "3" and "7" do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent couponEvent) {
        if (couponEvent.getMessage().equals("FeatureBespokeAdapter")) {
            int pos = couponEvent.getPosition();
            if (bespokeList.get(pos).getState().equals("1")) {
                presenter.confirmInterim(bespokeList.get(pos).getLesson_id());

            } else if (bespokeList.get(pos).getState().equals("3")) {
                Bundle bundle = new Bundle();
                // Passes the booking's id under the key lesson_id, together with type "0", to
                // NewSetAssessActivity.
                bundle.putString("lesson_id", bespokeList.get(pos).getId());
                bundle.putString("type", "0");
                launchActivityWithBundle(NewSetAssessActivity.class, bundle);
            } else if (bespokeList.get(pos).getState().equals("7")) {
                presenter.confirmInterimIsEnd(bespokeList.get(pos).getLesson_id());

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list each time the activity comes
        // back to the foreground, for example after NewSetAssessActivity or ClassDetailActivity
        // closes.
        presenter.getInterimReserve();
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            Log.i("result", "requestSuccess: " + jsonObject);
            // Status is first compared as a string. "-97" sends the user to LoginActivity and
            // closes this screen, and "-98" or "-99" shows a busy message and closes it. Neither
            // case reaches the parsing below.
            if (jsonObject.getString("status").equals("-97")) {
                ToastUtils.showToast(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            }
            if (jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-99")) {
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                activity.finish();
                return;
            }
            // A status that is missing or not numeric throws here and ends in the catch block,
            // with no toast.
            int status = jsonObject.getInt("status");
            String msg = null;
            if (jsonObject.has("msg") && jsonObject.getString("msg") != null) {
                msg = jsonObject.getString("msg");
            }
            if (status == 1) {
                // Example: status 1 with code 138 and an empty data array hides rv and shows
                // llNoData. A non-empty array replaces the adapter's data and swaps the two
                // visibilities back.
                if (requestCode == 138) {
                    bespokeList = JsonUtils.parseArray(jsonObject.getString("data"), FeatureBasepoke.class);
                    if (bespokeList != null && bespokeList.size() > 0) {
                        adapter.replaceData(bespokeList);
                        rv.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                    } else {
                        rv.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    }
                } else if (requestCode == 139) {
                    presenter.getInterimReserve();
                } else if (requestCode == 145) {
                    presenter.getInterimReserve();
                }
            }
            // Runs for any status that got this far, success or not, so a reply carrying msg
            // always shows it as a toast.
            if (jsonObject.has("msg")) {
                ToastUtils.showToast(activity, jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            // Any parse or read failure is only logged, and the screen keeps its current list.
            e.printStackTrace();
        }
    }
}
