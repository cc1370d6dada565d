/*
 * Appends each Card to the list being built, in the BiConsumer form that RxJava's collect step
 * takes; order and duplicates pass through unchanged.
 */
package com.obvelix.exercise.module.buy.adapter;

import com.obvelix.exercise.model.Card;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;

class CardListAccumulator implements BiConsumer<ArrayList<Card>, Card> {
    final NewCardApter adapter;

    CardListAccumulator(NewCardApter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(ArrayList<Card> cs, Card card) throws Exception {
        cs.add(card);
    }
}
