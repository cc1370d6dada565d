/*
 * Keeps the composer's character count and publish button in step with the text field. The count
 * label is rebuilt from the text length on each change, and publishing is enabled only while the
 * text is not empty.
 */
package com.obvelix.exercise.module.community;

import android.text.Editable;
import android.text.TextWatcher;

import com.obvelix.exercise.R;

class CommentTextWatcher implements TextWatcher {
    final CommunitySendPostFragment fragment;

    CommentTextWatcher(CommunitySendPostFragment fragemnt) {
        this.fragment = fragemnt;
    }

    @Override
    public void beforeTextChanged(CharSequence input, int start, int count, int after) {
        // Before a change, the input is still the old text, so the count first shows the old
        // length. onTextChanged then sets the new length: typing into 4 characters shows 4, then
        // 5.
        fragment.titleView.setText(String.format(fragment.getString(R.string.text_composer_char_count), input.length()));
    }

    @Override
    public void onTextChanged(CharSequence input, int start, int before, int count) {
        fragment.titleView.setText(String.format(fragment.getString(R.string.text_composer_char_count), input.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null or empty Editable disables publishing.
        boolean enabled = s != null && s.length() > 0;
        fragment.publishButton.setEnabled(enabled);
    }
}
