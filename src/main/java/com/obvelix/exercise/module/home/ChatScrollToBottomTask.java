/*
 * Runnable that smoothly scrolls the chat list to its last message, reaching the activity through
 * the layout-change listener that owns it.
 */
package com.obvelix.exercise.module.home;

class ChatScrollToBottomTask implements Runnable{
    final ChatLayoutChangeListener owner;

    ChatScrollToBottomTask(ChatLayoutChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An empty adapter is skipped, because the target would be 0 - 1 = -1.
        if (owner.activity.chatAdapter.getItemCount() > 0) {

            owner.activity.recyChat.smoothScrollToPosition(owner.activity.chatAdapter.getItemCount() - 1);
        }
    }
}
