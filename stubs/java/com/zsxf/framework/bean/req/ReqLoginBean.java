// Stand-in for the zsxf SDK's login request body.
package com.zsxf.framework.bean.req;

public class ReqLoginBean {

    private String appId;
    private String channelNo;
    private String openId;
    private String userName;
    private String avatar;
    private String type;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /** Login mode, as LoginUtils' ACCOUNT_* codes. */
    public void setType(String type) {
        this.type = type;
    }
}
