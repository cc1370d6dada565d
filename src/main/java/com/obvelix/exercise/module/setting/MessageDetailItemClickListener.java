/*
 * Turns a tap on a message-detail row into an action chosen by the row's marked string. Some
 * values open a screen with a bundle, coach-side values switch a tab on CoachMainActivity's static
 * instance and close this screen, receiveTrainPlan asks the presenter for data, and several values
 * do nothing. Values parsed from the row's comma-separated key=value param are stored on activity
 * fields (subtitle, sessionId, userPhone, title) before they go into bundles, so they outlive the
 * click.
 */
package com.obvelix.exercise.module.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.MyMessage;
import com.obvelix.exercise.model.MyMessageEvent;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.home.ShopInfoActivity;
import com.obvelix.exercise.module.reserve.Relevance7Activity;
import com.obvelix.exercise.module.sport.ExerciseActivity;

import org.greenrobot.eventbus.EventBus;

class MessageDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MessageDetailActivity activity;

    MessageDetailItemClickListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bundle is built up front, but only the branches that launch a screen fill and use
        // it.
        final MyMessage.TypeData item = activity.data.get(position);
        final Bundle bundle = new Bundle();
        final String marked = item.getMarked();
        final String param = item.getParam();
        // A row without a marked value is ignored entirely.
        if (marked == null) {
            return;
        }

        // marked is compared with exact, case-sensitive equals; a value matching no branch falls
        // through all of them and nothing happens.
        if (marked.equals("trainingDay")) {
            activity.launchActivity(ExerciseActivity.class);
        } else if (marked.equals("shopAppointArrive")) {
            // shopAppointArrive and shopQueueSuccess both open TextActivity with type 12;
            // classSprepareStart and classQueueSuccess use type 10.
            bundle.putInt("type", 12);
            activity.launchActivityWithBundle(TextActivity.class, bundle);
        } else if (marked.equals("classSprepareStart")) {
            bundle.putInt("type", 10);
            activity.launchActivityWithBundle(TextActivity.class, bundle);
        } else if (marked.equals("sportTimeout")) {

        } else if (marked.equals("shopQueueSuccess")) {
            bundle.putInt("type", 12);
            activity.launchActivityWithBundle(TextActivity.class, bundle);
        } else if (marked.equals("shopQueueProgress")) {
        } else if (marked.equals("classQueueSuccess")) {
            bundle.putInt("type", 10);
            activity.launchActivityWithBundle(TextActivity.class, bundle);
        } else if (marked.equals("classQueueProgress")) {
        } else if (marked.equals("classCancelInform")) {
        } else if (marked.equals("receiveTrainPlan")) {

            // This branch navigates nowhere itself; it only asks the presenter for member lessons
            // with argument 1.
            activity.presenter.getMemberLesson(1);
        } else if (marked.equals("classStart")) {
        } else if (marked.equals("cancleBind")) {
        } else if (marked.equals("sendBind")) {

            // A null or empty param skips parsing, and the bundle then carries whatever the
            // activity fields already hold.
            if (param != null && !param.equals("")) {
                // Example: param "image=a.png,name=Coach,id=42" yields subtitle "a.png", sessionId
                // "Coach" and userPhone "42".
                String[] split = param.split(",");
                for (int i = 0; i < split.length; i++) {
                    // contains tests for the key anywhere in the piece, and a later matching piece
                    // overwrites an earlier one; a matching piece with nothing after "=" makes the
                    // [1] index throw ArrayIndexOutOfBoundsException.
                    if (split[i].contains("image")) {

                        activity.subtitle = split[i].split("=")[1];
                    }
                    if (split[i].contains("name")) {

                        activity.sessionId = split[i].split("=")[1];
                    }
                    if (split[i].contains("id")) {

                        activity.userPhone = split[i].split("=")[1];
                    }
                }
            }

            bundle.putString("img", activity.subtitle);
            bundle.putString("name", activity.sessionId);
            bundle.putString("relevanceId", activity.userPhone);
            activity.launchActivityWithBundle(Relevance7Activity.class, bundle);

        } else if (marked.equals("bindSuccess")) {

        } else if (marked.equals("clientArrive")) {

            Log.e("onItemClick", "onItemClick: " + CoachMainActivity.instance);

            // When CoachMainActivity.instance is null nothing happens and this screen stays open;
            // otherwise a tab is selected, a "notice" MyMessageEvent is posted on the default
            // EventBus, and this screen finishes.
            if (CoachMainActivity.instance != null) {
                // clientArrive and clientTrainTimeout select index 2, clientRequestTrainPlan index
                // 0, and clientClassAppoint and clientClassCancel index 1.
                CoachMainActivity.instance.selectIndex(2);
                EventBus.getDefault().post(new MyMessageEvent("notice"));
                activity.finish();
            }

        } else if (marked.equals("clientTrainTimeout")) {

            if (CoachMainActivity.instance != null) {
                CoachMainActivity.instance.selectIndex(2);
                EventBus.getDefault().post(new MyMessageEvent("notice"));
                activity.finish();
            }
        } else if (marked.equals("clientRequestTrainPlan")) {

            if (CoachMainActivity.instance != null) {
                CoachMainActivity.instance.selectIndex(0);
                EventBus.getDefault().post(new MyMessageEvent("notice"));
                activity.finish();
            }

        } else if (marked.equals("clientClassAppoint")) {

            if (CoachMainActivity.instance != null) {
                CoachMainActivity.instance.selectIndex(1);
                EventBus.getDefault().post(new MyMessageEvent("notice"));
                activity.finish();
            }
        } else if (marked.equals("clientClassCancel")) {

            if (CoachMainActivity.instance != null) {
                CoachMainActivity.instance.selectIndex(1);
                EventBus.getDefault().post(new MyMessageEvent("notice"));
                activity.finish();
            }
        } else if (marked.equals("shopMaxPeople")) {
            // Only the last piece containing "id" is kept; example: "id=15" gives title "15", sent
            // below as int 15 with type 1.
            if (param != null && !param.equals("")) {
                String[] split = param.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains("id")) {

                        activity.title = split[i].split("=")[1];
                    }
                }
            }

            Log.e("onItemClick", "onItemClick: " + activity.title);
            // Integer.valueOf throws NumberFormatException when title is null or not a decimal
            // integer, so the launch below is skipped then.
            bundle.putInt("id", Integer.valueOf(activity.title));
            bundle.putInt("type", 1);
            activity.launchActivityWithBundle(ShopInfoActivity.class, bundle);
        } else if (marked.equals("shopSaturation")) {
            // Same parsing and ShopInfoActivity launch as the shopMaxPeople branch.
            if (param != null && !param.equals("")) {
                String[] split = param.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains("id")) {

                        activity.title = split[i].split("=")[1];
                    }
                }
            }
            Log.e("onItemClick", "onItemClick: " + activity.title);
            bundle.putInt("id", Integer.valueOf(activity.title));
            bundle.putInt("type", 1);
            activity.launchActivityWithBundle(ShopInfoActivity.class, bundle);
        } else if (marked.equals("shopQueue")) {
        }
    }
}
