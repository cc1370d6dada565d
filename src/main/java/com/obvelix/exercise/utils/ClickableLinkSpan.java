/*
 * A text span drawn in a fixed colour that, when tapped, either opens TextActivity with its type
 * in the extras or copies its text to the clipboard, depending on the action code given at
 * construction.
 */
package com.obvelix.exercise.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obvelix.exercise.module.setting.TextActivity;

public class ClickableLinkSpan extends ClickableSpan {

    private Activity activity;
    private String text;
    private int color;
    private int type;
    /**
     * Action code: 1 opens TextActivity and 2 copies text; with any other value a click does
     * nothing.
     */
    private int action;
    public ClickableLinkSpan(Activity context,int action,int type,int color) {
        this.activity = context;
        this.type = type;
        this.action = action;
        this.color = color;
    }

    /**
     * Must be called before an action-2 click, because this text is what gets copied.
     */
    public void setText(String text) {
        this.text=text;
    }

    @Override
    public void onClick(@NonNull View widget) {
        switch (action){
            case 1:
                Bundle data = new Bundle();
                data.putInt("type", type);
                openActivity(TextActivity.class, data);
                break;
            case 2:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, text);
                cmb.setPrimaryClip(mClipData);
        }

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the paint's link colour and the underline; the colour is then replaced by
        // the constructor's colour, and the underline remains.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setLinearText(false);
        ds.setSubpixelText(false);
    }

    /**
     * Starts pClass from the activity given to the constructor and attaches extras only when a
     * bundle is given.
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(activity, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        activity.startActivity(intent);
    }
}
