package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.EmptyMarker;

/**
 * Adds no members, so implementers only take on EmptyMarker's contract.
 */
interface BuyBaseView extends EmptyMarker  {
}
