/*
 * Shows the details of one food item and lets the user add it to the cart. newInstance packs the
 * item, the shop's food list and the shop data into arguments, and onLazyLoad reads them back. It
 * then fills the views, feeds the list to the ShopCarView and wires the order button. Each
 * accepted click raises the item's selected count by one, records the item in FoodSelectionCache
 * and posts two ShopCarEvents on the default EventBus. showCartSheet places cartFragment into the
 * activity's cart container.
 */
package com.obvelix.exercise.module.food;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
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
import com.obvelix.exercise.utils.FoodSelectionCache;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.ShopCarView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FoodDetailFragment extends BaseFragment {

    private ImageView image;

    private TextView nameText;

    private TextView saleText;

    private TextView priceText;

    private TextView originalPriceText;

    private TextView remarkText;

    private ShopCarView cartView;

    private TextView orderButton;

    /**
     * The item being shown. The order button changes its selected count in place.
     */
    FoodInfoResponse food;

    private ArrayList<FoodInfoResponse> foodList;

    /**
     * The cart sheet that showCartSheet displays. It must be assigned before that method is
     * called.
     */
    NewShopCarBottomFragment cartFragment;

    ShopFoodClassResponse.Data shopData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_food_detail, container, false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void loadData() {
    }

    protected void initViews() {
        image = rootView.findViewById(R.id.food_detail_image);
        nameText = rootView.findViewById(R.id.food_detail_name);
        saleText = rootView.findViewById(R.id.food_detail_monthly_sales);
        priceText = rootView.findViewById(R.id.food_detail_price);
        originalPriceText = rootView.findViewById(R.id.food_detail_oprice);
        remarkText = rootView.findViewById(R.id.food_detail_remark);
        cartView = rootView.findViewById(R.id.food_list_shop_car_view);
        orderButton = rootView.findViewById(R.id.food_list_order);
        foodList = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        // Releases the cart view before the fragment itself is torn down.
        cartView.release();
        super.onDestroy();
    }

    /**
     * Replaces the container's content and adds the change to the back stack, so pressing back
     * removes the sheet. commitAllowingStateLoss lets the commit go through even after the
     * activity state has been saved.
     */
    final void showCartSheet() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.shop_cart_fragment_container, cartFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        cartFragment.setShowing(true);
    }

    public static FoodDetailFragment newInstance(FoodInfoResponse foodInfo, ArrayList<FoodInfoResponse> foodList, ShopFoodClassResponse.Data shopData) {
        FoodDetailFragment fragment = new FoodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("food_detail", foodInfo);
        bundle.putParcelableArrayList("food_list", foodList);
        bundle.putParcelable("food_shop_address", shopData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        food = getArguments().getParcelable("food_detail");
        foodList = getArguments().getParcelableArrayList("food_list");
        shopData = getArguments().getParcelable("food_shop_address");
        // Without an item, no view is filled and the order button gets no listener.
        if (food == null) {
            return;
        }
        // A shop whose can_order is 0 gets a disabled button, and the click handler checks the
        // same flag again.
        orderButton.setEnabled(shopData.getCan_order() != 0);
        ImageLoader.loadDomainImageOrDefault(getContext(), food.getImage(), image);
        nameText.setText(food.getName());
        // These paint flags draw the original price struck through and anti-aliased.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        saleText.setText(String.format(getResources().getString(R.string.food_month_sale), food.getSale()));
        nameText.setText(String.valueOf(food.getName()));
        priceText.setText("￥" + food.getSprice());
        originalPriceText.setText("￥" + food.getOprice());
        remarkText.setText(String.valueOf(food.getRemark()));
        cartView.setCarListener(new FoodDetailCarActionListener(this));
        cartView.setData(foodList);
        orderButton.setOnClickListener(view -> {
            if (shopData.getCan_order() == 0) {
                return;
            }
            // Adds one unit only while the count is below stock. For example, with 2 selected and
            // a stock of 3, a click raises the count to 3 and posts the events, and a further
            // click does nothing.
            if (food.getSelectNum() < food.getStock()) {
                food.setSelectNum(food.getSelectNum() + 1);
                FoodSelectionCache.addSelection(food.getShopId(), food.getFid(), food);
                // Posts the changed item first, then a second event built from 1 and the shop id.
                EventBus.getDefault().post(new ShopCarEvent(food, null));
                EventBus.getDefault().post(new ShopCarEvent(1, food.getShopId()));
            }
        });
    }

}
