/*
 * Shows one shop's menu: a header with shop details, a category list, a goods list and a cart bar.
 * newInstance puts the shop id in the arguments. onLazyLoad reads it back and asks
 * ShopDetailPresenter for the shop's foods, whose observer returns the body to onResult with code
 * 215. That code flattens the groups into goodsList and categories, merges cached selections and
 * fills the header. Refresh and loadData repeat the request. ShopCarEvent posts on EventBus patch
 * one goods row, and onStart/onStop attach the cart bar and reload it from FoodSelectionCache.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.utils.ToastUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.model.ShopCarEvent;
import com.obvelix.exercise.model.ShopFoodClassResponse;
import com.obvelix.exercise.module.food.adapter.ThinFoodLeftAdapter;
import com.obvelix.exercise.module.food.adapter.ThinGoodsListAdapter;
import com.obvelix.exercise.module.home.AssEssActivity;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.FoodSelectionCache;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.widget.FloatRecyclerViewDivider;
import com.obvelix.exercise.widget.MyRatingBar;
import com.obvelix.exercise.widget.ShopCarView;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as its own FoodPageContract: the presenter and its observers call back into onFinish,
 * onStart2, onResult and onProgress below.
 */
public class ThinShopDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FoodPageContract {

    private RecyclerView goodsRecycler;
    SwipeRefreshLayout refreshLayout;
    RecyclerView categoryRecycler;
    ThinFoodLeftAdapter categoryAdapter;
    /**
     * Null until the first menu result arrives; the rating click does nothing while it is null.
     */
    ShopFoodClassResponse.Data shopInfo;
    NewShopCarBottomFragment carFragment;
    ThinGoodsListAdapter goodsAdapter;
    private View shopInfoView;
    private ImageView backButton;
    int shopId;
    boolean loaded = false;
    private ShopCarView shopCarView;
    /**
     * Rebuilt together on each 215 result: categories gets one entry per food group, and goodsList
     * gets every group's items in order.
     */
    List<FoodCategory> categories;
    ArrayList<FoodInfoResponse> goodsList;
    private ShopDetailPresenter presenter;

    /**
     * The shop id travels in the arguments bundle so it is kept when the fragment is recreated;
     * onLazyLoad reads it back.
     */
    public static ThinShopDetailFragment newInstance(int shopId) {
        Bundle args = new Bundle();
        args.putInt("shop_id", shopId);
        ThinShopDetailFragment fragment = new ThinShopDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached rootView means inflation and initViews run once per fragment instance, which
        // also keeps the EventBus registration single.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shop_detail, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        shopId = getArguments().getInt("shop_id");
        loadShopGoods();
        shopCarView.setCarListener(new ThinShopCarActionListener(this));
        goodsAdapter.setOnItemClickListener(new ShopFoodItemClickListener(this));
        // Opens the review screen with the shop id as text, type "3" and the shop's star count.
        shopInfoView.findViewById(R.id.shop_rating_view).setOnClickListener(view -> {
            if (shopInfo == null) return;
            Bundle bundle1 = new Bundle();
            bundle1.putString("shop", shopId + "");
            bundle1.putString("type", "3");
            bundle1.putInt("star", shopInfo.getFoodstar());
            launchActivityWithBundle(AssEssActivity.class, bundle1);
        });
    }

    protected void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        goodsRecycler = rootView.findViewById(R.id.goods_view);
        categoryRecycler = rootView.findViewById(R.id.goods_type_view);
        shopCarView = rootView.findViewById(R.id.shopCar);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryAdapter = new ThinFoodLeftAdapter(getActivity());
        categoryRecycler.setAdapter(categoryAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        goodsRecycler.setLayoutManager(layoutManager);
        goodsRecycler.addItemDecoration(new FloatRecyclerViewDivider(getActivity(), categories, new ShopDetailGroupProvider(this)));
        shopInfoView = rootView.findViewById(R.id.shop_info_view);
        goodsAdapter = new ThinGoodsListAdapter(getActivity(), R.layout.item_food_list);
        bindScrollListeners(layoutManager);
        categoryAdapter.setOnItemClickListener(new ShopCategoryClickListener(this, layoutManager));
        refreshLayout.setOnRefreshListener(this);
        // The presenter is created here with this fragment as its view, so the request in
        // onLazyLoad depends on initViews having run.
        presenter = new ShopDetailPresenter(this);
        // These lists are created once and are only cleared and refilled afterwards, since the
        // adapters are given goodsList and categories on each result.
        goodsList = new ArrayList<>();
        categories = new ArrayList<>();
        backButton = shopInfoView.findViewById(R.id.back_view);
        backButton.setOnClickListener(view -> getActivity().finish());
        ((DefaultItemAnimator) goodsRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Registered once here and unregistered in onDestroy; onEventThread depends on it.
        EventBus.getDefault().register(this);
    }

    private void bindScrollListeners(LinearLayoutManager layoutManager) {
        goodsAdapter.setOnItemChildClickListener(new ShopFoodChildClickListener(this));
        goodsRecycler.setAdapter(goodsAdapter);
        goodsRecycler.addOnScrollListener(new ShopDetailScrollListener(this, layoutManager));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(ShopCarEvent event) {
        if (event.getData() != null) {
            // The loop is bounded by the adapter's data but reads goodsList, so both must hold the
            // same items in the same order.
            for (int i = 0; i < goodsAdapter.getData().size(); i++) {
                FoodInfoResponse foodInfoResponse = goodsList.get(i);
                // A row matches only when both the food id and the shop id equal the event's; the
                // first match is replaced and the loop stops.
                if (foodInfoResponse.getFid().equals(event.getData().getFid()) && foodInfoResponse.getShopId().equals(event.getData().getShopId())) {
                    goodsAdapter.setData(i, event.getData());
                    // The adapter position is one more than the data index, e.g. data index 0
                    // refreshes position 1.
                    goodsAdapter.notifyItemChanged(i + 1);
                    break;
                }
            }
        }
    }

    // Called before a request starts: shows the loading indicator.
    @Override
    public void onFinish() {
        showLoading();
    }

    /**
     * Called by observers when a request that began with onFinish ends; hides the loading
     * indicator.
     */
    @Override
    public void onStart2() {
        dismissLoading();
    }

    private void loadShopGoods() {
        presenter.loadShopFoods(shopId);
    }

    @Override
    public void onProgress(int requestCode) {
        // Errors only stop the pull-to-refresh spinner; requestCode is not used and no message is
        // shown.
        stopRefreshing();
    }

    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResult(ResponseBody result, int requestCode) {
        stopRefreshing();
        try {
            // An OkHttp body can be read only once, so it is consumed here; the JSON is then
            // parsed again into ShopFoodClassResponse.
            JSONObject json = new JSONObject(result.string());
            ShopFoodClassResponse entity = JsonUtils.parseObject(json.toString(), ShopFoodClassResponse.class);
            if (entity == null) return;
            // Status -99, -98 and -96 show a busy message and stop; -97 shows an expired-login
            // message, opens LoginActivity and finishes the host activity.
            switch (entity.getStatus()) {
                case -99:
                case -98:
                case -96:
                    ToastUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    return;
                case -97:
                    ToastUtils.showToast(getActivity(), "您的登录已过期，请重新登录");
                    launchActivity(LoginActivity.class);
                    getActivity().finish();
                    break;
            }
            // Only request code 215, from loadShopGoods, updates the lists; responses with other
            // codes are parsed and then ignored.
            if (requestCode == 215) {
                // Cleared first so a refresh replaces the data rather than appending to it; e.g.
                // group A with 2 items and group B with 3 give two categories and five goods.
                goodsList.clear();
                categories.clear();
                for (int i = 0; i < entity.getData().getFoodList().size(); i++) {
                    FoodCategory category = new FoodCategory(entity.getData().getFoodList().get(i).getType(), entity.getData().getFoodList().size());
                    categories.add(category);
                    goodsList.addAll(entity.getData().getFoodList().get(i).getItem());
                }
                categoryAdapter.setNewData(categories);
                categoryAdapter.notifyDataSetChanged();
                // Cached selections for this shop are merged into the fresh list before the
                // adapter is given it.
                FoodSelectionCache.mergeSelectedFoods(shopId, goodsList);
                goodsAdapter.setNewData(goodsList);
                bindShopInfo(entity.getData());
                goodsAdapter.loadMoreComplete();
                goodsAdapter.setMode(entity.getData().getCan_order());
                goodsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindShopInfo(ShopFoodClassResponse.Data data) {
        // Storing data here enables the rating click set up in onLazyLoad.
        this.shopInfo = data;
        TextView foodTime = shopInfoView.findViewById(R.id.food_time);
        TextView shopAddress = shopInfoView.findViewById(R.id.shop_address);
        TextView saleText = shopInfoView.findViewById(R.id.sale_text);
        MyRatingBar ratingBar = shopInfoView.findViewById(R.id.star_bar);
        TextView foodStar = shopInfoView.findViewById(R.id.food_star);
        ImageView avatar = shopInfoView.findViewById(R.id.iv_avatar);
        ImageView shopBg = shopInfoView.findViewById(R.id.shop_background);
        ImageLoader.loadDomainImageOrDefault(getActivity(), data.getShopimage(), shopBg);
        ImageLoader.loadDomainImageOrDefault(getActivity(), data.getThumbnail(), avatar);
        foodStar.setText(String.valueOf(data.getFoodstar()));
        ratingBar.setClickable(false);
        ratingBar.setStar(Float.valueOf(data.getFoodstar()));
        saleText.setText(String.format(getString(R.string.sale_count), data.getFoodsales()));
        shopAddress.setText(data.getAddress());
        foodTime.setText(data.getShopname() + "(营业时间：" + data.getOrder_time() + ")");
    }

    @Override
    public void loadData() {
        loadShopGoods();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole menu; onResult or onProgress then ends the spinner.
        loadShopGoods();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the cached cart for this shop each time the fragment starts; the cast requires
        // getSelectedFoods to return an ArrayList.
        if (shopCarView != null) {
            shopCarView.attach();
            shopCarView.setData((ArrayList<FoodInfoResponse>) FoodSelectionCache.getSelectedFoods(shopId));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (shopCarView != null) {
            shopCarView.detach();
        }
    }

    /**
     * Requires carFragment to be set. It goes on the back stack so Back returns here.
     * commitAllowingStateLoss does not throw after state is saved, but the change may then be
     * lost.
     */
    final void showCarFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_view, carFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        carFragment.setShowing(true);
    }

    /**
     * One entry per food group: type holds the group name, and count holds the value given by the
     * caller.
     */
    public static class FoodCategory {

        public String type;
        public int count;

        public FoodCategory(String groupName, int count) {
            this.type = groupName;
            this.count = count;
        }
    }
}
