/*
 * Shows a paged, pull-to-refresh list of community posts for the type passed in its arguments. The
 * posts are loaded through CommentPresenterImpl, which reports back to onResult or onProgress with
 * a request code. Page 1 replaces the list and later pages are appended, while page and
 * previousPage let a failed page be asked for again. onResult also removes the row at
 * deletePosition or updates the row at zanPosition, depending on the request code. A SendPostEvent
 * from EventBus rebinds one row in place, and two focus requests send the token and fid straight
 * to the API.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.obvelix.exercise.R;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.model.SendPostEvent;
import com.obvelix.exercise.module.community.adapter.CommunityFirstAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.RecycleViewDivider;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NewCommunityFragment extends BaseFragment implements CommunityListView {

    /**
     * Page number the next request asks for; it starts at 1 and loadData resets it to 1.
     */
    int page = 1;
    int zanPosition;
    int deletePosition;
    /**
     * Fields initialize in order, so this starts equal to page, which is 1; onProgress copies it
     * back into page after a failure.
     */
    int previousPage = page;
    /**
     * Read from the "type" argument in onCreate and sent with every page request.
     */
    String type;
    CommunityFirstAdapter adapter;
    RecyclerView recyclerView;
    @BindView(R.id.ptr_home_gym)
    PtrClassicFrameLayout ptrHomeGym;
    /**
     * Backing list that setNewData gives to the adapter on page 1; later pages go in through
     * adapter.addData.
     */
    public ArrayList<CommunityFirstResponse.Data> dataList;
    CommentPresenterImpl presenter;

    /**
     * Throws a RuntimeException if initViews has not yet assigned recyclerView and adapter,
     * because setupLoadMore needs both.
     */
    private void checkViews() {
        if (recyclerView == null)
            throw new RuntimeException("recyclerView must not be null!");
        if (adapter == null)
            throw new RuntimeException("adapter must not be null!");
    }

    private void setupLoadMore() {
        checkViews();
        // Load-more binding needs the RecyclerView as well as the adapter, so initViews calls this
        // only after setAdapter.
        adapter.setOnLoadMoreListener(new CommunityLoadMoreListener(this), recyclerView);
    }

    /**
     * Sends the current page value and type; the result comes back through onResult or onProgress.
     */
    final void requestData() {
        Log.e("===", "requestData: " + type + ",page:" + page);
        presenter.loadPostPage(page, type);
    }

    /**
     * Runs once for each root view. It sets up the pull-to-refresh header, the presenter, the
     * adapter and its listeners, the layout manager, a 5dp gray divider and the scroll and detach
     * listeners. It then requests the first page and hooks up load-more. ptrHomeGym comes from
     * ButterKnife.bind, so onCreateView binds before calling this. The presenter must exist before
     * requestData, and the adapter and recyclerView must exist before setupLoadMore.
     */
    protected void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);

        ptrHomeGym.setLastUpdateTimeRelateObject(this);
        ptrHomeGym.setResistance(1.7f);
        ptrHomeGym.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrHomeGym.setDurationToClose(200);
        ptrHomeGym.setDurationToCloseHeader(1000);
        ptrHomeGym.setPullToRefresh(false);
        ptrHomeGym.setKeepHeaderWhenRefresh(true);
        ptrHomeGym.setPtrHandler(new CommunityRefreshHandler(this));
        ptrHomeGym.disableWhenHorizontalMove(true);

        // dataList and presenter are created before requestData, so the first onResult has a list
        // to fill.
        dataList = new ArrayList<>();
        presenter = new CommentPresenterImpl(this);
        adapter = new CommunityFirstAdapter(getActivity(), 1);  //type 1
        adapter.setOnItemClickListener(new CommunityItemClickListener(this));
        adapter.setOnItemChildClickListener(new CommunityChildClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 5f), ContextCompat.getColor(activity, R.color.gray_light)));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CommunityScrollListener(this));
        recyclerView.addOnChildAttachStateChangeListener(new VideoDetachListener(this));
        // Requests page 1, since initViews runs only on the first onCreateView.
        requestData();
        setupLoadMore();
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the Bundle set by newInstance; without one, getArguments() returns null.
        type = getArguments().getString("type");
        Log.e("type== ", "onActivityCreated: " + type);
        // Paired with the unregister call in onDestroy, so the subscription lasts as long as the
        // fragment and not just its view.
        com.obvelix.exercise.utils.EventBusUtils.registerIfAbsent(this);
    }

    @Override
    public void onDestroy() {
        com.obvelix.exercise.utils.EventBusUtils.unregisterIfRegistered(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept when the view is recreated, so inflating, binding and initViews run
        // only the first time, and a returning fragment keeps its list and page state.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_community_new_layout, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    /**
     * Runs on the main thread. event.data is passed as a payload to notifyItemChanged at
     * event.position so the adapter can rebind just that row. An event with null data is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(SendPostEvent event) {
        if (event.data != null) {
            adapter.notifyItemChanged(event.position, event.data);
        }
    }

    @Override
    protected void tryLazyLoad() {
        if (recyclerView != null && adapter != null) {
            final int size = adapter.getData().size();

        }
    }

    /**
     * Starts over from page 1 and sets previousPage to match, so a later onProgress rolls page
     * back to 1 and no further. Passing previousPage here is the same as passing page.
     */
    @Override
    public void loadData() {  //刷新数据
        page = 1;
        previousPage = page;
        presenter.loadPostPage(previousPage, type);
    }


    /**
     * Sends token and fid. The result goes to CommunityAddFocusObserver.
     */
    final void requestPostsByForum(String fid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("fid", fid);
        ApiService.commAddFocus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommunityAddFocusObserver(this));
    }

    /**
     * Same parameters as requestPostsByForum, but the result goes to CommunityDeleteFocusObserver.
     */
    final void requestForumTopics(String fid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", App.getToken());
        map.put("fid", fid);
        ApiService.commDeleteFocus(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommunityDeleteFocusObserver(this));
    }

    /**
     * newInstance is the only code here that sets the "type" argument that onCreate reads.
     */
    public static NewCommunityFragment newInstance(String type) {
        NewCommunityFragment f = new NewCommunityFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onProgress(int requestCode) {
        // Rolls page back so the next load-more retries the page that failed. A failed page
        // request also marks the load-more footer failed.
        page = previousPage;
        ptrHomeGym.refreshComplete();
        if (requestCode == 205) adapter.loadMoreFail();
    }

    @Override
    public void onResult(ResponseBody response, int requestCode) {
        // Stops the refresh header before parsing, whatever the result turns out to be.
        ptrHomeGym.refreshComplete();
        try {
            // Reads the body once and passes it through JSONObject, so invalid JSON throws into
            // the catch below. A null parse result ends the method without any other change.
            CommunityFirstResponse mComFirstRes = JsonUtils.parseObject(new JSONObject(response.string()).toString(), CommunityFirstResponse.class);
            if (mComFirstRes == null) return;
            // For -97, the method shows a re-login toast, opens LoginActivity and finishes the
            // host activity. After the break, the same response still goes on to the request-code
            // switch below.
            switch (mComFirstRes.getStatus()) {
                case -97:
                    ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    getActivity().finish();
                    break;
                // Busy-server statuses stop here without touching the list. A page request is
                // handled as a failed load.
                case -99:
                case -98:
                case -96:
                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    if (requestCode == 205) onProgress(requestCode);
                    return;
            }
            switch (requestCode) {
                case 213:
                    // deletePosition indexes dataList, the adapter's own data: its remove also tells the list when it is left empty.
                    adapter.remove(deletePosition);
                    break;
                case 205:
                    if (presenter.loadedPage != page) break; // a page asked before a reload from page 1
                    Log.e("getCommunityFirstPage", "resultData: " + mComFirstRes.getData().size() + " ,page " + page);
                    if (page == 1) {
                        dataList.clear();
                        dataList.addAll(setImageTypes(mComFirstRes.getData()));
                        adapter.setNewData(dataList);
                    } else {
                        Log.e("getCommunityFirstPage", "allData: " + dataList.size() + " ,mAdapter " + adapter.getData().size());
                        // Later pages are appended through the adapter, and the logs on either
                        // side print the sizes of dataList and of the adapter's data so they can
                        // be compared.
                        adapter.addData(setImageTypes(mComFirstRes.getData()));
                        Log.e("getCommunityFirstPage", "allData: " + dataList.size() + " ,mAdapter " + adapter.getData().size());
                        adapter.loadMoreComplete();
                    }
                    // A null data list already throws in setImageTypes and goes to the catch, so
                    // only an empty page reaches this point. In BaseQuickAdapter,
                    // loadMoreEnd(false) keeps the end-of-list footer visible.
                    if (mComFirstRes.getData() == null || mComFirstRes.getData().size() == 0) {
                        adapter.loadMoreEnd(false);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 206:
                    // zanPosition is an adapter index, and getItem returns null for an index
                    // outside the data, so an out-of-range position changes nothing. For example,
                    // a zancount of 4 becomes 5 and zan is set to 1.
                    CommunityFirstResponse.Data mData = adapter.getItem(zanPosition);
                    if (mData == null) return;
                    mData.setZancount(mData.getZancount() + 1);
                    mData.setZan(1);
                    adapter.notifyItemChanged(zanPosition);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while parsing or updating during a page request counts as a failed load:
            // page is restored and load-more is marked as failed.
            if (requestCode == 205) onProgress(requestCode);
        }

    }

    /**
     * Sets imgType on each item in place and returns the same list. It uses 0 when imagedata is
     * missing, empty or can't be parsed, 1 for a single image url, 2 for several and 3 for video.
     * A parsed type that is neither "image" nor "video" leaves imgType unchanged.
     */
    private List<CommunityFirstResponse.Data> setImageTypes(List<CommunityFirstResponse.Data> datas) {
        for (CommunityFirstResponse.Data data : datas) {
            if (data.getImagedata() != null && !data.getImagedata().isEmpty()) {
                CommunityFirstResponse.Image im = JsonUtils.parseJsonObject(data.getImagedata(), CommunityFirstResponse.Image.class);
                if (im != null) {
                    if (im.type.equals("image")) {
                        if (im.url.length == 1) {
                            data.setImgType(1);
                        } else {
                            data.setImgType(2);
                        }
                    } else if (im.type.equals("video")) {
                        data.setImgType(3);
                    }
                } else {
                    data.setImgType(0);
                }

            } else {
                data.setImgType(0);
            }
        }

        return datas;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void dismissProgress() {
    }
}
