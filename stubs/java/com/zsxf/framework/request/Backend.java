// Stand-in for the zsxf backend server that the SDK's requests talk to: its work done in-process.
package com.zsxf.framework.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Internal to the stand-in SDK. Requests reach it as their JSON body; what it keeps (devices,
 * users, tokens, feedback) lives in a preferences file of its own; answers come on the main looper.
 */
public final class Backend {

    private static final Gson GSON = new Gson();

    private Backend() {
    }

    /** The request body, as the SDK would send it. */
    static JsonObject body(Object req) {
        return GSON.toJsonTree(req).getAsJsonObject();
    }

    /** A string field of a body, "" when absent. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject result(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static SharedPreferences store() {
        return Utils.getApp().getSharedPreferences("zsxf_backend", Context.MODE_PRIVATE);
    }

    static JsonElement read(String key) {
        String s = store().getString(key, null);
        return s == null ? null : JsonParser.parseString(s);
    }

    static void write(String key, JsonElement value) {
        store().edit().putString(key, value.toString()).apply();
    }

    /** Config entries whose configKey is the keyword, from the data file zsxf/config.json. */
    static JsonArray config(String keyword) {
        JsonArray found = new JsonArray();
        try (Reader r = new InputStreamReader(Backend.class.getClassLoader()
                .getResourceAsStream("zsxf/config.json"), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(r).getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "configKey").equals(keyword)) {
                    found.add(e);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("config data unreadable", e);
        }
        return found;
    }

    /** Delivers the answer later on the main looper, as the network library does. */
    public static void answer(StringCallback callback, JsonObject response) {
        String text = response.toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(text, 0));
    }
}
