package com.p.inemu.remoteconfig;

public final class R {
    private R() {
    }
}
