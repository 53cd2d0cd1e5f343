/*
 * Wraps the about_score2_layout resource in a typed binding holding just its LinearLayout root,
 * with no child lookups. Either inflate overload ends in bind.
 */
package com.weldanor.polscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldanor.polscore.R;

public final class AboutScore2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AboutScore2LayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutScore2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutScore2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only provides layout params; attaching happens next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.about_score2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutScore2LayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a LinearLayout.
    return new AboutScore2LayoutBinding((LinearLayout) rootView);
  }
}
