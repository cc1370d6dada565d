/*
 * Lists Coupon objects in item_coupon_list rows, each with a check view whose selected state
 * depends on mode. updateCoupons swaps the list and the selected position together and refreshes
 * every row, while setSelectedPosition changes only the position. Each bind attaches a new
 * CouponSelectListener and CouponCheckSelectListener, built with the adapter, position, coupon and
 * holder, so clicks can reach back into the adapter.
 */
package com.obvelix.exercise.module.buy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Coupon;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    Context context;
    List<Coupon> coupons;
    /**
     * -1 matches no row position, so no row counts as selected until a caller sets one.
     */
    int selectedPosition = -1;
    /**
     * onBindViewHolder compares this with "0", and any other value switches to per-coupon check
     * flags.
     */
    String mode;

    public CouponAdapter(Context context, String mode) {
        this.context = context;
        this.mode = mode;
    }

    /*选中位置*/
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    /*列表数量*/
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be shown before updateCoupons is first
        // called.
        return coupons != null ? coupons.size() : 0;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /*刷新列表*/
    public void updateCoupons(List<Coupon> newCouponList, int status) {
        coupons = newCouponList;
        // The status argument is stored as the selected position, so the list and the selection
        // change in a single refresh.
        selectedPosition = status;
        notifyDataSetChanged();
    }

    @Override
    public CouponAdapter.CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coupon_list, viewGroup, false);
        return new CouponAdapter.CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.CouponViewHolder holder, int position) {
        holder.itemView.setTag(position);
        Coupon coupon = coupons.get(position);
        // Only the text before the first space is kept, so a value "A B" shows as A.
        String start_time = coupon.getGain_time().split(" ")[0];
        String end_time = coupon.getExpire_time().split(" ")[0];
        holder.memoText.setText(coupon.getMemo());
        holder.validityText.setText("仅限" + start_time + "至" + end_time + "使用");
        holder.totalText.setText("￥" + coupon.getTotal());
        holder.checkView.setVisibility(View.VISIBLE);
        // In mode "0" only the row at selectedPosition is selected. In any other mode that row is
        // forced to unselected, and every other row follows coupon.isCheck().
        if (mode.equals("0")) {
            if (position == selectedPosition) {
                holder.checkView.setSelected(true);
            } else {
                holder.checkView.setSelected(false);
            }
        } else {
            if (position == selectedPosition) {
                holder.checkView.setSelected(false);
            } else {
                if (coupon.isCheck()) {
                    holder.checkView.setSelected(true);
                } else {
                    holder.checkView.setSelected(false);
                }
            }
        }

        // The listeners are rebuilt on every bind so that they carry the position and coupon the
        // recycled holder now shows.
        holder.itemLayout.setOnClickListener(new CouponSelectListener(this, position, coupon, holder));

        holder.checkView.setOnClickListener(new CouponCheckSelectListener(this, position, coupon, holder));

    }


    class CouponViewHolder extends RecyclerView.ViewHolder {

        TextView totalText;
        TextView validityText;
        TextView memoText;
        TextView checkView;
        RelativeLayout itemLayout;
        ImageView iconImage;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.checkView);
            totalText = itemView.findViewById(R.id.total_text);
            validityText = itemView.findViewById(R.id.validity_text);
            memoText = itemView.findViewById(R.id.memo_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
            iconImage = itemView.findViewById(R.id.icon_image);

        }
    }
}
