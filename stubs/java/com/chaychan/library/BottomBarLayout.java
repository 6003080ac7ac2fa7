// Stand-in for the BottomBarLayout library: only what this app calls.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lacks the library's ViewPager binding, setCurrentItem and unread badges, so only clicks change
 * the selection.
 */
public class BottomBarLayout extends LinearLayout {
    private OnItemSelectedListener mListener;
    private int mCurrent;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setSelected(i == 0);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mCurrent) return;
                    int previous = mCurrent;
                    mCurrent = position;
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(j == position);
                    }
                    if (mListener != null) mListener.onItemSelected((BottomBarItem) v, previous, position);
                }
            });
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int position);
    }
}
