/*
 * Shows download progress as a bar and a percentage text from the dialog_download layout; the
 * dialog is cancelable exactly when forceUpdate is true.
 */
package com.talviren.commonlib.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talviren.commonlib.R;

/**
 * Shows the update's download progress.
 */
public class DownloadDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView progressView;

    public DownloadDialog(Context context, boolean forceUpdate, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_download);
        setCancelable(forceUpdate);
        progressBar = findViewById(R.id.pb_download);
        progressView = findViewById(R.id.tv_download_progress);
    }

    public void setProgress(long current, long total) {
        // Integer percent in long arithmetic, so 512 of 2048 bytes gives 25. An unknown or zero
        // total shows 0 instead of dividing by zero.
        int percent = total > 0 ? (int) (current * 100 / total) : 0;
        progressBar.setProgress(percent);
        progressView.setText(percent + "%");
    }
}
