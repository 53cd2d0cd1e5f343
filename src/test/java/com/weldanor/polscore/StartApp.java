/*
 * Starts the app as a launcher would, going from the splash to MainActivity with the intent the
 * splash sends. It then prints the action bar title and the visible texts of the first screen. It
 * asserts nothing and is kept as a JUnit test only so that Robolectric can host it.
 */
package com.weldanor.polscore;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weldanor.polscore.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Not a test: starts the app as a launcher would (README, "Start") and prints what the main
 * screen shows. Robolectric is the Android host here.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Two seconds of looper time let the splash's delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("== " + main.getSupportActionBar().getTitle());
        print(main.findViewById(com.weldanor.utils.R.id.content_frame));
    }

    /**
     * Depth-first, in child order. A view that is not visible is skipped together with its whole
     * subtree. EditText is checked before TextView, its superclass, so a field prints its hint in
     * brackets (empty brackets if it has none) instead of its typed text. TextViews with no text
     * print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("[" + (((EditText) view).getHint() == null ? "" : ((EditText) view).getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
