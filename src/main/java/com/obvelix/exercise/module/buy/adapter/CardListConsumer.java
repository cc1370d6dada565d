/*
 * Replaces the contents of the adapter's card list with a newly collected list of cards.
 */
package com.obvelix.exercise.module.buy.adapter;

import com.obvelix.exercise.model.Card;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class CardListConsumer implements Consumer<ArrayList<Card>> {
    final NewCardApter adapter;

    CardListConsumer(NewCardApter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(ArrayList<Card> cards) throws Exception {
        // Clearing and then refilling keeps the same list object the adapter reads from; an empty
        // input leaves that list empty.
        adapter.cards.clear();
        adapter.cards.addAll(cards);
    }
}
