package com.obvelix.exercise.module.buy;

import com.obvelix.exercise.app.BaseView;

/**
 * Adds no members, so implementers only take on BaseView's contract.
 */
interface BuyBaseView extends BaseView  {
}
