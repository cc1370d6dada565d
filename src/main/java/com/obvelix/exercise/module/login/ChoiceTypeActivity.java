/*
 * Shows the User.Identity entries passed in the Intent under "data" in a vertical RecyclerView
 * through a ChoiceTypeAdapter, and wires an item-click listener and a next-button listener, both
 * built with this activity. onCreate binds views before initView, which needs rv and
 * tvChoicetypeNext to be set.
 */
package com.obvelix.exercise.module.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.User;
import com.obvelix.exercise.module.login.adapter.ChoiceTypeAdapter;

import java.util.List;

public class ChoiceTypeActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_choicetype_next)
    TextView tvChoicetypeNext;

    ChoiceTypeAdapter adapter;
    List<User.Identity> data;
    /**
     * Not assigned in this class; being public, it can be set and read from outside.
     */
    public String typeName;

    protected void initView() {
        // If the extra is absent, data is null and that null is passed to replaceData.
        data = getIntent().getParcelableArrayListExtra("data");

        adapter = new ChoiceTypeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChoiceTypeItemClickListener(this));

        // The adapter and the item listener are in place before the data is loaded.
        adapter.replaceData(data);
        tvChoicetypeNext.setOnClickListener(new ChoiceTypeConfirmClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choice_type);
        ButterKnife.bind(this);
        initView();
    }

}
