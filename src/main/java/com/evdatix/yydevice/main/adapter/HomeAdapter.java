/*
 * Binds each record to a row: the title from its description, the content from its content text,
 * and an icon picked by its type. Types 0 to 3 map to the monitor, mouse, keyboard and graphics
 * card drawables. Any other type sets no image, so a recycled row keeps the icon it had before.
 */
package com.evdatix.yydevice.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.db.entity.Records;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<Records, BaseViewHolder> {
    public HomeAdapter(int layoutResId, @Nullable List<Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Records item) {
        helper.setText(R.id.title, item.getDesc());
        helper.setText(R.id.content, item.getContent());
        switch (item.getType()) {
            case 0:
                helper.setImageResource(R.id.icon, R.drawable.monitor);
                break;
            case 1:
                helper.setImageResource(R.id.icon, R.drawable.mouse);
                break;
            case 2:
                helper.setImageResource(R.id.icon, R.drawable.keyboard);
                break;
            case 3:
                helper.setImageResource(R.id.icon, R.drawable.graphics_card);
        }

    }
}
