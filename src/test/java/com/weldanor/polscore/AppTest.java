/*
 * Base for the activity tests. startMain runs MainActivity through its whole start-up lifecycle,
 * and the helpers then find, tap and read views inside whichever fragment sits in the shared
 * content frame. Helpers that act idle the main looper afterwards, so queued fragment transactions
 * and click handlers have run before the caller asserts. startMain must be called first, since
 * controller and main stay null until then.
 */
package com.weldanor.polscore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldanor.libedittextwithclear.EditTextWithClear;
import com.weldanor.polscore.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as the app does and drives it through its views.
 */
public abstract class AppTest {

    /**
     * Kept so a test can recreate the activity. main then has to be reassigned to the new
     * instance.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    protected void startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    protected static void idle() {
        // Runs every task queued on the main looper, which the tests do not run on their own.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment shown() {
        // Returns null when no fragment sits in the frame, and the view helpers below then fail
        // with a NullPointerException.
        return main.getSupportFragmentManager().findFragmentById(com.weldanor.utils.R.id.content_frame);
    }

    /**
     * Taps a button of the side menu.
     */
    protected void tapMenu(int id) {
        // Climbs two parents from the content frame to the drawer and takes its child 1 as the
        // side menu. This depends on the order of children in that layout.
        ViewGroup drawer = (ViewGroup) main.findViewById(com.weldanor.utils.R.id.content_frame).getParent().getParent();
        drawer.getChildAt(1).findViewById(id).performClick();
        idle();
    }

    /**
     * Taps a view of the screen shown.
     */
    protected void tap(int id) {
        shown().requireView().findViewById(id).performClick();
        idle();
    }

    /**
     * Unlike tap, this does not idle the looper afterwards. The tests read the result right after
     * typing.
     */
    protected void type(int id, String value) {
        ((EditTextWithClear) shown().requireView().findViewById(id)).setText(value);
    }

    protected String text(int id) {
        return ((TextView) shown().requireView().findViewById(id)).getText().toString();
    }

    /**
     * All the texts of the screen shown, a line each.
     */
    protected String texts() {
        StringBuilder texts = new StringBuilder();
        collect(shown().requireView(), texts);
        return texts.toString();
    }

    /**
     * Walks the tree depth-first in child order. The TextView check comes first, so buttons and
     * edit fields count as texts. A layout holding a title and an OK button yields "Title\nOK\n".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected boolean visible(int id) {
        return shown().requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }
}
