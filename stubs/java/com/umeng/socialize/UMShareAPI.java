// Stand-in for Umeng share's sign-in API: WeChat/QQ sign-in can't be rebuilt, so it always fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Whether the platform's client app is installed, as the package manager says. */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        String pkg = media == SHARE_MEDIA.WEIXIN ? "com.tencent.mm" : "com.tencent.mobileqq";
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** Starts, then reports that the sign-in service isn't available here. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        listener.onError(media, 0, new UnsupportedOperationException(media + " sign-in is not available here"));
    }

    /** No sign-in screen is ever started, so no result is waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
