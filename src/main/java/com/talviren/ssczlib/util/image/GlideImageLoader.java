/*
 * Static helpers that start Glide loads through GlideUtils.with, each with automatic disk caching
 * and no animation. They differ in what shows while loading or on failure: drawables the caller
 * passes in, a separate progress view hidden by a listener, or the default banner drawable.
 * loadBanner also resizes its view once the image arrives, so the view's height follows the
 * image's aspect ratio.
 */
package com.talviren.ssczlib.util.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talviren.commonlib.utils.GlideUtils;
import com.talviren.ssczlib.R;

/**
 * Description:图片加载
 */
public class GlideImageLoader {
    /**
     * 加载图片，并设置占位图
     *
     * @param context   上下文
     * @param url       要加载的图片
     * @param imageView 显示的地方
     */
    public static void loadPlaceholder(Context context, Object url, ImageView imageView,
                                       @DrawableRes int errorId, @DrawableRes int defaultId) {
        // errorId shows on failure and defaultId while loading; a caller may pass the same
        // drawable for both.
        RequestOptions requestOptions = new RequestOptions()
                .error(errorId)
                .placeholder(defaultId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();

        GlideUtils.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载图片，加载过程中显示进度视图
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadWithProgress(Context context, Object url, final ImageView imageView,
                                        final View progressView) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.color.s_verification_code_bg)
                .placeholder(android.R.color.transparent)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();

        // Shown before the request starts and hidden by whichever listener callback ends the
        // request.
        progressView.setVisibility(View.VISIBLE);

        GlideUtils.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressView.setVisibility(View.GONE);
                        // Returning false lets Glide still put the error or loaded drawable into
                        // the ImageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /* 只是显示占位图 */
    public static void loadImage(Context context, String url, ImageView imageView) {

        // Only a placeholder is set here, with no separate error drawable.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_banner_default)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();

        GlideUtils.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadBanner(Context context, String url, final ImageView view) {

        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_banner_default)
                .placeholder(R.drawable.ic_banner_default)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();

        GlideUtils.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                // 直接返回
                if (view == null) return false;

                // 将图片填满整宽
                if (view.getScaleType() != ImageView.ScaleType.FIT_XY)
                    view.setScaleType(ImageView.ScaleType.FIT_XY);

                // Posted to the view's queue so the sizing runs later, when getWidth() can reflect
                // layout.
                view.post(new Runnable() {
                    @Override
                    public void run() {

                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        // getMinimumWidth and getMinimumHeight return the drawable's intrinsic
                        // size, or 0 when it has none. A zero width returns early, which avoids
                        // dividing by zero below.
                        int w = resource.getMinimumWidth();
                        int h = resource.getMinimumHeight();
                        if (w <= 0) return;
                        // A fixed width wider than the image shrinks to the image width.
                        // MATCH_PARENT and WRAP_CONTENT are negative, so they skip this step.
                        if (params.width > w)
                            params.width = w;
                        // 按图片宽高比设置高度，填满父布局时按实际宽度
                        params.height = (params.width < 0 ? view.getWidth() : params.width) * h / w;
                        view.setLayoutParams(params);
                    }
                });
                // Returning false lets Glide set the drawable into the view as usual.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).apply(options).into(view);
    }
}
