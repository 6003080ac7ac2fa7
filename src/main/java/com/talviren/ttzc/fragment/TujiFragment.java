/*
 * Shows picture sets in a two-column staggered grid, loaded 20 at a time. loadList requests page
 * `page`; the first page replaces the grid and stops the refresh spinner, and later pages are
 * appended. page advances only after a non-empty response. Swipe-to-refresh and a tap on the empty
 * view reset page to 1, while the adapter's load-more calls loadList with the current page. A tap
 * on a grid item opens MyWebActivity with that item's detail URL.
 */
package com.talviren.ttzc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.activity.MyWebActivity;
import com.talviren.ttzc.adapter.TujiAdapter;
import com.talviren.ttzc.bean.TujiBean;
import com.talviren.ttzc.net.ApiClient;
import com.talviren.ttzc.net.ResponseCallback;
import com.talviren.ttzc.utils.JsonParser;

import okhttp3.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TujiFragment extends Fragment {

    /**
     * Host activity, cast from getActivity() and used as the context for requests and intents.
     */
    MainActivity activity;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TujiAdapter adapter;

    /**
     * Shown by the adapter when the first page is empty or fails; a tap retries from page 1.
     */
    View emptyView;

    /**
     * Next page to request, 1-based.
     */
    int page = 1;

    /**
     * Initial list handed to the adapter; each response replaces this field, and the adapter then
     * gets its data through setNewData or addData.
     */
    List<TujiBean.ContentsBean.PicModelListBean> picModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tuji_fragment, container, false);
        activity = (MainActivity) getActivity();
        initViews(view);
        loadList();
        return view;
    }

    private void initViews(View view){
        refreshLayout = view.findViewById(R.id.refresh_tuji);
        recyclerView = view.findViewById(R.id.rcl_tuji);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadList();
            }
        });

        setupAdapter();

        // Inflated without a parent because the adapter attaches it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout,null,false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadList();
            }
        });
    }

    private void setupAdapter(){

        adapter = new TujiAdapter(R.layout.item_tuji, picModels);
        // Two columns in a vertical staggered grid, so items of different heights pack without
        // gaps.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Called by the adapter when the grid scrolls near its end while load-more is enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadList();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, MyWebActivity.class);
                intent.putExtra("title", "详情");
                // The outer field is named explicitly because the listener's own parameter, also
                // called adapter, shadows it.
                intent.putExtra("url", TujiFragment.this.adapter.getData().get(position).getDetailUrl()+"");
                startActivity(intent);
            }
        });

    }

    private void loadList(){
        HashMap<String,String> parameters = new HashMap<>();
        // The page is sent as text, e.g. page 2 becomes "2".
        parameters.put("pageindex",""+page);
        parameters.put("pagesize","20");

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ha", "YOUR_APP_ID");
        headers.put("hi", "263");
        headers.put("hv", "4.6.1");
        headers.put("hc", "800");
        headers.put("hu", "YOUR_CLIENT_UUID");

        Headers header = ApiClient.buildHeaders(headers);

        ApiClient.requestGet(activity, "http://mobservices3.yoka.com/service.ashx/", parameters, header, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                TujiBean.ContentsBean contents = JsonParser.parse(object.toString(), TujiBean.class).getContents();

                // May be null, which the check below treats the same as an empty page.
                picModels = contents.getPicModelList();

                if (picModels !=null && picModels.size()>0){

                    if (page == 1){

                        refreshLayout.setRefreshing(false);
                        // Re-enables load-more in case an earlier load-more ended it.
                        adapter.setEnableLoadMore(true);
                        adapter.setNewData(picModels);

                    }else {

                        // Later pages are appended after the items already shown.
                        adapter.addData(picModels);
                    }

                    // The request asks for 20, so a shorter page is the last one. For example, 13
                    // items end load-more. A final page of exactly 20 triggers one more request,
                    // which comes back empty and ends load-more.
                    if (picModels.size()<20){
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
                // On a first-page failure the spinner stops and the empty view offers a retry from
                // page 1.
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
