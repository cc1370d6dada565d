/*
 * Shows a list of strings as rows that can be dragged to reorder them. As an ItemMoveListener, it
 * swaps itemList on each move and broadcasts the list in its new order. Each bind attaches delete
 * and edit listeners that receive this adapter and the row's holder. setItemList should hold the
 * same list the adapter displays, because moves swap itemList while notifyItemMoved moves the
 * displayed rows.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.utils.ItemMoveListener;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatDailyAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements ItemMoveListener {
    private List<String> itemList;
    private Context mContext;

    private ImageView leftIcon;
    private ImageView rightIcon;
    private ImageView dragIcon;
    private TextView textView;
    private boolean editable = true;

    public ChatDailyAdapter(Context context) {
        super(R.layout.single_draglist_item);
        this.mContext = context;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        leftIcon = helper.getView(R.id.id_deleteleft);
        rightIcon = helper.getView(R.id.id_drag_right);
        dragIcon = helper.getView(R.id.id_drag_icon);
        textView = helper.getView(R.id.id_chat_content);
        textView.setText(item);
        // editable true hides the drag, delete and edit icons, and false shows them. The field
        // defaults to true.
        if (editable) {
            dragIcon.setVisibility(View.GONE);
            leftIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.GONE);
        } else {
            dragIcon.setVisibility(View.VISIBLE);
            leftIcon.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.VISIBLE);
        }
        // New listeners replace the old ones on every bind, so a recycled row always carries its
        // current holder.
        leftIcon.setOnClickListener(new DeleteClickListener(this, helper));
        rightIcon.setOnClickListener(new EditClickListener(this, helper));
    }

    /**
     * Dismissing a row is ignored, and the list is left unchanged.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * itemList must be set first, or Collections.swap throws NullPointerException. Out-of-range
     * positions throw IndexOutOfBoundsException. The event carries the itemList object itself
     * after the swap.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //交换数据
        Collections.swap(itemList, fromPosition, toPosition);
        //刷新位置交换
        notifyItemMoved(fromPosition, toPosition);
        EventBus.getDefault().post(new CouPonEvent("ChatDailyAdapterlist", itemList));
    }
}
