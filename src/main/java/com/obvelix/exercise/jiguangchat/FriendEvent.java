/*
 * Immutable event holding a change kind and a friend id, made through the nested Builder, which
 * collects both values with chained setters and passes them to the package-private constructor.
 */
package com.obvelix.exercise.jiguangchat;

/**
 * EventBus event of a friend list change (posted when an invitation is accepted).
 */
public class FriendEvent {
    private final DraftEventType type;
    private final long friendId;

    FriendEvent(DraftEventType type, long friendId) {
        this.type = type;
        this.friendId = friendId;
    }

    public DraftEventType getType() {
        return type;
    }

    public long getFriendId() {
        return friendId;
    }

    /**
     * A field left unset stays null for the type and 0 for the id; each build call returns a new
     * event from the current values.
     */
    public static class Builder {
        private DraftEventType type;
        private long friendId;

        public Builder setType(DraftEventType type) {
            this.type = type;
            return this;
        }

        public Builder setFriendId(long friendId) {
            this.friendId = friendId;
            return this;
        }

        public FriendEvent build() {
            return new FriendEvent(type, friendId);
        }
    }
}
