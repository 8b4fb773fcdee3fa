// Stand-in for the zsxf SDK's login answer: data is the token (also used for the video address).
package com.zsxf.framework.bean.resp;

public class RespLoginBean {

    private String code;
    private String data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
