package com.obvelix.exercise.module.customer;

/**
 * CustomerTimeDetailView plus showContent, for the lesson-reservation list.
 */
public interface LessonReserveView extends CustomerTimeDetailView {

    void showContent();
}
