// Stand-in for the app's ad service (ad platform SDKs aren't rebuilt): shows no ad.
package com.evdatix.yydevice.comm.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.evdatix.yydevice.main.activity.MainActivity;

public class PlatFormAdUtil {

    /** The splash ad ends at once: hands over to MainActivity. */
    public static void getStartAd(Activity activity, ViewGroup container) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /** Interstitial ad: none is shown. */
    public static void getScreenAd(Activity activity, String codeId, boolean isVideo) {
    }

    /** No ad is kept, so nothing to release. */
    public static void destroy() {
    }
}
