/*
 * Builds a dialog in BaseDialogTheme showing the web-loading layout; the caller's flag decides
 * whether the user can cancel it.
 */
package com.talviren.ttzc.net;

import android.app.Dialog;
import android.content.Context;

import com.talviren.ttzc.R;

/**
 * Shown while a web page loads.
 */
public class WebLoadingDialog extends Dialog {

    public WebLoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.BaseDialogTheme);
        setContentView(R.layout.dialog_web_loading);
        setCancelable(cancelable);
    }
}
