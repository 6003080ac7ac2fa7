// Stand-in for the MagicIndicator library: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode;
    private float mLeft;
    private float mRight;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(Integer... colors) {
        // Only the first color is used; the library blends between the listed colors as the pager
        // scrolls.
        mPaint.setColor(colors[0]);
    }

    @Override
    public void onTitleSelected(View titleView) {
        mLeft = titleView.getLeft();
        mRight = titleView.getRight();
        if (mMode == MODE_WRAP_CONTENT && titleView instanceof TextView) {
            TextView title = (TextView) titleView;
            float half = title.getPaint().measureText(title.getText().toString()) / 2;
            float center = (mLeft + mRight) / 2;
            mLeft = center - half;
            mRight = center + half;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mLeft, getHeight() - 3 * getResources().getDisplayMetrics().density, mRight, getHeight(), mPaint);
    }
}
