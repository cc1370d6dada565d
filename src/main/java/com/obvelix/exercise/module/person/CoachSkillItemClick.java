package com.obvelix.exercise.module.person;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Skill;

/**
 * Toggles the selected flag of the tapped skill in CoachSkillActivity.skills and redraws that row.
 * The position must be a valid index into skills, in the adapter's order.
 */
class CoachSkillItemClick implements BaseQuickAdapter.OnItemClickListener {
  final CoachSkillActivity activity;

  CoachSkillItemClick(CoachSkillActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      if (activity.skills.get(position).isSelected()) {
          activity.skills.get(position).setSelected(false);
      } else {
          activity.skills.get(position).setSelected(true);
      }
      // Only this row is rebound, so the other rows keep their selection as drawn.
      activity.skillAdapter.notifyItemChanged(position);
  }
}
