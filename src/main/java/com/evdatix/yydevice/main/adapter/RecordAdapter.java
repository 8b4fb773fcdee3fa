/*
 * Binds each record to a row, putting its title in the title view and its description in the
 * content view; unlike the home list, no icon is set.
 */
package com.evdatix.yydevice.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdatix.yydevice.R;
import com.evdatix.yydevice.comm.db.entity.Records;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<Records, BaseViewHolder> {
    public RecordAdapter(int layoutResId, @Nullable List<Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Records item) {
        helper.setText(R.id.content,item.getDesc());
        helper.setText(R.id.title,item.getTitle());
    }
}
