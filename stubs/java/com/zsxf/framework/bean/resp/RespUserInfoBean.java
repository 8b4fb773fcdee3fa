// Stand-in for the zsxf SDK's user-info answer.
package com.zsxf.framework.bean.resp;

public class RespUserInfoBean {

    private String code;
    private UserInfo data;

    public String getCode() {
        return code;
    }

    public UserInfo getData() {
        return data;
    }

    /** userType "1" is VIP; endDate is the VIP expiry. */
    public static class UserInfo {
        private String userName;
        private String avatar;
        private String userType;
        private String endDate;

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserType() {
            return userType;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
