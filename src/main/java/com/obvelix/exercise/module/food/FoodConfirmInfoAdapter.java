/*
 * Binds the label/value rows of the order confirmation screen, giving three labels special
 * handling. The order-number row gets a clickable span on its trailing text. The rider row and the
 * rider-phone row are drawn red, bold and underlined, and get click listeners that call back into
 * the fragment. The rider-phone click leads to requestCallPermission. Because rows are recycled,
 * every bind first restores the value view's original style, so special styling cannot leak into a
 * plain row.
 */
package com.obvelix.exercise.module.food;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ClickableLinkSpan;

class FoodConfirmInfoAdapter extends BaseQuickAdapter<FoodConfirmFragment.InfoItem, BaseViewHolder> {
    final FoodConfirmFragment fragment;

    FoodConfirmInfoAdapter(FoodConfirmFragment foodConfirmFragment, int i) {
        super(i);
        this.fragment = foodConfirmFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodConfirmFragment.InfoItem item) {
        helper.setText(R.id.confirm_info_label, item.label);
        // Restore must run before any branch, because a recycled view may still carry red bold
        // text and a click listener from an earlier rider row.
        restoreValueStyle((TextView) helper.getView(R.id.confirm_info_value));
        if (item.label.equals("订单号")) {
            String text = item.value + " | 复制";
            SpannableString spannableString = new SpannableString(text);
            ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(this.fragment.getActivity(), 1, 7, this.fragment.getResources().getColor(
                    2131099831));
            clickableLinkSpan.setText(item.value);
            // The span covers only the last two characters of the text, the label after the
            // separator, so a click on the order number itself does nothing. The span is given
            // item.value through setText.
            spannableString.setSpan(clickableLinkSpan, text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.confirm_info_value, spannableString);
        } else if (item.label.equals("配送员")) {
            TextView view = (TextView) helper.getView(R.id.confirm_info_value);
            view.setTextColor(ContextCompat.getColor(this.fragment.getActivity(), android.R.color.holo_red_dark));
            view.setTextSize(15.0f);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            if (!TextUtils.isEmpty(this.fragment.transporterMapping)) {
                view.setText(item.value + "(点击查看骑手位置)");
            } else {
                view.setText(item.value);
            }
            // setFlags replaces every paint flag with underline alone; restoreValueStyle later
            // puts the saved flags back.
            view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            view.setOnClickListener(new ConfirmRiderInfoClickListener(this));
        } else if (item.label.equals("配送员电话")) {
            TextView view = (TextView) helper.getView(R.id.confirm_info_value);
            view.setTextColor(ContextCompat.getColor(this.fragment.getActivity(), android.R.color.holo_red_dark));
            view.setTextSize(15.0f);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setText(item.value);
            view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            view.setOnClickListener(new RiderPhoneClickListener(this, item));
        } else {
            helper.setText(R.id.confirm_info_value, item.value);
        }
    }

    /**
     * On the first bind of a view, this snapshots the view's color list, pixel size, typeface,
     * paint flags and clickable state into a tag keyed by the value id, and changes nothing. On
     * each later bind it reapplies that snapshot in the same array order.
     */
    private static void restoreValueStyle(TextView view) {
        Object[] saved = (Object[]) view.getTag(R.id.confirm_info_value);
        if (saved == null) {
            view.setTag(R.id.confirm_info_value, new Object[]{view.getTextColors(), view.getTextSize(),
                    view.getTypeface(), view.getPaintFlags(), view.isClickable()});
            return;
        }
        view.setTextColor((ColorStateList) saved[0]);
        // getTextSize reports pixels, so the size is restored with COMPLEX_UNIT_PX. The plain
        // setTextSize(15f) used above is in sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) saved[1]);
        view.setTypeface((Typeface) saved[2]);
        view.setPaintFlags((Integer) saved[3]);
        // The listener is cleared first and the clickable flag restored after, because setting a
        // listener would otherwise leave the view clickable.
        view.setOnClickListener(null);
        view.setClickable((Boolean) saved[4]);
    }
}
