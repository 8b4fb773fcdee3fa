// Stand-in for DKPlayer's (com.dueeeke:dkplayer) VideoView: a player view on Android's own android.widget.VideoView.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

/**
 * Plays an address with the platform's MediaPlayer-backed VideoView.
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        setVideoURI(Uri.parse(url));
    }

    /**
     * Stops playback and takes the view out of the layout that holds it.
     */
    public void release() {
        stopPlayback();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
