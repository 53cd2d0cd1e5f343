package com.weldanor.polscore;

public final class BuildConfig {
    public final static String VERSION_NAME = "1.2.3";

    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.weldanor.polscore";
    public final static String BUILD_TYPE = "release";
    public final static int VERSION_CODE = 123;

}
