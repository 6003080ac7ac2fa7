/*
 * Binds each exclusive-content data item to one recycler row. convert passes every row to
 * bindDujiaItem, which loads the thumbnail with Glide and fills the title, type name and page-view
 * count. The rows have no tags and no click handling.
 */
package com.talviren.ttzc.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talviren.ttzc.R;
import com.talviren.ttzc.bean.DujiaBean;
import com.talviren.ssczlib.util.image.GlideImageLoader;

import java.util.List;

public class DujiaAdapter extends BaseQuickAdapter<DujiaBean.ContentsBean.DataBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, DujiaBean.ContentsBean.DataBean item) {
       bindDujiaItem(helper,item);
    }



    public DujiaAdapter(int layoutResId, @Nullable List<DujiaBean.ContentsBean.DataBean> data) {
        super(layoutResId, data);
    }


    /**
     * 绑定DujiaBean的方法
     */
    protected void bindDujiaItem(BaseViewHolder helper, final DujiaBean.ContentsBean.DataBean item){
        GlideImageLoader.loadImage(mContext,item.getThumbnailImg(), helper.getView(R.id.iv_item_dujia));
        // Concatenating getPv() with "" turns the count into text, so the view shows the number
        // itself.
        helper.setText(R.id.tv_item_dujia_title,item.getTitle())
                .setText(R.id.tv_item_dujia_type,item.getTypeName())
                .setText(R.id.tv_item_dujia_hot,item.getPv()+"");

    }

}
