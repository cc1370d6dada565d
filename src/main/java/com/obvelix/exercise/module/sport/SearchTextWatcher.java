/*
 * Copies the search box's text into NewSearActionActivity.keyword on every edit; only
 * onTextChanged does any work, and the other two callbacks are left empty.
 */
package com.obvelix.exercise.module.sport;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the action search's keyword in step with its text box.
 */
class SearchTextWatcher implements TextWatcher {
  final NewSearActionActivity activity;

  SearchTextWatcher(NewSearActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The text is trimmed on each change, so " squat " is stored as "squat" and a box holding only
    // spaces yields an empty keyword.
    activity.keyword = s.toString().trim();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
