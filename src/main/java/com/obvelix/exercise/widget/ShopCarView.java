/*
 * Lays out the cart icon, the count, the price (stretched to the free width) and the checkout text
 * in one row, and keeps the list last passed to setData. Tapping the icon or checkout passes that
 * same list to the CartActionListener when one is set, and setData recomputes the two labels from
 * it.
 */
package com.obvelix.exercise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelix.exercise.model.FoodInfoResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Cart bar of the food screens: cart icon with the count, the total price and a checkout button.
 */
public class ShopCarView extends LinearLayout {

    public interface CartActionListener {
        void onCartViewClick(ImageView imageView, ArrayList<FoodInfoResponse> arrayList);

        void onCheckout(ArrayList<FoodInfoResponse> arrayList);
    }

    private final ImageView cartImage;
    private final TextView countText;
    private final TextView priceText;
    /**
     * This is the list itself, not a copy: changes made to it elsewhere reach the callbacks, but
     * the labels change only on the next setData.
     */
    private ArrayList<FoodInfoResponse> foods = new ArrayList<>();
    private CartActionListener listener;

    public ShopCarView(Context context) {
        this(context, null);
    }

    public ShopCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        cartImage = new ImageView(context);
        cartImage.setImageResource(android.R.drawable.ic_menu_agenda);
        addView(cartImage);
        countText = new TextView(context);
        addView(countText);
        priceText = new TextView(context);
        addView(priceText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView checkoutText = new TextView(context);
        checkoutText.setText("去结算");
        addView(checkoutText);
        cartImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCartViewClick(cartImage, foods);
            }
        });
        checkoutText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCheckout(foods);
            }
        });
        // Runs once, so a new bar reads 0 and ¥0.00 before any data arrives.
        setData(foods);
    }

    public void setCarListener(CartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the count and the total (sale price times number chosen) of the given foods.
     */
    public void setData(ArrayList<FoodInfoResponse> list) {
        // Null becomes an empty list, so the loop and later callbacks never see null.
        foods = list == null ? new ArrayList<FoodInfoResponse>() : list;
        int count = 0;
        double total = 0;
        for (FoodInfoResponse food : foods) {
            count += food.getSelectNum();
            // A missing sale price counts as 0. Example: price 12.5 with 2 chosen plus a null
            // price with 3 chosen gives count 5 and total 25.0, shown as ¥25.00.
            total += (food.getSprice() == null ? 0 : food.getSprice()) * food.getSelectNum();
        }
        countText.setText(String.valueOf(count));
        // The pattern always shows two decimals and rounds half-even.
        priceText.setText("¥" + new DecimalFormat("0.00").format(total));
    }

    public void attach() {
        setVisibility(VISIBLE);
    }

    public void detach() {
    }

    public void release() {
        // Clicks after this do nothing, because both handlers check for a null listener.
        listener = null;
    }
}
