/*
 * Checks GlideImageLoader against images served by ContentServer. Progress views must hide once a
 * load finishes or fails. A banner's height must follow the image's proportions scaled to the
 * view's width.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talviren.ssczlib.util.image.GlideImageLoader;
import com.talviren.stub.ContentServer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GlideImageLoaderTest extends AppTestSupport {
    private static final String IMG = ContentServer.IMG_URL + "101.png";

    @Test
    public void progressHidesOnLoadAndOnFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        ImageView loaded = new ImageView(activity), failed = new ImageView(activity);
        View loadedProgress = new View(activity), failedProgress = new View(activity);
        root.addView(loaded, 100, 100);
        root.addView(failed, 100, 100);
        activity.setContentView(root);
        GlideImageLoader.loadWithProgress(activity, IMG, loaded, loadedProgress);
        // The second load is the failure case named in the test, and its progress view must hide
        // as well.
        GlideImageLoader.loadWithProgress(activity, "http://img.ttzc.example/missing.png", failed, failedProgress);
        // Right after the calls the progress view is still visible, which shows it stays up until
        // the load ends.
        assertEquals(View.VISIBLE, loadedProgress.getVisibility());
        waitFor(() -> loadedProgress.getVisibility() == View.GONE && failedProgress.getVisibility() == View.GONE);
        assertTrue(loaded.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void bannerTakesImageRatio() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        ImageView banner = new ImageView(activity);
        root.addView(banner, 32, 100);
        activity.setContentView(root);
        GlideImageLoader.loadBanner(activity, IMG, banner);
        // A height different from 100 means the loader has set it. With a width of 32, the result
        // of 20 is the width times the image height over the image width.
        waitFor(() -> banner.getLayoutParams().height != 100);
        assertEquals(20, banner.getLayoutParams().height);

        // a banner that fills its parent takes its laid-out width
        ImageView wide = new ImageView(activity);
        // MATCH_PARENT is a negative layout constant, so the loader has to use the laid-out width;
        // a height above 20 shows it did not reuse 32.
        root.addView(wide, ViewGroup.LayoutParams.MATCH_PARENT, 100);
        GlideImageLoader.loadBanner(activity, IMG, wide);
        waitFor(() -> wide.getLayoutParams().height != 100);
        Drawable image = wide.getDrawable();
        // The same proportion applied to the laid-out width, using the drawable's minimum size,
        // which for a bitmap drawable is its intrinsic size.
        assertEquals(wide.getWidth() * image.getMinimumHeight() / image.getMinimumWidth(), wide.getLayoutParams().height);
        assertTrue(wide.getLayoutParams().height > 20);
    }
}
