/*
 * Hosts four tab fragments in fl_content and switches between them from a bottom bar. Each
 * fragment is created on first selection and added with a tag "0" to "3" that matches its
 * position. Showing a tab hides every fragment created so far and shows the chosen one in a single
 * transaction. initData first looks the fragments up by those tags, so a recreated activity reuses
 * restored instances instead of adding them again.
 */
package com.talviren.ttzc.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.talviren.ttzc.R;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.fragment.ChaoliuTabFragment;
import com.talviren.ttzc.fragment.DujiaFragment2;
import com.talviren.ttzc.fragment.JiaodianFragment;
import com.talviren.ttzc.fragment.TujiFragment;

public class MainActivity extends BaseActivity {

    JiaodianFragment jiaodianFragment;
    ChaoliuTabFragment chaoliuTabFragment;
    DujiaFragment2 dujiaTabFragment;
    TujiFragment tujiFragment;
    private FrameLayout contentLayout;
    private BottomBarLayout bottomBar;
    int currentIndex = 0;

    @Override
    public void initViews() {
        setLeftVisible(false);
        setRightVisible(true);
        contentLayout = findViewById(R.id.fl_content);
        bottomBar = findViewById(R.id.bbl);
        setupBottomBar();
    }

    @Override
    public void initData() {
        // 重建时取回系统恢复的页面，不再重复添加
        FragmentManager fm = getSupportFragmentManager();
        // These tags must match the ones passed to transaction.add in showFragment; otherwise
        // restored fragments are missed and duplicates get added.
        jiaodianFragment = (JiaodianFragment) fm.findFragmentByTag("0");
        chaoliuTabFragment = (ChaoliuTabFragment) fm.findFragmentByTag("1");
        dujiaTabFragment = (DujiaFragment2) fm.findFragmentByTag("2");
        tujiFragment = (TujiFragment) fm.findFragmentByTag("3");
        // Runs on every initData, so the first tab is shown even after recreation.
        selectTab(0);
    }

    private void setupBottomBar() {
        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int position) {
                // position is the bar's item index and picks the fragment in the same order, 0 to
                // 3.
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        currentIndex = position;
        showFragment(position);
    }

    /**
     * A position outside 0 to 3 matches no branch, so the transaction is never committed and the
     * screen stays as it was.
     */
    private void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (position == 0) {
            if (jiaodianFragment == null) {
                jiaodianFragment = new JiaodianFragment();
                transaction.add(R.id.fl_content, jiaodianFragment, "0");
            }
            // hideAllFragments also hides the target, but the show that follows in the same
            // transaction leaves the target visible.
            hideAllFragments(transaction);
            transaction.show(jiaodianFragment);
            transaction.commit();
        } else if (position == 1) {
            if (chaoliuTabFragment == null) {
                chaoliuTabFragment = new ChaoliuTabFragment();
                transaction.add(R.id.fl_content, chaoliuTabFragment, "1");
            }
            hideAllFragments(transaction);
            transaction.show(chaoliuTabFragment);
            transaction.commit();
        } else if (position == 2) {

            if (dujiaTabFragment == null) {
                dujiaTabFragment = new DujiaFragment2();
                transaction.add(R.id.fl_content, dujiaTabFragment, "2");
            }
            hideAllFragments(transaction);
            transaction.show(dujiaTabFragment);
            transaction.commit();
        } else if (position == 3) {

            if (tujiFragment == null) {
                tujiFragment = new TujiFragment();
                transaction.add(R.id.fl_content, tujiFragment, "3");
            }
            hideAllFragments(transaction);
            transaction.show(tujiFragment);
            transaction.commit();
        }
    }

    /**
     * The null checks skip tabs that have not been created yet; the caller commits the
     * transaction.
     */
    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (jiaodianFragment != null) fragmentTransaction.hide(jiaodianFragment);
        if (chaoliuTabFragment != null) fragmentTransaction.hide(chaoliuTabFragment);
        if (dujiaTabFragment != null) fragmentTransaction.hide(dujiaTabFragment);
        if (tujiFragment != null) fragmentTransaction.hide(tujiFragment);
    }

    @Override
    public String getTitleText() {
        return "潮流时尚图库";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

}
