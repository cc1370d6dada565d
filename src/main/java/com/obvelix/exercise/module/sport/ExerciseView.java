package com.obvelix.exercise.module.sport;

/**
 * The sport screens' view of SportDataPresenter.
 */
public interface ExerciseView extends SportDetailContract {
}
