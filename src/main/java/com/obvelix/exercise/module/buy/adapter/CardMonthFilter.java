/*
 * Keeps only the cards whose add_month fits the month option given at construction.
 */
package com.obvelix.exercise.module.buy.adapter;

import com.obvelix.exercise.model.Card;

import io.reactivex.functions.Predicate;

class CardMonthFilter implements Predicate<Card> {
    final NewCardApter adapter;
    final int month;

    CardMonthFilter(NewCardApter adapter, int month) {
        this.adapter = adapter;
        this.month = month;
    }

    /**
     * Example: month 4 accepts add_month 6 and rejects 4, while month 3 accepts only add_month 3.
     */
    @Override
    public boolean test(Card card) throws Exception {
        // 选项4对应6个月的卡
        return month==4?card.getAdd_month()==6:card.getAdd_month()==month;
    }
}
