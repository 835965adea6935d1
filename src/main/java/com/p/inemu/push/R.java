package com.p.inemu.push;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_foreground = 2131165440;
    }
}
