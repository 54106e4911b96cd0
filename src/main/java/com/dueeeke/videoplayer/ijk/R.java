package com.dueeeke.videoplayer.ijk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int enableAudioFocus = 2130903391;
        public static final int looping = 2130903661;
        public static final int playerBackgroundColor = 2130903765;
        public static final int screenScaleType = 2130903856;

        private attr() {
        }
    }

    public static final class id {
        public static final int type_16_9 = 2131231517;
        public static final int type_4_3 = 2131231518;
        public static final int type_center_crop = 2131231519;
        public static final int type_default = 2131231520;
        public static final int type_match_parent = 2131231521;
        public static final int type_original = 2131231522;

        private id() {
        }
    }

    public static final class string {
        public static final int ijkplayer_dummy = 2131624012;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] VideoView = new int[]{2130903391, 2130903661, 2130903765, 2130903856};
        public static final int VideoView_enableAudioFocus = 0;
        public static final int VideoView_looping = 1;
        public static final int VideoView_playerBackgroundColor = 2;
        public static final int VideoView_screenScaleType = 3;

        private styleable() {
        }
    }
}
