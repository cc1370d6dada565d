/*
 * Shows one author's community home page: a header with profile, counts and follow state above a
 * paged list of their posts, backed by a pull-to-refresh layout. The presenter fetches a page for
 * authorId and page, and all responses come back through onResult, which branches on a request
 * code to fill the list, update the header, apply a like, drop a removed item, or save an edited
 * signature. page and lastPage are shared between the refresh and reload paths and the onProgress
 * callback, so a refresh that gets onProgress can return to the page it left. Follow and unfollow
 * calls go straight through ApiService and report to their own subscribers.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.obvelix.exercise.R;
import com.obvelix.exercise.api.ApiService;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.model.ModifySignModel;
import com.obvelix.exercise.module.community.adapter.CommunityCommAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.RecycleViewDivider;
import com.obvelix.exercise.widget.dialog.ModifyDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CommunityMyHomePageFragment extends BaseFragment implements CommunityListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initViews; onResult and onProgress call stopRefreshing, which reads this field,
     * so responses must not arrive before the views exist.
     */
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    CommunityCommAdapter adapter;
    private View headerView;
    private TextView zanView;
    TextView focusCountView;
    TextView fansCountView;
    TextView focusButton;
    private TextView nameView;
    TextView remarkView;
    private LinearLayout statsLeftLayout, statsRightLayout;
    private ImageView headImageView, editIcon;
    private ImageView backgroundImage;
    /**
     * Starts as an empty object and is replaced by the user from the first page of each load.
     * bindUserInfo reads its fields.
     */
    CommunityFirstResponse.User user;
    private String commDomain;
    CommentPresenterImpl presenter;
    /**
     * An index into the adapter's data list, without the header. It is read when the like
     * response, code 206, arrives.
     */
    int zanPosition;
    /**
     * The page in use before the last reset to 1. onProgress uses it to undo that reset.
     */
    int lastPage;
    int page = 1;
    /**
     * The data index of the item that a code 213 response removes.
     */
    int position;
    int authorId;
    ModifyDialog modifyDialog;
    private ArrayList<CommunityFirstResponse.Data> dataList;

    /**
     * The id is stored under "aid", which onLazyLoad reads back. A fragment built without this
     * factory has no arguments.
     */
    public static CommunityMyHomePageFragment newInstance(int authorId) {
        CommunityMyHomePageFragment fragment = new CommunityMyHomePageFragment();
        Bundle args = new Bundle();
        args.putInt("aid", authorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so inflation and listener setup run only
        // once and listeners are not added twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_community_myhome, container, false);
            ButterKnife.bind(rootView);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The adapter is released before the superclass teardown and only if initViews created it.
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Saving the current page before resetting lets onProgress restore it. For example, if
        // page is 3, a refresh sets lastPage to 3 and page to 1, and onProgress then sets page
        // back to 3.
        lastPage = page;
        page = 1;
        requestData();
    }

    void showFollowDialog(String hint) {
        // One dialog is created lazily and reused. Its OK listener is set again on each show, so
        // only the latest listener is attached.
        if (modifyDialog == null) {
            modifyDialog = new ModifyDialog(getContext());
        }
        modifyDialog.showTitle(getString(R.string.follow_dialog_title));
        modifyDialog.setHint(hint);
        modifyDialog.setTextSize(14);
        modifyDialog.setOKOnClickListener(new SignatureSubmitClickListener(this));
        modifyDialog.show();
    }

    /**
     * Guards setupLoadMore. It throws if initViews has not yet assigned the list or the adapter.
     */
    private void checkViews() {
        if (recyclerView == null) {
            throw new RuntimeException("recyclerView must not be null!");
        }
        if (adapter == null) {
            throw new RuntimeException("adapter must not be null!");
        }
    }

    final void requestData() {
        presenter.loadUserIndex(authorId, page);
    }

    private void setupLoadMore() {
        checkViews();
        // The load-more listener gets this fragment, so it can reach page and requestData.
        adapter.setOnLoadMoreListener(new LoadMoreListener(this),recyclerView);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Reads the author id at the time of the first lazy load, not in onCreateView, so the
        // first request always uses the id from the arguments.
        authorId = getArguments().getInt("aid");
        requestData();
    }

    @Override
    public void loadData() {
        lastPage = page;
        page = 1;
        requestData();
    }

    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        ImageView searchView = rootView.findViewById(R.id.searchView);
        ViewGroup topLayout = rootView.findViewById(R.id.community_top);
        // The shared top bar in this layout stays hidden on this page.
        topLayout.setVisibility(View.GONE);

        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_orange_light, R.color.colorPrimary, android.R.color.holo_blue_light);
        refreshLayout.setOnRefreshListener(this);

        refreshLayout.setEnabled(true);
        user = new CommunityFirstResponse.User();
        presenter = new CommentPresenterImpl(this);
        dataList = new ArrayList<>();
        adapter = new CommunityCommAdapter(getActivity(), R.layout.item_community, 1);
        searchView.setOnClickListener(new CommunityHomeBackListener(this));
        // The adapter is built with 1 and then given type 2 before any data is bound.
        adapter.setType(2);
        adapter.setOnItemChildClickListener(new CommunityItemChildClickListener(this));

        recyclerView.addOnChildAttachStateChangeListener(new MyHomeVideoDetachListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 5.0F), ContextCompat.getColor(activity,R.color.common_background_color)));

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CommunityMyHomePageScrollListener(this));

        // The profile block is a header of the adapter, so adapter positions are one more than the
        // matching data index. The 206 and 213 branches in onResult account for this.
        headerView = getLayoutInflater().inflate(R.layout.community_myhome_top, recyclerView, false);
        headImageView = headerView.findViewById(R.id.head_img);
        editIcon = headerView.findViewById(R.id.edit_button);
        remarkView = headerView.findViewById(R.id.remark);
        nameView = headerView.findViewById(R.id.name);
        zanView = headerView.findViewById(R.id.zan_text_view);
        backgroundImage = headerView.findViewById(R.id.background);
        focusCountView = headerView.findViewById(R.id.focus_count);
        fansCountView = headerView.findViewById(R.id.fans_count);
        statsLeftLayout = headerView.findViewById(R.id.stats_layout_left);
        statsRightLayout = headerView.findViewById(R.id.stats_layout_right);
        statsLeftLayout.setOnClickListener(new FansClickListener(this));
        statsRightLayout.setOnClickListener(new FollowClickListener(this));
        focusButton = headerView.findViewById(R.id.focus);
        editIcon.setOnClickListener(new MyHomeEditClickListener(this));
        focusButton.setOnClickListener(new FocusClickListener(this));
        adapter.addHeaderView(headerView);
        // Runs last because checkViews needs both recyclerView and adapter to be set.
        setupLoadMore();
    }

    /**
     * Fills the header from user. It returns early on null, which can happen if a page-1 response
     * has no user.
     */
    private void bindUserInfo() {
        if (user == null) {
            return;
        }

        if (authorId == ModelCacheUtils.loadUser().getId()) {
            editIcon.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadDomainImageOrDefault(getContext(), user.headimg, headImageView);
        ImageLoader.loadRemoteImageBanner(getContext(), user.headimg, backgroundImage);
        backgroundImage.setAlpha(0.1f); // 背景图半透明
        nameView.setText(user.name);
        remarkView.setText(user.remark);
        zanView.setText(user.zan + "");
        fansCountView.setText(user.fan_count + "");
        focusCountView.setText(user.focus_count + "");


        // This overrides the visibility set above. The edit icon ends up visible only when the
        // page's author id matches the cached logged-in user's id.
        editIcon.setVisibility(Long.valueOf(authorId).equals(ModelCacheUtils.loadUser().getId()) ? View.VISIBLE : View.GONE);

        // 是否已经关注
        switch (user.focus) {
            case 0: {
                focusButton.setVisibility(View.VISIBLE);
                focusButton.setBackground(getActivity().getResources().getDrawable(R.drawable.button_yellow_bg));
                focusButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                focusButton.setText("+关注");
                break;
            }
            case 1: {
                focusButton.setVisibility(View.VISIBLE);
                focusButton.setBackground(getActivity().getResources().getDrawable(R.drawable.button_yellow_stroke_bg));
                focusButton.setTextColor(getActivity().getResources().getColor(R.color.color_808080));
                focusButton.setText("已关注");
                break;
            }
            default: {
                // Any focus value other than 0 or 1 hides the button but keeps its space in the
                // layout.
                focusButton.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }

    final void requestFollow(String authorId) {
        HashMap<String, String> _params = new HashMap<>();
        _params.put("token", App.getToken());
        // The author to follow goes under "fid", with the session token. The same keys are used in
        // cancelFollow.
        _params.put("fid", authorId);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the subscriber can touch views.
        ApiService.commAddFocus(_params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowResultSubscriber(this));
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onProgress(int nowRead) {
        // Rolls back a page reset from onRefresh or loadData and stops the spinner.
        page = lastPage;
        stopRefreshing();
    }

    @Override
    public void onResult(okhttp3.ResponseBody result, int requestCode) {
        // The spinner stops before parsing, so a response that fails to parse still ends the
        // refresh.
        stopRefreshing();
        try {
            // The body can be read only once. Any JSON or parse error lands in the catch below and
            // leaves the list and header unchanged.
            JSONObject packet = new JSONObject(result.string());

            if (requestCode == 8) {
                //修改签名
                ModifySignModel model = JsonUtils.parseObject(packet.toString(), ModifySignModel.class);
                if (model == null) return;
                if (handleStatus(model.getStatus())) {
                    // Takes the new signature from the dialog's current input, so the dialog must
                    // still hold the text that was submitted.
                    user.remark = modifyDialog.getInputText();
                    remarkView.setText(modifyDialog.getInputText());
                    modifyDialog.dismiss();
                    ToastUtils.show(activity, "修改成功");
                }
                return;
            }

            CommunityFirstResponse communityBeen = JsonUtils.parseObject(packet.toString(), CommunityFirstResponse.class);
            if (communityBeen == null) return;
            // A busy status, -96, -98 or -99, stops all further handling of this response.
            if (!handleStatus(communityBeen.getStatus())) return;


            switch (requestCode) {
                case 211: {
                    // Page 1 replaces the whole list. Later pages append to the same dataList and
                    // mark the load-more as complete.
                    if (page == 1) {
                        dataList.clear();
                        if (communityBeen.getData() != null)
                            dataList.addAll(communityBeen.getData());
                        adapter.setNewData(dataList);

                    } else {
                        if (communityBeen.getData() != null)
                            dataList.addAll(communityBeen.getData());
                        adapter.setNewData(dataList);
                        adapter.loadMoreComplete();
                    }

                    // An empty or missing page tells the adapter there is nothing more to load.
                    if (communityBeen.getData() == null || communityBeen.getData().size() == 0)
                        adapter.loadMoreEnd(false);

                    commDomain = communityBeen.getCommDomain();
                    adapter.notifyDataSetChanged();
                    if (page == 1) {
                        // The header user is taken only from page 1. bindUserInfo still runs after
                        // every page, using the user it already has.
                        user = communityBeen.getUser();
                    }
                    bindUserInfo();
                    break;
                }
                case 206: {
                    CommunityFirstResponse.Data data = adapter.getItem(zanPosition);
                    if (data == null) return;
                    data.setZancount(data.getZancount() + 1);
                    data.setZan(1);
                    // 去头
                    adapter.notifyItemChanged(zanPosition + 1);
                    break;
                }
                case 213: {
                    adapter.remove(position);
                    // The data index is shifted by the header count to get the adapter row.
                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void cancelFollow(String aid) {
        HashMap<String, String> _params = new HashMap<>();
        _params.put("token", App.getToken());
        _params.put("fid", aid);
        ApiService.commDeleteFocus(_params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnfollowResultSubscriber(this));
    }

    public void stopRefreshing() {
        // Skips the call when no refresh is showing.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    private boolean handleStatus(int status) {
        // Returns false only for the busy codes. Code -97 shows a toast, opens the login screen
        // and finishes the host activity, then goes on to the shared return true, as all other
        // codes do.
        switch (status) {
            case -96:
            case -98:
            case -99:
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return false;
            case -97:
                ToastUtils.show(getActivity(), "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                getActivity().finish();
                break;
            default:
                break;
        }
        return true;
    }
}
