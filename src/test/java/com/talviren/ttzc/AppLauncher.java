/*
 * Resolves the launcher activity through the package manager, drives it to visible, and polls the
 * main looper until the home screen's lists hold content. It then draws the window into a bitmap
 * and prints the visible texts outside the article list. Each article row is printed separately by
 * forcing a layout pass per position. collect walks depth-first, parent before children, which
 * fixes the index order the readiness check depends on.
 */
package com.talviren.ttzc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of the start command: opens the app as Android's launcher does, against the
 * stand-in content server, prints the first screen's texts and writes target/launch.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends AppTestSupport {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The MAIN/LAUNCHER intent, limited to this package, resolves to the activity the manifest
        // marks as launcher; if there is none, info is null and the test fails on the next line.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup drives the activity through creation and resume, and visible attaches its window
        // so views are laid out and can be drawn.
        final Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
        final View decor = activity.getWindow().getDecorView();
        final List<View> lists = new ArrayList<>();
        // The list is rebuilt on every poll because views appear as responses arrive on the main
        // looper.
        waitFor(() -> {
            lists.clear();
            collect(decor, lists);
            // the article list, then its header's banner, picture list and video list
            return lists.size() == 4 && count(lists.get(0)) > 2 && count(lists.get(2)) > 0 && count(lists.get(3)) > 0
                    && ((ViewPager) ((Banner) lists.get(1)).getChildAt(0)).getAdapter() != null;
        });
        // With the xhdpi qualifier the 360 by 640 dp screen is about 720 by 1280 pixels. NATIVE
        // graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getTitle() + " (screenshot: " + png.getAbsolutePath() + ")");
        // The article list's subtree is skipped here and printed row by row below, so each row's
        // texts appear once.
        printTexts(decor, lists.get(0));
        RecyclerView articles = (RecyclerView) lists.get(0);
        // Stops one short of the adapter's item count, so the last adapter position is not
        // printed.
        for (int i = 0; i < articles.getAdapter().getItemCount() - 1; i++) {
            articles.scrollToPosition(i);
            // scrollToPosition only requests a layout. Measuring and laying out at the current
            // size binds the holder for position i without running the looper. A position that is
            // still unbound yields null and is skipped.
            articles.measure(View.MeasureSpec.makeMeasureSpec(articles.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(articles.getHeight(), View.MeasureSpec.EXACTLY));
            articles.layout(articles.getLeft(), articles.getTop(), articles.getRight(), articles.getBottom());
            RecyclerView.ViewHolder holder = articles.findViewHolderForAdapterPosition(i);
            if (holder != null) printTexts(holder.itemView, null);
        }
    }

    private static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    private static void collect(View view, List<View> lists) {
        // Banners are collected as well as RecyclerViews, so index 1 is a Banner, and count must
        // not be called on it.
        if (view instanceof RecyclerView || view instanceof Banner) lists.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    private static void printTexts(View view, View skip) {
        // The identity check drops the whole subtree under skip, not just that one view.
        if (view == skip) return;
        if (view instanceof Banner) {
            // Prints a labelled line with the banner's page count, read from the adapter of its
            // first child, a ViewPager.
            System.out.println("[轮播图] " + ((ViewPager) ((Banner) view).getChildAt(0)).getAdapter().getCount() + " 张");
        }
        // isShown requires the view and all its ancestors to be visible, so texts on hidden parts
        // of the screen are left out.
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i), skip);
        }
    }
}
