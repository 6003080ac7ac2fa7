/*
 * Sets up process-wide services when the app starts and keeps text size fixed whatever the system
 * font setting is. onCreate stores the application context for the static getter, starts the push
 * and crash-reporting libraries, and registers one config with the shared manager. getResources
 * and onConfigurationChanged together keep the font scale at 1.
 */
package com.talviren.ttzc.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;
import com.talviren.commonlib.base.BaseApplication;
import com.talviren.commonlib.base.AppConfigManager;
import com.talviren.commonlib.base.AppConfig;
import com.talviren.ttzc.AppConstants;

public class AppApplication extends BaseApplication {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        JPushInterface.init(this); // 初始化 JPush

        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);

        MultiDex.install(this);

        AppConfig config = new AppConfig();
        config.appName = "天天中彩票";
        config.appKey = "";
        config.apiUrl = "http://app-host.example/3h45gj/ka9f/api/forward/";
        config.signKey = AppConstants.signKey;
        config.extraParam = "";
        config.extraValue = "";
        AppConfigManager.INSTANCE.setConfig(config);
    }

    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // setToDefaults resets every field of the new configuration, and fontScale becomes 1.0.
        // Because this runs on each call, every resource lookup gets the default configuration.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1){ // 非默认值
            // Called only for its side effect of reapplying the default configuration; the
            // returned object is discarded.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 获取Context对象
     */
    public static Context getAppContext(){
        // Null until onCreate has run.
        return appContext;
    }

}
