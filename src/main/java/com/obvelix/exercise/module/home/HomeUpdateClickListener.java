/*
 * Click handler for the version dialog's update button: with a non-blank download URL it closes
 * the dialog and requests storage permission.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.obvelix.exercise.utils.StringUtils;

class HomeUpdateClickListener implements View.OnClickListener{
    final HomeFragment fragment;

    HomeUpdateClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no versionInfo or a blank URL the click does nothing and the dialog stays open.
        if(fragment.versionInfo!=null){
            if(!StringUtils.isBlank(fragment.versionInfo.getUrl())){
                fragment.versionDialog.dismiss();
                fragment.requestStoragePermission();
            }
        }
    }
}
