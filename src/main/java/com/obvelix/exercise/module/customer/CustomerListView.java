/*
 * Empty view contract for the customer list, adding nothing beyond EmptyMarker.
 */
package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.app.EmptyMarker;

interface CustomerListView extends EmptyMarker {
}
