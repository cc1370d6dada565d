/*
 * Handles a tap on a shop row by writing the chosen shop's state into ShopSubscribeActivity's
 * fields. It marks position i as selected and copies the shop's id, name and address. When the
 * activity's type is not "1" and the shop's join is "1", it loads that shop's coaches and
 * preselects the first. It then resets the time tabs, highlights the first one and passes the
 * shop's reserve info to applyReserveInfo.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Subscribe;

import java.util.List;

class ShopSubscribeItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
   final ShopSubscribeActivity activity;
    
    ShopSubscribeItemClickListener(final ShopSubscribeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int i)
    {
        activity.shopAdapter.setSelectedPosition(i);
        activity.shopAdapter.setData(activity.subscribes);
        activity.shopId = activity.subscribes.get(i).getShop_id();
        activity.shopName = activity.subscribes.get(i).getShop_name();
        activity.shopAddress = activity.subscribes.get(i).getShop_address();
        // type and the shop's join value must be non-null for these equals calls. When this test
        // fails, coaches and the coach fields keep the previous selection's values.
        if (!activity.type.equals("1") && activity.subscribes.get(i).getJoin().equals("1") )
        {
            activity.coaches = activity.subscribes.get(i).getCoach();

            // A null or empty coach list hides the coach row without clearing coachUid, coachIm,
            // coachHeadImg or coachName.
            if(activity.coaches != null && activity.coaches.size() > 0) {
                activity.recyCoach.setVisibility(View.VISIBLE);

                activity.coachUid = activity.coaches.get(0).getUid();
                activity.coachIm = activity.coaches.get(0).getImAccount();
                activity.coachHeadImg = activity.coaches.get(0).getHeadimg();
                activity.coachName = activity.coaches.get(0).getName();

                activity.coachAdapter.replaceData(activity.coaches);
                activity.coachAdapter.setSelectedPosition(0);
            }else{
                activity.recyCoach.setVisibility(View.GONE);
            }

        }

        activity.resetTimeTabs();
        // After resetTimeTabs, view1 and tvTime1 mark the first time tab as selected.
        activity.view1.setVisibility(View.VISIBLE);
        activity.tvTime1.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        List<Subscribe.ReserveInfo> reveseInfoTemp = activity.subscribes.get(i).getReserveInfo();
        activity.applyReserveInfo(reveseInfoTemp,i);
    }
}
