/*
 * Resolves a video id to a play URL and keeps each successful result in an in-memory cache for two
 * hours. getUrl first asks getLocationUrl for a fresh cached entry and answers the listener at
 * once if it finds one. On a miss it sends a request, parses the JSON reply, stores the data with
 * a timestamp in the two maps and then calls back. Both maps are static and keyed by video id, so
 * every caller shares the cache while the class stays loaded.
 */
package com.evdatix.yydevice.comm.utils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.bilibili.BilibiliCallBackListener;
import com.zsxf.framework.request.bilibili.RequestBilibili;

import java.util.HashMap;
import java.util.Map;

public class BiliUtil {
    private static final String TAG = BiliUtil.class.getSimpleName();

    /**
     * Cache lifetime in milliseconds: 1000 * 60 * 60 * 2 = 7,200,000, which is two hours.
     */
    private static final long pastTime = 1000 * 60 * 60 * 2;
    /**
     * Cached URL by video id. mapTime holds the time each entry was stored, and the success
     * callback in getUrl writes both maps together. Entries are overwritten but never removed.
     */
    private static Map<String, String> map = new HashMap<>();
    private static Map<String, Long> mapTime = new HashMap<>();


    /**
     * Returns the cached URL only when present and younger than pastTime, else null. Example: for
     * an entry stored at time t, a call at t+7,199,999 returns it and a call at t+7,200,000
     * returns null. The expired entry stays in both maps until a new success overwrites it.
     */
    private static String getLocationUrl(String videoId){
        long now = System.currentTimeMillis();
        if(map.containsKey(videoId)){
            // cached urls expire after pastTime
            long age = now - mapTime.get(videoId);
            if(age >= pastTime){
                return null;
            }
            return map.get(videoId);
        }
        return null;
    }

    public static void getUrl(String videoId,String reqUrl,BiliListener listener){
        try {
            String url = getLocationUrl(videoId);
            // An empty cached string also counts as a miss, so it leads to a new request.
            if(!StringUtils.isEmpty(url)){
                listener.success(url);
                return;
            }
            // Only a response with code "0" is cached and passed on. Any other code, or a body
            // that is not the expected JSON, reaches the listener as an error.
            RequestBilibili.getPlayUrl(reqUrl, new BilibiliCallBackListener() {
                @Override
                public void success(String response) {
                    RespLoginBean respLoginBean = null;
                    try {
                        respLoginBean = new Gson().fromJson(response,  RespLoginBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(respLoginBean != null && "0".equals(respLoginBean.getCode())){
                        map.put(videoId,respLoginBean.getData());
                        mapTime.put(videoId,System.currentTimeMillis());
                        listener.success(respLoginBean.getData());
                    }else{
                        listener.error("数据异常、请联系客服");
                    }
                }
                @Override
                public void fail(String response) {
                    listener.error(response);
                }
            });
        }catch (Exception e){
            // An exception thrown in this method's body is reported with the same message as a bad
            // response.
            listener.error("数据异常、请联系客服");
        }
    }

    public interface BiliListener{
        void success(String url);
        void error(String msg);
    }
}
