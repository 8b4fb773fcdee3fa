// Stand-in for DKPlayer's (com.dueeeke:dkplayer) VideoViewManager: keeps player views by tag.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the player views registered under a tag, so any screen can release them.
 */
public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private final Map<String, VideoView> views = new HashMap<>();

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void add(VideoView view, String tag) {
        views.put(tag, view);
    }

    public void releaseByTag(String tag) {
        releaseByTag(tag, true);
    }

    /**
     * Releases the view under tag; with remove true the tag is also forgotten.
     */
    public void releaseByTag(String tag, boolean remove) {
        VideoView view = remove ? views.remove(tag) : views.get(tag);
        if (view != null) {
            view.release();
        }
    }
}
