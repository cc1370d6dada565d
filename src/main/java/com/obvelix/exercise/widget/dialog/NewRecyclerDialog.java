/*
 * Presents a full-width dialog anchored to the bottom, with a vertical list, a confirm button and
 * a close icon. setupWindow finds the views with findViewById, installs a LinearLayoutManager and
 * makes the close icon dismiss the dialog. setData then installs a NewDialogAdapter and shows the
 * list, or hides the list when there is no data.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.module.home.adapter.NewDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewRecyclerDialog<T> extends Dialog {

    private Button confirmButton;

    private RecyclerView recyclerView;

    private ImageView closeView;
   private NewDialogAdapter adapter;

    private List<T> items;

    public NewRecyclerDialog(@NonNull Context context) {
        super(context, R.style.homeDialog);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        setContentView(R.layout.dialog_new_recycler);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels * 1;
        lp.width = screenWidth;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // A touch outside the window closes the dialog, as the close icon does.
        setCanceledOnTouchOutside(true);
        confirmButton  = (Button) findViewById(R.id.tvAlbumdialogNo);
        recyclerView = (RecyclerView) findViewById(R.id.rv_dialog_address);
        closeView = (ImageView) findViewById(R.id.iv_dialog_address_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        items = new ArrayList<>();
        closeView.setOnClickListener((v) -> {
                dismiss();
        });
    }

    public void setOnclickIntent(View.OnClickListener onClickListener) {
        confirmButton.setOnClickListener(onClickListener);
    }

    public void setData(NewDialogAdapter adapter, List <T> data) {
        // Null or empty data only hides the list; the earlier adapter and items stay as they were.
        // For example, an empty list sets the RecyclerView to GONE.
        if(data != null && data.size()>0) {
            this.adapter = adapter;
            items.clear();
            // The elements are copied into the dialog's own list, so later changes to the caller's
            // list do not reach items.
            items.addAll(data);
            recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }

    }


}
