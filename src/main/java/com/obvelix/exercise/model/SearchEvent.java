/*
 * Carries a code, a staff entry, or a card plus a type, depending on the constructor; fields that
 * constructor skips stay null or zero.
 */
package com.obvelix.exercise.model;

public class SearchEvent {
	public String code;
	public AllCardModel.Card card;
	public AllCardModel.Staff staff;
	public int type;

	public SearchEvent(String code) {
		this.code = code;
	}

	public SearchEvent(AllCardModel.Staff staff) {
		this.staff = staff;
	}

	public SearchEvent(AllCardModel.Card card, int type) {
		this.card = card;
		this.type = type;
	}
}
