/*
 * Hosts four ChaoliuListFragment pages in a ViewPager under a MagicIndicator tab strip. initTabs
 * builds a fixed title list. setupPages then creates one list fragment per title with its request
 * arguments, and setupIndicator builds clickable titles from the same list, so titles and pages
 * match by index. bindViews must run before initTabs, because both later steps use viewPager and
 * indicator.
 */
package com.talviren.ttzc.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.adapter.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ChaoliuTabFragment extends Fragment {
    MainActivity activity;

    ViewPager viewPager;
    MagicIndicator indicator;
    /**
     * Child pages in tab order. The list is cleared and rebuilt each time setupPages runs, which
     * happens on every onCreateView.
     */
    List<Fragment>fragments=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.chaoliu_fragment,container,false);
        activity=(MainActivity) getActivity();
        bindViews(view);
        initTabs();
        return view;
    }

    private void bindViews(View view) {
        indicator=view.findViewById(R.id.indicator_chaoliu);
        viewPager=view.findViewById(R.id.vp_chaoliu);

    }

    private void initTabs() {
        // The size of this list sets the tab count for both setupPages and setupIndicator, so
        // adding a title adds both a tab and a page.
        List<String> titles = Arrays.asList("时尚", "美容", "娱乐", "奢华");
        setupPages(titles);
        setupIndicator(titles);
    }

    private void setupPages(List<String> titles) {
        // Clearing first keeps the list from growing when the view is recreated and onCreateView
        // runs again.
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            ChaoliuListFragment fragment = new ChaoliuListFragment();
            Bundle bundle=new Bundle();
            // Each index gets its own argument set. The keys that start with "b" feed the banner
            // request and the others feed the list request, matching what ChaoliuListFragment
            // reads. Index 0 uses category "2", 1 uses "1", 2 uses "6" and 3 uses "9", for both
            // the banner and the list. An index past 3 would get an empty Bundle.
            if(i==0){
                bundle.putString("bha","YOUR_APP_ID");
                bundle.putString("bhi","257");
                bundle.putString("bhv","4.6.1");
                bundle.putString("bhc","800");
                bundle.putString("bhu","YOUR_USER_UUID_1");
                bundle.putString("bcateid","2");
                bundle.putString("ha","YOUR_APP_ID");
                bundle.putString("hi","258");
                bundle.putString("hv","4.6.1");
                bundle.putString("hc","800");
                bundle.putString("hu","YOUR_USER_UUID_1");
                bundle.putString("cateid","2");
            }else if(i==1){
                bundle.putString("bha","YOUR_APP_ID");
                bundle.putString("bhi","257");
                bundle.putString("bhv","4.6.1");
                bundle.putString("bhc","800");
                bundle.putString("bhu","YOUR_USER_UUID_2");
                bundle.putString("bcateid","1");
                bundle.putString("ha","YOUR_APP_ID");
                bundle.putString("hi","258");
                bundle.putString("hv","4.6.1");
                bundle.putString("hc","800");
                bundle.putString("hu","YOUR_USER_UUID_2");
                bundle.putString("cateid","1");
            }else if(i==2){
                bundle.putString("bha","YOUR_APP_ID");
                bundle.putString("bhi","257");
                bundle.putString("bhv","4.6.1");
                bundle.putString("bhc","800");
                bundle.putString("bhu","YOUR_USER_UUID_2");
                bundle.putString("bcateid","6");
                bundle.putString("ha","YOUR_APP_ID");
                bundle.putString("hi","258");
                bundle.putString("hv","4.6.1");
                bundle.putString("hc","800");
                bundle.putString("hu","YOUR_USER_UUID_2");
                bundle.putString("cateid","6");
            }else if(i==3){
                bundle.putString("bha","YOUR_APP_ID");
                bundle.putString("bhi","257");
                bundle.putString("bhv","4.6.1");
                bundle.putString("bhc","800");
                bundle.putString("bhu","YOUR_USER_UUID_2");
                bundle.putString("bcateid","9");
                bundle.putString("ha","YOUR_APP_ID");
                bundle.putString("hi","258");
                bundle.putString("hv","4.6.1");
                bundle.putString("hc","800");
                bundle.putString("hu","YOUR_USER_UUID_2");
                bundle.putString("cateid","9");
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentTabAdapter tabsFragmentAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(tabsFragmentAdapter);
        // With 4 titles the limit is 3, so all pages are kept alive once created and none is
        // destroyed when swiping between tabs.
        viewPager.setOffscreenPageLimit(titles.size() - 1);
    }

    private void setupIndicator(final List<String> titles) {
        indicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives zero tabs rather than an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // The title color blends between these two values as the pager scrolls toward or
                // away from its page.
                titleView.setNormalColor(Color.parseColor("#cccccc"));
                titleView.setSelectedColor(Color.parseColor("#6a6a6a"));
                titleView.setText(titles.get(position));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager to the same index; the page change then
                        // updates the indicator through the binding below.
                        viewPager.setCurrentItem(position);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#dc5e4f"));
                return indicator;

            }
        });
        indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager's scroll and selection events, so the selected tab
        // follows swipes.
        ViewPagerHelper.bind(indicator, viewPager);

    }

}
