/*
 * Holds the sign key that MainActivityTest expects to find in the shared AppConfig.
 */
package com.talviren.ttzc;

public class AppConstants {
    public static final String signKey = "YOUR_SIGN_KEY";
}
