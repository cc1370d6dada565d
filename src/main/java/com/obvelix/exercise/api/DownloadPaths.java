/*
 * Holds one shared absolute path to the app's download folder on external storage.
 */
package com.obvelix.exercise.api;

import android.os.Environment;

public class DownloadPaths {

    /**
     * Computed once at class load by appending the fixed suffix to the storage root's string form.
     */
    public static final String downloadPath = Environment.getExternalStorageDirectory() +
            "/Android/data/com.obvelix.exercise/files/Download";
}
