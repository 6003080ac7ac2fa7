/*
 * Builds one SpannableStringBuilder through chained calls, and create hands out that same builder
 * rather than a snapshot, so later appends still change it.
 */
package com.talviren.commonlib.utils;

import android.support.annotation.DrawableRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.talviren.commonlib.base.BaseApplication;

/**
 * Builds styled text piece by piece.
 */
public class SpanUtils {
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Appends one space and covers it with the image span, so the drawable is drawn in its place.
     * EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span. The span needs
     * BaseApplication's context to have been set by then.
     */
    public SpanUtils appendImage(@DrawableRes int resId, int align) {
        int start = builder.length();
        builder.append(" ");
        builder.setSpan(new ImageSpan(BaseApplication.getContext(), resId, align), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
