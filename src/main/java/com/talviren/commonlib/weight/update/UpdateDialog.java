/*
 * Shows an update prompt with the latest version name and a release-note list, and downloads the
 * package when the confirm button is tapped. Callers fill it through the setters before the user
 * taps. The URL is read only when the download starts. startDownload builds an okdownload task
 * into a cache directory and passes progress to a DownloadProgressListener, which drives a
 * separate DownloadDialog.
 */
package com.talviren.commonlib.weight.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.talviren.commonlib.R;
import com.talviren.commonlib.utils.SpanUtils;
import com.talviren.commonlib.web.DownloadProgressListener;
import com.talviren.commonlib.weight.dialog.DownloadDialog;

import java.io.File;

/**
 * Description:更新dialog
 */

public class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Read only when the confirm button is tapped, so setDownloadUrl must run before then.
     */
    private String downloadUrl;

    private TextView versionNameView;
    private TextView messageView;
    private boolean forceUpdate;

    public UpdateDialog(Context context, boolean forceUpdate) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_update);
        setCancelable(forceUpdate);
        this.forceUpdate = forceUpdate;
        versionNameView = findViewById(R.id.tv_update_version_name);
        messageView  = findViewById(R.id.tv_update_msg);

        View closeView = findViewById(R.id.iv_update_close);
        if (!forceUpdate) closeView.setVisibility(View.INVISIBLE);
        closeView.setOnClickListener(this);
        findViewById(R.id.tv_update_immediately).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_update_close)
        {
            dismiss();
        }else if(id == R.id.tv_update_immediately){
            // The task is enqueued before this dialog is dismissed, and its progress then shows in
            // the separate download dialog.
            startDownload(downloadUrl);
            dismiss();
        }
    }

    public void setDownloadUrl(String url){
        downloadUrl = url;
    }
    @SuppressLint("SetTextI18n")
    public void setLatestVersion(String versionName){
        versionNameView.setText("最新版本："+versionName);
    }

    public void setUpdateMessage(String message){
        messageView.setText(buildMessageSpans(message));
    }

    private void startDownload(String url) {

        DownloadDialog downloadDialog = new DownloadDialog(getContext(), forceUpdate, R.style.BaseDialogTheme);

        // The current time in milliseconds is put in front of the last path segment, so each
        // download gets its own file; a URL ending in /app.apk gives the millis followed by
        // app.apk.
        String fileName = System.currentTimeMillis() + getFileName(url);
        // Progress callbacks arrive at most every 30 ms. A completed file with the same name is
        // downloaded again rather than skipped.
        DownloadTask task = new DownloadTask.Builder(url, getDownloadDir(getContext()))
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();

        task.enqueue(new DownloadProgressListener(getContext(), downloadDialog));
    }

    /**
     * Returns the text after the last slash. split drops trailing empty strings, so a URL ending
     * in a slash gives the segment before it.
     */
    private String getFileName(String url) {
        String[] strings = url.split("/");
        return strings [strings.length - 1];
    }

    /**
     * The external cache is also chosen when external storage is not removable, even if it is not
     * reported as mounted; otherwise the internal cache is used.
     */
    private File getDownloadDir(Context context) {
        // 如果外存可用，缓存到外存
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return context.getExternalCacheDir();
        }
        return context.getCacheDir();
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (null != attributes) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.update_close);

                // Subtracts half the close icon's intrinsic height from the window's y offset
                // before super.show(); an 80 px icon moves the dialog up 40 px.
                int pad = drawable.getIntrinsicHeight() / 2;
                attributes.y -= pad;
                window.setAttributes(attributes);
            }
        }

        super.show();
    }

    /**
     * Each semicolon-separated part goes on its own line after a circle image, so "Fix
     * crash;Faster" becomes two lines. Null or empty input returns null.
     */
    private Spanned buildMessageSpans(String message){
        if(TextUtils.isEmpty(message)){
            return null;
        }
        String[] msgs = message.split(";");
        SpanUtils spanUtils = new SpanUtils();
        for (String msg : msgs){
            spanUtils.appendImage(R.drawable.update_circle, 3).append(msg).append("\n");
        }
        return spanUtils.create();
    }
}
