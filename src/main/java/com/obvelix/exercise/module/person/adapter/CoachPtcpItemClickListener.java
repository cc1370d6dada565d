/*
 * Opens TextActivity for one CoachPTCP.Item when its row is clicked, passing a fixed type extra of
 * 16 and a server URL built from the item's id and the current App token.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.CoachPTCP;
import com.obvelix.exercise.module.setting.TextActivity;

class CoachPtcpItemClickListener implements View.OnClickListener {

    final CoachPTCPAdapter adapter;
    final CoachPTCP.Item item;

    CoachPtcpItemClickListener(CoachPTCPAdapter adapter, CoachPTCP.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, TextActivity.class);
        intent.putExtra("type", 16);
        // The URL is plain concatenation: with id 7 and token "abc" it ends
        // "coach/getLessonPTCPCouser?ptcpId=7&token=abc".
        intent.putExtra("url", ApiClient.SERVER + "coach/getLessonPTCPCouser?ptcpId=" + item.getId()+"&token="+ App.getToken());
        adapter.mContext.startActivity(intent);
    }
}
