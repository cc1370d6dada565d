/*
 * Sizes the bottom sheet each time the dialog starts: the sheet becomes 60% of the screen height
 * with the dialog_background drawable, the collapsed peek height is 70% of the screen, and a touch
 * outside cancels it. On a screen 2000 pixels high that gives a 1200-pixel sheet and a 1400-pixel
 * peek; subclasses change the peek by overriding getPeekHeight.
 */
package com.obvelix.exercise.app;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.obvelix.exercise.R;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public int getHalfHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates, so 1921 * 0.6 = 1152.6 becomes 1152.
        int semiHeight = (int) (displayMetrics.heightPixels * 0.6);
        return semiHeight;
    }

    /**
     * get screen height
     *
     * @param context context
     * @return screen height
     */
    protected int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * get peek height
     *
     * @return 0.7 * screen height
     */
    public int getPeekHeight() {
        return (int) (getScreenHeight(getContext()) * 0.7);
    }


    @Override
    public void onStart() {
        super.onStart();
        int semiHeight = getHalfHeight(getContext());
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);// 从底部显示
        // The cast needs the BottomSheetDialog that BottomSheetDialogFragment creates by default.
        BottomSheetDialog dialog1 = (BottomSheetDialog) getDialog();
        View bottomSheet = dialog1.getWindow().findViewById(R.id.design_bottom_sheet);
        // Without the design_bottom_sheet view, only the window settings above are applied.
        if (bottomSheet == null) {
            return;
        } else {
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = semiHeight;//directly set height for dialog window
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheet.setBackgroundResource(R.drawable.dialog_background);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight());//set peek height to show more dialog window content when collapsed
        }
    }

}
