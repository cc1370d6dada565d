/*
 * Callback type for this module's screens; it declares nothing beyond ResultCallback.
 */
package com.obvelix.exercise.module.featurecoach;

import com.obvelix.exercise.app.ResultCallback;

public interface ManagerView extends ResultCallback {
    
}
