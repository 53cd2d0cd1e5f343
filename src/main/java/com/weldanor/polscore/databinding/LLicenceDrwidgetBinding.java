/*
 * Wraps the l_licence_drwidget layout: a LinearLayout root with two TextViews that bind finds by
 * id, throwing a NullPointerException that names the first id it cannot find. Both inflate
 * overloads pass the inflated view to bind.
 */
package com.weldanor.polscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldanor.polscore.R;

public final class LLicenceDrwidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appInfo;

  /**
   * The field name is the camel-case form of the resource id table_of_contents, as the lookup in
   * bind shows.
   */
  @NonNull
  public final TextView tableOfContents;

  private LLicenceDrwidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView appInfo,
      @NonNull TextView tableOfContents) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.tableOfContents = tableOfContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LLicenceDrwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LLicenceDrwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.l_licence_drwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LLicenceDrwidgetBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break skips the constructor with id still holding the failed id; if
    // appInfo is missing, table_of_contents is never looked up.
    missingId: {
      id = R.id.appInfo;
      TextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.table_of_contents;
      TextView tableOfContents = ViewBindings.findChildViewById(rootView, id);
      if (tableOfContents == null) {
        break missingId;
      }

      return new LLicenceDrwidgetBinding((LinearLayout) rootView, appInfo, tableOfContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
