/*
 * Forwards a context to Glide.with and returns Glide's request manager for it.
 */
package com.talviren.commonlib.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideUtils {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
