// Stand-in for the zsxf SDK's config answer (Gson names = JSON names).
package com.zsxf.framework.bean;

import java.util.List;

public class ConfigBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One config entry. */
    public static class DataBean {
        private String configValue;
        private String adType;
        private String payType;
        private String remark;

        public String getConfigValue() {
            return configValue;
        }

        public String getAdType() {
            return adType;
        }

        public String getPayType() {
            return payType;
        }

        public String getRemark() {
            return remark;
        }
    }
}
