package com.p.inemu.drinkreminder;

public final class BuildConfig {
    public static final String APPLICATION_ID = "drink.water.tracker.reminder.daily.intake";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 28;
    public static final String VERSION_NAME = "1.9.2";
}
