/*
 * Builds either a scrolling text page from a CharSequence argument or the licence page with the
 * app name and version. The choice depends on whether the fragment has arguments: newInstance sets
 * them and licenseFragment leaves them out.
 */
package com.weldanor.utils.user_interface.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldanor.utils.AppUtils;
import com.weldanor.utils.R;

/**
 * A page that shows a text, or the licence.
 */
public class SimpleViewFragment extends BaseFragment {

    /**
     * Argument key for the page text.
     */
    private static final String TEXT_KEY = "TEXT";

    public static SimpleViewFragment licenseFragment() {
        return new SimpleViewFragment();
    }

    public static SimpleViewFragment newInstance(CharSequence text) {
        SimpleViewFragment fragment = new SimpleViewFragment();
        Bundle arguments = new Bundle();
        arguments.putCharSequence(TEXT_KEY, text);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() == null) {
            // No arguments means the licence page made by licenseFragment.
            View view = inflater.inflate(R.layout.l_licence_drwidget, container, false);
            TextView appInfo = view.findViewById(R.id.appInfo);
            // Gives text such as "Name 1.2.3"; when the version cannot be read, only the name and
            // a space remain.
            appInfo.setText(String.format("%s %s", getString(R.string.app_name), AppUtils.getAppVersion(inflater.getContext())));
            return view;
        }
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        TextView text = new TextView(inflater.getContext());
        text.setPadding(padding, padding, padding, padding);
        text.setText(getArguments().getCharSequence(TEXT_KEY));
        // The ScrollView lets text longer than the screen be read.
        ScrollView view = new ScrollView(inflater.getContext());
        view.addView(text);
        return view;
    }
}
