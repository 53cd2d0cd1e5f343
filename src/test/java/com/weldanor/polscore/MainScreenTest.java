/*
 * Covers the path from the splash screen to the main screen, and then the side menu. Menu entries
 * swap the content-frame fragment without back-stack entries, except the other-apps entry, which
 * pushes one. The update entry is checked by dropping a table and then reading a known value. A
 * further test opens each calculator's info page from the action bar and returns through the home
 * arrow.
 */
package com.weldanor.polscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldanor.libleksykonseries.fragments.RecommendedFragment;
import com.weldanor.polscore.activities.MainActivity;
import com.weldanor.polscore.db.DB;
import com.weldanor.polscore.fragments.AboutFraminghamFragment;
import com.weldanor.polscore.fragments.AboutPolscoreFragment;
import com.weldanor.polscore.fragments.AboutScore2Fragment;
import com.weldanor.polscore.fragments.AboutScoreFragment;
import com.weldanor.polscore.fragments.FraminghamCalcFragment;
import com.weldanor.polscore.fragments.PolScoreCalcFragment;
import com.weldanor.polscore.fragments.Score2CalcFragment;
import com.weldanor.polscore.fragments.ScoreCalcFragment;
import com.weldanor.polscore.fragments.SettingsFragment;
import com.weldanor.polscore.utils.Sex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    @Test
    public void splashHandsOverToMainScreenWithCalculatorMenuAndAdvert() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advancing the looper clock by two seconds lets the splash's delayed hand-off run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the very intent the splash sent, so any extras it carries
        // take part.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(shown() instanceof PolScoreCalcFragment);
        assertEquals("(v. 1.2.3)", ((TextView) main.findViewById(R.id.version_text)).getText().toString());
        ViewGroup underContent = (ViewGroup) main.findViewById(com.weldanor.utils.R.id.content_frame).getParent();
        // The view placed after the content frame in the same parent is the advert's ImageView.
        assertTrue(underContent.getChildAt(1) instanceof ImageView);
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        startMain();
        // Each menu entry replaces the current screen, so the back stack stays at zero. bInfo
        // opens settings, just as bSettings does.
        Object[][] buttons = {{R.id.scoreMenu, ScoreCalcFragment.class}, {R.id.score2Menu, Score2CalcFragment.class},
                {R.id.framinghamMenu, FraminghamCalcFragment.class}, {R.id.bSettings, SettingsFragment.class},
                {R.id.polScoreMenu, PolScoreCalcFragment.class}, {R.id.bInfo, SettingsFragment.class}};
        for (Object[] button : buttons) {
            tapMenu((Integer) button[0]);
            assertEquals(button[1], shown().getClass());
            assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        }

        tapMenu(R.id.bOtherApps);
        assertTrue(shown() instanceof RecommendedFragment);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        tapMenu(R.id.bRate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Update puts the shipped database back.
        DB db = DB.getInstance(main);
        // Dropping the SCORE table first means the 21% read below, which is the value the SCORE
        // screen shows for these inputs, can only come from the restored database.
        try (Cursor cursor = db.execute(main, "DROP TABLE score")) {
            cursor.getCount();
        }
        tapMenu(R.id.bUpdate);
        assertEquals(21, db.getScoreResultValue(main, 160, 7, 60, Sex.MEN, true));
    }

    @Test
    public void infoItemOpensAboutPageWithArrowAndBackReturns() {
        startMain();
        Object[][] calculators = {{R.id.polScoreMenu, AboutPolscoreFragment.class, R.string.scaleDescrText},
                {R.id.scoreMenu, AboutScoreFragment.class, R.string.scaleScoreDescrText},
                {R.id.score2Menu, AboutScore2Fragment.class, R.string.scale2ScoreDescrText},
                {R.id.framinghamMenu, AboutFraminghamFragment.class, R.string.framinghamDescrText}};
        for (Object[] calculator : calculators) {
            tapMenu((Integer) calculator[0]);
            Fragment calculatorShown = shown();
            // The info button sits in the action bar rather than inside the fragment, so it is
            // looked up from the window's decor view.
            main.getWindow().getDecorView().findViewById(R.id.polscoreInfo).performClick();
            idle();
            assertEquals(calculator[1], shown().getClass());
            assertTrue(texts().contains(main.getString((Integer) calculator[2])));

            // The home button is a back arrow now.
            main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            idle();
            // Classes are compared because the calculator that comes back need not be the same
            // fragment instance.
            assertEquals(calculatorShown.getClass(), shown().getClass());
        }
    }
}
