/*
 * Shows a row of tabs with one swipeable page per tab, both built from a single server response.
 * onCreateView finds the indicator and pager and then calls loadData. On success, the parsed
 * content list is stored in contents and passed to setupPages and then setupIndicator. setupPages
 * creates one DujiaFragment per entry, carrying that entry's id. setupIndicator creates one title
 * per entry and binds the indicator to the pager, so swipes and title taps stay in step. If the
 * request fails, nothing is built and both views stay empty.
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
import com.talviren.ttzc.bean.DujiaHeadBean;
import com.talviren.ttzc.net.ApiClient;
import com.talviren.ttzc.net.ResponseCallback;
import com.talviren.ttzc.utils.JsonParser;

import okhttp3.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class DujiaFragment2 extends Fragment {

    /**
     * Host activity, cast from getActivity() and used as the context for the request and the
     * navigator; the cast throws ClassCastException if the fragment is attached to any other
     * activity.
     */
    MainActivity activity;

    MagicIndicator indicator;
    ViewPager viewPager;

    /**
     * Starts empty and is replaced by the parsed list after each successful load; pages and titles
     * are both built from it, so tab i always matches page i.
     */
    List<DujiaHeadBean.ContentsBean> contents = new ArrayList<>();
    /**
     * Child pages, one per content entry, rebuilt from scratch by setupPages.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dujia_fragment, container, false);
        activity = (MainActivity) getActivity();
        initViews(view);

        // Runs after initViews so the response callback finds indicator and viewPager already
        // assigned.
        loadData();

        return view;
    }

    private void initViews(View view){
        indicator = view.findViewById(R.id.indicator_dujia);
        viewPager = view.findViewById(R.id.vp_dujia);
    }

    private void loadData(){

        // No parameters are sent; the request is described only by the header map below.
        HashMap<String,String> parameters = new HashMap<>();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ha", "YOUR_APP_ID");
        headers.put("hi", "267");
        headers.put("hv", "4.6.1");
        headers.put("hc", "800");
        headers.put("hu", "YOUR_CLIENT_UUID");

        // Converts the plain map into the OkHttp Headers object that ApiClient sends with the
        // request.
        Headers header = ApiClient.buildHeaders(headers);

        ApiClient.requestPost(activity, "http://mobservices3.yoka.com/service.ashx/", parameters, header, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                DujiaHeadBean jsonBean = JsonParser.parse(object.toString(), DujiaHeadBean.class);
                contents = jsonBean.getContents();
                setupPages(contents);
                setupIndicator(contents);
            }

            // Failure is ignored, so the pager keeps no adapter and the indicator shows no titles.
            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void setupPages(List<DujiaHeadBean.ContentsBean> contents){
        // Cleared first so a second successful load replaces the old pages instead of adding to
        // them.
        fragments.clear();
        for (int i = 0; i < contents.size(); i++) {
            DujiaFragment fragment = new DujiaFragment();
            Bundle bundle = new Bundle();
            // The id is turned into a String by concatenation (id 5 becomes "5") and handed to the
            // page under the key "id".
            bundle.putString("id",""+contents.get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Pages are registered with this fragment's child manager, so they live and are restored
        // with it.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps every other page alive off screen; with 4 entries the limit is 3, so all 4 pages
        // stay in memory while swiping.
        viewPager.setOffscreenPageLimit(contents.size()-1);
    }

    private void setupIndicator(final List<DujiaHeadBean.ContentsBean> contents){

        indicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // With adjust mode off, titles keep their natural widths and the bar scrolls when they
        // overflow, rather than sharing the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero titles instead of a NullPointerException.
                return contents == null ? 0 : contents.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The title color blends between these two colors as the pager scrolls toward or
                // away from its page.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#cccccc"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#6a6a6a"));
                colorTransitionPagerTitleView.setText(contents.get(index).getTitle());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // index is captured per title, so each title jumps to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The underline width follows the selected title's text width rather than the full
                // tab width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#dc5e4f"));

                return linePagerIndicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // tracks swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
