package com.weldanor.libadmob;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int noAdMobAdvertCode = 2131755331;
        public static final int noAdMobAppCode = 2131755332;

        private string() {
        }
    }

}
