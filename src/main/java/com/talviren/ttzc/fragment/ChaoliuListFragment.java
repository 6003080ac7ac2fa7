/*
 * Shows one category's article list below a banner header, with pull-to-refresh, tap-to-retry and
 * paged loading at the end of the list. The arguments supply two sets of header values and
 * category ids: one for the banner request (POST) and one for the list request (GET). The first
 * load, a refresh, a retry and a load-more all run loadData, which fires both requests; their
 * callbacks fill the banner and the adapter. The field page is shared by all of these paths: it is
 * reset to 1 to start over, sent as the page index, and advanced only after a non-empty page
 * arrives.
 */
package com.talviren.ttzc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talviren.commonlib.base.BaseFragment;
import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.activity.MyWebActivity;
import com.talviren.ttzc.adapter.ChaoliuAdapter;
import com.talviren.ttzc.bean.ChaoliuBannerBean;
import com.talviren.ttzc.bean.ChaoliuBean;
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

public class ChaoliuListFragment extends BaseFragment {
    MainActivity activity;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ChaoliuAdapter adapter;
    View emptyView;
    View headerView;
    Banner banner;
    /**
     * Next page index to request. It stays 1 until a non-empty first page has been shown, which is
     * what onVisible and the page==1 branches test.
     */
    int page=1;
    /**
     * Handed to the adapter at construction; each list response then reassigns this field to the
     * page just received.
     */
    List<ChaoliuBean.ContentsBean.ArtModelListBean> dataList=new ArrayList<>();

    /**
     * Header values and category id for the banner request, read from the argument keys that start
     * with "b".
     */
    String bannerAppId="",bannerInfoId="",bannerVersion="",bannerClient="",bannerUuid="",bannerCateId="";
    /**
     * Header values and category id for the list request, read from the argument keys without the
     * "b".
     */
    String appId="",infoId="",version="",clientType="",uuid="",cateId="";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.chaoliu2_fragment,container,false);
        activity=(MainActivity) getActivity();
        bindViews(view);


        return view;
    }

    /**
     * Loads only while page is still 1. After a non-empty first page, page is 2 and later visits
     * skip the request; an empty or failed first load leaves it at 1, so the next visit tries
     * again.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        // 已加载过的页面再次可见时不重复请求
        if(page==1) loadData();
    }

    private void bindViews(View view) {
        // getArguments() must be non-null, so this fragment has to be created with a Bundle, as
        // the tab fragment does. A key that is absent gives null here.
        bannerAppId=getArguments().getString("bha");
        bannerInfoId=getArguments().getString("bhi");
        bannerVersion=getArguments().getString("bhv");
        bannerClient=getArguments().getString("bhc");
        bannerUuid=getArguments().getString("bhu");
        bannerCateId=getArguments().getString("bcateid");


        appId=getArguments().getString("ha");
        infoId=getArguments().getString("hi");
        version=getArguments().getString("hv");
        clientType=getArguments().getString("hc");
        uuid=getArguments().getString("hu");
        cateId=getArguments().getString("cateid");





        refreshLayout=view.findViewById(R.id.refresh_chaoliu);
        recyclerView=view.findViewById(R.id.rcl_chaoliu);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the list callback replace the rows rather than append to
                // them.
                page=1;
                loadData();
            }
        });
        setupRecycler();

        // Inflated without a parent; it is attached only through setEmptyView, after a first page
        // that is empty or fails.
        emptyView=getLayoutInflater().inflate(R.layout.empty_layout,null,false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                loadData();
            }
        });


    }

    private void setupRecycler() {

        adapter=new ChaoliuAdapter(R.layout.item_jiaodian,dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Inflated against the RecyclerView's parent for layout params but not attached to it; the
        // adapter holds it as its header.
        headerView=getLayoutInflater().inflate(R.layout.head_chaoliu,(ViewGroup) recyclerView.getParent(),false);
        banner=headerView.findViewById(R.id.baner_head);
        banner.setFocusableInTouchMode(true);
        banner.requestFocus();
        // The header is added here once. The callbacks add it again only when the header count has
        // dropped below 1, which happens after the failure path removes all headers.
        adapter.addHeaderView(headerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Load-more also goes through loadData, so every further page also requests the
                // banner again.
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(activity, MyWebActivity.class);
                intent.putExtra("title","详情");
                // The "" + prefix turns a null detail URL into the text "null" instead of passing
                // null.
                intent.putExtra("url",""+ChaoliuListFragment.this.adapter.getData().get(position).getDetailUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * Both requests go out together and neither waits for the other; only requestList reads page.
     */
    private void loadData() {
        requestBanner();
        requestList();

    }

    private void requestBanner() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cateid", bannerCateId);

        HashMap<String, String> requestPostHeaders = new HashMap<>();
        requestPostHeaders.put("ha", bannerAppId);
        requestPostHeaders.put("hi", bannerInfoId);
        requestPostHeaders.put("hv",bannerVersion);
        requestPostHeaders.put("hc", bannerClient);
        requestPostHeaders.put("hu", bannerUuid);
        Headers header = ApiClient.buildHeaders(requestPostHeaders);

        ApiClient.requestPost(activity, "http://mobservices3.yoka.com/service.ashx/", params, header, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // The response is turned into text and parsed into the banner bean; its data list,
                // which may be null, goes on to showBanner.
                ChaoliuBannerBean chaoliuBannerBean = JsonParser.parse(object.toString(), ChaoliuBannerBean.class);
                List<ChaoliuBannerBean.ContentsBean.DataBean> banners = chaoliuBannerBean.getContents().getData();
                if(adapter.getHeaderLayoutCount()<1){
                    adapter.addHeaderView(headerView);
                }
                showBanner(banners);

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void showBanner(final List<ChaoliuBannerBean.ContentsBean.DataBean> banners) {

        // Each call rebuilds the banner from scratch: loader, images, style and click handler are
        // set again before start().
        banner.setImageLoader(new GameBannerLoader());
        List<String> imgs = new ArrayList<>();
        // A null list gives an empty image list rather than an exception.
        for (int i = 0; banners != null && i < banners.size(); i++) {

            imgs.add(banners.get(i).getNewVerFocusImgUrl());

        }
        banner.setImages(imgs);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the same list the images came from, so image i opens the detail
                // page of banners.get(i).
                if(banners!=null&&banners.size()>0){
                    Intent intent =new Intent(activity, MyWebActivity.class);
                    intent.putExtra("title","详情");
                    intent.putExtra("url",""+banners.get(position).getDetailUrl());
                    startActivity(intent);
                }
            }
        });
        banner.start();
    }

    private void requestList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cateid", cateId);
        // page is sent as text; for example, page 3 becomes "3". The page size is fixed at 20, and
        // the end-of-data test below relies on that.
        params.put("pageindex",page+"");
        params.put("pagesize", "20");

        HashMap<String, String> requestGetHeaders = new HashMap<>();
        requestGetHeaders.put("ha", appId);
        requestGetHeaders.put("hi", infoId);
        requestGetHeaders.put("hv", version);
        requestGetHeaders.put("hc", clientType);
        requestGetHeaders.put("hu", uuid);
        Headers header = ApiClient.buildHeaders(requestGetHeaders);

        ApiClient.requestGet(activity, "http://mobservices3.yoka.com/service.ashx/", params, header, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                ChaoliuBean chaoliuBean=JsonParser.parse(object.toString(),ChaoliuBean.class);
                ChaoliuBean.ContentsBean contents=chaoliuBean.getContents();
                // The received page replaces the field; below it is either swapped into the
                // adapter or appended to it.
                dataList=contents.getArtModelList();
                if(dataList!=null&&dataList.size()>0){
                    // First page: stop the refresh spinner, re-enable load-more and replace all
                    // rows.
                    if(page==1){
                        if(adapter.getHeaderLayoutCount()<1){
                            adapter.addHeaderView(headerView);
                        }
                        refreshLayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                        adapter.setNewData(dataList);

                    }else {
                        adapter.addData(dataList);
                    }
                    // A short page means there is no more data. Trace: page 1 returns 20 items, so
                    // loadMoreComplete runs and page becomes 2; page 2 returns 7 items, which are
                    // appended, loadMoreEnd runs and page becomes 3.
                    if(dataList.size()<20){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only on a non-empty page, so an empty or failed response leaves
                    // page unchanged and a retry asks for the same index.
                    page++;
                }else {
                    if(page==1){
                        refreshLayout.setRefreshing(false);
                        // An empty first page clears the rows and shows emptyView, whose click
                        // reloads page 1.
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    }else {
                        // An empty later page only marks the end of loading.
                        adapter.loadMoreEnd();
                    }

                }


            }

            @Override
            public void onFailure(String errorMsg) {

                // If the first page fails, all headers are removed so that only emptyView shows;
                // the next success adds headerView back.
                if(page==1){
                    adapter.setEnableLoadMore(true);
                    refreshLayout.setRefreshing(false);

                    adapter.removeAllHeaderView();
                    adapter.setEmptyView(emptyView);
                }else {
                    if(adapter!=null){
                        // If a later page fails, the adapter shows its load-more failure state;
                        // page is unchanged, so a retry requests that index again.
                        adapter.loadMoreFail();
                    }

                }

            }
        });




    }
}
