/*
 * Settings screen built on AboutSectionFragment. It inflates its button layout and routes every
 * button's clicks to itself. It opens the license page itself and passes every other click except
 * help to the base class.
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
import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.SimpleViewFragment;

public class SettingsFragment extends AboutSectionFragment {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment through the base class's setOnUnknownButtonListener during
        // onCreate, before the view exists.
        setOnUnknownButtonListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the calculator screens, the arrow is turned off on tablets too whenever an
        // activity is attached.
        if (getActivity() != null) ((NavigateActivity)getActivity()).showNavigationAsArrow(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_about_drwidget_section, container, false);
        view.findViewById(R.id.bDescr).setOnClickListener(this);
        view.findViewById(R.id.bHelp).setOnClickListener(this);
        view.findViewById(R.id.bDoUpdate).setOnClickListener(this);
        // The update button gets a listener but is hidden, so it cannot be tapped in this layout.
        view.findViewById(R.id.bDoUpdate).setVisibility(View.GONE);
        view.findViewById(R.id.bInfo).setOnClickListener(this);
        view.findViewById(R.id.bLicense).setOnClickListener(this);
        view.findViewById(R.id.bExplains).setOnClickListener(this);
        view.findViewById(R.id.bAbout).setOnClickListener(this);
        view.findViewById(R.id.bRate).setOnClickListener(this);
        view.findViewById(R.id.bRecommended).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A license tap opens SimpleViewFragment.licenseFragment at NavigationLevel.SECOND.
        // Because it is not help, it then also reaches super.onClick.
        if (id == R.id.bLicense) {
            SimpleViewFragment simpleViewFragment = SimpleViewFragment.licenseFragment();
            if (getActivity() != null) ((NavigateActivity)getActivity()).navigate(simpleViewFragment, NavigationLevel.SECOND);
        }
        // The help button is not handled by the base class
        if (id != R.id.bHelp) {
            super.onClick(view);
        }
    }
}
