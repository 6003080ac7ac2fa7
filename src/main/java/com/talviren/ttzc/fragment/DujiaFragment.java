/*
 * Shows one category's paged list, loaded with a GET request, with pull-to-refresh, tap-to-retry
 * on an empty view and load-more at the end of the list. The category id comes from the "id"
 * argument, while the header values are fixed inside loadData. The field page is shared by every
 * path: refresh and retry set it to 1, loadData sends it as the page index, and the success
 * callback advances it only after a non-empty page.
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
import com.talviren.ttzc.adapter.DujiaAdapter;
import com.talviren.ttzc.bean.DujiaBean;
import com.talviren.ttzc.net.ApiClient;
import com.talviren.ttzc.net.ResponseCallback;
import com.talviren.ttzc.utils.JsonParser;

import okhttp3.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DujiaFragment extends BaseFragment {
    MainActivity activity;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    DujiaAdapter adapter;
    View emptyView;
    /**
     * Handed to the adapter at construction, then reassigned to each page received.
     */
    List<DujiaBean.ContentsBean.DataBean> dataList=new ArrayList<>();
    int page=1;

    String categoryId="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dujia2_fragment,container,false);
        activity=(MainActivity) getActivity();
        bindViews(view);

        return view;
    }

    /**
     * Loads only while page is still 1, so a tab that already shows data is not fetched again; an
     * empty or failed first load stays at 1 and is retried on the next visit.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        // 已加载过的页面再次可见时不重复请求
        if (page == 1) loadData();
    }

    private void bindViews(View view) {

        refreshLayout=view.findViewById(R.id.refresh_dujia);
        recyclerView=view.findViewById(R.id.rcl_dujia);

        // Requires a non-null arguments Bundle; a missing "id" leaves categoryId null.
        categoryId=getArguments().getString("id");

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Page 1 makes the success callback replace the rows instead of appending.
                page=1;
                loadData();
            }
        });
        setupRecycler();

        // Attached only through setEmptyView, after a first page that is empty or fails.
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

        adapter=new DujiaAdapter(R.layout.item_dujia,dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current page, which was already advanced past the last page shown.
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(activity, MyWebActivity.class);
                intent.putExtra("title","详情");
                // The "" + prefix sends the text "null" when the detail URL is null.
                intent.putExtra("url",""+DujiaFragment.this.adapter.getData().get(position).getDetailUrl());
                startActivity(intent);
            }
        });
    }
    private void loadData() {

        HashMap<String, String> httpParams = new HashMap<>();
        httpParams.put("cateid", categoryId);
        httpParams.put("pageindex", page + "");
        // Fixed at 20; the success callback compares each page's size against this value.
        httpParams.put("pagesize", "20");

        HashMap<String, String> httpHeaders = new HashMap<>();
        httpHeaders.put("ha", "YOUR_APP_ID");
        httpHeaders.put("hi", "268");
        httpHeaders.put("hv", "4.6.1");
        httpHeaders.put("hc", "800");
        httpHeaders.put("hu", "YOUR_USER_UUID_3");
        Headers header = ApiClient.buildHeaders(httpHeaders);

        ApiClient.requestGet(activity, "http://mobservices3.yoka.com/service.ashx/", httpParams, header, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                DujiaBean dujiaBean = JsonParser.parse(object.toString(), DujiaBean.class);
                DujiaBean.ContentsBean contents = dujiaBean.getContents();
                dataList = contents.getData();
                // A null or empty list falls through to the empty-handling branch.
                if (dataList != null && dataList.size() > 0) {
                    if (page == 1) {

                        refreshLayout.setRefreshing(false);

                        adapter.setEnableLoadMore(true);
                        adapter.setNewData(dataList);
                    } else {
                        adapter.addData(dataList);
                    }
                    // Trace: a 20-item page runs loadMoreComplete and allows another load; a
                    // 7-item page runs loadMoreEnd, and no further page is requested.
                    if (dataList.size() < 20) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Advanced only when items arrive, so an empty or failed later page is
                    // requested again at the same index.
                    page++;


                } else {
                    if (page == 1) {
                        refreshLayout.setRefreshing(false);
                        adapter.setNewData(null);
                        // An empty first page clears the rows and shows emptyView, whose click
                        // reloads page 1.
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }


            }

            @Override
            public void onFailure(String errorMsg) {
                if (page == 1) {
                    adapter.setEnableLoadMore(true);
                    refreshLayout.setRefreshing(false);
                    // No header is ever added in this fragment, so this call leaves only the empty
                    // view.
                    adapter.removeAllHeaderView();
                    adapter.setEmptyView(emptyView);

                } else {
                    if (adapter != null) {
                        // page is unchanged here, so a load-more retry requests the same index.
                        adapter.loadMoreFail();
                    }
                }
            }
        });



    }



}
