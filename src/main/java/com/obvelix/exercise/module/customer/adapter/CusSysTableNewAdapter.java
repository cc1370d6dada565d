/*
 * Shows a flat list of CusSysTable groups. Each row has a check view, a title and a horizontal
 * gallery of the group's items inside the same row. isChek decides whether the check is selected.
 * isFlag decides whether the gallery is shown at full width or collapsed to zero size. Click
 * handling goes to listener classes that receive this adapter and the bound position. setTables
 * replaces the whole list and rebinds every row.
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CusSysTable;

import java.util.ArrayList;
import java.util.List;

public class CusSysTableNewAdapter extends RecyclerView.Adapter<CusSysTableNewAdapter.TableViewHolder> {

    private Context context;
    /**
     * May be null, in which case the list shows no rows.
     */
    List<CusSysTable> tables;
    private boolean flagUnused = false;
    /**
     * Overwritten on every bind, so it holds the items of whichever row was bound last.
     */
    List<CusSysTable.MyItem> items;

    public CusSysTableNewAdapter(Context context, List<CusSysTable> tables) {
        this.context = context;
        this.tables = tables;
    }

    @Override
    public int getItemCount() {
        return tables != null ? tables.size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also rebuilds each row's gallery
     * adapter.
     */
    public void setTables(List<CusSysTable> tables) {
        this.tables = tables;
        this.notifyDataSetChanged();
    }

    @Override
    public CusSysTableNewAdapter.TableViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_customer_teacher_table, viewGroup, false);
        TableViewHolder viewHolder = new TableViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CusSysTableNewAdapter.TableViewHolder viewHolder, int position) {
        Log.e("onBindViewHolder", "onBindViewHolder:    ");
        // Both branches run because a recycled holder keeps the selected state it was last given.
        if (tables.get(position).isChek()) {
            viewHolder.checkView.setSelected(true);
        } else {
            viewHolder.checkView.setSelected(false);
        }
        viewHolder.titleView.setText(tables.get(position).getGroup_name());

        // Each bind builds a new gallery adapter and layout manager for the nested list.
        GalleryAdapter tableItemAdapterNew = new GalleryAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.galleryList.setLayoutManager(linearLayoutManager);
        viewHolder.galleryList.setAdapter(tableItemAdapterNew);

        items = new ArrayList<>();
        // This replaces the empty list created just before, so items ends up pointing at the list
        // that getItem returned.
        items = tables.get(position).getItem();
        // setItems only stores the list. The rows shown come from replaceData.
        tableItemAdapterNew.setItems(items);
        tableItemAdapterNew.replaceData(items);
        // When isFlag is true the gallery is visible and sized to wrap its content at full width.
        // When false it is GONE and 0 by 0. The cast requires the gallery's parent to be a
        // LinearLayout.
        if (tables.get(position).isFlag()) {
            viewHolder.galleryList.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    viewHolder.galleryList.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            //重新设置布局参数
            viewHolder.galleryList.setLayoutParams(params);

        } else {
            viewHolder.galleryList.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    viewHolder.galleryList.getLayoutParams();
            params.height = 0;
            params.width = 0;
            //重新设置布局参数
            viewHolder.galleryList.setLayoutParams(params);

        }
        // The listeners receive the position as of this bind, and the check listener also gets the
        // holder.
        viewHolder.checkView.setOnClickListener(new CusSysTableCheckListener(this, position, viewHolder));
        viewHolder.itemLayout.setOnClickListener(new CusSysTableFlagListener(this, position));

    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        TextView checkView;
        RecyclerView galleryList;
        LinearLayout itemLayout;

        TableViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.table_title);
            iconView = view.findViewById(R.id.table_jt);
            checkView = view.findViewById(R.id.table_check);
            itemLayout = view.findViewById(R.id.rel_all);
            galleryList = view.findViewById(R.id.gallery);
        }
    }


}
