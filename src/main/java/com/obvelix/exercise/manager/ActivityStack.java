/*
 * Process-wide singleton that records activities in the order they were added, so that all of them
 * can be finished together.
 */
package com.obvelix.exercise.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities, in start order, so that all can be finished at once.
 */
public class ActivityStack {

    private static ActivityStack instance;
    private final Stack<Activity> activities = new Stack<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Removing first moves an activity that is already recorded to the top instead of storing
        // it twice.
        activities.remove(activity);
        activities.add(activity);
    }

    /**
     * Activities already finishing are skipped, and the record is then emptied, so later adds
     * start a fresh stack.
     */
    public void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void exitApp() {
        finishAll();
    }
}
