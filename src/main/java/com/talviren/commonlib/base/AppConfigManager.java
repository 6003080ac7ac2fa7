/*
 * Enum singleton holding one AppConfig; getConfig returns null until someone calls setConfig.
 */
package com.talviren.commonlib.base;

public enum AppConfigManager {
    INSTANCE;

    private AppConfig config;

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public AppConfig getConfig() {
        return config;
    }
}
