/*
 * Supplies banner pages that each show one drawable resource, stretched to fill the page and
 * center-cropped.
 */
package com.evdatix.yydevice.main.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageHolder> {

    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    /**
     * Replaces the backing list's contents in place and redraws; clear runs first, so passing that
     * same list would empty it.
     */
    public void updateData(List<DataBean> datas){
        this.mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        // imageRes is used as a drawable resource id.
        holder.imageView.setImageResource(data.imageRes);
    }
}
