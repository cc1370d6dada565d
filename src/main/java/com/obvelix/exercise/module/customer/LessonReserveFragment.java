/*
 * Shows a coach's lesson reservations in two tabs, each a paged RecyclerView with its own adapter
 * and accumulated list. tabType picks the active tab and, together with the shared pageIndex, is
 * sent to CustomerPresenter.fetchReservePage. The presenter answers through onResult, onProgress
 * and onStart2. Each successful response is cached in shared preferences, then parsed by
 * handleLessonResponse, which fills the active tab's adapter and decides whether more pages can
 * load. Tab clicks and three event-bus messages reset paging to page 1 and fetch again.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Customer;
import com.obvelix.exercise.module.customer.adapter.NewLessReserveAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;

import okhttp3.ResponseBody;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LessonReserveFragment extends BaseFragment implements LessonReserveView {

    @BindView(R.id.rv_lesson_reserve)
    RecyclerView rvLessonReserve;
    @BindView(R.id.rv_lesson_reserve1)
    RecyclerView rvLessonReserve1;
    @BindView(R.id.tv_no_vertify)
    TextView tvNoVertify;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ptr_lesson)
    PtrClassicFrameLayout ptrLesson;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.line_top1)
    LinearLayout lineTop1;
    @BindView(R.id.tv_top1)
    TextView tvTop1;
    @BindView(R.id.view_top1)
    View viewTop1;
    @BindView(R.id.line_top2)
    LinearLayout lineTop2;
    @BindView(R.id.tv_top2)
    TextView tvTop2;
    @BindView(R.id.view_top2)
    View viewTop2;

    /**
     * The adapters, both lists and the presenter are only created in initViews for a verified
     * user; on the unverified path they stay null.
     */
    NewLessReserveAdapter adapterTop1;
    NewLessReserveAdapter adapterTop2;
    private List<Customer> lessonsTop1;
    private List<Customer> lessonsTop2;
    /**
     * Hold the most recently parsed page for each tab, while lessonsTop1 and lessonsTop2
     * accumulate every page since the last reset.
     */
    private List<Customer> pageTop1Data;
    private List<Customer> pageTop2Data;
    CustomerPresenter presenter;
    /**
     * "2" selects rvLessonReserve and adapterTop1; any other value selects the second list. It is
     * also the first argument of every fetch.
     */
    String tabType = "2";
    /**
     * One page counter shared by both tabs, so every tab switch resets it to 1;
     * handleLessonResponse advances it after each page that reaches 10 items per page requested.
     */
    int pageIndex = 1;
    /**
     * Set false when a page comes back short and true when more pages may follow.
     */
    boolean hasMoreTop1 = true;
    boolean hasMoreTop2 = true;

    /**
     * Switches tabs by highlighting the chosen one, showing its list and hiding the other. It then
     * clears that tab's accumulated list and restarts at page 1, so the size check in
     * handleLessonResponse counts from zero.
     */
    @OnClick({R.id.line_top1, R.id.line_top2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.line_top1:
                resetTabColors();
                tvTop1.setTextColor(getResources().getColor(R.color.btn_blue));
                viewTop1.setVisibility(View.VISIBLE);
                rvLessonReserve.setVisibility(View.VISIBLE);
                rvLessonReserve1.setVisibility(View.GONE);
                tabType = "2";
                pageIndex = 1;
                lessonsTop1.clear();
                presenter.fetchReservePage(tabType, pageIndex + "");
                break;
            case R.id.line_top2:
                resetTabColors();
                tvTop2.setTextColor(getResources().getColor(R.color.btn_blue));
                viewTop2.setVisibility(View.VISIBLE);
                rvLessonReserve1.setVisibility(View.VISIBLE);
                rvLessonReserve.setVisibility(View.GONE);
                tabType = "3";
                pageIndex = 1;
                lessonsTop2.clear();
                presenter.fetchReservePage(tabType, pageIndex + "");
                break;
        }
    }

    /**
     * Puts both tab labels back in the unselected color and hides both underlines, so OnClick only
     * has to highlight the chosen tab.
     */
    private void resetTabColors() {
        tvTop1.setTextColor(getResources().getColor(R.color.textcolor_black));
        tvTop2.setTextColor(getResources().getColor(R.color.textcolor_black));
        viewTop1.setVisibility(View.GONE);
        viewTop2.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout parameters are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.lesson_reserve_frag, null);
        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    protected void initViews() {
        // An unverified user (auth 0) only sees the not-verified message; no event-bus
        // registration, adapters or presenter are set up.
        if (ModelCacheUtils.loadUser().getAuth() == 0) {
            llContent.setVisibility(View.GONE);
            tvNoVertify.setVisibility(View.VISIBLE);
        } else {
            EventBusUtils.register(this);

            lessonsTop1 = new ArrayList<>();
            lessonsTop2 = new ArrayList<>();
            adapterTop1 = new NewLessReserveAdapter(activity);
            LinearLayoutManager llmTop1 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            rvLessonReserve.setLayoutManager(llmTop1);
            rvLessonReserve.setAdapter(adapterTop1);

            adapterTop2 = new NewLessReserveAdapter(activity);
            LinearLayoutManager llmTop2 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            rvLessonReserve1.setLayoutManager(llmTop2);
            rvLessonReserve1.setAdapter(adapterTop2);

            // Offline, the last cached response is shown first; if the cache does not hold valid
            // JSON, jsonObject stays null and handleLessonResponse returns at once.
            if (!NetworkPhoneUtils.isNetworkConnected(activity)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(SharedPrefsUtils.getStringByKey(getActivity(), "COACH_LESSON_NAME", "COACH_LESSON__TAG"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handleLessonResponse(jsonObject, 0);
            }


            // Created after the offline path, so a cached response is rendered without a
            // presenter; the fetch below runs whether or not the device is online.
            presenter = new CustomerPresenter(this);

            adapterTop1.setOnLoadMoreListener(new LessonReserveRegularLoadMoreListener(this), rvLessonReserve);
            adapterTop2.setOnLoadMoreListener(new LessonReservePTCPLoadMoreListener(this), rvLessonReserve1);
            adapterTop1.setOnItemClickListener(new LessonReserveRegularItemClickListener(this));
            adapterTop2.setOnItemClickListener(new LessonReservePTCPItemClickListener(this));
            presenter.fetchReservePage(tabType, pageIndex + "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is still null when initViews took the unverified path.
        if (presenter != null) {
            presenter.detachView();
        }
    }


    /**
     * Runs on the main thread. Each of the three recognised messages reloads the active tab from
     * page 1 after clearing its accumulated list; blank or other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent event) {
        String id = event.getMessage();
        if (!StringUtils.isBlank((CharSequence) id)) {
            if (id.equals("NewLessReserveAdapter")) {
                pageIndex = 1;
                if (tabType.equals("2")) {
                    lessonsTop1.clear();
                } else {
                    lessonsTop2.clear();
                }
                presenter.fetchReservePage(tabType, pageIndex + "");
            } else if (id.equals("NewLessReserveAdapter_Confirm")) {
                pageIndex = 1;
                if (tabType.equals("2")) {
                    lessonsTop1.clear();
                } else {
                    lessonsTop2.clear();
                }
                presenter.fetchReservePage(tabType, pageIndex + "");
            } else if (id.equals("NewLessReserveAdapter_Cancleshopreserve1")) {
                pageIndex = 1;
                if (tabType.equals("2")) {
                    lessonsTop1.clear();
                } else {
                    lessonsTop2.clear();
                }
                presenter.fetchReservePage(tabType, pageIndex + "");
            }
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void showContent() {

    }

    /**
     * The observers call this when a request fails; it only ends the pull-to-refresh, and the
     * lists keep what they had.
     */
    @Override
    public void onProgress(int requestCode) {
        ptrLesson.refreshComplete();

    }

    /**
     * onFinish shows the loading indicator and onStart2 hides it; the observers call onStart2
     * before they deliver a result or an error.
     */
    @Override
    public void onFinish() {
        showLoading();
    }


    /**
     * Ends the refresh, caches the raw response under the keys the offline path in initViews
     * reads, then renders it. A failure reading the body or parsing the JSON is caught and logged,
     * and the lists stay unchanged.
     */
    @Override
    public void onResult(ResponseBody response, int requestCode) {
        ptrLesson.refreshComplete();

        try {
            JSONObject jsonObject = new JSONObject(response.string());

            SharedPrefsUtils.putStringByKey(activity, "COACH_LESSON_NAME", "COACH_LESSON__TAG", jsonObject.toString());

            handleLessonResponse(jsonObject, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart2() {
        dismissLoading();
    }

    /**
     * Renders one response into the active tab. Status -97 sends the user to login and closes the
     * activity, and -99, -98 or -96 show a busy message. Status 1 with data adds the page, status
     * 1 without data shows the no-data text, and other statuses change nothing.
     */
    private void handleLessonResponse(JSONObject jso, int type) {
        if (jso == null) {
            return;
        }
        try {
            if (jso.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
                return;
            } else if (jso.getString("status").equals("-99") || jso.getString("status").equals("-98") || jso.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }

            if (jso.getInt("status") == 1) {
                if (jso.has("data")) {
                    // Brings back the list that the no-data branch may have hidden.
                    tvNoData.setVisibility(View.GONE);
                    (tabType.equals("2") ? rvLessonReserve : rvLessonReserve1).setVisibility(View.VISIBLE);
                    if (tabType.equals("2")) {

                        pageTop1Data = JsonUtils.parseArray(jso.getString("data"), Customer.class);
                        // The page joins the accumulated list before the pageIndex check, so
                        // lessonsTop1.size() below already counts it.
                        lessonsTop1.addAll(pageTop1Data);
                        adapterTop1.setSelectedPosition(-1);

                        // For later pages the data is parsed again and appended. Example: after a
                        // full first page pageIndex is 2. A second page of 10 makes 20 items,
                        // which is not below 2*10, so loading goes on and pageIndex becomes 3. A
                        // second page of 4 makes 14, which is below 20, so loading ends.
                        if (pageIndex != 1) {
                            adapterTop1.addData(JsonUtils.parseArray(jso.getString("data"), Customer.class));
                            Log.e("NINEEXERCISE", "requestSuccess: " + pageTop1Data.size() + "  " + (pageIndex * 10) + "  " + pageIndex);
                            if (lessonsTop1.size() < pageIndex * 10) {
                                hasMoreTop1 = false;
                                adapterTop1.loadMoreEnd();
                            } else {
                                hasMoreTop1 = true;
                                pageIndex++;
                                adapterTop1.loadMoreComplete();
                            }
                        } else {
                            // On the first page, an empty result clears the list and ends loading.
                            // Fewer than 10 items also ends loading. A full page of 10
                            // advances pageIndex to 2 and allows more loading.
                            if (pageTop1Data != null && pageTop1Data.size() > 0) {
                                adapterTop1.replaceData(pageTop1Data);
                                if (pageTop1Data.size() < 10) {
                                    hasMoreTop1 = false;
                                    adapterTop1.loadMoreEnd();
                                } else {
                                    hasMoreTop1 = true;
                                    pageIndex++;
                                    adapterTop1.loadMoreComplete();
                                }
                            } else {
                                adapterTop1.replaceData(new ArrayList<Customer>());
                                hasMoreTop1 = false;
                                adapterTop1.loadMoreEnd();
                            }
                        }
                    } else {

                        // Same paging rules as the first tab, applied to lessonsTop2 and
                        // adapterTop2.
                        pageTop2Data = JsonUtils.parseArray(jso.getString("data"), Customer.class);
                        lessonsTop2.addAll(pageTop2Data);
                        adapterTop2.setSelectedPosition(-1);

                        if (pageIndex != 1) {
                            adapterTop2.addData(JsonUtils.parseArray(jso.getString("data"), Customer.class));
                            Log.e("NINEEXERCISE", "requestSuccess: " + pageTop2Data.size() + "  " + (pageIndex * 10) + "  " + pageIndex);
                            if (lessonsTop2.size() < pageIndex * 10) {
                                hasMoreTop2 = false;
                                adapterTop2.loadMoreEnd();
                            } else {
                                hasMoreTop2 = true;
                                pageIndex++;
                                adapterTop2.loadMoreComplete();
                            }
                        } else {
                            if (pageTop2Data != null && pageTop2Data.size() > 0) {
                                adapterTop2.replaceData(pageTop2Data);
                                if (pageTop2Data.size() < 10) {
                                    hasMoreTop2 = false;
                                    adapterTop2.loadMoreEnd();
                                } else {
                                    hasMoreTop2 = true;
                                    pageIndex++;
                                    adapterTop2.loadMoreComplete();
                                }
                            } else {
                                adapterTop2.replaceData(new ArrayList<Customer>());
                                hasMoreTop2 = false;
                                adapterTop2.loadMoreEnd();
                            }
                        }
                    }
                } else {
                    (tabType.equals("2") ? rvLessonReserve : rvLessonReserve1).setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
