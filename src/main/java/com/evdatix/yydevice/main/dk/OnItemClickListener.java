/*
 * Callback that receives the adapter position of a clicked list row.
 */
package com.evdatix.yydevice.main.dk;

/**
 * 列表的点击事件
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
