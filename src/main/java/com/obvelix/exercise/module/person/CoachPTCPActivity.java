/*
 * Fetches a list of coaches at startup and builds the screen from the reply. onCreate binds views
 * and calls initView, which creates the holder list and the presenter and sends the request;
 * replies come back through onResult with a body and a flag. For a successful reply with flag 190,
 * each coach gets an inflated block appended to lin and a CoachItemHolder stored at the coach's
 * own index. toggleItem later uses that index to show or hide the block's inner list.
 */
package com.obvelix.exercise.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.CoachPTCP;
import com.obvelix.exercise.module.home.HomePresenter;
import com.obvelix.exercise.module.home.HomeView;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.module.person.adapter.CoachPTCPAdapter;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.widget.FullyLinearLayoutManager;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Lists the coaches returned by getLessonPTCPCourseList, one inflated block per coach appended to lin,
 * each with its own list that can be expanded or collapsed. Implementing HomeView is what routes
 * the presenter's callbacks to onResult here.
 */
public class CoachPTCPActivity extends BaseActivity
        implements HomeView {

    @BindView(R.id.scr)
    NestedScrollView scr;
    @BindView(R.id.lin)
    LinearLayout lin;

    /**
     * Created with this activity as its HomeView, so the request's replies arrive in onResult
     * here.
     */
    HomePresenter presenter;
    List<CoachPTCP> coachList;
    /**
     * Holds one holder per appended block, in the order the blocks were added; while the list
     * starts empty, index i holds the holder for coach i and for position i.
     */
    List<CoachItemHolder> itemHolders;

    protected void initView() {
        // Created before the request goes out, so onResult always has a list to add holders to.
        itemHolders = new ArrayList<>();
        presenter = new HomePresenter(this);
        presenter.getLessonPTCPCourseList();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_ptcp);
        // Binding must come before initView, because the reply handler appends blocks to lin.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onResult(ResponseBody response, int flag) {
        try {
            // response.string() reads the body once. A failure here, in JSON parsing, or a missing
            // "status" key ends in the catch below, and nothing is shown.
            JSONObject res = new JSONObject(response.string());
            // The error codes are matched as strings; -97 opens the login screen and finishes this
            // activity.
            if (res.getString("status").equals("-97")) {
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                activity.finish();
            } else if (res.getString("status").equals("-99") || res.getString("status").equals("-98") || res.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
            } else if (res.getInt("status") == 1 && flag == 190) {
                String arrays = res.getString("data");
                coachList = JsonUtils.parseElements(arrays, CoachPTCP.class);
                // A null or empty parse adds no blocks, so lin keeps only what the layout defines.
                if (coachList != null && coachList.size() > 0) {
                    for (int i = 0; i < coachList.size(); i++) {
                        // Passing lin as parent with attachToRoot false gives the block lin's
                        // layout params without attaching it; addView at the end of the loop
                        // attaches it.
                        LinearLayout lnr = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_coach_ptcp, lin, false);
                        TextView name = lnr.findViewById(R.id.tv_name);
                        RecyclerView recyclerView = lnr.findViewById(R.id.recycler_ptcp);
                        ImageView icon = lnr.findViewById(R.id.img_coach_ptcp);
                        LinearLayout layout = lnr.findViewById(R.id.lin);
                        CoachPTCPAdapter adapter = new CoachPTCPAdapter(this);
                        recyclerView.setLayoutManager(new FullyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(adapter);
                        CoachItemHolder holder = new CoachItemHolder();
                        holder.setRecyclerView(recyclerView);
                        // "0" marks the list as shown, so the first toggle hides it.
                        holder.setStatus("0");
                        holder.setIcon(icon);
                        holder.setPosition(i);
                        holder.setNameView(name);
                        holder.setLayout(layout);
                        holder.setAdapter(adapter);
                        adapter.replaceData(coachList.get(i).getItem());
                        name.setText(coachList.get(i).getName());
                        recyclerView.setHasFixedSize(true);
                        // Turning off nested scrolling leaves all scrolling to the outer
                        // NestedScrollView, so the blocks scroll together as one page.
                        recyclerView.setNestedScrollingEnabled(false);
                        // The click target is the block's inner lin view, not the whole block. The
                        // listener receives this activity and this block's holder.
                        layout.setOnClickListener(new CoachPtcpClickListener(this,holder));
                        lin.addView(lnr);
                        itemHolders.add(holder);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {
    }


    @Override
    public void onFinish() {

    }

    // Expands a collapsed item ("1") or collapses an expanded one ("0")
    final void toggleItem(int position){
        // position must be an index among the holders added so far; get throws
        // IndexOutOfBoundsException otherwise.
        CoachItemHolder holder = itemHolders.get(position);
        // A fresh holder at "0" takes the else branch: the icon becomes bg_less, the list is GONE,
        // and the status becomes "1". The next call reverses all three.
        if(holder.getStatus().equals("1")){
            holder.getIcon().setImageDrawable(getResources().getDrawable(R.drawable.bg_more));
            holder.getRecyclerView().setVisibility(View.VISIBLE);
            holder.setStatus("0");
        }else{
            holder.getIcon().setImageDrawable(getResources().getDrawable(R.drawable.bg_less));
            holder.getRecyclerView().setVisibility(View.GONE);
            holder.setStatus("1");
        }
    }


    /**
     * Keeps the views of one coach block and its shown or hidden state, so toggleItem can change
     * them by index without searching the view tree.
     */
    public static class CoachItemHolder{
        private RecyclerView recyclerView;
        private ImageView icon;
        /**
         * "0" while the list is visible, "1" while it is hidden.
         */
        private String status;
        private int position;
        private TextView nameView;
        private LinearLayout layout;
        private CoachPTCPAdapter adapter;

        public void setLayout(LinearLayout layout) {
            this.layout = layout;
        }

        public int getPosition() {
            return position;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public String getStatus() {
            return status;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setAdapter(CoachPTCPAdapter adapter) {
            this.adapter = adapter;
        }

        public ImageView getIcon() {
            return icon;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }
}
