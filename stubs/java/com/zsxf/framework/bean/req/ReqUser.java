// Stand-in for the zsxf SDK's user request body.
package com.zsxf.framework.bean.req;

public class ReqUser {

    private String token;
    private String appId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
