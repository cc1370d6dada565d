package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.EmptyMarker;

/**
 * The requests SportDataPresenter offers its views.
 */
interface SportPageContract extends EmptyMarker {
    void detachView();

    void loadSportHome();

    void loadByType(int type);

    void recordTrain(int count);

    void loadTrainDetail(int id);

    void loadHistoryPage(int page);

    void loadLessonDetail(int id);

    void recordTrainFeel(int id, int grade);

    void loadTrainStats(int type, int sort);

    void submitAims(String type);

    void loadTypeStats(String type);

    void uploadData(String timetableId, String data);

    void loadActionVideos(int page, String position, String difficulty, String app, String name);
}
