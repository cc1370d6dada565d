/*
 * Shows a full-width list dialog anchored to the bottom, with its adapter and items supplied by
 * the caller. setupWindow finds the views, installs a vertical LinearLayoutManager and makes the
 * cancel text dismiss the dialog. setData copies the data into the dialog's own list, gives that
 * list to the adapter and attaches the adapter. setOnclickPosition uses the adapter that setData
 * stored, so it must be called after setData.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerDialog<T> extends Dialog {

    private RecyclerView recyclerView;

    private TextView cancelView;
    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    private List<T> items;

    public RecyclerDialog(@NonNull Context context) {
        super(context, R.style.homeDialog);
        setupWindow(context);


    }

    private void setupWindow(Context context) {
        setContentView(R.layout.dialog_recycler);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels * 1;
        lp.width = screenWidth;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // A touch outside the window closes the dialog, as the cancel text does.
        setCanceledOnTouchOutside(true);
        cancelView = (TextView) findViewById(R.id.tvAlbumdialogNo);
        cancelView.setOnClickListener((v) -> {
                dismiss();
        });

        recyclerView = (RecyclerView) findViewById(R.id.rv_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        items = new ArrayList<>();
    }

    public void setOnclickPosition(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    /**
     * Unlike NewRecyclerDialog, empty data is shown as an empty list instead of being hidden. Null
     * data throws at addAll.
     */
    public void setData(BaseQuickAdapter<T, BaseViewHolder> adapter, List <T> data) {
        this.adapter = adapter;
        items.clear();
        // The elements are copied, so later changes to the caller's list do not reach items.
        items.addAll(data);
        // setNewData receives the dialog's own items list, not the caller's data.
        this.adapter.setNewData(items);
        recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();

    }



}
