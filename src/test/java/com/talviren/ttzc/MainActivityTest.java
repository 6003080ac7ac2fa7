/*
 * Starts MainActivity under Robolectric and checks three things. The first screen must be right.
 * After recreation the restored state must neither stack pages nor break the tabs. The application
 * must hold the font scale at 1.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.talviren.commonlib.base.AppConfigManager;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.base.AppApplication;
import com.talviren.ttzc.fragment.ChaoliuListFragment;
import com.talviren.ttzc.fragment.JiaodianFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void startsOnTheHomeTabUnderTheTitleBar() {
        // The run must use the app's own Application, whose start-up is expected to put
        // AppConstants' sign key into AppConfigManager.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertEquals(AppConstants.signKey, AppConfigManager.INSTANCE.getConfig().signKey);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("潮流时尚图库"), texts(activity.findViewById(R.id.tv_basetitle)));
        // The title bar shows only the app title and the right icon; the left icon is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_right).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_left).getVisibility());
        // The bottom bar lists four tabs in order, and the first tab's fragment fills the content
        // frame at start.
        assertEquals(Arrays.asList("焦点", "潮流", "独家", "图集"), texts(activity.findViewById(R.id.bbl)));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof JiaodianFragment);
    }

    @Test
    public void recreatedActivityShowsOnePageAndRestoredTabsStillWork() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Switches to the second tab and idles so the switch completes before state is saved.
        viewWithText(controller.get().findViewById(R.id.bbl), "潮流").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate saves state, destroys the activity and builds a new one from the saved bundle,
        // as a configuration change does.
        controller.recreate();
        MainActivity activity = controller.get();
        ViewGroup content = activity.findViewById(R.id.fl_content);
        int visible = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) visible++;
        }
        // Restored fragments added on top of fresh ones would leave several visible pages stacked
        // in the frame, so exactly one must show.
        assertEquals(1, visible);

        // Clicking the restored tab must still load its first category page of 20 entries.
        viewWithText(activity.findViewById(R.id.bbl), "潮流").performClick();
        final ViewPager pager = activity.findViewById(R.id.vp_chaoliu);
        waitFor(() -> pager.getChildCount() > 0 && pager.getChildAt(0).findViewById(R.id.rcl_chaoliu) != null
                && adapterOf(pager.getChildAt(0).findViewById(R.id.rcl_chaoliu)).getData().size() == 20);
        // the category pages belong to the tab, not to the activity
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // getFragments lists only this manager's own fragments, so a category page found here
            // would mean it was added to the activity instead of the tab's child manager.
            assertFalse(fragment instanceof ChaoliuListFragment);
        }
    }

    @Test
    public void fontScaleStaysAtItsDefault() {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        Configuration large = new Configuration(resources.getConfiguration());
        // Raises the font scale to 1.5 and reports it as a system change; the application is
        // expected to set it back to exactly 1.
        large.fontScale = 1.5f;
        resources.updateConfiguration(large, resources.getDisplayMetrics());
        app.onConfigurationChanged(large);
        assertEquals(1f, resources.getConfiguration().fontScale, 0f);
    }
}
