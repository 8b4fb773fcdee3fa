// Stand-in for okhttputils' StringCallback (com.zhy:okhttputils, not served): the answer of a request as text.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Receives a request's answer on the main thread: the body as text, or the failure.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
