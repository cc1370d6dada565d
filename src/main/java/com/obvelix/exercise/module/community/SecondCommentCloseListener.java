/*
 * Closes the second comment view only when a dismiss listener is set: the listener runs first,
 * then the fragment dismisses itself. Without a listener the click does nothing.
 */
package com.obvelix.exercise.module.community;

import android.view.View;

class SecondCommentCloseListener implements View.OnClickListener {

    final SecondCommentFragment fragment;

    SecondCommentCloseListener(SecondCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.dismissListener != null) {
            fragment.dismissListener.dismiss();
            fragment.dismiss();
        }
    }
}
