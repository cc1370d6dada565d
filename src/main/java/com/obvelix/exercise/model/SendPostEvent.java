/*
 * Pairs a data object with an integer position; the empty constructor leaves them null and 0.
 */
package com.obvelix.exercise.model;

public class SendPostEvent {
	public CommunityFirstResponse.Data data;
	public int position;

	public SendPostEvent() {

	}

	public SendPostEvent(CommunityFirstResponse.Data data, int position) {
		this.data = data;
		this.position = position;
	}
}
