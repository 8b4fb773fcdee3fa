// Stand-in for Umeng share's platform names (sign-in isn't rebuilt).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
