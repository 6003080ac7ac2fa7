/*
 * Walks an UpdateDialog through a whole update. It shows the version and message, starts a
 * download when the immediate-update button is tapped, and hands the finished file to the package
 * installer. The message "a;b;c" must become three lines, each with exactly one ImageSpan over its
 * first character. After the click the test waits for the install intent. It then checks that the
 * DownloadDialog reads 100% and that the saved file matches stubs/server/update.apk byte for byte.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talviren.commonlib.weight.dialog.DownloadDialog;
import com.talviren.commonlib.weight.update.UpdateDialog;
import com.talviren.stub.ContentServer;
import com.talviren.ttzc.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UpdateDialogTest extends AppTestSupport {

    @Test
    public void downloadsUpdateAndOpensInstaller() throws Exception {
        setupHostProviders();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the external cache directory fake StatFs figures of 1000 blocks, all free and
        // available.
        ShadowStatFs.registerStats(activity.getExternalCacheDir(), 1000, 1000, 1000);
        UpdateDialog dialog = new UpdateDialog(activity, true);
        dialog.setLatestVersion("2.0.1");
        dialog.setUpdateMessage("a;b;c");
        dialog.setDownloadUrl(ContentServer.UPDATE_URL);
        dialog.show();
        assertEquals("最新版本：2.0.1", ((TextView) dialog.findViewById(R.id.tv_update_version_name)).getText().toString());
        Spanned msg = (Spanned) ((TextView) dialog.findViewById(R.id.tv_update_msg)).getText();
        String[] lines = msg.toString().split("\n");
        assertEquals(3, lines.length);
        // start steps past each line plus its "\n", so each check covers the first character of
        // line i. For example, lines of length 2 give offsets 0, 3 and 6.
        for (int i = 0, start = 0; i < 3; start += lines[i++].length() + 1) {
            assertEquals(1, msg.getSpans(start, start + 1, ImageSpan.class).length);
        }
        // A total of three rules out spans beyond the one per line.
        assertEquals(3, msg.getSpans(0, msg.length(), ImageSpan.class).length);

        dialog.findViewById(R.id.tv_update_immediately).performClick();
        assertFalse(dialog.isShowing());
        Thread.sleep(2000); // the main thread gets to the download's callbacks late
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps the one the
        // lambda polled.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download instanceof DownloadDialog);
        assertEquals(100, ((ProgressBar) download.findViewById(R.id.pb_download)).getProgress());
        assertEquals("100%", ((TextView) download.findViewById(R.id.tv_download_progress)).getText().toString());
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file name is the last path segment of the install intent's data URI, looked up in
        // the external cache directory.
        File apk = new File(activity.getExternalCacheDir(), install[0].getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/update.apk")), Files.readAllBytes(apk.toPath()));
    }
}
