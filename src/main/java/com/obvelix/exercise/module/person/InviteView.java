/*
 * Adds load start and end hooks to ResultCallback; InviteActivity leaves both empty.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.app.ResultCallback;

public interface InviteView extends ResultCallback{
    void onLoadStart();
    void onLoadEnd();
}
