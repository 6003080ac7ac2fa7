/*
 * Binds the video entries of a Jiaodian response to recycler rows. convert passes each row to
 * bindHeadVideoItem, which loads the thumbnail with Glide and sets the title. There are no tags
 * and no click handling here.
 */
package com.talviren.ttzc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talviren.ttzc.R;
import com.talviren.ttzc.bean.JiaodianBean;
import com.talviren.ssczlib.util.image.GlideImageLoader;

import java.util.List;

public class HeadVideoAdapter extends BaseQuickAdapter<JiaodianBean.ContentsBean.VideoListBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, JiaodianBean.ContentsBean.VideoListBean item) {
        bindHeadVideoItem(helper,item);
    }



    public HeadVideoAdapter(int layoutResId, @Nullable List<JiaodianBean.ContentsBean.VideoListBean> data) {
        super(layoutResId, data);
    }


    /**
     * 绑定HeadVideoBean的方法
     */
    protected void bindHeadVideoItem(BaseViewHolder helper, final JiaodianBean.ContentsBean.VideoListBean item){
        GlideImageLoader.loadImage(mContext,item.getThumbnailImg(), helper.getView(R.id.iv_item_head_video));
        // The title goes into the single text view tv_item_head_video, which the row layout must
        // contain.
        helper.setText(R.id.tv_item_head_video,item.getTitle());
    }
}
