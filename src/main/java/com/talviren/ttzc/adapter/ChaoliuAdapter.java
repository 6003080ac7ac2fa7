/*
 * Binds each Chaoliu article model to one recycler row. The base adapter calls convert for every
 * row it binds, and convert passes the row to bindChaoliuItem. That method loads the thumbnail
 * with Glide, sets the short title and the page-view count, and rebuilds the row's tag cloud from
 * the item's dics list. Tapping a tag opens ItemActivity with that tag in the "name" extra.
 */
package com.talviren.ttzc.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talviren.ttzc.R;
import com.talviren.ttzc.activity.ItemActivity;
import com.talviren.ttzc.bean.ChaoliuBean;
import com.talviren.ssczlib.util.image.GlideImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ChaoliuAdapter extends BaseQuickAdapter<ChaoliuBean.ContentsBean.ArtModelListBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ChaoliuBean.ContentsBean.ArtModelListBean item) {
        bindChaoliuItem(helper,item);
    }



    public ChaoliuAdapter(int layoutResId, @Nullable List<ChaoliuBean.ContentsBean.ArtModelListBean> data) {
        // The layout given here must hold the image view, both text views and the TagFlowLayout
        // that bindChaoliuItem looks up by id.
        super(layoutResId, data);
    }


    /**
     * 绑定ChaoliuBean的方法
     */
    protected void bindChaoliuItem(BaseViewHolder helper, final ChaoliuBean.ContentsBean.ArtModelListBean item){
        GlideImageLoader.loadImage(mContext,item.getThumbnailImg(), helper.getView(R.id.iv_item_jiaodain));
        // String concatenation turns getPv() into text before it goes to the hot view.
        helper.setText(R.id.tv_item_jiaoodian_title,item.getShortTitle())
                .setText(R.id.tv_item_jiaodian_hot,item.getPv()+"");
        final TagFlowLayout tagLayout = helper.getView(R.id.tag_item_jiaodain);
        final List<String> dics = item.getDics();
        // A fresh TagAdapter and click listener are set on every bind, so a recycled row does not
        // keep the previous item's tags. dics is final because both anonymous classes read it.
        tagLayout.setAdapter(new TagAdapter<String>(dics) {


            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.detail_tv,
                                tagLayout, false);
                // Each tag gets a leading #, so "travel" shows as "#travel". The click handler
                // below still passes the bare "travel".
                tv.setText("#"+dics.get(position));
                return tv;
            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String string = dics.get(position);
                Intent intent = new Intent(mContext, ItemActivity.class);
                intent.putExtra("name", string);
                mContext.startActivity(intent);
                return false;
            }
        });
    }

}
