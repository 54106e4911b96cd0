// Stand-in for DKPlayer's VideoViewManager (video player library not served here): only what the app calls.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static VideoViewConfig config;

    private VideoViewManager() {
    }

    public static void setConfig(VideoViewConfig viewConfig) {
        config = viewConfig;
    }
}
