/*
 * Draws one body-measurement row per item: a title, an icon chosen by position, values formatted
 * to two decimals, a read-only seek bar and a value label moved to sit over the bar's mark.
 * Position 3 uses a fixed 60% mark. Position 4 scales the value against getH() and shows getH() as
 * a target. All other positions place the value on a scale that widens the getI()–getH() range by
 * its own width on each side. Every label margin is worked out from ab, the screen width less
 * view_space370.
 */
package com.obvelix.exercise.module.reserve.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.NewBodyDetail1;
import com.obvelix.exercise.utils.WindowUtils;

import java.text.DecimalFormat;

/**
 * 新增健身身体检测项目数据
 */
public class NewBodyDetailAdapter1 extends BaseQuickAdapter<NewBodyDetail1.MyBean1, BaseViewHolder> {

    Context mContext;
    /**
     * Shared across binds; it holds the value for the row bound last.
     */
    int progressValue;

    public NewBodyDetailAdapter1(Context mContext) {
        super(R.layout.item_newbody_detail_layout);
        this.mContext = mContext;
    }
    /**
     * Hidden by default. setShowValue does not refresh the list, so rows already on screen change
     * only once they are rebound.
     */
    private boolean showValue = false;
    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }
    private TextView titleText,valueText, progressText,minText,maxText,targetText ;
    private ImageView imageView1 , imageView2 , imageView3;
    private SeekBar progressBar;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(BaseViewHolder helper, NewBodyDetail1.MyBean1 item) {
        //一共有七个项目，只每个项目显示不同的图标
        imageView1=helper.getView(R.id.headImageView);
        titleText=helper.getView(R.id.namevalue4);
        valueText=helper.getView(R.id.textValue);
        progressText=helper.getView(R.id.myProgressTextView);
        progressBar=helper.getView(R.id.seekBar);
        minText=helper.getView(R.id.minText);
        maxText=helper.getView(R.id.maxText);
        targetText=helper.getView(R.id.targetText);
        imageView2=helper.getView(R.id.helpImageView);
        imageView3=helper.getView(R.id.groupImageView);
        if(showValue){
            valueText.setVisibility(View.VISIBLE );
        }else{
           valueText.setVisibility(View.GONE );
        }
        // Icons are set for positions 0 to 6; positions past 6 get no icon here.
        if (helper.getAdapterPosition() == 0) {
            imageView1.setImageResource(R.drawable.bodydetail);
        } else if (helper.getAdapterPosition() == 1) {
            imageView1.setImageResource(R.drawable.shouwei);
        } else if (helper.getAdapterPosition() == 2) {
            imageView1 .setImageResource(R.drawable.shoubi);
        } else if (helper.getAdapterPosition() == 3) {
            imageView1.setImageResource(R.drawable.skb);
        } else if (helper.getAdapterPosition() == 4) {
            imageView1.setImageResource(R.drawable.imagebmi);
        } else if (helper.getAdapterPosition() == 5) {
            imageView1.setImageResource(R.drawable.muscle);
        } else if (helper.getAdapterPosition() == 6) {
            imageView1.setImageResource(R.drawable.fatperatge);
        }

        // Zero or positive getUpdown() uses one background and a negative value uses the other.
        if (item.getUpdown() >= 0){
            valueText.setBackgroundResource(R.drawable.myvaluebackground);
        }else{
            valueText.setBackgroundResource(R.drawable.myvaluebackgroud3);
        }

        titleText.setText(item.getTitle());
        // getI() fills minText and getH() fills maxText; the "0.00" pattern turns 3.456 into
        // "3.46".
        minText.setText(""+new DecimalFormat("0.00").format(item.getI()));
        maxText.setText(""+new DecimalFormat("0.00").format(item.getH()));
        progressText.setText(""+new DecimalFormat("0.00").format(item.getMydata()));
        valueText.setText(""+new DecimalFormat("0.00").format(item.getUpdown()));

        // ab is the pixel width all marker positions below are scaled against.
        int ab= WindowUtils.getScreenWidth(mContext) - (int) mContext.getResources().getDimension(R.dimen.view_space370);
        LinearLayout.LayoutParams myImageParams = (LinearLayout.LayoutParams) progressText.getLayoutParams();

        if(helper.getAdapterPosition()== 3){
            imageView2.setBackgroundResource(R.drawable.help42green);
            progressValue=60 ;
            progressBar.setProgressDrawable(mContext.getDrawable(R.drawable.my_seek_bar_2));
            progressText.setBackgroundResource(R.drawable.myvaluebackground3);
            progressBar.setProgress(progressValue);
            minText.setVisibility(View.INVISIBLE);
            maxText.setVisibility(View.INVISIBLE );
            targetText.setVisibility(View.GONE );
            // Places the label at 60% of ab, pulled left by view_space155, to match the fixed
            // progress of 60.
            myImageParams.leftMargin = (int)(ab*0.6) - (int) mContext.getResources().getDimension(R.dimen.view_space155);
            progressText.setLayoutParams(myImageParams);
        }else if(helper.getAdapterPosition()== 4) {
            imageView2.setBackgroundResource(R.drawable.help52green);
            // maxH is getH()*10 truncated to an int and then held as a float; progressValue is
            // getMydata()*10/2 rounded. For example, getH()=25 and getMydata()=22 give maxH 250,
            // progressValue 110 and progress 44. The margin then works out to space - centerSize/2
            // + ab*110/250, so the label sits at 44% of ab.
            float maxH= (int) (item.getH()*10) ;
            progressValue=    Math.round((item.getMydata()*10)/2);

            progressBar.setProgressDrawable(mContext.getDrawable(R.drawable.my_seek_bar_2));
            progressText.setBackgroundResource(R.drawable.myvaluebackground3);
            targetText.setText(""+item.getH());
            minText.setVisibility(View.INVISIBLE);
            maxText.setVisibility(View.INVISIBLE );
            targetText.setVisibility(View.VISIBLE );
                float centerSize= mContext.getResources().getDimension(R.dimen.view_space60);
                float reduceSize= mContext.getResources().getDimension(R.dimen.view_space10);
                float maxValue = Math.abs(maxH - 0);
                float space=mContext.getResources().getDimension(R.dimen.view_space10);
                progressBar.setProgress((int) (progressValue / maxH * 100));
                myImageParams.leftMargin =(int) (space-  centerSize/2+  (   ab/maxValue)*(  ( (float) progressValue/ maxH)*100/100*maxValue)    );
                progressText.setLayoutParams(myImageParams);
        }else {
            // A value at or above getH() or below getI() gets the my_seek_bar_correct bar and
            // value_background_1; a value inside that range gets the other pair.
            if (item.getMydata() >= item.getH() || item.getMydata() < item.getI()) {
                progressBar.setProgressDrawable(mContext.getDrawable(R.drawable.my_seek_bar_correct));
                progressText.setBackgroundResource(R.drawable.value_background_1);
            } else {
                progressBar.setProgressDrawable(mContext.getDrawable(R.drawable.my_seek_bar_2));
                progressText.setBackgroundResource(R.drawable.myvaluebackground3);
            }

            // For example, getI()=10 and getH()=20 give a scale from 0 to 30, so values in the
            // normal range fall in the middle third of the bar.
            float minF  = item.getI() - (item.getH() - item.getI());
            float maxF = item.getH() + (item.getH() - item.getI());

            imageView2.setBackgroundResource(R.drawable.help42green);

            // Rounded before placement, so 14.6 is placed as 15.
            progressValue= Math.round(item.getMydata());

            minText.setVisibility(View.VISIBLE );
            maxText.setVisibility(View.VISIBLE);
            targetText.setVisibility(View.GONE );

            float v = progressValue;
            int min =  Math.round(minF);
            int max =  Math.round(maxF);
            int minr =  Math.round(minF);

            float  centerSize= mContext.getResources().getDimension(R.dimen.view_space60);
            float  reduceSize= mContext.getResources().getDimension(R.dimen.view_space10);
            float maxValue = Math.abs(maxF - minF);
            float space=mContext.getResources().getDimension(R.dimen.view_space10);

            // 标记位置及其占进度条宽度的百分比
            float markerLeft = maxValue == 0 ? (v < minF ? 0 : v > maxF ? ab : space + ab / 2f)
                    : space + (ab / maxValue) * ((1 - ((maxF - v) / (maxF - minF))) * 100 / 100 * maxValue);
            // markerLeft is space + ab * (v - minF) / (maxF - minF). For example, I=10, H=20 and
            // data=15 put it at space + ab/2, about 50%. If H equals I, the range is 0 and the
            // marker goes to the start, the middle or the end.
            float percent = markerLeft / ab * 100;
            // At 100% or more the raw percent goes to the bar, which clamps it to its maximum, and
            // the label is pinned view_space170 short of ab.
            if(percent>=100){
                progressBar.setProgress((int) percent);
                myImageParams.leftMargin =  ab - (int) mContext.getResources().getDimension(R.dimen.view_space170) ;
            }else if(percent<=0){
                // At 0% or less the progress is set to 2, so a sliver of bar stays visible, and
                // the label sits at pop_offset_y.
                progressBar.setProgress(2);
                myImageParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.pop_offset_y)  ;
            }else{
                progressBar.setProgress((int) percent);
                // The label is pulled left by larger offsets as the mark moves right: none up to
                // 20%, then view_space50, view_space65, and view_space170 above 80%. For example,
                // 90% gives markerLeft minus view_space170.
                if(percent>0&&percent<=20){
                    myImageParams.leftMargin =(int) markerLeft;
                }else if(percent>20&&percent<=50){
                    myImageParams.leftMargin =(int) markerLeft -(int) mContext.getResources().getDimension(R.dimen.view_space50);
                }else if(percent>50&&percent<=80){
                    myImageParams.leftMargin =(int) markerLeft -(int) mContext.getResources().getDimension(R.dimen.view_space65);
                }else{
                    myImageParams.leftMargin =(int) markerLeft -(int) mContext.getResources().getDimension(R.dimen.view_space170);
                }
            }

            progressText.setLayoutParams(myImageParams);
        }

        // Consuming every touch stops the user from dragging the bar; its progress changes only
        // when a row is bound.
        progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The listener receives this adapter and the holder, so it can read the clicked row's
        // position.
        imageView3.setOnClickListener(new NewBodyDetailGroupImageClickListener(this,helper));
    }
}
