/*
 * Wraps the f_about_drwidget_section layout in a binding that holds its LinearLayout root and nine
 * Buttons. bind resolves each button by id in a fixed order. It then either builds the binding
 * with all of them or throws, naming the first id it could not find. Both inflate overloads hand
 * the inflated view to bind.
 */
package com.weldanor.polscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldanor.polscore.R;

public final class FAboutDrwidgetSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field is final and set only by the constructor, which bind calls after every
   * lookup has succeeded, so none is null on a built binding.
   */
  @NonNull
  public final Button bAbout;

  @NonNull
  public final Button bDescr;

  @NonNull
  public final Button bDoUpdate;

  @NonNull
  public final Button bExplains;

  @NonNull
  public final Button bHelp;

  @NonNull
  public final Button bInfo;

  @NonNull
  public final Button bLicense;

  @NonNull
  public final Button bRate;

  @NonNull
  public final Button bRecommended;

  private FAboutDrwidgetSectionBinding(@NonNull LinearLayout rootView, @NonNull Button bAbout,
      @NonNull Button bDescr, @NonNull Button bDoUpdate, @NonNull Button bExplains,
      @NonNull Button bHelp, @NonNull Button bInfo, @NonNull Button bLicense,
      @NonNull Button bRate, @NonNull Button bRecommended) {
    this.rootView = rootView;
    this.bAbout = bAbout;
    this.bDescr = bDescr;
    this.bDoUpdate = bDoUpdate;
    this.bExplains = bExplains;
    this.bHelp = bHelp;
    this.bInfo = bInfo;
    this.bLicense = bLicense;
    this.bRate = bRate;
    this.bRecommended = bRecommended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAboutDrwidgetSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAboutDrwidgetSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attaching is done next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f_about_drwidget_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAboutDrwidgetSectionBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error below.
    missingId: {
      id = R.id.bAbout;
      // Lookups run from bAbout to bRecommended; if, say, bHelp is absent, the break leaves id at
      // R.id.bHelp and bInfo, bLicense, bRate and bRecommended are never searched.
      Button bAbout = ViewBindings.findChildViewById(rootView, id);
      if (bAbout == null) {
        break missingId;
      }

      id = R.id.bDescr;
      Button bDescr = ViewBindings.findChildViewById(rootView, id);
      if (bDescr == null) {
        break missingId;
      }

      id = R.id.bDoUpdate;
      Button bDoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bDoUpdate == null) {
        break missingId;
      }

      id = R.id.bExplains;
      Button bExplains = ViewBindings.findChildViewById(rootView, id);
      if (bExplains == null) {
        break missingId;
      }

      id = R.id.bHelp;
      Button bHelp = ViewBindings.findChildViewById(rootView, id);
      if (bHelp == null) {
        break missingId;
      }

      id = R.id.bInfo;
      Button bInfo = ViewBindings.findChildViewById(rootView, id);
      if (bInfo == null) {
        break missingId;
      }

      id = R.id.bLicense;
      Button bLicense = ViewBindings.findChildViewById(rootView, id);
      if (bLicense == null) {
        break missingId;
      }

      id = R.id.bRate;
      Button bRate = ViewBindings.findChildViewById(rootView, id);
      if (bRate == null) {
        break missingId;
      }

      id = R.id.bRecommended;
      Button bRecommended = ViewBindings.findChildViewById(rootView, id);
      if (bRecommended == null) {
        break missingId;
      }

      return new FAboutDrwidgetSectionBinding((LinearLayout) rootView, bAbout, bDescr, bDoUpdate,
          bExplains, bHelp, bInfo, bLicense, bRate, bRecommended);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
