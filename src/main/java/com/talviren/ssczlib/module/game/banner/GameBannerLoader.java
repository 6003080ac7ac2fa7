/*
 * Loads banner images through GlideImageLoader, using the default banner drawable as both the
 * error image and the placeholder.
 */
package com.talviren.ssczlib.module.game.banner;

import android.content.Context;
import android.widget.ImageView;

import com.talviren.ssczlib.R;
import com.talviren.ssczlib.util.image.GlideImageLoader;
import com.youth.banner.loader.ImageLoader;

/**
 * Description: 加载轮播图
 */

public class GameBannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideImageLoader.loadPlaceholder(context, path, imageView,
                R.drawable.ic_banner_default, R.drawable.ic_banner_default);
    }
}
