/*
 * Forwards a debounced settings click to ChatActivity.OnClick, the same method the send listener
 * calls, with the clicked view as its only input.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivitySettingClickListener extends DebouncingOnClickListener {
   final ChatActivity_ViewBinding binding;
   final ChatActivity activity;

   @Override
   public void doClick(View v) {
      this.activity.OnClick(v);
   }

   ChatActivitySettingClickListener(ChatActivity_ViewBinding binding, ChatActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
