/*
 * Passes a debounced click on a Relevance3Activity view to its OnClick handler together with the
 * view, so the handler can tell which view was tapped.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Relevance3ViewClick extends DebouncingOnClickListener {
  final Relevance3Activity_ViewBinding binding;
  final Relevance3Activity activity;

  Relevance3ViewClick(Relevance3Activity_ViewBinding binding,
      Relevance3Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.OnClick(view);
  }
}
