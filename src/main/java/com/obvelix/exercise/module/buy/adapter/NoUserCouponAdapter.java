/*
 * Lists Coupon objects using the same item_coupon_list layout as the selectable coupon list, but
 * with no selection and no click handling. setList replaces the list and refreshes it.
 * onBindViewHolder fills in the memo, validity dates and total, hides the check view, and uses
 * Glide to load a fixed drawable into the icon.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Coupon;
import com.obvelix.exercise.widget.RoundedCornersTransform;

import java.util.List;

public class NoUserCouponAdapter extends RecyclerView.Adapter<NoUserCouponAdapter.NoUserCouponViewHolder> {
    Context context;
    /**
     * This is null until setList runs, and getItemCount treats null as zero rows.
     */
    List<Coupon> coupons;

    public NoUserCouponAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<Coupon> list) {
        coupons = list;
        // Logs the list at error level each time it is replaced.
        Log.e("aaaaaaaaa", "setList: "+list );
        notifyDataSetChanged();
    }


    /*列表数量*/
    @Override
    public int getItemCount() {
        return coupons != null ? coupons.size() : 0;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public NoUserCouponAdapter.NoUserCouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coupon_list, viewGroup, false);
        return new NoUserCouponAdapter.NoUserCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoUserCouponAdapter.NoUserCouponViewHolder holder, int position) {
        holder.itemView.setTag(position);
        Coupon coupon = coupons.get(position);
        Log.e("aaaaaaaaa", "onBindViewHolder: "+coupon.getId() );
        // Keeps only the text before the first space, so "A B" shows as A; both times must be
        // non-null for split to run.
        String start_time = coupon.getGain_time().split(" ")[0];
        String end_time = coupon.getExpire_time().split(" ")[0];
        holder.memoText.setText(coupon.getMemo());
        holder.validityText.setText("仅限" + start_time + "至" + end_time + "使用");
        holder.totalText.setText("￥" + coupon.getTotal());
        // The layout's checkView is bound here as badgeText and always hidden, because this list
        // has no selection.
        holder.badgeText.setVisibility(View.GONE);
        // The icon does not depend on the coupon, so every row gets the same drawable.
        loadImage(context, holder.iconImage);

    }

    /**
     * Builds a rounded-corners transform from the image_radius dimension with all four corner
     * flags on, adds centre crop, and loads coupon_bg_disable into the given view.
     */
    private void loadImage(Context context, ImageView imageView) {
        RoundedCornersTransform transformation = new RoundedCornersTransform(context, context.getResources().getDimension(R.dimen.image_radius));
        transformation.setCorners(true, true, true, true);
        RequestOptions options = new RequestOptions().centerCrop().transform(transformation);
        Glide.with(context).load(R.drawable.coupon_bg_disable).apply(options).into(imageView);
    }


    class NoUserCouponViewHolder extends RecyclerView.ViewHolder {

        TextView totalText;
        TextView validityText;
        TextView memoText;
        TextView badgeText;
        RelativeLayout itemLayout;
        ImageView iconImage;

        public NoUserCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            // This is the same id the selectable list uses for its check view.
            badgeText = itemView.findViewById(R.id.checkView);
            totalText = itemView.findViewById(R.id.total_text);
            validityText = itemView.findViewById(R.id.validity_text);
            memoText = itemView.findViewById(R.id.memo_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
            iconImage = itemView.findViewById(R.id.icon_image);

        }
    }
}
