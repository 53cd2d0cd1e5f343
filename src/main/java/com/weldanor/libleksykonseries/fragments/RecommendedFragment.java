/*
 * Shows a fixed list of other apps, each row built from the icon and the name at the same index. A
 * tap searches the store app for that name. The list and its adapter over NAMES are built in code,
 * with no layout file for the page.
 */
package com.weldanor.libleksykonseries.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldanor.libleksykonseries.R;
import com.weldanor.utils.user_interface.fragments.BaseFragment;

/**
 * List of the recommended apps; a tap opens the store app's search for the app's name.
 */
public class RecommendedFragment extends BaseFragment {

    /**
     * Parallel to NAMES: each icon belongs to the name at the same index, so both arrays must keep
     * the same order and length.
     */
    private static final int[] ICONS = {R.drawable.r_cecha_bobasa, R.drawable.r_centyle, R.drawable.r_ciaza,
            R.drawable.r_senior, R.drawable.r_szczepienia, R.drawable.r_wez_dawke};

    private static final String[] NAMES = {"Cecha bobasa", "Centyle", "Ciąża", "Senior", "Szczepienia", "Weź dawkę"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<String>(inflater.getContext(), R.layout.recommended_item_leksykon, NAMES) {
            @NonNull
            @Override
            public View getView(int position, View view, @NonNull ViewGroup parent) {
                // Reuses a recycled row when the list passes one in, and inflates a new one only
                // otherwise.
                if (view == null) {
                    view = inflater.inflate(R.layout.recommended_item_leksykon, parent, false);
                }
                ((ImageView) view.findViewById(R.id.ivIcon)).setImageResource(ICONS[position]);
                ((TextView) view.findViewById(R.id.tvNameApp)).setText(NAMES[position]);
                return view;
            }
        });
        // Uri.encode percent-escapes spaces and non-ASCII letters, so the whole name stays one
        // query value.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=" + Uri.encode(NAMES[position])))));
        return list;
    }
}
