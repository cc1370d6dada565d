/*
 * Supplies a new empty ArrayList on every call, so each collecting run starts from its own
 * container and never reuses cards from an earlier run.
 */
package com.obvelix.exercise.module.buy.adapter;

import com.obvelix.exercise.model.Card;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class CardListFactory implements Callable<ArrayList<Card>> {
    final NewCardApter adapter;

    CardListFactory(NewCardApter adapter) {
        this.adapter = adapter;
    }

    @Override
    public ArrayList<Card> call() throws Exception {
        return new ArrayList<>();
    }
}
