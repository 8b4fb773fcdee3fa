// Stand-in for the zsxf SDK's feedback-list request body.
package com.zsxf.framework.bean.req;

public class ReqFeedBackList {

    private String imei;
    private String appId;
    private String pageSize;
    private String pageIndex;
    private String token;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /** Pages count from 1. */
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
