// Stand-in for the zsxf SDK's response helper.
package com.zsxf.framework.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ResponseBaseUtils {

    /** The backend answers plain JSON, so the body is already the real response. */
    public static String getRealResponse(String response) {
        return response;
    }

    /** True when the JSON's code is "0"; unparsable text is no success. */
    public static boolean isSuccess(String response) {
        try {
            JsonObject o = JsonParser.parseString(response).getAsJsonObject();
            return o.has("code") && "0".equals(o.get("code").getAsString());
        } catch (Exception e) {
            return false;
        }
    }
}
