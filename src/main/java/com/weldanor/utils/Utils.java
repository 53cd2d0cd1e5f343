package com.weldanor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.weldanor.utils.db.embeded.DB;

import java.util.Locale;

public final class Utils {

    public static final Locale PL = new Locale("pl", "PL");

    private Utils() {
    }

    /**
     * A device whose smallest width is 600dp or more.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static void hideKeyboard(View view, Activity activity) {
        if (view != null && activity != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Puts the database shipped in the app back in place of the installed copy, and the open
     * databases read it from then on.
     */
    public static void doUpdate(Context context) {
        DB.reinstall(context);
    }
}
