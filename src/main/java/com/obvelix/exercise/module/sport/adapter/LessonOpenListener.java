/*
 * Starts LessonDetailActivity for the lesson bound to a tapped row. It uses the owning
 * LessonAdapter's context and passes the lesson id in a Bundle under the key id.
 */
package com.obvelix.exercise.module.sport.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obvelix.exercise.model.SystemLess;
import com.obvelix.exercise.module.sport.LessonDetailActivity;

class LessonOpenListener implements View.OnClickListener {
    final LessonAdapter adapter;
    final SystemLess lesson;

    LessonOpenListener(LessonAdapter adapter, SystemLess lesson) {
        this.adapter = adapter;
        this.lesson = lesson;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.getAdapterContext(), LessonDetailActivity.class);
        Bundle bundle = new Bundle();
        Log.e(LessonAdapter.getLogTag(), "onClick: " + "LessonItemEntity" + lesson.getId());
        // The id is converted with Integer.valueOf before it is stored as an int extra.
        bundle.putInt("id", Integer.valueOf(lesson.getId()));
        intent.putExtras(bundle);
        adapter.getAdapterContext().startActivity(intent);
    }
}
