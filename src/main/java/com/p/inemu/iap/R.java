package com.p.inemu.iap;

public final class R {
    private R() {}
}
