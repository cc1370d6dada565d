/*
 * Shows update details from a VersionInfo: version, time, release notes and a required-update
 * line, each shown or hidden by its data. ButterKnife binds the views in the constructor.
 * setVersionInfo must therefore run after construction and before any tap on the link view, whose
 * handler reads versionInfo. The later and link views close the dialog through click unless a
 * caller replaces the later listener. What install-now does is left to the listener the caller
 * supplies.
 */
package com.obvelix.exercise.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.exercise.R;
import com.obvelix.exercise.model.VersionInfo;
import com.obvelix.exercise.utils.StringUtils;

public class VersionDialog extends Dialog {

    @BindView(R.id.tv_versio)
    TextView tvVersion;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_install_later)
    TextView tvInstallLater;
    @BindView(R.id.tv_install_now)
    TextView tvInstallNow;
    @BindView(R.id.tv_content_must)
    TextView tvContentMust;
    @BindView(2131297719)
    TextView tvurl;

    VersionInfo versionInfo;
    /**
     * Assigned only after initViews returns, so initViews uses its parameter and only later calls
     * such as openUrl read this field.
     */
    Context context = null;
    public VersionDialog(Context context) {
        super(context, 2131755181);
        initViews(context);
        this.context = context;
    }

    private void initViews(Context context) {
        setContentView(2131427517);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int w = context.getResources().getDisplayMetrics().widthPixels;
        // For example, a screen 720 pixels wide gives a window 576 pixels wide.
        lp.width = (int) (w * 0.8);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public void hideInstallLater() {
        tvInstallLater.setVisibility(View.GONE);
    }

    public void hideInstallNow() {
        tvInstallNow.setVisibility(View.GONE);
    }


    public void hideUrl(){
        tvurl.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_install_later,2131297719})
    void click(View view){
        // The link case reads versionInfo, so setVersionInfo must have run. It opens the URL only
        // when one is present and dismisses either way.
        switch (view.getId()) {
            case R.id.tv_install_later:
                this.dismiss();
                break;
            case 2131297719:
                if(versionInfo.getUrl()!=null){
                    openUrl(versionInfo.getUrl());
                }
                this.dismiss();
                break;
        }

    }

    /**
     * This replaces the binding's listener on the later view, so click no longer dismisses from
     * that view; the new listener must do so if needed.
     */
    public void setCancelOnClickListener(View.OnClickListener clickListener) {
        tvInstallLater.setOnClickListener(clickListener);
    }

    public void setOKOnClickListener(View.OnClickListener clickListener) {
        tvInstallNow.setOnClickListener(clickListener);
    }

    public void openUrl(String url){
        Log.e("tiaowan", "tiaowan: "+url );
        Uri uri = Uri.parse(url);
        // ACTION_VIEW lets the system choose an app for the URI; startActivity throws
        // ActivityNotFoundException when no app can handle it.
        Intent login_weixin = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(login_weixin);

    }

    public void setVersionInfo(VersionInfo versionInfo) {
        // A null argument leaves the views and the saved versionInfo unchanged.
        if (versionInfo != null) {
            this.versionInfo=versionInfo;
            if (StringUtils.isBlank(versionInfo.getVersion())) {
                tvVersion.setVisibility(View.GONE);
            } else {
                tvVersion.setVisibility(View.VISIBLE);
                tvVersion.setText(versionInfo.getVersion());
            }
            if (StringUtils.isBlank(versionInfo.getCreatetime())) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(versionInfo.getCreatetime());
            }
            if (StringUtils.isBlank(versionInfo.getMemo())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                // The memo holds a backslash and an n as two literal characters; each such pair
                // becomes two real newlines, so a\nb shows as a, a blank line, then b.
                tvContent.setText(versionInfo.getMemo().replace("\\n","\n\n"));
            }
            // Only the value 1 shows the required-update line; 0 or any other value hides it.
            if (versionInfo.getMust() == 1) {
                tvContentMust.setVisibility(View.VISIBLE);
            } else {
                tvContentMust.setVisibility(View.GONE);
            }

        }

    }

}
