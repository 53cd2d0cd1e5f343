/*
 * Drives the settings screen through a started MainActivity and checks which page, dialog or
 * outgoing intent each button produces. The @Before step opens settings from the side menu, so
 * each test begins with SettingsFragment in the content frame and an empty back stack. back() pops
 * one level through the activity's own back handling. Robolectric's shadows record dialogs and
 * started activities so the test can inspect them.
 */
package com.weldanor.polscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.weldanor.libleksykonseries.fragments.RecommendedFragment;
import com.weldanor.polscore.fragments.SettingsFragment;
import com.weldanor.utils.user_interface.fragments.SimpleViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutSectionTest extends AppTest {

    @Before
    public void openSettings() {
        startMain();
        tapMenu(R.id.bSettings);
    }

    private void back() {
        // Idling afterwards lets the pop finish, so the next shown() call sees the screen
        // underneath.
        main.onBackPressed();
        idle();
    }

    @Test
    public void licenceOpensOncePageByPage() {
        tap(R.id.bLicense);
        assertTrue(shown() instanceof SimpleViewFragment);
        // One entry means the licence page was pushed on top of settings rather than replacing it,
        // so back returns to settings.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("PolScore 1.2.3", text(R.id.appInfo));
        assertEquals(main.getString(R.string.licence_full_drwidget), text(R.id.table_of_contents));
    }

    @Test
    public void textButtonsOpenTheirPages() {
        // Each pair is a button id and a string resource that the opened page must contain. bAbout
        // and bInfo expect the same text.
        int[][] buttons = {{R.id.bAbout, R.string.infoAboutAuthors}, {R.id.bInfo, R.string.infoAboutAuthors},
                {R.id.bDescr, R.string.scaleDescrText}, {R.id.bExplains, R.string.scaleInfoText}};
        for (int[] button : buttons) {
            tap(button[0]);
            assertTrue(shown() instanceof SimpleViewFragment);
            assertTrue(texts().contains(main.getString(button[1])));
            // Going back before the next round keeps tap() searching the settings view. Without
            // it, the next button id would be looked up in the text page and not be found.
            back();
            assertTrue(shown() instanceof SettingsFragment);
        }
        tap(R.id.bAbout);
        // The about page also opens with the app name and version line, ahead of the authors' text
        // checked above.
        assertTrue(texts().startsWith("PolScore 1.2.3"));
    }

    @Test
    public void helpDoesNothingAndUpdateIsHidden() {
        tap(R.id.bHelp);
        assertTrue(shown() instanceof SettingsFragment);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        // A null latest dialog means no dialog was shown at any point in this test, not just that
        // none is open now.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(visible(R.id.bDoUpdate));
    }

    @Test
    public void rateDialogYesOpensTheStorePageAndNoClosesIt() {
        tap(R.id.bRate);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Only the positive button may start an activity, so nothing is queued after "no".
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(R.id.bRate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.weldanor.polscore", store.getDataString());
    }

    @Test
    public void recommendedListsSixAppsAndATapSearchesTheStore() {
        tap(R.id.bRecommended);
        assertTrue(shown() instanceof RecommendedFragment);
        ListView list = (ListView) shown().requireView();
        // The fragment's root view is the list itself. Item 1 is clicked below, and its store
        // search uses the app name as the query.
        assertEquals(6, list.getAdapter().getCount());
        assertTrue(texts().contains("Centyle"));

        shadowOf(list).performItemClick(1);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=Centyle", store.getDataString());
    }
}
