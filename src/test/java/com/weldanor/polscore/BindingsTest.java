/*
 * Inflates each view binding class with the app theme and checks that it returns a root. A layout
 * whose ids or view types no longer match its binding therefore fails here, not on the screen that
 * uses it. The classes are reached by reflection through their static inflate(LayoutInflater)
 * method, so adding a layout only means adding its class to the array.
 */
package com.weldanor.polscore;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.weldanor.polscore.databinding.AboutFraminghamLayoutBinding;
import com.weldanor.polscore.databinding.AboutPolscoreLayoutBinding;
import com.weldanor.polscore.databinding.AboutScore2LayoutBinding;
import com.weldanor.polscore.databinding.AboutScoreLayoutBinding;
import com.weldanor.polscore.databinding.FAboutDrwidgetSectionBinding;
import com.weldanor.polscore.databinding.FraminghamCalcBinding;
import com.weldanor.polscore.databinding.LLicenceDrwidgetBinding;
import com.weldanor.polscore.databinding.MenuLayoutBinding;
import com.weldanor.polscore.databinding.PolScoreCalcBinding;
import com.weldanor.polscore.databinding.Score2CalcBinding;
import com.weldanor.polscore.databinding.ScoreCalcBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        // The AppTheme wrapper lets layouts that refer to theme attributes inflate outside an
        // activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {AboutFraminghamLayoutBinding.class, AboutPolscoreLayoutBinding.class, AboutScore2LayoutBinding.class,
                AboutScoreLayoutBinding.class, FAboutDrwidgetSectionBinding.class, FraminghamCalcBinding.class,
                LLicenceDrwidgetBinding.class, MenuLayoutBinding.class, PolScoreCalcBinding.class, Score2CalcBinding.class,
                ScoreCalcBinding.class};
        for (Class<?> binding : bindings) {
            // inflate throws when a view is missing or of another class.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(bound.getRoot());
        }
    }
}
