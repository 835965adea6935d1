package com.p.inemu.premium;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int isInvert = 2130903592;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] PremiumView = { 2130903592 };

        public static final int PremiumView_isInvert = 0;
    }
}
