/*
 * Callback that receives the adapter position of a clicked child view in a row.
 */
package com.evdatix.yydevice.main.dk;

/**
 * 列表的点击事件
 */
public interface OnItemChildClickListener {
    void onItemChildClick(int position);
}
