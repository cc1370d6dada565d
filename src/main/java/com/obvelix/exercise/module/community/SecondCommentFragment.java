/*
 * Shows one post with its images and like state at the top, and a paged, swipe-refreshable list of
 * its comments below, and lets the user like the post or reply to it. onCreateView inflates the
 * layout once and initViews wires the views, presenter and reply dialog. onLazyLoad then reads the
 * post and topic id from the arguments, fills the header and image grid, and loads page 1. Network
 * results come back through onResult, which branches on the request tag; failures come through
 * onProgress, which restores the page saved before a refresh. A 209 result with an upload token
 * starts image uploads, and when the last succeeds, dismissProgress sends the reply with the image
 * names.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.model.ModifySignModel;
import com.obvelix.exercise.module.community.adapter.CommunityCommAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.RecycleViewDivider;
import com.obvelix.exercise.widget.SendCommentView;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecondCommentFragment extends BaseFragment implements CommunityListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 顶部数据
     */
    CommunityFirstResponse.Data topData;


    /**
     * Created once and reused. Tapping the input bar opens it, and it is dismissed after a reply
     * posts.
     */
    private CommentFragmentDialog commentDialog;

    /**
     * Read from the tid argument; sent as the first id in likeComment and sendReply.
     */
    int topicId;
    /**
     * 当前页
     */
    int page = 1;

    CommunityCommAdapter commentAdapter;

    SwipeRefreshLayout refreshLayout;

    /**
     * Kept in step with the adapter's data by adding and removing the same items, so one index
     * such as deletePosition points at the same comment in both.
     */
    private List<CommunityFirstResponse.Data> commentList;

    /**
     * Image urls of the top post, cleared and refilled on each onLazyLoad.
     */
    List<String> imageUrls;

    /**
     * Images chosen for a reply; they are uploaded with a 209 token, and their names go into the
     * reply's imageData.
     */
    ArrayList<CommunityMediaModel> mediaList;

    BaseQuickAdapter<String, BaseViewHolder> imageAdapter;

    /**
     * Keeps onLazyLoad from stacking another divider on the image grid when it runs again.
     */
    private boolean imageDividerAdded = false;

    /**
     * Created in initViews and reset together with inputView after a reply posts.
     */
    SendCommentView replySendView;

    /**
     * True while a like of the top post is pending, so the next 206 result updates the header
     * instead of the comment at clickedPosition.
     */
    private boolean zanPending = false;

    /**
     * Reply text held until the image uploads finish and dismissProgress sends it.
     */
    String content;
    /**
     * 是否正在展示
     */
    private boolean isShowing;

    /**
     * The page before a refresh reset it to 1. onProgress puts it back, e.g. page 3 and a pull to
     * refresh give previousPage 3 and page 1, and a failure returns page to 3.
     */
    int previousPage;
    //视图
    private ViewGroup maskLayout;
    private ImageView topAvatar, zanIcon;
    private RecyclerView commentRecycler, imageRecycler;
    private TextView nameText, timeText, zanCountText, contentText;
    private SendCommentView inputView;

    CommentPresenterImpl presenter;

    /**
     * Adapter position of the comment whose like result (tag 206) is awaited.
     */
    int clickedPosition;

    /**
     * Index removed from both commentList and the adapter on a 213 result.
     */
    int deletePosition;


    /**
     * The arguments are read in onLazyLoad, so both keys must be set before the fragment loads.
     */
    public static SecondCommentFragment newInstance(CommunityFirstResponse.Data data, int tid) {
        SecondCommentFragment fragment = new SecondCommentFragment();
        Bundle b = new Bundle();
        b.putParcelable("top_data", data);
        b.putInt("tid", tid);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.comment_fragment_enter);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.comment_fragment_exit);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across calls, so views are looked up and listeners attached only
        // once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_second_comment, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared here so isShowingFor returns false once the view is gone.
        isShowing = false;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        previousPage = page;
        page = 1;
        loadComments();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // topData must be read before loadComments, which takes its id.
        topData = getArguments().getParcelable("top_data");
        topicId = getArguments().getInt("tid");

        ImageLoader.loadDomainImageOrDefault(getActivity(), topData.getHeadimg(), topAvatar);
        contentText.setText(topData.getContent());
        zanCountText.setText(String.valueOf(topData.getZancount()));
        timeText.setText(topData.getCreatetime());
        nameText.setText(topData.getName());

        zanIcon.setSelected(topData.getZan() == 1);
        // Sets zanPending first, so that the 206 result is applied to the header.
        zanIcon.setOnClickListener(v -> {
            zanPending = true;
            presenter.likeComment(topicId, topData.getId() + "");
        });
        CommunityFirstResponse.Image model = null;
        // imagedata is a JSON string; a null or empty string leaves the grid without images.
        if (topData.getImagedata() != null && !topData.getImagedata().isEmpty()) {
            model = JsonUtils.parseJsonObject(topData.getImagedata(), CommunityFirstResponse.Image.class);
        }
        // Cleared first so that running onLazyLoad again does not duplicate the urls.
        imageUrls.clear();
        if (model != null) {
            String[] imageValue = model.url;
            if (imageValue != null && imageValue.length != 0) {
                imageUrls.addAll(Arrays.asList(imageValue));
            }
        }
        imageAdapter = new SecondCommentImageAdapter(this, R.layout.item_grid_image);
        imageRecycler.setAdapter(imageAdapter);
        // A 60-span grid; ImageSpanSizeLookup decides how many spans each image takes.
        GridLayoutManager manager = new GridLayoutManager(activity, 60);
        manager.setSpanSizeLookup(new ImageSpanSizeLookup(this));
        if (!imageDividerAdded) {
            imageRecycler.addItemDecoration(new RecycleViewDivider(Integer.MAX_VALUE, DensityUtils.dpToPx(getActivity(), 5.0F), false, true));
            imageDividerAdded = true;
        }
        imageRecycler.setLayoutManager(manager);
        // With no urls, the new adapter is given no data.
        if (imageUrls != null && imageUrls.size() != 0) {
            imageAdapter.setNewData(imageUrls);
            imageAdapter.notifyDataSetChanged();
        }
        // Load-more is attached before the first page is requested; checkViews throws if initViews
        // has not run.
        setupLoadMore();
        loadComments();
    }

    @Override
    public void loadData() {
        // Same as a pull to refresh: the current page is saved and page 1 is requested.
        previousPage = page;
        page = 1;
        loadComments();
    }

    protected void initViews() {
        isShowing = true;
        maskLayout = rootView.findViewById(R.id.mask_layout);
        topAvatar = rootView.findViewById(R.id.avatar_img);
        zanIcon = rootView.findViewById(R.id.zan_icon_img);
        nameText = rootView.findViewById(R.id.name_txt);
        timeText = rootView.findViewById(R.id.time_txt);
        zanCountText = rootView.findViewById(R.id.zan_count_txt);
        contentText = rootView.findViewById(R.id.content_txt);
        imageRecycler = rootView.findViewById(R.id.image_recycler);
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        rootView.findViewById(R.id.back_img).setOnClickListener(new SecondCommentCloseListener(this));
        commentRecycler = rootView.findViewById(R.id.comment_recycler);
        inputView = rootView.findViewById(R.id.input_view);

        // This fragment is the presenter's view, so every network result returns to onResult or
        // onProgress.
        presenter = new CommentPresenterImpl(this);
        commentList = new ArrayList<>();
        mediaList = new ArrayList<>();
        imageUrls = new ArrayList<>();
        if (commentDialog == null) {
            commentDialog = CommentFragmentDialog.newInstance();
        }
        // The edit field is unfocusable, so a tap opens the comment dialog instead of a keyboard
        // on this screen.
        inputView.getInputEdit().setFocusable(false);
        inputView.initInputMode();
        inputView.getInputEdit().setOnClickListener(v -> {
            commentDialog.show(getChildFragmentManager(), "dialog");
        });
        // The window neither resizes nor pans for the keyboard; typing happens in the dialog.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        replySendView = new SendCommentView(getActivity());
        commentDialog.setScvListener(new SecondCommentSendCallback(this));
        commentAdapter = new CommunityCommAdapter(getActivity(), R.layout.item_second_comment, 3);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_orange_light, R.color.colorPrimary,
                android.R.color.holo_blue_light);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(true);

        commentRecycler.setAdapter(commentAdapter);
        commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        commentRecycler.addItemDecoration(new RecycleViewDivider(activity,
                LinearLayoutManager.VERTICAL, DensityUtils.dpToPx(activity, 1.0F),
                ContextCompat.getColor(activity, R.color.divider)));
        commentRecycler.addOnScrollListener(new SecondCommentScrollListener(this));
        commentAdapter.setOnItemChildClickListener(new SecondCommentChildClickListener(this));
        // The mask closes the fragment only when a dismiss listener is set, which is notified
        // before the back stack is popped.
        maskLayout.setOnClickListener(v -> {
            if (dismissListener != null) {
                dismissListener.dismiss();
                dismiss();
            }
        });
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    private void checkViews() {
        if (commentRecycler == null) {
            throw new RuntimeException("recyclerView must not be null!");
        }
        if (commentAdapter == null) {
            throw new RuntimeException("adapter must not be null!");
        }
    }

    private void setupLoadMore() {
        checkViews();
        commentAdapter.setOnLoadMoreListener(new SecondCommentLoadMoreListener(this), commentRecycler);
    }

    /**
     * Reads topData, so it must not run before onLazyLoad has loaded the arguments.
     */
    final void loadComments() {
        presenter.loadCommentList(topData.getId(), page);
    }

    /**
     * Clears isShowing, then removes the fragment by popping the activity's back stack, but only
     * when that stack has entries.
     */
    public void dismiss() {
        isShowing = false;
        AnimationUtils.loadAnimation(getActivity(), R.anim.comment_fragment_exit);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    public void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Upload counts and the "-1" failure from the upload handlers arrive here and have no effect
     * on this screen.
     */
    @Override
    public void showMessage(String msg) {

    }

    /**
     * 图片上传完成后，带上图片名发送评论
     */
    @Override
    public void dismissProgress() {
        List<String> names = new ArrayList<>();
        for (CommunityMediaModel model : mediaList) {
            names.add(model.getImgName());
        }
        // imageData takes the form {"type":"image","url":[names]}; two images a.jpg and b.jpg give
        // url ["a.jpg","b.jpg"].
        JSONObject imageJson = new JSONObject();
        imageJson.put("type", "image");
        imageJson.put("url", names);
        // Replies to the topic with the top post's id as ccid and the text saved in content; the
        // 208 result then appends the new reply.
        presenter.sendReply(topicId, topData.getId().intValue(), content, imageJson);
    }

    @Override
    public void onProgress(int requestType) {
        // Runs for a failure of any request tag, not only the list request, and always restores
        // previousPage.
        page = previousPage;
        stopRefreshing();
    }

    /**
     * Returns false only for -96, -98 and -99, after showing a busy toast. 0 and any unlisted code
     * return true, and so does -97, after opening login and finishing the activity.
     */
    private boolean handleStatus(int status) {
        switch (status) {
            case 0:
                break;
            case -97:
                ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                getActivity().finish();
                break;
            case -98:
            case -99:
            case -96:
                ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                return false;
        }
        return true;
    }

    @Override
    public void onResult(ResponseBody response, int requestType) {
        // The refresh spinner stops first, whatever the tag and outcome.
        stopRefreshing();
        try {
            // The body is read as a string once; any read or parse error goes to the catch block.
            org.json.JSONObject rootJson = new org.json.JSONObject(response.string());
            // A 208 result is handled here as a ModifySignModel: the new reply is appended.
            if (requestType == 208) {
                ModifySignModel m = JsonUtils.parseObject(rootJson.toString(), ModifySignModel.class);
                if (m == null) return;
                // On success, the reply is added to both the list and the adapter, both inputs are
                // cleared and the dialog closes; any other status stops here.
                if (handleStatus(m.getStatus())) {
                    commentList.add(m.getData());
                    commentAdapter.addData(m.getData());
                    commentAdapter.notifyDataSetChanged();

                    inputView.resetInput();
                    replySendView.resetInput();

                    commentDialog.dismiss();
                    return;
                }
                return;
            }

            // All other tags are parsed as CommunityFirstResponse, and a false status from
            // handleStatus stops before the switch.
            CommunityFirstResponse model = JsonUtils.parseObject(rootJson.toString(), CommunityFirstResponse.class);
            if (model == null) return;
            if (!handleStatus(model.getStatus())) return;
            switch (requestType) {
                case 206:
                    // A like of the header raises its count by one and disables the icon, so the
                    // post cannot be liked twice here.
                    if (zanPending) {
                        zanPending = false;
                        zanIcon.setSelected(true);
                        zanIcon.setEnabled(false);
                        topData.setZancount(topData.getZancount() + 1);
                        zanCountText.setText(String.valueOf(topData.getZancount()));
                    } else {
                        // A null item for clickedPosition leaves everything unchanged.
                        CommunityFirstResponse.Data data = commentAdapter.getItem(clickedPosition);
                        if (data == null) return;
                        data.setZancount(data.getZancount() + 1);
                        data.setZan(1);
                        commentAdapter.notifyItemChanged(clickedPosition);
                    }
                    break;
                case 212: {  //评论列表
                    // Page 1 replaces the list; later pages append and finish load-more. For
                    // example, page 2 with 10 items appends those 10.
                    if (page == 1) {   //下拉刷新
                        commentList.clear();
                        commentList.addAll(model.getData());
                        commentAdapter.setNewData(model.getData());
                    } else {   //加载更多
                        commentList.addAll(model.getData());
                        commentAdapter.addData(model.getData());
                        commentAdapter.loadMoreComplete();
                    }
                    // A null or empty page ends load-more. With null data, addAll throws first and
                    // the catch block handles it as a list failure.
                    if (model.getData() == null || model.getData().size() == 0) {
                        commentAdapter.loadMoreEnd(false);
                    }
                    commentAdapter.notifyDataSetChanged();
                    break;
                }
                case 208://发布二级评论
                    page = 1;
                    commentList.clear();
                    commentList.addAll(model.getData());
                    commentAdapter.setNewData(model.getData());
                    commentAdapter.notifyDataSetChanged();

                    inputView.resetInput();
                    replySendView.resetInput();

                    commentDialog.dismiss();
                    break;
                case 213: //删除
                    // Removes the same index from the list and the adapter, so deletePosition must
                    // be valid in both.
                    commentList.remove(deletePosition);
                    commentAdapter.remove(deletePosition);
                    commentAdapter.notifyItemChanged(deletePosition);
                    break;
                case 209://发帖
                    // Uploads start only when the result has a non-empty upload token; the success
                    // toast shows either way.
                    if (model.getUploadToken() != null && !model.getUploadToken().isEmpty()) {
                        presenter.uploadImages(mediaList, model.getUploadToken());
                    }
                    ToastUtils.showToast(getActivity(), "发送成功");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only a failed list request (212) restores the page and marks load-more failed; other
            // tags only print the stack trace.
            if (requestType == 212) {
                onProgress(requestType);
                commentAdapter.loadMoreFail();
            }
        }
    }

    public void setDismissListener(DismissListener mDismissListener) {
        dismissListener = mDismissListener;
    }

    DismissListener dismissListener;

    public interface DismissListener {
        void dismiss();
    }

    /**
     * Compares by reference with the object read from the arguments, and also requires isShowing.
     */
    public boolean isShowingFor(CommunityFirstResponse.Data top) {
        return topData == top && isShowing;
    }
}
