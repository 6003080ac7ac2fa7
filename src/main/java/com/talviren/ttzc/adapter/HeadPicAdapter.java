/*
 * Binds the picture entries of a Jiaodian response to recycler rows. convert passes each row to
 * bindHeadPicItem, which loads the thumbnail with Glide, sets the short title and builds a tag
 * cloud from the item's dics list. A tapped tag opens ItemActivity with the tag text in the "name"
 * extra.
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

public class HeadPicAdapter extends BaseQuickAdapter<JiaodianBean.ContentsBean.PicListBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, JiaodianBean.ContentsBean.PicListBean item) {
        bindHeadPicItem(helper,item);
    }



    public HeadPicAdapter(int layoutResId, @Nullable List<JiaodianBean.ContentsBean.PicListBean> data) {
        // The layout must contain the views with the iv_item_headpic, tv_item_headpic_title and
        // tag_item_pic ids, because the binder looks them up on every row.
        super(layoutResId, data);
    }


    /**
     * 绑定HeadPicBean的方法
     */
    protected void bindHeadPicItem(BaseViewHolder helper, final JiaodianBean.ContentsBean.PicListBean item){
        GlideImageLoader.loadImage(mContext,item.getThumbnailImg(), helper.getView(R.id.iv_item_headpic));
        helper.setText(R.id.tv_item_headpic_title,item.getShortTitle());
        final TagFlowLayout tagLayout = helper.getView(R.id.tag_item_pic);
        final List<String> dics = item.getDics();
        // The adapter and listener are replaced on each bind, so a recycled row shows only the
        // current item's tags. dics must be non-null for TagAdapter to size the cloud.
        tagLayout.setAdapter(new TagAdapter<String>(dics) {


            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.detail_tv,
                                tagLayout, false);
                // The # is for display only. A tag "food" shows as "#food", but tapping it sends
                // "food" to ItemActivity.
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
