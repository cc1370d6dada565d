/*
 * Bottom-docked comment dialog: onCreateView inflates user_info_layout and initCommentView grafts
 * a SendCommentView input bar plus a tap-to-dismiss filler into it, then opens the keyboard after
 * a delay. onStart styles the window after the views exist, docking it at the bottom with a
 * transparent background. Picture results with request code 188 are broadcast on the EventBus as a
 * MediaEvent, and dismiss hides the keyboard before closing. Sending is routed to a
 * CommentSendListener built with this dialog, while setScvListener only stores a listener in a
 * field.
 */
package com.obvelix.exercise.module.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.model.MediaEvent;
import com.obvelix.exercise.utils.EditTextKeyboardHelper;
import com.obvelix.exercise.widget.SendCommentView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明: 评论对话框
 */
public class CommentFragmentDialog extends DialogFragment {

    protected View contentView;
    Activity activity;
    EditText inputEdit;
    SendCommentView sendView;
    OnCommentSendListener listener;

    public interface OnCommentSendListener {
        void onSend(SendCommentView v, String content, ArrayList<CommunityMediaModel>
                commentUrls);
    }

    /**
     * Needs contentView already inflated, so it must run from onCreateView after inflation; with
     * no host activity it returns early, leaving activity, sendView and inputEdit null.
     */
    private void initCommentView() {
        activity = getActivity();
        if (activity == null) {
            return;
        }
        sendView = new SendCommentView(activity);
        sendView.setContext(this);
        inputEdit = sendView.getInputEdit();
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        // Each call starts a new Timer whose task runs once, 300 ms later on the timer's own
        // thread, to show the keyboard for the focused input.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                EditTextKeyboardHelper.showKeyboard(inputEdit, activity);// 软键盘显示
            }
        }, 300);
        // the name view is hidden and replaced by a blank area that dismisses the dialog, followed by the input bar
        TextView parent = contentView.findViewById(R.id.tv_user_name);
        View blank2Dismiss = new View(activity);
        // Reuses the name view's LinearLayout params: width MATCH_PARENT, height 0 and weight 1
        // make the blank view take all leftover vertical space above the input bar; the cast
        // requires the name view to sit in a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) parent.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = 0;
        lp.weight = 1;
        blank2Dismiss.setLayoutParams(lp);
        ViewGroup vg = (ViewGroup) parent.getParent();
        // The container is stretched to full size so the weighted blank view can fill everything
        // above the bar.
        vg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.setVisibility(View.GONE);
        // The blank view is added before sendView so the input bar ends up last, at the bottom of
        // the container.
        vg.addView(blank2Dismiss);
        vg.addView(sendView);
        blank2Dismiss.setOnClickListener(v -> dismiss());
        sendView.setOnSendClickListener(new CommentSendListener(this));
    }

    public static CommentFragmentDialog newInstance() {
        return new CommentFragmentDialog();
    }

    @Override
    public void dismiss() {
        // inputEdit and activity are still null here if initCommentView returned early.
        EditTextKeyboardHelper.hideKeyboard(inputEdit, activity);// 软键盘隐藏
        super.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // pass the chosen pictures on as a MediaEvent
        if (requestCode == 188) {
            EventBus.getDefault().
                    post(new MediaEvent(PictureSelector
                            .obtainMultipleResult(data)));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        contentView = inflater.inflate(layoutId, container, false);
        initCommentView();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;  //设置对话框底部显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度填充屏幕
        lp.windowAnimations = R.style.animate_dialogFragment;  //设置窗口弹出动画
        // With dimAmount 0 the FLAG_DIM_BEHIND flag added below produces no visible shade.
        lp.dimAmount = 0f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, keeping the bottom input bar
        // above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(new ColorDrawable(0x0000));
        setStyle(R.style.BottomDialog, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViewCreated();
    }

    private void afterViewCreated() {
    }

    public void setScvListener(OnCommentSendListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the fragment in its own transaction; commitAllowingStateLoss avoids the
     * IllegalStateException a normal commit throws after the host saved its state, at the cost of
     * that state possibly being lost.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    private int getLayoutId() {
        return R.layout.user_info_layout;
    }
}
