package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.talviren.commonlib.base.AppConfigManager;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.base.AppApplication;
import com.talviren.ttzc.fragment.JiaodianFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void startsOnTheHomeTabUnderTheTitleBar() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertEquals(AppConstants.signKey, AppConfigManager.INSTANCE.getConfig().signKey);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("潮流时尚图库"), texts(activity.findViewById(R.id.tv_basetitle)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_right).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_left).getVisibility());
        assertEquals(Arrays.asList("焦点", "潮流", "独家", "图集"), texts(activity.findViewById(R.id.bbl)));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof JiaodianFragment);
    }

    @Test
    public void fontScaleStaysAtItsDefault() {
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        Configuration large = new Configuration(resources.getConfiguration());
        large.fontScale = 1.5f;
        resources.updateConfiguration(large, resources.getDisplayMetrics());
        app.onConfigurationChanged(large);
        assertEquals(1f, resources.getConfiguration().fontScale, 0f);
    }
}
