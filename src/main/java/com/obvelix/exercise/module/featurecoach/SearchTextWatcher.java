/*
 * Narrows the fragment's staff or card list on each text change by a case-sensitive substring
 * match on the trimmed text, then hands the filtered list to the matching adapter.
 */
package com.obvelix.exercise.module.featurecoach;

import android.text.Editable;
import android.text.TextWatcher;

import com.obvelix.exercise.model.AllCardModel;

class SearchTextWatcher implements TextWatcher {
  final SearchCardFragment fragment;

  SearchTextWatcher(SearchCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // After trimming, an empty or all-space query matches every item, since contains("") is true.
    String key=s.toString().trim();
    // type 3 searches staff, all others search cards
    if(fragment.type==3){
      // The filtered list is cleared and refilled in place, then passed to setNewData on every
      // change.
      fragment.filteredStaffs.clear();
      for(AllCardModel.Staff item:fragment.allStaffs){
        if(item.getName().contains(key)){
          fragment.filteredStaffs.add(item);
        }
      }
      fragment.staffAdapter.setNewData(fragment.filteredStaffs);
      return;
    }
    fragment.filteredCards.clear();
    for(AllCardModel.Card item:fragment.allCards){
      if(item.getCardName().contains(key)){
        fragment.filteredCards.add(item);
      }
    }
    fragment.cardAdapter.setNewData(fragment.filteredCards);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
