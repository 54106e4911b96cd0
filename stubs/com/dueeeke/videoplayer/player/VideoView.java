// Stand-in for DKPlayer's VideoView (video player library not served here): a plain view that keeps its
// url and whether it is playing; nothing is decoded, it shows a dark fill as a player before its first frame.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    private String url;
    private boolean playing;

    {
        setBackgroundColor(Color.BLACK);
    }

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Plays when a url has been set. */
    public void start() {
        playing = url != null;
    }

    public void release() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
