/*
 * Handler that, on message 0, builds SportDetailActivity's action list from exerciseGroup: it
 * groups the actions by section for the expandable adapter, also flattens them into one list
 * tagged with their section, wires both into a new ExerciseActionAdapter on rvExercise, and hides
 * llAllAction when there are no sections. Other message codes are ignored.
 */
package com.obvelix.exercise.module.sport;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.obvelix.exercise.model.ExerciseAction;
import com.obvelix.exercise.model.ExerciseActions;
import com.obvelix.exercise.module.sport.adapter.ExerciseActionAdapter;
import com.obvelix.exercise.widget.myrecyclerview.ExpandableGroup;
import com.obvelix.exercise.widget.myrecyclerview.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

class SportDetailActivityMessageHandler extends Handler {
  final SportDetailActivity activity;

  SportDetailActivityMessageHandler(SportDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 0) {
      activity.exerciseActionsList = activity.exerciseGroup.getActions();
      activity.exerciseActionList = new ArrayList<>();

      //设置动作单元（得到分组列表）
      List<ExpandableGroup<String, ExerciseAction>> expandableGroups = new ArrayList<>();
      // Each ExerciseActions entry becomes one expanded group whose header is its section and
      // whose children are a copy of its action list.
      for(int i = 0;i < activity.exerciseActionsList.size();i++){
        ExpandableGroup<String, ExerciseAction> expandableGroup = new ExpandableGroup<>();
        expandableGroup.setExpanded(true);
        expandableGroup.setGroup(activity.exerciseActionsList.get(i).getSection());
        List<ExerciseAction> actionList = new ArrayList<>();
        for (int j = 0; j < activity.exerciseActionsList.get(i).getAction().size();j++) {
          actionList.add(activity.exerciseActionsList.get(i).getAction().get(j));
        }
        expandableGroup.setChildren(actionList);
        expandableGroups.add(expandableGroup);
      }

      //设置动作单元
      for (ExerciseActions item : activity.exerciseActionsList) {
        List<ExerciseAction> items = item.getAction();
        String section = item.getSection();
        for (ExerciseAction exerciseAction : items) {
          // setSection changes the same ExerciseAction objects held by the groups above, so the
          // grouped children carry the section too.
          exerciseAction.setSection(section);
          activity.exerciseActionList.add(exerciseAction);
        }
      }

      // A new adapter is made on every message 0, replacing any earlier one.
      activity.actionAdapter = new ExerciseActionAdapter();
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
      linearLayoutManager.setSmoothScrollbarEnabled(true);
      linearLayoutManager.setAutoMeasureEnabled(true);
      activity.rvExercise.setLayoutManager(linearLayoutManager);
      activity.rvExercise.setHasFixedSize(true);
      activity.rvExercise.setNestedScrollingEnabled(false);
      activity.actionAdapter.setData2(activity.exerciseActionList,activity.exerciseActionsList,activity);
      // addItemDecoration does not remove earlier decorations, so a repeated message 0 adds
      // another PinnedHeaderItemDecoration.
      activity.rvExercise.addItemDecoration(new PinnedHeaderItemDecoration());
      activity.actionAdapter.setData(expandableGroups);
      activity.rvExercise.setAdapter(activity.actionAdapter);

      // With an empty list the adapter is still attached, but with no groups, and llAllAction is
      // hidden.
      if (activity.exerciseActionsList == null || activity.exerciseActionsList.size() <= 0) {
        activity.llAllAction.setVisibility(View.GONE);
      }

    }
  }
}
