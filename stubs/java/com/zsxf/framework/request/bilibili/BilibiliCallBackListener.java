// Stand-in for the zsxf SDK's video-address listener.
package com.zsxf.framework.request.bilibili;

public interface BilibiliCallBackListener {

    void success(String response);

    void fail(String response);
}
