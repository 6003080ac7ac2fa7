/*
 * Binds each Jiaodian article model to one recycler row. convert passes every row to
 * bindJiaodianItem. That method loads the thumbnail with Glide, sets the short title and the
 * page-view count, and rebuilds a tag cloud from the item's dics list. Tapping a tag opens
 * ItemActivity with that tag in the "name" extra.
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
import com.talviren.ttzc.bean.JiaodianBean;
import com.talviren.ssczlib.util.image.GlideImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class JiaodianAdapter extends BaseQuickAdapter<JiaodianBean.ContentsBean.ArtModelListBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, JiaodianBean.ContentsBean.ArtModelListBean item) {
        bindJiaodianItem(helper,item);
    }



    public JiaodianAdapter(int layoutResId, @Nullable List<JiaodianBean.ContentsBean.ArtModelListBean> data) {
        // The layout must hold the image, title, hot-count and TagFlowLayout views that
        // bindJiaodianItem finds by id.
        super(layoutResId, data);
    }


    /**
     * 绑定jiaodianBean的方法
     */
    protected void bindJiaodianItem(BaseViewHolder helper, final JiaodianBean.ContentsBean.ArtModelListBean item){
        GlideImageLoader.loadImage(mContext,item.getThumbnailImg(), helper.getView(R.id.iv_item_jiaodain));
        // getPv() is joined with "" so the hot view receives its count as text.
        helper.setText(R.id.tv_item_jiaoodian_title,item.getShortTitle())
                .setText(R.id.tv_item_jiaodian_hot,item.getPv()+"");
        final TagFlowLayout tagLayout = helper.getView(R.id.tag_item_jiaodain);
        final List<String> dics = item.getDics();
        // Setting a new TagAdapter and listener on each bind replaces whatever a recycled row held
        // before. dics is final because both anonymous classes capture it.
        tagLayout.setAdapter(new TagAdapter<String>(dics) {


            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.detail_tv,
                                tagLayout, false);
                // The tag "news" displays as "#news", while the click handler below sends the bare
                // "news".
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
