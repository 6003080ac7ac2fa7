/*
 * Binds photo-album models to recycler rows. convert passes each row to bindTujiItem, which loads
 * the thumbnail with Glide and sets the title and page-view value. It then builds a tag cloud from
 * at most the first two entries of the item's dics list. Tapping a shown tag opens ItemActivity
 * with that tag in the "name" extra.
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
import com.talviren.ttzc.bean.TujiBean;
import com.talviren.ssczlib.util.image.GlideImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TujiAdapter extends BaseQuickAdapter<TujiBean.ContentsBean.PicModelListBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TujiBean.ContentsBean.PicModelListBean item) {
        bindTujiItem(helper,item);
    }



    public TujiAdapter(int layoutResId, @Nullable List<TujiBean.ContentsBean.PicModelListBean> data) {
        // The row layout must contain the iv_item_tuji, tv_item_tuji_title, tv_item_tuji_hot and
        // tag_item_tuji views that the binder looks up.
        super(layoutResId, data);
    }


    /**
     * 绑定tujiBean的方法
     */
    protected void bindTujiItem(BaseViewHolder helper, final TujiBean.ContentsBean.PicModelListBean item){
        GlideImageLoader.loadImage(mContext,item.getThumbnailImg(), helper.getView(R.id.iv_item_tuji));
        helper.setText(R.id.tv_item_tuji_title,item.getTitle())
                .setText(R.id.tv_item_tuji_hot,item.getPv());
        final TagFlowLayout tagLayout = helper.getView(R.id.tag_item_tuji);
        List<String> dics = item.getDics();
        List<String> tags=new ArrayList<>();
        // show at most the first two tags
       if (dics.size()>2){
           // For example, ["a","b","c"] becomes ["a","b"], while lists of zero, one or two tags
           // are kept as they are. Calling dics.size() requires the list to be non-null.
           tags.add(dics.get(0));
           tags.add(dics.get(1));
           dics=tags;
       }
        // dics is reassigned above, so it is not effectively final and cannot be captured by the
        // anonymous classes. shownDics refers to the same list that the TagAdapter receives.
        final List<String> shownDics = dics;
        tagLayout.setAdapter(new TagAdapter<String>(dics) {


            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.detail_tv,
                                tagLayout, false);
                // Each shown tag gets a leading #, so "city" displays as "#city".
                tv.setText("#"+shownDics.get(position));
                return tv;
            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the same trimmed list the tags were drawn from, so the extra
                // carries the tapped tag without its # prefix.
                String string = shownDics.get(position);
                Intent intent = new Intent(mContext, ItemActivity.class);
                intent.putExtra("name", string);
                mContext.startActivity(intent);
                return false;
            }
        });
    }

}
