/*
 * Drives a DownloadDialog from okdownload's task events and, when a task completes, opens the
 * downloaded file with the package installer. Task start shows the dialog. Each fetched chunk adds
 * to a running byte count, which is shown against the task's total length. Task end dismisses the
 * dialog whatever the cause.
 */
package com.talviren.commonlib.web;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.talviren.commonlib.weight.dialog.DownloadDialog;

/**
 * Shows the update's progress and hands the finished APK to the installer.
 */
public class DownloadProgressListener extends DownloadListener2 {
    private Context context;
    private DownloadDialog dialog;
    /**
     * Bytes fetched so far, summed over every block's increments; for example, 300 and 200 bytes
     * on a 1000-byte task give 500, which is shown as 50%.
     */
    private long fetched;

    public DownloadProgressListener(Context context, DownloadDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        dialog.show();
    }

    @Override
    public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
        fetched += increaseBytes;
        dialog.setProgress(fetched, task.getInfo().getTotalLength());
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
        dialog.dismiss();
        // Cancelled or failed tasks stop here, and the dialog is already gone by this point.
        if (cause != EndCause.COMPLETED) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider the app declares, and the file must lie under
        // that provider's configured paths, or getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", task.getFile()),
                "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity start the installer, and the read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
