/*
 * Shows a fixed message about comparing body models, which becomes available after a second
 * measurement, in a layout holding a text view and an image view; it loads no data and handles no
 * events.
 */
package com.obvelix.exercise.module.reserve;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;

public class NewBodyDetailFragment2 extends BaseFragment{

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Each comma becomes two newlines, so the three sentences show as paragraphs separated by
     * blank lines; "A,B,C" displays as A, blank line, B, blank line, C.
     */
    protected void initView() {
        String text = "模型对比可查看您的体型状态变化~,让努力的汗水看得见！,需要第二次检测后才能看到对比哦！";
        String replace = text.replace(",", "\n\n");
        tv1.setText(replace);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Applies a default Configuration, with font scale 1, to the resources before inflating,
        // the same as the first detail fragment.
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        rootView = inflater.inflate(R.layout.fragment_newbodydetail2, null);
        ButterKnife.bind(this, rootView);

        // initView writes to tv1, so it must run after ButterKnife.bind.
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void loadData() {

    }
}
