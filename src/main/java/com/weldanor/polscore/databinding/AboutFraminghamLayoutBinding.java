/*
 * Binds the about_framingham_layout resource, whose root must be a LinearLayout, to a typed
 * wrapper. No child views are looked up, so the binding exposes only the root, and both inflate
 * overloads end in bind.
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

public final class AboutFraminghamLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AboutFraminghamLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFraminghamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFraminghamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching is a
    // separate step that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.about_framingham_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFraminghamLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new AboutFraminghamLayoutBinding((LinearLayout) rootView);
  }
}
