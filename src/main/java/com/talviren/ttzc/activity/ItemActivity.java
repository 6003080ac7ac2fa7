/*
 * Shows a paged, pull-to-refresh list of items for the label in the "name" extra and opens a
 * tapped item's detail URL in MyWebActivity. A refresh, a tap on the empty view or a tag tap
 * resets pageIndex to 1 before calling initData. Load-more calls initData with the current
 * pageIndex. The response replaces the adapter's data on page 1 and is appended on later pages,
 * and pageIndex advances only when a page comes back non-empty.
 */
package com.talviren.ttzc.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.ItemAdapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ItemBean;
import com.talviren.ttzc.net.ApiClient;
import com.talviren.ttzc.net.ResponseCallback;
import com.talviren.ttzc.utils.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemActivity extends BaseActivity {

    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ItemAdapter adapter;
    View emptyView;
    /**
     * The next page to request, starting at 1; it goes up only after a non-empty page is shown.
     */
    int pageIndex = 1;

    /**
     * Handed to the adapter at setup. Each successful response reassigns this field to the page
     * just parsed, so after that it holds only the latest page.
     */
    List<ItemBean.ContentsBean.DataBean> dataList = new ArrayList<>();

    /**
     * Sent as the request's label and shown as the title; a tag tap replaces it.
     */
    String label = "";

    @Override
    public void initViews() {
        label = getIntent().getStringExtra("name");
        setTitleText(label);
        refreshLayout = findViewById(R.id.refresh_item);
        recyclerView = findViewById(R.id.rcl_item);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                initData();
            }
        });

        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                initData();
            }
        });

        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new ItemAdapter(R.layout.item_jiaodian, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ItemActivity.this, MyWebActivity.class);
                intent.putExtra("title", "详情");
                // Reads from the adapter's data, which holds every loaded page, so position
                // matches the tapped row.
                intent.putExtra("url", "" + ItemActivity.this.adapter.getData().get(position).getDetailUrl());
                startActivity(intent);
            }
        });

        adapter.setTagListener(new ItemAdapter.TagClickListener() {
            @Override
            public void onTagSelected(String s) {
                label = s;
                setTitleText(label);
                pageIndex = 1;
                initData();
            }
        });

    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("previd", "0");
        params.put("label", label);
        params.put("pageindex", pageIndex + "");

        // Fixed header values passed through ApiClient.buildHeaders on every request.
        Map<String ,String > head = new HashMap<>();
        head.put("ha", "YOUR_APP_ID");
        head.put("hi", "230");
        head.put("hv", "4.6.1");
        head.put("hc", "800");
        head.put("hu", "YOUR_DEVICE_ID");
        ApiClient.requestPost(this, "http://mobservices3.yoka.com/service.ashx/", params, ApiClient.buildHeaders(head), new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                ItemBean baseBean = JsonParser.parse(o.toString(), ItemBean.class);
                ItemBean.ContentsBean contentsBean = baseBean.getContents();
                dataList = contentsBean.getData();
                // An empty or missing page shows the empty view if it was page 1; otherwise it
                // only ends load-more.
                if (dataList == null || dataList.size() <= 0) {
                    if (pageIndex == 1) {
                        refreshLayout.setRefreshing(false);
                        adapter.setNewData(null);
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (pageIndex == 1) {
                        refreshLayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                        adapter.setNewData(dataList);
                    } else {
                        adapter.addData(dataList);
                    }

                    // A page with fewer than 20 items is treated as the last one: 15 items end
                    // load-more, while 20 allow another request.
                    if (dataList.size() < 20) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    pageIndex++;
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed first page shows the empty view, which reloads on tap. A failed later
                // page marks load-more as failed, and pageIndex is left unchanged.
                if (pageIndex == 1) {
                    adapter.setEnableLoadMore(true);
                    refreshLayout.setRefreshing(false);
                    adapter.removeAllHeaderView();
                    adapter.setEmptyView(emptyView);
                } else {
                    if (adapter != null) adapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_item;
    }
}
