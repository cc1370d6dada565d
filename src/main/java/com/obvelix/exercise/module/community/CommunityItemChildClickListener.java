/*
 * Handles clicks on child views of a post row in CommunityMyHomePageFragment by view id: like,
 * open the post detail, or delete. It reads the fragment's adapter and presenter and writes its
 * zanPosition and position fields, so the fragment shares this state with whatever handles the
 * presenter's replies.
 */
package com.obvelix.exercise.module.community;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CommunityFirstResponse;

class CommunityItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener
        {
            CommunityItemChildClickListener(CommunityMyHomePageFragment fragment)
            {
                this.fragment=fragment;
            }
            final CommunityMyHomePageFragment fragment;

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                CommunityFirstResponse.Data data= fragment.adapter
                        .getItem(position);
                // No post at the clicked position means nothing happens.
                if(data==null) return;
                if(view.getId()==R.id.id_zan){
                    // Records which row the like request belongs to before sending it.
                    fragment.zanPosition= position;
                    fragment.presenter.likeComment(data.getId(),"");
                }else
                if(view.getId()==R.id.id_name){
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("top_data",data);
                    // Tag 1 opens PostDetailFragment in CommunityCommonActivity from "top_data";
                    // no "position" extra is sent, so it reads as -1 there.
                    bundle.putInt("fragment_tag", 1);
                    bundle.putString("title","帖子详情");
                    fragment.launchActivityWithBundle(CommunityCommonActivity.class
                            , bundle);
                }else if(view.getId()==R.id.delete_btn){
                    // Deletes keep their own position field, separate from zanPosition.
                    fragment.position= position;
                    fragment.presenter.deletePost(data.getId(),1);
                }
            }
        }
