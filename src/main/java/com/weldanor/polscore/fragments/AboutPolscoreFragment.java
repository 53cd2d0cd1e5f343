/*
 * Shows a static text screen from about_polscore_layout. PolScoreCalcFragment opens it from its
 * info menu item. On phones, it switches the host's navigation icon to an arrow on each resume.
 */
package com.weldanor.polscore.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.weldanor.libadmob.NavigateActivity;
import com.weldanor.libleksykonseries.fragments.AboutSectionFragment;
import com.weldanor.polscore.R;
import com.weldanor.utils.Utils;

public class AboutPolscoreFragment extends AboutSectionFragment {

    public static AboutPolscoreFragment newInstance() {
        return new AboutPolscoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnUnknownButtonListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This requires a NavigateActivity host, or the cast throws. On tablets nothing changes,
        // and the calculator resets the arrow to false when it resumes.
        if(getActivity()!=null && !Utils.isTablet(getActivity())) {
            ((NavigateActivity)getActivity()).showNavigationAsArrow(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The container only supplies layout params here; the fragment manager does the attaching.
        return inflater.inflate(R.layout.about_polscore_layout, container, false);
    }
}
