// Stand-in for DKPlayer's VideoViewConfig (video player library not served here): only what the app calls.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {

    public final boolean logEnabled;
    public final PlayerFactory playerFactory;

    private VideoViewConfig(Builder builder) {
        logEnabled = builder.logEnabled;
        // An unset factory stays null in this stub; DKPlayer's config falls back to its Android
        // MediaPlayer factory.
        playerFactory = builder.playerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean logEnabled;
        private PlayerFactory playerFactory;

        public Builder setLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder setPlayerFactory(PlayerFactory factory) {
            playerFactory = factory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
