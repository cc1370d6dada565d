/*
 * Enables the fragment's refreshLayout only while the first laid-out child's top edge is not above
 * the list's top, so a pull starts a refresh only from that state.
 */
package com.obvelix.exercise.module.community;

import android.support.v7.widget.RecyclerView;

class SecondCommentScrollListener extends RecyclerView.OnScrollListener {

    final SecondCommentFragment fragment;

    SecondCommentScrollListener(SecondCommentFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        // A null list or a list with no children counts as 0, which keeps refresh enabled. A
        // negative top means the first child is partly scrolled out of view.
        int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
        fragment.refreshLayout.setEnabled(topRowVerticalPosition >= 0);
    }
}
