/*
 * Shows a dialog at 90% of the screen width that lists OpenCardInfoReq rows in a divided vertical
 * list. The confirm button opens a nested TextDialog, whose OK listener gets this dialog and the
 * context. Cancel and dismiss also close that TextDialog. requestCameraPermission and
 * showPermissionDialog each create one RxPermissions or CustomDialog on first use and reuse it
 * afterwards.
 */
package com.obvelix.exercise.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.OpenCardInfoReq;
import com.obvelix.exercise.utils.DensityUtils;
import com.obvelix.exercise.widget.RecycleViewDivider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public class OpenCardConfirmDialog  extends Dialog {

    private TextView confirmView;
    private TextView cancelView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<OpenCardInfoReq, BaseViewHolder> adapter;
    private ArrayList<OpenCardInfoReq> cards ;
    private RxPermissions permissionHelper;
    CustomDialog permissionDialog;


    TextDialog textDialog;

    @Override
    public void dismiss() {
        // The constructor always creates textDialog, so it is non-null here. Closing it first
        // keeps the prompt from staying open after this dialog closes.
        textDialog.dismiss();
        super.dismiss();
    }

    public OpenCardConfirmDialog(@NonNull Context context) {
        super(context, R.style.homeDialog);
        // setContentView must come first, because setupWindow looks up views with findViewById.
        setContentView(R.layout.dialog_opencard_confirm);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, 1080 px * 0.9 = 972 px, truncated by the cast.
        int screenWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        lp.width = screenWidth;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recycler);
        confirmView = (TextView) findViewById(R.id.tv_opencard_dialog_confirm);
        textDialog = new TextDialog(context);
        cancelView = (TextView) findViewById(R.id.tv_opencard_dialog_cancel);
        cards = new ArrayList<>();

        adapter = new OpenCardConfirmAdapter(this, R.layout.item_opencard_conform);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, DensityUtils.dpToPx(getContext(),1f), ContextCompat.getColor(getContext(), R.color.color_e0e0e0)));
        recyclerView.setAdapter(adapter);
        // Each click sets the title, message and a new OK listener on the same TextDialog before
        // it is shown.
        confirmView.setOnClickListener( view ->{
            textDialog.setTitleText("确认信息");
            textDialog.setMessage("您确认此次开卡吗？");
            textDialog.setOKOnClickListener(new OpenCardConfirmClickListener(this,context));
            textDialog.show();
        });
        cancelView.setOnClickListener(view -> dismiss());
    }

    final void showPermissionDialog(Activity activity) {
        // It is built with the first activity passed in, and later calls reuse it even when a
        // different activity is passed.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialog(activity);
            permissionDialog.setTitleText("提示");
            permissionDialog.setContentText("权限已被您拒绝,若无相应权限会影响使用,请前往设置开启权限!");
            permissionDialog.setOkText("前往设置");
            permissionDialog.setCancelText("拒绝");
            permissionDialog.setOKOnClickListener(new PermissionDeniedListener(this,activity));
        }
        permissionDialog.show();
    }

    void requestCameraPermission(Activity activity) {
        // Like permissionDialog, this stays tied to the first activity passed in.
        if (permissionHelper == null) {
            permissionHelper = new RxPermissions(activity);
        }
        // requestEach emits one result for each requested permission, here only CAMERA, to
        // OpenCardPermissionCallback.
        permissionHelper.requestEach(new String[]{Manifest.permission.CAMERA})
                .subscribe(new OpenCardPermissionCallback(this, activity));
    }

    public void setCards(ArrayList<OpenCardInfoReq> cards) {
        // The entries are copied into the dialog's own list before setNewData, so later changes to
        // the caller's list do not alter the rows. A null argument throws at addAll.
        this.cards.clear();
        this.cards.addAll(cards);
        adapter.setNewData(this.cards);
    }


}
