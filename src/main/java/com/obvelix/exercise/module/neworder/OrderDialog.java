/*
 * Bottom dialog with a title, a vertical RecyclerView and a close button. Callers get the
 * RecyclerView and set their own adapter. The constructor builds and wires everything, so the
 * dialog is ready to show as soon as it returns.
 */
package com.obvelix.exercise.module.neworder;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.exercise.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDialog<T> extends Dialog {


    TextView titleView;
    private RecyclerView recyclerView;
    private List<T> items;

    private ImageView closeButton;

    public OrderDialog(@NonNull Context context) {
        // The CustomBottomDialog style is passed to Dialog, and initViews runs straight after so
        // the content exists before any caller touches it.
        super(context, R.style.CustomBottomDialog);
        initViews(context);
    }
    private void initViews(Context context) {
        setContentView(R.layout.layout_order_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Stretches the window to the full screen width in pixels and pins it to the bottom edge.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Tapping outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        closeButton = (ImageView) findViewById(R.id.close);
        titleView = (TextView) findViewById(R.id.title);
        // The default LinearLayoutManager lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        items = new ArrayList<>();
        closeButton.setOnClickListener(new OrderDialogDismissListener(this));

    }
    /**
     * No adapter is set here. Callers must set one, as showTimeDialog does.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
