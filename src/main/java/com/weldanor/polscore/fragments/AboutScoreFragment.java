/*
 * Shows a static text screen from about_score_layout. On phones, it turns the host's navigation
 * icon into a back arrow whenever it resumes.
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

public class AboutScoreFragment extends AboutSectionFragment {

    public static AboutScoreFragment newInstance() {
        return new AboutScoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnUnknownButtonListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a NavigateActivity for the cast to work. On tablets the arrow state is
        // not touched.
        if(getActivity()!=null && !Utils.isTablet(getActivity())) {
            ((NavigateActivity)getActivity()).showNavigationAsArrow(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Returns the view unattached so the fragment manager can add it to the container.
        return inflater.inflate(R.layout.about_score_layout, container, false);
    }
}
