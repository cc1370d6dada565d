/*
 * Shows one post at the top of a paged comment list, with its author, text, image or video, and
 * like button. Replies load one page at a time through CommentPresenterImpl, triggered by the
 * first load, pull-to-refresh, the load-more listener and the empty-view retry. Every response
 * returns to onResult, which chooses its handling by request code, and failures come back through
 * onProgress. The fields page, lastPage, zanPosition and removePosition are written before a
 * request and read when its result arrives. The header row added by setupTopView shifts each
 * comment's adapter row by one.
 */
package com.obvelix.exercise.module.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.videoplayer_library.controller.StandardVideoController;
import com.example.videoplayer_library.player.IjkVideoView;
import com.luck.picture.lib.PictureSelector;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.model.MediaEvent;
import com.obvelix.exercise.model.ModifySignModel;
import com.obvelix.exercise.model.SendPostEvent;
import com.obvelix.exercise.module.community.adapter.CommunityCommAdapter;
import com.obvelix.exercise.module.community.adapter.ImgCommnityAdapter;
import com.obvelix.exercise.module.home.HeadBigActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.RecycleViewDivider;
import com.obvelix.exercise.widget.SendCommentView;
import com.obvelix.exercise.widget.dialog.TextDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 话题详情界面
 */
public class PostDetailFragment extends BaseFragment implements CommunityListView, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    private ScrollView scrollView;

    SendCommentView sendCommentView;

    SwipeRefreshLayout refreshLayout;

    CommentPresenterImpl presenter;
    private ArrayList<CommunityFirstResponse.Data> dataList;
    CommunityCommAdapter adapter;
    private String commDomain;
    private View headerView;
    CommunityFirstResponse.Data topData;
    /**
     * page is the page the next load requests, and lastPage is its value just before a reset to 1.
     * For example, if page is 3, a refresh sets lastPage to 3 and page to 1, and a failure sets
     * page back to 3.
     */
    int page = 1, lastPage;

    /**
     * A zanPosition of -2 means the header post was liked; any other value is an adapter index for
     * a comment. position comes from the arguments and is sent back in SendPostEvent.
     */
    int zanPosition, position;
    private TextView deleteView;
    private ImageView likeView;
    private View emptyView;
    TextView likeCountView;
    TextDialog dialog;


    //图片选择器
    ArrayList<CommunityMediaModel> mediaList;
    //视频播放器
    IjkVideoView videoView;

    /**
     * 要删除的评论位置
     */
    int removePosition;
    /**
     * removePosition is the index that request code 213 removes from both dataList and the
     * adapter.
     */
    String uploadPath;
    SecondCommentFragment inputSth;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 188 is handled here: the picture selector's result is wrapped in a
        // MediaEvent and posted on the default EventBus.
        if (requestCode == 188) {
            //图片选择结果
            EventBus.getDefault().post(new MediaEvent(PictureSelector.obtainMultipleResult(data)));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because rootView is reused once it exists, initViews and the presenter it creates run
        // only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_topic_detail, container, false);
            initViews();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Both players are released before the fragment goes away. videoView is only assigned
        // inside setupTopView.
        sendCommentView.release();
        videoView.release();

        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * This guard throws at once if the list is not set up. Anything that registers on the adapter
     * must therefore run after initViews has created it.
     */
    private void checkViews() {
        if (recyclerView == null) {
            throw new RuntimeException("recyclerView must not be null!");
        }

        if (adapter == null) {
            throw new RuntimeException("adapter must not be null!");
        }
    }

    @Override
    public void onRefresh() {
        // The current page is saved before resetting to 1, so onLoadMoreFailed can restore it if
        // the refresh fails.
        lastPage = page;
        page = 1;
        loadComments();
    }

    @Override
    public void loadData() {
        // This does the same page reset as onRefresh.
        lastPage = page;
        page = 1;
        loadComments();
    }

    /**
     * The order matters here. The presenter is created before any load. The adapter and headerView
     * must exist before setupTopView adds the header. initLoadMore needs the adapter, and topData
     * must be read before loadComments uses its id.
     */
    protected void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        scrollView = rootView.findViewById(R.id.scrollview);
        sendCommentView = rootView.findViewById(R.id.send_comment_list);
        sendCommentView.setVisibility(View.VISIBLE);
        sendCommentView.setContext(this);
        refreshLayout = rootView.findViewById(R.id.refresh);

        presenter = new CommentPresenterImpl(this);
        dataList = new ArrayList<>();
        mediaList = new ArrayList<>();

        refreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_orange_light,
                R.color.colorPrimary, android.R.color.holo_blue_light);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(true);
        View progress = rootView.findViewById(R.id.loading_view);
        progress.setVisibility(View.GONE);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, instead of letting the
        // keyboard cover the lower part. onKeyDown sets the same mode again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //初始化评论列表
        adapter = new CommunityCommAdapter(getActivity(), R.layout.listitem_topicdetail, 2);
        adapter.setOnItemChildClickListener(new PostDetailChildClickListener(this));

        adapter.setOnItemLongClickListener(new PostReportLongClickListener(this));
        recyclerView.addOnChildAttachStateChangeListener(new PostDetailVideoDetachListener(this));
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 1.0F),
                ContextCompat.getColor(activity, R.color.divider_line_light)));
        recyclerView.addOnScrollListener(new PostDetailScrollListener(this));

        // These arguments are the ones written by newInstance. loadComments and setupTopView read
        // topData.
        topData = (CommunityFirstResponse.Data) getArguments().getParcelable("top_data");
        position = getArguments().getInt("position");
        headerView = getLayoutInflater().inflate(R.layout.view_post_details, recyclerView, false);
        setupTopView();
        initLoadMore();
        loadComments();

        sendCommentView.setOnSendClickListener(new PostDetailSendCallback(this));

        emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_text_view, (ViewGroup) recyclerView.getParent(), false);
        // Tapping the empty view shows loading and requests the current page again.
        emptyView.findViewById(R.id.empty_text).setOnClickListener((v) -> {
            showLoading();
            loadComments();
        });
    }


    private void initLoadMore() {
        checkViews();

        adapter.setOnLoadMoreListener(new PostDetailLoadMoreListener(this), recyclerView);
    }

    /**
     * The empty view is only set when the first page fails and the adapter has no header. Since
     * setupTopView adds a header whenever topData exists, a post with a header never shows it.
     * Every call restores page from lastPage and marks the load-more footer as failed.
     */
    public void onLoadMoreFailed() {
        if (page == 1 && adapter.getHeaderLayoutCount() == 0) {
            adapter.setEmptyView(emptyView);
        }

        page = lastPage;
        adapter.loadMoreFail();
    }

    final void loadComments() {
        // This requests page number page of the replies for the post topData.getId().
        presenter.loadChildComments(page, topData.getId());
    }

    public void hideRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onProgress(int requestCode) {
        // Any failure callback stops the refresh spinner and rolls the page back, whatever the
        // request code.
        hideRefresh();
        onLoadMoreFailed();
    }

    /**
     * Codes -99, -98 and -96 show a toast and return false, so the caller stops. Code -97 shows a
     * toast, opens LoginActivity and finishes the activity, but still returns true. Every other
     * status returns true.
     */
    private boolean handleStatus(int status) {
        switch (status) {
            case -99:
            case -98:
            case -96:
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return false;
            case -97:
                ToastUtils.show(getActivity(), "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                getActivity().finish();
                break;
        }

        return true;
    }

    @Override
    public void onResult(okhttp3.ResponseBody response, int requestCode) {
        hideRefresh();

        try {
            // The body is read as a string only once here, because every later step parses that
            // string.
            org.json.JSONObject object = new org.json.JSONObject(response.string());
            // Code 208 carries a single new reply as a ModifySignModel. When its status passes,
            // the reply is appended to dataList and the adapter, and the input view is reset.
            if (requestCode == 208) {
                ModifySignModel signModel = JsonUtils.parseObject(object.toString(), ModifySignModel.class);

                if (signModel == null) {
                    return;
                }

                if (handleStatus(signModel.getStatus())) {
                    dataList.add(signModel.getData());
                    adapter.addData(signModel.getData());
                    adapter.notifyDataSetChanged();
                    sendCommentView.reset();
                    return;
                }
                return;
            }

            // All other codes are parsed as CommunityFirstResponse. If the status check fails,
            // only code 207 rolls back through onProgress.
            CommunityFirstResponse result = JsonUtils.parseObject(object.toString(), CommunityFirstResponse.class);

            if (result == null) {
                return;
            }

            if (!handleStatus(result.getStatus())) {
                if (requestCode == 207) onProgress(requestCode);
                return;
            }

            switch (requestCode) {
                case 207:
                    // On page 1 the list and the adapter are replaced. On later pages only
                    // non-null data is appended, and the load-more footer is marked complete.
                    if (page == 1) {
                        dataList.clear();
                        if (result.getData() != null) {
                            dataList.addAll(result.getData());
                        }
                        adapter.setNewData(result.getData());
                    } else if (result.getData() != null) {
                        dataList.addAll(result.getData());
                        adapter.addData(result.getData());
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();

                    // A null or empty page ends load-more, so the list stops asking for more.
                    if (result.getData() == null || result.getData().size() == 0) {
                        adapter.loadMoreEnd(false);
                    }
                    commDomain = result.getCommDomain();
                    adapter.notifyDataSetChanged();
                    break;
                case 206:
                    // A like on the header selects and disables the button, so it cannot be liked
                    // again. It raises the count by one and posts the updated post with its
                    // position on EventBus.
                    if (zanPosition == -2) {
                        likeView.setSelected(true);
                        likeView.setEnabled(false);
                        topData.setZan(1);
                        topData.setZancount(topData.getZancount() + 1);
                        likeCountView.setText(String.valueOf(topData.getZancount()));

                        EventBus.getDefault().post(new SendPostEvent(topData, position));
                    } else {
                        // An adapter index may point past the data; in that case the method stops
                        // without changing anything.
                        CommunityFirstResponse.Data dt = adapter.getItem(zanPosition);
                        if (dt == null) {
                            return;
                        }
                        dt.setZancount(dt.getZancount() + 1);
                        dt.setZan(1);
                        // The +1 skips the header row. For example, zanPosition 3 refreshes
                        // adapter row 4.
                        adapter.notifyItemChanged(zanPosition + 1);
                    }

                    break;
                case 209: {
                    // Images are uploaded only when a non-empty token comes back, but the success
                    // toast is shown either way.
                    if (result.getUploadToken() != null && !result.getUploadToken().isEmpty()) {
                        presenter.uploadImages(mediaList, result.getUploadToken());
                    }

                    ToastUtils.show(getActivity(), "发送成功");
                    break;
                }
                case 213: {
                    // The same index is removed from both lists, so dataList and the adapter stay
                    // in step.
                    dataList.remove(removePosition);
                    adapter.remove(removePosition);
                    adapter.notifyItemChanged(removePosition);
                    break;
                }
                default:
                    break;
            }

        } catch (Exception e) {
            // Parse or read errors are only printed. The spinner is already hidden, but page is
            // not rolled back here.
            e.printStackTrace();
        }
    }

    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key only clears the comment input when inputSth is showing. The event is
            // not consumed, because the method returns nothing.
            if (inputSth != null && inputSth.isVisible()) {
                recyclerView.setBackgroundColor(getResources().getColor(R.color.downloading_text));
                sendCommentView.reset();
                mediaList.clear();
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    private void setupTopView() {

        // Without topData no header is built, and the field views stay null.
        if (topData == null) {
            return;
        }
        Log.e(tag, "setTopViewData: ");
        LinearLayout imgLayout = headerView.findViewById(R.id.layout_img);
        likeView = headerView.findViewById(R.id.like);
        likeCountView = headerView.findViewById(R.id.like_count);
        deleteView = headerView.findViewById(R.id.delete);
        ImageView frescoView = headerView.findViewById(R.id.draweeview);
        RecyclerView recyclerView = headerView.findViewById(R.id.recy_img);

        // Only the author of the post sees delete. The like button and like count are hidden from
        // the author.
        deleteView.setVisibility(Long.valueOf(topData.getAid()).equals(ModelCacheUtils.loadUser().getId()) ?
                View.VISIBLE : View.GONE);
        likeView.setVisibility(Long.valueOf(topData.getAid()).equals(ModelCacheUtils.loadUser().getId()) ?
                View.GONE : View.VISIBLE);
        likeCountView.setVisibility(Long.valueOf(topData.getAid()).equals(ModelCacheUtils.loadUser().getId()) ?
                View.GONE : View.VISIBLE);

        videoView = headerView.findViewById(R.id.video);

        // imagedata is parsed only when it is non-empty. Otherwise the image area keeps its layout
        // default.
        CommunityFirstResponse.Image imgData = null;
        if (topData.getImagedata() != null && !topData.getImagedata().isEmpty()) {
            imgData = JsonUtils.parseJsonObject(topData.getImagedata(), CommunityFirstResponse.Image.class);
        }

        if (imgData != null) {
            imgLayout.setVisibility(View.VISIBLE);
            if (imgData.type.equals("video")) {
                videoView.setVisibility(View.VISIBLE);
                frescoView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                // The video width is the screen width minus a margin dimension, and the height is
                // width / 16 * 13, using integer division. For example, a 1080 px screen with a 40
                // px margin gives 1040 × 845.
                videoView.setLayoutParams(new LinearLayout.LayoutParams(WindowUtils.getScreenWidth(getActivity()) -
                        (int) getActivity().getResources().getDimension(R.dimen.comm_pictrue_img)
                        , (WindowUtils.getScreenWidth(getActivity()) - (int) getActivity().getResources().getDimension(R.dimen.comm_pictrue_img)) / 16 * 13));
                Log.e(tag, "setTopViewData: " + imgData.url[0]);
                StandardVideoController controller = new StandardVideoController(getActivity());
                // The thumbnail comes from imgData.videoImg, and the first URL is played at once.
                ImageLoader.loadConcatImage(getActivity(), "", imgData.videoImg, controller.getThumb(), R.drawable.ic_comunity);
                videoView.setUrl(imgData.url[0]).setVideoController(controller).start();
            } else if (imgData.type.equals("image")) {
                videoView.setVisibility(View.GONE);
                // A single image is drawn as a square, half of the screen width minus a margin.
                // For example, (1080 − 40) / 2 = 520 px per side. Tapping it opens a full-size
                // preview.
                if (imgData.url.length == 1) {
                    frescoView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    frescoView.setLayoutParams(new LinearLayout.LayoutParams((WindowUtils.getScreenWidth(getActivity()) -
                            (int) getActivity().getResources().getDimension(R.dimen.topic_img_margin)) / 2
                            , (WindowUtils.getScreenWidth(getActivity()) - (int) getActivity().getResources().getDimension(R.dimen.topic_img_margin)) / 2));
                    ImageLoader.loadDefaultImage(getActivity(), imgData.url[0], frescoView);
                    bindImagePreview(imgData.url[0], frescoView);
                } else {
                    frescoView.setVisibility(View.GONE);
                    BaseQuickAdapter<String, BaseViewHolder> adapter = new ImgCommnityAdapter(getActivity());
                    Log.e(tag, "convert: 多图");
                    // With two or four images the grid uses 2 columns, which gives 2×1 or 2×2. Any
                    // other count uses 3 columns.
                    if (imgData.url.length == 2 || imgData.url.length == 4) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    }
                    recyclerView.setAdapter(adapter);
                    List<String> strings = Arrays.asList(imgData.url);
                    Log.e(tag, "convert: 多图 " + strings.size());
                    adapter.setNewData(strings);

                    // The listener receives the parsed imgData, so a tap can look up the image
                    // list.
                    adapter.setOnItemClickListener(new PostImageClickListener(this, imgData));
                }

            }
        }

        likeCountView.setText(String.valueOf(topData.getZancount()));

        // The like button shows as selected when zan is 1. A click sends the like and marks
        // zanPosition as -2, so onResult's case 206 updates the header rather than a comment.
        likeView.setSelected(topData.getZan() == 1);
        likeView.setOnClickListener(v -> {
            presenter.likeComment(topData.getId(), "");
            zanPosition = -2;
        });
        TextView commTime = headerView.findViewById(R.id.post_list_user_time);
        TextView userName = headerView.findViewById(R.id.post_user_view);
        TextView content = headerView.findViewById(R.id.post_message_view);
        ImageView headImg = headerView.findViewById(R.id.post_user_icon);
        commTime.setText(topData.getCreatetime());
        userName.setText(topData.getName());
        content.setText(topData.getContent());
        ImageLoader.loadDomainImageOrDefault(getActivity(), topData.getHeadimg(), headImg);
        headImg.setOnClickListener(new MyHomeClickListener(this));

        // This layout is hidden in the header.
        LinearLayout layout = headerView.findViewById(R.id.post_single_layout);
        layout.setVisibility(View.GONE);
        // Once the header is added, it takes adapter row 0, and every comment moves down one row.
        // The extra divider is inserted at decoration index 0.
        adapter.addHeaderView(headerView);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 1.0F),
                ContextCompat.getColor(activity, R.color.divider_line_light)), 0);
    }

    private void bindImagePreview(final String url, ImageView frescoView) {
        // Tapping opens HeadBigActivity with the image URL in the "url" extra.
        frescoView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            startActivityWith(getActivity(), HeadBigActivity.class, bundle);
        });
    }

    protected void startActivityWith(Context context, Class<?> cls, Bundle extras) {
        Intent toLaunch = new Intent(context, cls);
        // Extras are optional, and null skips putExtras.
        if (extras != null)
            toLaunch.putExtras(extras);
        context.startActivity(toLaunch);
    }

    /**
     * This stores the post and its list position in the arguments, where initViews reads them
     * back.
     */
    public static PostDetailFragment newInstance(CommunityFirstResponse.Data topData, int position) {
        PostDetailFragment fragment = new PostDetailFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putParcelable("top_data", topData);
        fragmentArgs.putInt("position", position);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public void dismissProgress() {
        // The names from mediaList are collected into {"type": "image", "url": [names]} and sent
        // as a reply to the post together with uploadPath.
        List<String> imgs = new ArrayList<>();
        for (CommunityMediaModel model : mediaList) {
            imgs.add(model.getImgName());
        }

        JSONObject obj = new JSONObject();
        obj.put("type", "image");
        obj.put("url", imgs);
        presenter.sendReply(topData.getId(), -1, uploadPath, obj);
    }

    /**
     * inputSth must be set before this call. The transaction replaces the container and goes on
     * the back stack, so the back key pops it. commitAllowingStateLoss lets it commit even after
     * the state has been saved, at the risk of losing the change.
     */
    final void showCommentFragment() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.commcomm_container, inputSth);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

        inputSth.setShowing(true);
        inputSth.setDismissListener(new PostDetailDismissListener(this));

        // The timer gets this fragment and the values 500 and 1000, and it starts right after the
        // input fragment is shown.
        PostDetailCountdownTimer countDownTimer = new PostDetailCountdownTimer(this, 500, 1000);
        countDownTimer.start();
    }
}
