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

    JiaodianFragment homeFragment;
    ChaoliuTabFragment categoryFragment;
    DujiaFragment2 rankFragment;
    TujiFragment mineFragment;
    private FrameLayout contentLayout;
    private BottomBarLayout bottomBar;
    int currentIndex = 0;

    @Override
    public void initViews() {
        setLeftVisible(false);
        setRightVisible(true);
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);
        bottomBar = (BottomBarLayout) findViewById(R.id.bbl);
        setupBottomBar();
    }

    @Override
    public void initData() {
        // 重建时取回系统恢复的页面，不再重复添加
        FragmentManager fm = getSupportFragmentManager();
        homeFragment = (JiaodianFragment) fm.findFragmentByTag("0");
        categoryFragment = (ChaoliuTabFragment) fm.findFragmentByTag("1");
        rankFragment = (DujiaFragment2) fm.findFragmentByTag("2");
        mineFragment = (TujiFragment) fm.findFragmentByTag("3");
        selectTab(0);
    }

    private void setupBottomBar() {
        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int position) {
                selectTab(position);
            }
        });
    }

    private void selectTab(int position) {
        currentIndex = position;
        showFragment(position);
    }

    private void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (position == 0) {
            if (homeFragment == null) {
                homeFragment = new JiaodianFragment();
                transaction.add(R.id.fl_content, homeFragment, "0");
            }
            hideAllFragments(transaction);
            transaction.show(homeFragment);
            transaction.commit();
        } else if (position == 1) {
            if (categoryFragment == null) {
                categoryFragment = new ChaoliuTabFragment();
                transaction.add(R.id.fl_content, categoryFragment, "1");
            }
            hideAllFragments(transaction);
            transaction.show(categoryFragment);
            transaction.commit();
        } else if (position == 2) {

            if (rankFragment == null) {
                rankFragment = new DujiaFragment2();
                transaction.add(R.id.fl_content, rankFragment, "2");
            }
            hideAllFragments(transaction);
            transaction.show(rankFragment);
            transaction.commit();
        } else if (position == 3) {

            if (mineFragment == null) {
                mineFragment = new TujiFragment();
                transaction.add(R.id.fl_content, mineFragment, "3");
            }
            hideAllFragments(transaction);
            transaction.show(mineFragment);
            transaction.commit();
        }
    }

    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) fragmentTransaction.hide(homeFragment);
        if (categoryFragment != null) fragmentTransaction.hide(categoryFragment);
        if (rankFragment != null) fragmentTransaction.hide(rankFragment);
        if (mineFragment != null) fragmentTransaction.hide(mineFragment);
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
