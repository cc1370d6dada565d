/*
 * Contract type for the change-phone screen that declares nothing beyond EmptyMarker.
 */
package com.obvelix.exercise.module.setting;

import com.obvelix.exercise.app.EmptyMarker;

interface ChangePhoneContract extends EmptyMarker {
}
