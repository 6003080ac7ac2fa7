/*
 * Shows a paged article list under a header that holds a banner, a picture list and a video list.
 * loadAll sends two independent requests: loadBanner fills the banner, and loadList fetches page
 * `page` of up to 30 articles together with the header lists. The first page replaces all data and
 * later pages append; page advances only after a non-empty success. Swipe-to-refresh and a tap on
 * the empty view reset page to 1, while the adapter's load-more calls loadAll with the current
 * page, so the banner is fetched again each time. A first-page list failure removes the header,
 * and the next success of either request adds it back. A tap on any banner, picture, video or
 * article opens MyWebActivity with that item's detail URL.
 */
package com.talviren.ttzc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.activity.MyWebActivity;
import com.talviren.ttzc.adapter.HeadPicAdapter;
import com.talviren.ttzc.adapter.HeadVideoAdapter;
import com.talviren.ttzc.adapter.JiaodianAdapter;
import com.talviren.ttzc.bean.JiaodianBannerBean;
import com.talviren.ttzc.bean.JiaodianBean;
import com.talviren.ttzc.net.ApiClient;
import com.talviren.ttzc.net.ResponseCallback;
import com.talviren.ssczlib.module.game.banner.GameBannerLoader;
import com.talviren.ttzc.utils.JsonParser;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import okhttp3.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JiaodianFragment extends Fragment {

    /**
     * Host activity, cast from getActivity() and used as the context for requests, layout managers
     * and intents.
     */
    MainActivity activity;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    JiaodianAdapter adapter;

    /**
     * Banner and the two nested lists live inside headerView, not in the fragment's own layout.
     */
    Banner banner;
    RecyclerView picRecycler;
    RecyclerView videoRecycler;

    HeadPicAdapter headPicAdapter;
    HeadVideoAdapter headVideoAdapter;

    /**
     * Shown by the adapter when the first page is empty or fails; a tap retries from page 1.
     */
    View emptyView;
    /**
     * The single header instance; it is removed and re-added rather than re-inflated.
     */
    View headerView;

    /**
     * Initial lists handed to the adapters; each list response replaces these fields, and the
     * adapters then get their data through setNewData or addData.
     */
    List<JiaodianBean.ContentsBean.PicListBean> picList = new ArrayList<>();
    List<JiaodianBean.ContentsBean.VideoListBean> videoList = new ArrayList<>();
    List<JiaodianBean.ContentsBean.ArtModelListBean> artList = new ArrayList<>();

    /**
     * Next page to request, 1-based.
     */
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jiaodian_fragment, container,false);
        activity = (MainActivity) getActivity();

        initViews(view);

        // Fills the banner and the first page of articles as soon as the view exists.
        loadAll();

        return view;
    }

    private void initViews(View view){
        refreshLayout = view.findViewById(R.id.refresh_jiaodian);
        recyclerView = view.findViewById(R.id.rcl_jiaodian);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadAll();
            }
        });

        setupAdapters();

        // Inflated without a parent because the adapter attaches it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout,null,false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadAll();
            }
        });
    }

    private void setupAdapters(){

        adapter = new JiaodianAdapter(R.layout.item_jiaodian, artList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // The parent is used only for layout params; attach is false because addHeaderView inserts
        // it into the list.
        headerView = getLayoutInflater().inflate(R.layout.head_jiaodian,(ViewGroup) recyclerView.getParent(),false);
        banner = headerView.findViewById(R.id.baner_head);
        picRecycler = headerView.findViewById(R.id.rcl_head_pic);
        videoRecycler = headerView.findViewById(R.id.rcl_head_video);
        banner.setFocusableInTouchMode(true);
        banner.requestFocus();

        // Added once here, before any data arrives; the response callbacks check the header count
        // before adding it again.
        adapter.addHeaderView(headerView);

        // Load-more goes through loadAll, so every page request also refreshes the banner.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadAll();
            }
        });

        headPicAdapter = new HeadPicAdapter(R.layout.item_head_pic, picList);
        picRecycler.setLayoutManager(new LinearLayoutManager(activity));
        picRecycler.setAdapter(headPicAdapter);

        headVideoAdapter = new HeadVideoAdapter(R.layout.item_head_video, videoList);
        videoRecycler.setLayoutManager(new LinearLayoutManager(activity));
        videoRecycler.setAdapter(headVideoAdapter);

        // 图片列表点击
        headPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, MyWebActivity.class);
                intent.putExtra("title", "详情");
                // Concatenating with "" passes the string "null" when an item has no detail URL.
                intent.putExtra("url", headPicAdapter.getData().get(position).getDetailUrl()+"");
                startActivity(intent);
            }
        });

        // 视频列表点击
        headVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, MyWebActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("url", headVideoAdapter.getData().get(position).getDetailUrl()+"");
                startActivity(intent);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, MyWebActivity.class);
                intent.putExtra("title", "详情");
                // The outer field is named explicitly because the listener's own parameter, also
                // called adapter, shadows it.
                intent.putExtra("url", JiaodianFragment.this.adapter.getData().get(position).getDetailUrl()+"");
                startActivity(intent);
            }
        });
    }

    /**
     * The two requests run independently, and either may finish first; each callback touches only
     * its own part of the screen, apart from re-adding the header.
     */
    private void loadAll(){
        loadBanner();
        loadList();
    }

    private void loadBanner(){

        HashMap<String,String> parameters = new HashMap<>();
        // The banner request sends a fixed category id; the list request uses paging parameters
        // instead.
        parameters.put("cateid","12");

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ha", "YOUR_APP_ID");
        headers.put("hi", "257");
        headers.put("hv", "4.6.1");
        headers.put("hc", "800");
        headers.put("hu", "YOUR_CLIENT_UUID");

        Headers header = ApiClient.buildHeaders(headers);

        ApiClient.requestPost(activity, "http://mobservices3.yoka.com/service.ashx/", parameters, header, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // Parses the response and takes the banner entries from the contents object.
                List<JiaodianBannerBean.ContentsBean.DataBean> banners
                        = JsonParser.parse(object.toString(), JiaodianBannerBean.class)
                        .getContents().getData();

                // 列表请求失败时会移除headView，这里重新添加
                if (adapter.getHeaderLayoutCount() < 1){
                    adapter.addHeaderView(headerView);
                }

                // Rebuilds the banner on every success, including each load-more round.
                setupBanner(banners);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Maps each entry to its focus image URL in the same order, so a banner position indexes
     * banners directly.
     */
    private void setupBanner(final List<JiaodianBannerBean.ContentsBean.DataBean> banners){
        // 设置图片加载器
        banner.setImageLoader(new GameBannerLoader());
        // 设置图片集合
        List<String> images = new ArrayList<>();
        // A null list leaves images empty, so the banner starts with nothing to show.
        for (int i = 0; banners != null && i < banners.size(); i++) {
            images.add(banners.get(i).getNewVerFocusImgUrl());
        }
        banner.setImages(images);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // 设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards the empty and null case before indexing banners by position.
                if (banners!=null && banners.size()>0){
                    Intent intent = new Intent(activity, MyWebActivity.class);
                    intent.putExtra("title", "详情");
                    intent.putExtra("url", banners.get(position).getDetailUrl()+"");
                    startActivity(intent);
                }
            }
        });
        // banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    private void loadList(){

        HashMap<String,String> parameters = new HashMap<>();
        // The page is sent as text, e.g. page 3 becomes "3"; pagesize 30 is the threshold used
        // below to detect the last page.
        parameters.put("pageindex",""+page);
        parameters.put("pagesize","30");

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ha", "YOUR_APP_ID");
        headers.put("hi", "256");
        headers.put("hv", "4.6.1");
        headers.put("hc", "800");
        headers.put("hu", "YOUR_CLIENT_UUID");

        Headers header = ApiClient.buildHeaders(headers);

        ApiClient.requestGet(activity,"http://mobservices3.yoka.com/service.ashx/",parameters,header,new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {

                System.out.println("rere-------------"+object.toString());

                JiaodianBean.ContentsBean contents = JsonParser.parse(object.toString(), JiaodianBean.class).getContents();

                // All three fields are replaced by the response lists; artList may be null, which
                // the check below handles.
                picList = contents.getPicList();
                videoList = contents.getVideoList();
                artList = contents.getArtModelList();

                // A non-empty article list counts as success for paging, even if the picture or
                // video lists are empty.
                if (artList!=null && artList.size()>0){

                    if (page == 1){
                        // Restores the header that a previous first-page failure removed.
                        if (adapter.getHeaderLayoutCount() < 1){
                            adapter.addHeaderView(headerView);
                        }

                        refreshLayout.setRefreshing(false);
                        // Re-enables load-more in case an earlier load-more ended it.
                        adapter.setEnableLoadMore(true);

                        // Empty or missing picture and video lists leave the previous header
                        // content in place.
                        if (picList!=null && picList.size()>0){
                            headPicAdapter.setNewData(picList);
                        }

                        if (videoList!=null && videoList.size()>0){
                            headVideoAdapter.setNewData(videoList);
                        }

                        adapter.setNewData(artList);

                    }else {

                        // Later pages append, so the list grows while the header lists stay as
                        // page 1 set them.
                        adapter.addData(artList);
                    }

                    // Fewer than the 30 requested means no more pages; for example 12 items ends
                    // load-more, while 30 keeps it open for another request.
                    if (artList.size()<30){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on a non-empty success, so failed or empty requests ask for
                    // the same page again next time.
                    page++;

                }else {

                    if (page == 1){
                        // 刷新数据为空
                        refreshLayout.setRefreshing(false);
                        // Clearing the data lets the empty view appear, since the adapter shows it
                        // only with no items.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);

                    }else {
                        // 加载中数据为空
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // On a first-page failure the header is dropped so only the empty view is shown; a
                // later success of either request re-adds it.
                if (page == 1){

                    adapter.setEnableLoadMore(true);
                    refreshLayout.setRefreshing(false);
                    adapter.removeAllHeaderView();
                    adapter.setEmptyView(emptyView);

                }else {

                    // For later pages the footer switches to its failed state; page is unchanged,
                    // so a retry asks for the same page.
                    if (adapter!=null) adapter.loadMoreFail();
                }
            }
        });
    }
}
