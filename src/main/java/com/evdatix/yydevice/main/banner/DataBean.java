package com.evdatix.yydevice.main.banner;

/**
 * One banner page: a drawable resource id.
 */
public class DataBean {
    public int imageRes;

    public DataBean(int imageRes) {
        this.imageRes = imageRes;
    }
}
