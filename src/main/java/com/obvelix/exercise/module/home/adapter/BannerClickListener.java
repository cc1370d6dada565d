package com.obvelix.exercise.module.home.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.module.home.UrlActivity;
import com.obvelix.exercise.module.person.ClockInActivity;
import com.obvelix.exercise.utils.StringUtils;

class BannerClickListener implements View.OnClickListener {
    final RollPagerAdapter adapter;
    final int position;

    BannerClickListener(RollPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A blank URL, or one that matches neither case, makes the tap do nothing.
        if (!StringUtils.isBlank(adapter.images.get(position).getUrl())) {
            if (adapter.images.get(position).getUrl().equals("checkin")) {
                adapter.context.startActivity(new Intent(adapter.context, ClockInActivity.class));
            } else if (adapter.images.get(position).getUrl().indexOf("http://") == 0
                    || adapter.images.get(position).getUrl().indexOf("https://") == 0) {
                Intent intent = new Intent(adapter.context, UrlActivity.class);
                intent.putExtra("url", adapter.images.get(position).getUrl());
                adapter.context.startActivity(intent);
            }
        }
    }
}
