package com.p.inemu.settings;

public final class R {
    private R() {
    }
}
