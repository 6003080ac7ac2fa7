// Stand-in for the push service's SDK: lets the app start here; it does nothing else.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }
}
