package com.p.inemu.perms;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_Transparent = 2131821171;
    }
}
