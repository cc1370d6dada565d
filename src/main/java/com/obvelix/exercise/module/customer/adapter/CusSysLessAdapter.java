/*
 * Two-level expandable list built on RecyclerExpandBaseAdapter. The inherited positionMap turns a
 * flat position into a group index and a child index within the inherited groups. View type 0 is a
 * group row with a title, an expand icon and a check view. Any other type is a child row holding a
 * horizontal gallery list. context is captured in onCreateViewHolder, so binding depends on a
 * holder having been created first. Click handling goes to listener classes that receive this
 * adapter and, for group rows, the group index.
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
import com.obvelix.exercise.widget.myrecyclerview.RecyclerExpandBaseAdapter;

import java.util.List;

public class CusSysLessAdapter extends RecyclerExpandBaseAdapter<String, String, RecyclerView.ViewHolder> {

    private Context context;
    private boolean multiSelect = false;
    /**
     * Group of the child bound most recently. It starts at -1, before any child has been bound.
     */
    private int expandedGroup = -1;
    /**
     * Selected group indexes stored as strings. A null list means no group is selected.
     */
    private List<String> selectedIds;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            int groupId = positionMap.get(position).getGroupPosition();
            CusSysLessItemHolder groupViewHolder = (CusSysLessItemHolder) holder;
            // The tag links the recycled item view to the group object currently bound to it.
            groupViewHolder.itemView.setTag(groups.get(groupId));

            groupViewHolder.titleView.setText(groups.get(groupId).getGroup());
            // An expanded group shows R.drawable.chek and a collapsed group shows R.drawable.reds.
            if (groups.get(groupId).isExpanded()) {
                groupViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.chek));
            } else {
                groupViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.reds));
            }

            // New listeners are set on every bind so they carry the group index of the current row
            // rather than the row the holder showed before.
            groupViewHolder.checkView.setOnClickListener(new CusSysLessTableCheckClickListener(this, groupId));
            groupViewHolder.itemLayout.setOnClickListener(new CusSysLessRelClickListener(this, groupId));
            // Selection is looked up by index as text, so group 3 is checked when selectedIds
            // contains "3". Both branches set the state because holders are recycled.
            if(selectedIds!=null && selectedIds.contains(String.valueOf(groupId))){
                groupViewHolder.checkView.setSelected(true);
            }else{
                groupViewHolder.checkView.setSelected(false);
            }
        } else {
            GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
            int group = positionMap.get(position).getGroupPosition();
            // Index of this child inside its group, used to pick the child string.
            int position1 = positionMap.get(position).getChildPosition();

            String galler = groups.get(group).getChildren().get(position1);
            galleryViewHolder.itemView.setTag(galler);

            if (context != null) {
                // This log runs before expandedGroup is updated, so it prints the previous group
                // next to the current one.
                Log.e("onBindViewHolder", "onBindViewHolder: " + expandedGroup + "  " + group);
                // A new, empty gallery adapter is attached on every bind, and this child's group
                // is recorded. With a null context nothing is set up.
                GalleryAdapter tableItemAdapterNew = new GalleryAdapter(context);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                galleryViewHolder.galleryList.setLayoutManager(linearLayoutManager);
                galleryViewHolder.galleryList.setAdapter(tableItemAdapterNew);
                expandedGroup = group;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Saved on each creation and read later by onBindViewHolder.
        context = viewGroup.getContext();
        if (i == 0) {
            RecyclerView.ViewHolder groupView = new CusSysLessItemHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_customer_teacher_table, viewGroup, false));
            // The expand listener for a group is attached once, when the holder is created, and
            // not on each bind. Child rows get no such listener.
            groupView.itemView.setOnClickListener(new CusSysLessGroupExpandListener(this));
            return groupView;
        } else {
            // Unlike the group row, the layout is inflated without a parent, so the root's XML
            // layout parameters are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.item_shouse_table_item, null, false);
            GalleryViewHolder viewHolder = new GalleryViewHolder(view);
            return viewHolder;
        }
    }

    static class CusSysLessItemHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        TextView checkView;
        LinearLayout itemLayout;

        CusSysLessItemHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.table_title);
            iconView = view.findViewById(R.id.table_jt);
            checkView = view.findViewById(R.id.table_check);
            itemLayout = view.findViewById(R.id.rel_all);
        }
    }

    static class GalleryViewHolder extends RecyclerView.ViewHolder {
        RecyclerView galleryList;

        GalleryViewHolder(View view) {
            super(view);
            galleryList = view.findViewById(R.id.gallery);
        }
    }
}
