/*
 * Item tap handler for the card list: posts the tapped card, with the fragment's type, as a
 * SearchEvent on the default EventBus, then finishes the fragment's activity.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.AllCardModel;
import com.obvelix.exercise.model.SearchEvent;

import org.greenrobot.eventbus.EventBus;

class CardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SearchCardFragment fragment;

  CardItemClickListener(SearchCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // getItem is cast to Card, so this listener fits only an adapter whose items are cards.
    EventBus.getDefault().post(new SearchEvent((AllCardModel.Card) adapter.getItem(position),fragment.type));
    fragment.getActivity().finish();
  }
}
