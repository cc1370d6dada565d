/*
 * Opens ActionActivity for a tapped action row. It passes the action id, the action's index within
 * the course group that holds it, and that group's size. It reads context and groups2 directly
 * from the owning ExerciseActionAdapter.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obvelix.exercise.model.ExerciseAction;
import com.obvelix.exercise.module.sport.ActionActivity;

class ExerciseOpenListener implements View.OnClickListener {
    final ExerciseActionAdapter adapter;
    final ExerciseAction action;
    final int position;

    ExerciseOpenListener(ExerciseActionAdapter adapter, ExerciseAction action, int position) {
        this.adapter = adapter;
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This relies on setData2 having supplied context and groups2.
        Intent intent = new Intent(adapter.context, ActionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", action.getId());
        Log.e("onClickonClick", "onClick: " + action.getId());
        // Every group is scanned and a later match overwrites an earlier one; if the id is found
        // nowhere, only id is sent. For example, an id at position 2 in a group of 5 actions puts
        // index 2 and size 5.
        for (int i = 0; i < adapter.groups2.size(); i++) {
            for (int j = 0; j < adapter.groups2.get(i).getAction().size(); j++) {
                if (action.getId() == adapter.groups2.get(i).getAction().get(j).getId()) {//当前点击在该课程中的位置
                    bundle.putInt("index", j);
                    bundle.putInt("size", adapter.groups2.get(i).getAction().size());
                }
            }
        }
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
