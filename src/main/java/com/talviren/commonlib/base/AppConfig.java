/*
 * Plain mutable settings record, shared app-wide through AppConfigManager; every field starts
 * null.
 */
package com.talviren.commonlib.base;

public class AppConfig {
    public String appName;
    public String appKey;
    public String apiUrl;
    public String signKey;
    public String extraParam;
    public String extraValue;
}
