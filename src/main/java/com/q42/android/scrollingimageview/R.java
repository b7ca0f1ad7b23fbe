package com.q42.android.scrollingimageview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int initialState=0x7f0401dc;
        public static final int randomness=0x7f040304;
        public static final int sceneLength=0x7f04031a;
        public static final int speed=0x7f04033f;
        public static final int src=0x7f040349;

        private attr() {}
    }
    public static final class id {
        public static final int started=0x7f090368;
        public static final int stopped=0x7f090370;

        private id() {}
    }
    public static final class styleable {
        /**
           @attr ref com.q42.android.scrollingimageview.R.styleable#ParallaxView_initialState
           @attr ref com.q42.android.scrollingimageview.R.styleable#ParallaxView_randomness
           @attr ref com.q42.android.scrollingimageview.R.styleable#ParallaxView_sceneLength
           @attr ref com.q42.android.scrollingimageview.R.styleable#ParallaxView_speed
           @attr ref com.q42.android.scrollingimageview.R.styleable#ParallaxView_src
         */
        public static final int[] ParallaxView = {
            0x7f0401dc, 0x7f040304, 0x7f04031a, 0x7f04033f,
            0x7f040349
        };
        public static final int ParallaxView_initialState = 0;
        public static final int ParallaxView_randomness = 1;
        public static final int ParallaxView_sceneLength = 2;
        public static final int ParallaxView_speed = 3;
        public static final int ParallaxView_src = 4;

        private styleable() {}
    }
}
