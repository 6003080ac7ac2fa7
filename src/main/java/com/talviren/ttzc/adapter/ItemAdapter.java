/*
 * Binds ItemBean data entries to recycler rows. bindItem loads the thumbnail, sets the title and
 * liker count, and splits the comma-separated dics string into a tag cloud. A tag tap starts no
 * screen itself. It hands the bare tag text to the TagClickListener registered through
 * setTagListener.
 */
package com.talviren.ttzc.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talviren.ttzc.R;
import com.talviren.ttzc.bean.ItemBean;
import com.talviren.ssczlib.util.image.GlideImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<ItemBean.ContentsBean.DataBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ContentsBean.DataBean item) {
        bindItem(helper,item);
    }



    public ItemAdapter(int layoutResId, @Nullable List<ItemBean.ContentsBean.DataBean> data) {
        super(layoutResId, data);
    }


    /**
     * 绑定ItemBean的方法
     */
    protected void bindItem(BaseViewHolder helper, final ItemBean.ContentsBean.DataBean item){
        GlideImageLoader.loadImage(mContext,item.getThumbnailImg(), helper.getView(R.id.iv_item_jiaodain));
        helper.setText(R.id.tv_item_jiaoodian_title,item.getTitle())
                .setText(R.id.tv_item_jiaodian_hot,item.getLikerCount()+"");
        final TagFlowLayout tagLayout = helper.getView(R.id.tag_item_jiaodain);
        String dics = item.getDics();
        final String[] tags;
        // dics must be non-null, since contains is called on it. For example, "a,b,c" splits into
        // three tags, and "a" takes the else branch as one tag. String.split drops trailing empty
        // parts, so "a,b," gives two tags.
        if (dics.contains(",")) {
            tags = dics.split(",");

        }else {
            tags = new String[1];
            tags[0]=dics;
        }

        // tags is final so the anonymous adapter and listener can index it. Positions in the cloud
        // match indexes into this array.
        tagLayout.setAdapter(new TagAdapter<String>(tags) {


            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.detail_tv,
                                tagLayout, false);
                tv.setText("#"+tags[position]);
                return tv;
            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // A tap before setTagListener has been called reaches a null field and throws.
                tagListener.onTagSelected(tags[position]);
                return false;
            }
        });
    }

    /**
     * The field is read when a tag is tapped, not when the row is bound. A listener set after the
     * rows are bound still receives taps.
     */
    TagClickListener tagListener;
    public void setTagListener(TagClickListener tagListener){
        this.tagListener=tagListener;
    }
    /**
     * This is the callback for tag taps. content is the tag text without the # shown on screen.
     */
    public interface TagClickListener{
        void onTagSelected(String content);
    }

}
