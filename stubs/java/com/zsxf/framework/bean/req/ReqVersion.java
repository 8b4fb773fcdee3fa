// Stand-in for the zsxf SDK's version-check request body.
package com.zsxf.framework.bean.req;

public class ReqVersion {

    private String appId;
    private String channelNumber;
    private String appCode;
    private String packageName;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getPackageName() {
        return packageName;
    }
}
