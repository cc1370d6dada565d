/*
 * Shows the cart for one shop: the foods currently selected in FoodSelectionCache for the shop_id
 * argument. The plus and minus buttons change the cache and announce each change with ShopCarEvent
 * posts on the default EventBus. The fragment also subscribes to ShopCarEvent and reloads its list
 * from the cache. This includes the event it posts itself after every button tap. isShowing tracks
 * whether the cart is open, and tapping the bottom layout closes it.
 */
package com.obvelix.exercise.module.food;

import com.obvelix.exercise.utils.ToastUtils;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.model.ShopCarEvent;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.FoodSelectionCache;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewShopCarBottomFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView recyclerView;
    private LinearLayout bottomLayout;
    private BaseQuickAdapter<FoodInfoResponse, BaseViewHolder> adapter;
    private ArrayList<FoodInfoResponse> shopCarList;
    private int shopId;
    /**
     * Set true in initViews and false in dismiss and onDestroyView. Read through isShowingState.
     */
    private boolean isShowing = false;

    public static NewShopCarBottomFragment newInstance(int shopId) {
        NewShopCarBottomFragment fragment = new NewShopCarBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("shop_id", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    /**
     * Closes the cart by popping the back stack, but only when an entry exists. With an empty
     * stack, isShowing becomes false while the fragment stays.
     */
    public void dismiss() {
        isShowing = false;
        Animation shopCarOut = AnimationUtils.loadAnimation(getActivity(), R.anim.layout_shop_car_up_out);
        FragmentManager manager = getActivity().getSupportFragmentManager();

        if (manager.getBackStackEntryCount() > 0) { // 有上一个返回栈.
            manager.popBackStack();
        }
    }

    protected void initViews() {
        isShowing = true;
        recyclerView = (RecyclerView) rootView.findViewById(R.id.shop_car_food_list);
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.shop_car_bottom);
        adapter = new NewShopCarFoodAdapter(this, R.layout.layout_shop_car_item);
        shopCarList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Requires the arguments that newInstance sets. getArguments() is null here for a fragment
        // created without them.
        shopId = getArguments().getInt("shop_id");
        ArrayList<FoodInfoResponse> shopCar = (ArrayList<FoodInfoResponse>) FoodSelectionCache.getSelectedFoods(shopId);
        // The cache's result is copied into shopCarList, which the adapter then uses as its data
        // list. Row positions in shopCarList and in the adapter therefore match.
        if (shopCar.size() != 0) {
            shopCarList.addAll(shopCar);
        }
        adapter.setNewData(shopCarList);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(this);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        bottomLayout.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void loadData() {

    }

    public boolean isShowingState() {
        return isShowing;
    }

    /**
     * Slides the cart in when it enters and out for any other transition.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.layout_shop_car_up_in);
        }
        return AnimationUtils.loadAnimation(getActivity(), R.anim.layout_shop_car_up_out);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_new_shop_car_view, container, false);
            initViews();
        }
        // Registration is guarded because onCreateView can run again for the same instance.
        // Unregistering waits until onDestroy, so events still update shopCarList while the view
        // is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(ShopCarEvent event) {
        // Events with type -1 are ignored. Any other type reloads the list from the cache for the
        // event's shopId, not this fragment's own shopId.
        if (event.type != -1) {
            shopCarList.clear();
            shopCarList.addAll(FoodSelectionCache.getSelectedFoods(event.shopId));
            adapter.setNewData(shopCarList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // food comes from shopCarList and model from the adapter. The plus branch keeps food,
        // while the minus branch replaces it with the cache's return value, which may be null.
        FoodInfoResponse food = shopCarList.get(position);
        FoodInfoResponse model = (FoodInfoResponse) adapter.getItem(position);
        if (model == null) {
            return;
        }
        if (view.getId() == R.id.item_plus_car_btn) {
            // At the stock limit, the plus button only shows a toast and posts nothing. For
            // example, stock 5 with 5 selected stops here.
            if (food.getStock().equals(food.getSelectNum())) {
                ToastUtils.showToast(getActivity(), "超出库存!");
                return;
            }
            FoodSelectionCache.addSelection(food.getShopId(), food.getFid(), food);
        } else if (view.getId() == R.id.item_sub_car_btn) {
            food = FoodSelectionCache.removeSelection(food.getShopId(), food.getFid(), food);
        }
        // A null result from removeSelection means the food left the cart. The row is removed, its
        // count is zeroed, and the zeroed model is broadcast. Otherwise the updated food is
        // broadcast.
        if (food == null) {
            this.adapter.remove(position);
            model.setSelectNum(0);
            EventBus.getDefault().post(new ShopCarEvent(model, null));
        } else {
            EventBus.getDefault().post(new ShopCarEvent(food, null));
        }
        // This type-1 event also reaches onEventThread above, which reloads this cart from the
        // cache.
        EventBus.getDefault().post(new ShopCarEvent(1, shopId));
        this.adapter.notifyItemChanged(position);
    }

}
