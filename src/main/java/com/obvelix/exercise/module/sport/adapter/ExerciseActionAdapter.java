/*
 * Shows a course's actions as an expandable list in which group headers and action rows share one
 * RecyclerView. The inherited positionMap translates each adapter position into a group index, a
 * child index and a position type. Tapping a header flips that group's expanded flag through
 * ExpandToggleListener and redraws the list, while tapping an action row opens it through
 * ExerciseOpenListener. setData2 supplies a second copy of the course data plus the Context, and
 * both row binding and the open listener read them, so it must be called before rows are bound or
 * clicked.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.ExerciseAction;
import com.obvelix.exercise.model.ExerciseActions;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.myrecyclerview.RecyclerExpandBaseAdapter;

import java.util.List;

/**
 * 课程列表动作Adapter
 */
public class ExerciseActionAdapter extends RecyclerExpandBaseAdapter<String, ExerciseAction, RecyclerView.ViewHolder> {
    /**
     * These fields are filled only by setData2 and are package-private so the listeners in this
     * package can read them.
     */
    List<ExerciseAction> actions;
    List<ExerciseActions> groups2;
    Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a group header; any other type is treated as an action row.
        if (viewType == 0) {
            RecyclerView.ViewHolder groupVH = new GroupViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_action_group, parent, false));
            // The header's listener finds its group through the view tag set in onBindViewHolder,
            // so binding must run before the first click.
            groupVH.itemView.setOnClickListener(new ExpandToggleListener(this));
            return groupVH;
        }

        return new ActionChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exercise_action, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            int grpIndex = positionMap.get(position).getGroupIndex();
            GroupViewHolder groupVH = (GroupViewHolder) holder;
            groupVH.itemView.setTag(groups.get(grpIndex));
            groupVH.groupTitleView.setText(groups.get(grpIndex).getGroup());
            // An expanded header shows the arrow only when its position type is 0; a collapsed
            // header always shows it.
            if (groups.get(grpIndex).isExpanded()) {
                if (positionMap.get(position).getPositionType() == 0) {
                    groupVH.arrowView.setVisibility(View.VISIBLE);
                } else {
                    groupVH.arrowView.setVisibility(View.GONE);
                }
            } else {
                groupVH.arrowView.setVisibility(View.VISIBLE);
            }
        } else {
            ActionChildViewHolder actionVH = (ActionChildViewHolder) holder;
            final int grpIndex = positionMap.get(position).getGroupIndex();
            int childIndex = positionMap.get(position).getChildIndex();
            final ExerciseAction action = groups.get(grpIndex).getChildren().get(childIndex);
            actionVH.itemView.setTag(action);
            actionVH.trainCountView.setText(action.getTrain_count());
            actionVH.sectionTimeView.setText(action.getSection_time());
            actionVH.actionTitleView.setText(action.getAction_title());
            // This uses the context from setData2 rather than the parent view's context.
            ImageLoader.loadDomainImageOrDefault(context, action.getTitle_img(), actionVH.thumbView);//封面图（小）
            actionVH.clickArea.setTag(childIndex);
            // A new listener is created on each bind so that it captures the action now shown and
            // its index within its group.
            actionVH.clickArea.setOnClickListener(new ExerciseOpenListener(this, action, childIndex));
        }
    }

    public void setData2(List<ExerciseAction> actions, List<ExerciseActions> groups2, Context context) {
        this.actions = actions;
        this.groups2 = groups2;
        this.context = context;
    }
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        View arrowView;
        TextView groupTitleView;

        GroupViewHolder(View itemView) {
            super(itemView);
            arrowView = itemView.findViewById(R.id.arrow);
            groupTitleView = itemView.findViewById(R.id.tv_stage);
        }
    }

    static class ActionChildViewHolder extends RecyclerView.ViewHolder {
        TextView trainCountView, sectionTimeView, actionTitleView;
        ImageView thumbView;
        LinearLayout clickArea;

        ActionChildViewHolder(View itemView) {
            super(itemView);
            trainCountView = itemView.findViewById(R.id.tv_count);
            sectionTimeView = itemView.findViewById(R.id.tv_action_time);
            actionTitleView = itemView.findViewById(R.id.tv_action_name);
            thumbView = itemView.findViewById(R.id.iv_thumbnail_little);
            clickArea = itemView.findViewById(R.id.cl_item_action);
        }
    }
}
