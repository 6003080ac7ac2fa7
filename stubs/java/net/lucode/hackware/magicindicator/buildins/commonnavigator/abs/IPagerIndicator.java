// Stand-in for the MagicIndicator library: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    // Called with the selected title once it is laid out (its left/right are in the indicator's coordinates).
    void onTitleSelected(View titleView);
}
