/*
 * Handles taps for the about pages. Each known button id opens the rating dialog, stacks a text or
 * list page through the host's navigation, or reinstalls the bundled database. Pages are stacked
 * at SECOND level, so Back returns to the about page and the menu closes. Taps on other views go
 * to an optional outside listener, except the licence button, which is left alone here.
 */
package com.weldanor.libleksykonseries.fragments;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weldanor.libleksykonseries.R;
import com.weldanor.utils.AppUtils;
import com.weldanor.utils.Utils;
import com.weldanor.utils.rate.RateUtils;
import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.BaseFragment;
import com.weldanor.utils.user_interface.fragments.SimpleViewFragment;
import com.weldanor.utils.user_interface.interfaces.Navigable;

/**
 * Base of the about pages. onClick acts on the section's own buttons by id and hands any other
 * view to the listener set with setOnUnknownButtonListener.
 */
public class AboutSectionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * When this is null, taps on other buttons have no effect.
     */
    private View.OnClickListener onUnknownButtonListener;

    public void setOnUnknownButtonListener(View.OnClickListener listener) {
        onUnknownButtonListener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bRate) {
            // The host activity must be an AppCompatActivity, or this cast fails.
            RateUtils.showRateDialog((AppCompatActivity) requireActivity(), getString(R.string.app_name));
        } else if (id == R.id.bRecommended) {
            navigate(new RecommendedFragment());
        } else if (id == R.id.bDoUpdate) {
            Utils.doUpdate(requireContext());
        } else if (id == R.id.bAbout || id == R.id.bInfo) {
            // Builds the app name and version on one line, then a blank line, then the author
            // text, such as "Name 1.2.3" followed by the info. When the version cannot be read,
            // only the name and a space come first.
            navigate(SimpleViewFragment.newInstance(String.format("%s %s\n\n%s", getString(R.string.app_name),
                    AppUtils.getAppVersion(requireContext()), getString(com.weldanor.utils.R.string.infoAboutAuthors))));
        } else if (id == R.id.bDescr) {
            // getText keeps any styling in the resource, which getString would drop.
            navigate(SimpleViewFragment.newInstance(getText(com.weldanor.utils.R.string.scaleDescrText)));
        } else if (id == R.id.bExplains) {
            navigate(SimpleViewFragment.newInstance(getText(com.weldanor.utils.R.string.scaleInfoText)));
        } else if (id != R.id.bLicense && onUnknownButtonListener != null) {
            // The licence page is the app's own to open.
            onUnknownButtonListener.onClick(view);
        }
    }

    /**
     * Requires the host activity to implement Navigable.
     */
    private void navigate(BaseFragment fragment) {
        ((Navigable) requireActivity()).navigate(fragment, NavigationLevel.SECOND, true);
    }
}
