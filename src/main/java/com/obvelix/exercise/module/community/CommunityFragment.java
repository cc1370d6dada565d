/*
 * Community tab screen: initViews runs once, guarded by rootView, wires the add-post and search
 * buttons and asks CommentPresenterImpl for page 1 of posts. The presenter answers through
 * onResult, which parses the body into CommunityFirstResponse, handles login-expired and
 * server-busy statuses and, for flag 205, stores the type list and posts. initFragments then
 * builds one NewCommunityFragment tab per type, binds them to the ViewPager and TabLayout with
 * custom tab views, and hands tab changes to CommunityTabSelectedListener.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.CommunityFirstResponse;
import com.obvelix.exercise.module.community.adapter.BaseTabFragmentAdapter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CommunityFragment extends BaseFragment implements CommunityListView, SwipeRefreshLayout.OnRefreshListener {

    private TabLayout tabLayout;
    private ImageView addButton;
    private ImageView searchButton;
    private CommentPresenterImpl presenter;
    BaseTabFragmentAdapter tabAdapter;
    private List<CommunityFirstResponse.Data> dataList;
    List<CommunityFirstResponse.TypeItem> typeItems;
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Titles and fragments are filled in the same loop, so tab i's title and page both come from
     * typeItems index i; a null or empty type list builds nothing and leaves the pager without an
     * adapter.
     */
    private void initFragments() {
        Log.e("initFragment", "initFragment: " + (typeItems == null ? 0 : typeItems.size()));
        if (typeItems != null && typeItems.size() > 0) {
            String[] titles = new String[typeItems.size()];
            for (int i = 0; i < typeItems.size(); i++) {
                titles[i] = typeItems.get(i).getName();
                NewCommunityFragment fragment = NewCommunityFragment.newInstance(typeItems.get(i).getType());
                fragments.add(fragment);
            }
            tabAdapter = new BaseTabFragmentAdapter(getChildFragmentManager(), getActivity(), titles);
            tabAdapter.setFragments(fragments);
            // ViewPager raises any limit below 1 to 1, so one page on each side is still kept
            // alive.
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(tabAdapter);
            // Opens on the second tab; with a single type, ViewPager clamps index 1 to the last
            // index, 0.
            viewPager.setCurrentItem(1);
            // setupWithViewPager recreates the tabs from the adapter's page titles, so the custom
            // views must be set after this call.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                if (tabAt != null) {
                    View itemView = tabAdapter.getTabView(i);
                    // Tab 0's custom view is marked selected here, but setCustomView gives each
                    // custom view its tab's state, so the tab of the pager's item shows selected.
                    if (i == 0) itemView.setSelected(true);
                    tabAt.setCustomView(itemView);
                }
            }
            tabLayout.addOnTabSelectedListener(new CommunityTabSelectedListener(this));

        }

    }

    ViewPager viewPager;


    protected void initViews() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        addButton = (ImageView) rootView.findViewById(R.id.iv_toggle_avatar);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_community);
        searchButton = (ImageView) rootView.findViewById(R.id.iv_search);
        addButton.setVisibility(View.VISIBLE);
        presenter = new CommentPresenterImpl(this);
        // Tag 3 makes CommunityCommonActivity show CommunitySendPostFragment, with an empty title.
        addButton.setOnClickListener((view)->{
            Bundle bundle=new Bundle();
            bundle.putInt("fragment_tag", 3);
            bundle.putString("title", "");
            launchActivityWithBundle(CommunityCommonActivity.class, bundle);
        });
        searchButton.setOnClickListener(new OpenMessageClickListener(this));
        presenter.loadPostPage(1, "");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is reused when the view is recreated, so binding, listeners and the
        // first post request happen once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_community, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onResult(ResponseBody httpResponse, int flag) {
        try {
            // Building a JSONObject first makes malformed JSON throw into the catch below before
            // typed parsing.
            JSONObject jsonObject = new JSONObject(httpResponse.string());
            String strJson = jsonObject.toString();
            CommunityFirstResponse response = JsonUtils.parseObject(strJson, CommunityFirstResponse
                    .class);
            Log.e("===", "requestSuccess: " + response);
            if (response == null)
                return;
            // For -97 the break continues into the flag switch after finishing the activity, while
            // the busy statuses -96, -98 and -99 return at once.
            switch (response.getStatus()) {
                case -97:
                    ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    getActivity().finish();
                    break;
                case -96:
                case -98:
                case -99:
                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    return;
            }

            // Only flag 205 is handled; other flags parse and check status but change nothing.
            switch (flag) {
                case 205:
                    typeItems = response.getTypeItem();
                    dataList = response.getData();
                    initFragments();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void dismissProgress() {

    }
}
