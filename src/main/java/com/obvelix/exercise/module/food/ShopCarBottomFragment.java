/*
 * Shows one shop's cart contents in a bottom sheet list and lets the user change quantities.
 * initRecyclerView copies the "food_list" argument into foodList, takes the shop id from its first
 * entry and binds the adapter created in createAdapter. Plus and minus taps update
 * FoodSelectionCache and post ShopCarEvent messages to the default EventBus.
 */
package com.obvelix.exercise.module.food;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseListBottomSheetDialogFragment;
import com.obvelix.exercise.model.FoodInfoResponse;
import com.obvelix.exercise.model.ShopCarEvent;
import com.obvelix.exercise.utils.FoodSelectionCache;
import com.obvelix.exercise.widget.ShopCarView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShopCarBottomFragment extends BaseListBottomSheetDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

	/**
	 * Taken from the first food item; it stays 0 when the list is empty or missing.
	 */
	private int shopId;
	private Dialog dialog;
	private ShopCarView shopCarView;
    private ArrayList<FoodInfoResponse> foodList;
	private BaseQuickAdapter<FoodInfoResponse, BaseViewHolder> adapter;
	
	
	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	protected void initRecyclerView() {
		super.initRecyclerView();
		
        foodList = new ArrayList<>();
		
		ArrayList<FoodInfoResponse> list = getArguments().getParcelableArrayList("food_list");
		if (list != null && list.size() != 0) {
            foodList.addAll(list);
			shopId = foodList.get(0).getShopId();
		}
		
        shopCarView = rootView.findViewById(R.id.shop_car_view);
		shopCarView.setVisibility(View.VISIBLE);
		// The adapter field is only assigned in createAdapter, which must have run before this
		// line.
		adapter.setNewData(foodList);
		adapter.setOnItemChildClickListener(this);
        ((DefaultItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
	}

	@Override
	protected RecyclerView.Adapter<?> createAdapter(RecyclerView rv) {
		return adapter = new ShopCarFoodAdapter(this, R.layout.activity_shop_car_item);
	}

	@Override
	protected RecyclerView.LayoutManager createLayoutManager(RecyclerView rv) {
		return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
	}
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

	@Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
		// Touching outside closes the sheet, and the window enters and leaves with the
		// BottomInDialog animation style.
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setWindowAnimations(R.style.BottomInDialog);
        return dialog;
    }

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// item comes from foodList and may be replaced by the cache's answer. mItem is the
		// adapter's own entry, used when the food leaves the cart.
		FoodInfoResponse item = foodList.get(position);
		FoodInfoResponse mItem = (FoodInfoResponse) adapter.getItem(position);
		if (mItem == null) {
			return;
		}

		if (view.getId() == R.id.item_plus_car_btn) {
			FoodSelectionCache.addSelection(item.getShopId(), item.getFid(), item);
		} else if (view.getId() == R.id.item_sub_car_btn) {
			// A null result from removeSelection is treated as the food having left the cart.
			item = FoodSelectionCache.removeSelection(item.getShopId(), item.getFid(), item);
		}

		// On removal, the event carries the adapter's entry with its count reset to 0. Otherwise
		// it carries the cache's item.
		if (item == null) {
			//已移出购物车
			this.adapter.remove(position);
			mItem.setSelectNum(0);
			EventBus.getDefault().post(new ShopCarEvent(mItem, null));
		} else {
			EventBus.getDefault().post(new ShopCarEvent(item, null));
		}
		
		// After every tap, a second event carries 1 and the shop id, whether the food stayed or
		// was removed.
		EventBus.getDefault().post(new ShopCarEvent(1, shopId));
		// A removed row no longer exists at this position, so only rows that remain are refreshed.
		if (item != null) {
			this.adapter.notifyItemChanged(position);
		}
		
	}
}
