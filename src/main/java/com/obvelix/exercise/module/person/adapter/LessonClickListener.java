/*
 * Opens TextActivity for one lesson of a UserPTCPStudyListAdapter, with type extra 16 and a URL
 * joining ApiClient.SERVER, the adapter's path, the lesson id and the App token.
 */
package com.obvelix.exercise.module.person.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.api.ApiClient;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.model.UserPTCPList;
import com.obvelix.exercise.module.setting.TextActivity;

class LessonClickListener implements View.OnClickListener {

    final UserPTCPStudyListAdapter adapter;
    final UserPTCPList.LessonList lesson;

    LessonClickListener(UserPTCPStudyListAdapter adapter, UserPTCPList.LessonList lesson) {
        this.adapter = adapter;
        this.lesson = lesson;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, TextActivity.class);
        intent.putExtra("type", 16);
        // The path is read at click time, so the adapter's setPath must have run first; an unset
        // path is concatenated as the text "null".
        intent.putExtra("url", ApiClient.SERVER + adapter.path + "?ptcpId=" + lesson.getId() +"&token="+ App.getToken());
        adapter.mContext.startActivity(intent);
    }
}
