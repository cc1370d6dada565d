/*
 * Shows the posture part of one measurement taken from the "detail4" argument: the two leg values,
 * their difference to one decimal, and the result texts separated by blank lines. onCreate reads
 * the argument, then onCreateView binds the views and calls initView. Without that argument, a
 * fixed message is shown and the frame is hidden.
 */
package com.obvelix.exercise.module.reserve;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseFragment;
import com.obvelix.exercise.model.NewBodyDetail4;

import java.text.DecimalFormat;

public class NewBodyDetailFragment4 extends BaseFragment {

    /**
     * 获取体态概述
     */
    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * 获取左腿围
     */
    @BindView(R.id.tv6)
    TextView tv6;

    /**
     * 获取右腿围
     */
    @BindView(R.id.tv7)
    TextView tv7;

    /**
     * 获取腿围差值
     */
    @BindView(R.id.tv8)
    TextView tv8;

    @BindView(R.id.frag)
    FrameLayout frag;

    NewBodyDetail4.MyTt bodyDetail;


    protected void initView() {
        // The difference is left minus right, formatted with "0.0": 52.3 and 51.0 give "1.3", and
        // a larger right leg gives a minus sign.
        if (bodyDetail != null) {
            tv6.setText(bodyDetail.getLeftLeg() + "");
            tv7.setText(bodyDetail.getRightLeg() + "");
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            float i = bodyDetail.getLeftLeg() - bodyDetail.getRightLeg();
            String p = decimalFormat.format(i);
            tv8.setText(p + "");

            // Each result gets a trailing comma, then every comma becomes two line breaks, so
            // ["A","B"] ends as A, blank line, B, blank line; a comma inside a result also breaks
            // the line.
            String strings ="";
            for (int i1 = 0; i1 <bodyDetail.getResults().length; i1++) {
                strings += bodyDetail.getResults()[i1] + ",";
            }
            Log.e("NINEEXERCISE", "initView: "+strings );
            tv1.setText(strings.replace(",","\n\n"));
        } else {
            tv1.setText("该次测量没有体态数据!");
            frag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bun = getArguments();
        if (bun != null) {
            bodyDetail = new NewBodyDetail4.MyTt();
            // The argument replaces the instance from the line above; a missing "detail4" leaves
            // bodyDetail null, and initView takes its else branch.
            bodyDetail = (NewBodyDetail4.MyTt) bun.getSerializable("detail4");
            Log.e("NINEEXERCISE", "onCreate: "+bodyDetail);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        rootView = inflater.inflate(R.layout.fragment4_fragment_newbodydetail, null);
        ButterKnife.bind(this, rootView);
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
