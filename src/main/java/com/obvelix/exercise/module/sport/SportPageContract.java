/*
 * Declares the operations a sport screen can request; each takes ids, page numbers or filter
 * strings and returns nothing.
 */
package com.obvelix.exercise.module.sport;

import com.obvelix.exercise.app.EmptyMarker;

/**
 * The requests SportDataPresenter offers its views.
 */
interface SportPageContract extends EmptyMarker {
    void detachView();

    void loadSportHome();

    void getType(int type);

    void endTraining(int count);

    void beginTraining(int id);

    void getMemberLesson(int page);

    void getGroupInfo(int id);

    void stopTraining(int id, int grade);

    void getAction(int type, int sort);

    void createSystemLesson(String type);

    void getActionByType(String type);

    void saveCustomizeLesson(String timetableId, String data);

    /**
     * Takes the page, then the position, difficulty, app and name filters as strings.
     */
    void loadActionVideos(int page, String position, String difficulty, String app, String name);
}
