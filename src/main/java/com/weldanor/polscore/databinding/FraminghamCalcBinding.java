/*
 * Wraps the framingham_calc layout in a binding: a LinearLayout root plus seventeen child views,
 * namely four EditTextWithClear fields, two Spinners, six ToggleButtons and five TextViews. bind
 * looks the children up by id in alphabetical order of their names. It then either constructs the
 * binding with all of them or throws a NullPointerException naming the first id not found. Both
 * inflate overloads end in bind.
 */
package com.weldanor.polscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldanor.libedittextwithclear.EditTextWithClear;
import com.weldanor.polscore.R;

public final class FraminghamCalcBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public, final and assigned once in the constructor; bind calls the
   * constructor only after all seventeen lookups succeed, so each field is non-null on any built
   * binding.
   */
  @NonNull
  public final EditTextWithClear ageField;

  @NonNull
  public final TextView badAgeText;

  @NonNull
  public final EditTextWithClear cholesterolField;

  @NonNull
  public final Spinner cholesterolUnit;

  @NonNull
  public final EditTextWithClear hdlField;

  @NonNull
  public final Spinner hdlUnit;

  /**
   * The six ToggleButtons are bound independently; nothing in this binding makes any of them
   * mutually exclusive.
   */
  @NonNull
  public final ToggleButton manButton;

  @NonNull
  public final TextView polScoreTitle;

  @NonNull
  public final EditTextWithClear pressureField;

  @NonNull
  public final TextView resultDescr;

  @NonNull
  public final TextView resultValue;

  @NonNull
  public final TextView scaleInfoText;

  @NonNull
  public final ToggleButton smokeNoButton;

  @NonNull
  public final ToggleButton smokeYesButton;

  @NonNull
  public final ToggleButton treatedNoButton;

  @NonNull
  public final ToggleButton treatedYesButton;

  @NonNull
  public final ToggleButton womenButton;

  /**
   * Arguments are positional and many share a type (six ToggleButtons, five TextViews), so a
   * swapped argument in bind would still compile and bind the wrong view.
   */
  private FraminghamCalcBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithClear ageField, @NonNull TextView badAgeText,
      @NonNull EditTextWithClear cholesterolField, @NonNull Spinner cholesterolUnit,
      @NonNull EditTextWithClear hdlField, @NonNull Spinner hdlUnit,
      @NonNull ToggleButton manButton, @NonNull TextView polScoreTitle,
      @NonNull EditTextWithClear pressureField, @NonNull TextView resultDescr,
      @NonNull TextView resultValue, @NonNull TextView scaleInfoText,
      @NonNull ToggleButton smokeNoButton, @NonNull ToggleButton smokeYesButton,
      @NonNull ToggleButton treatedNoButton, @NonNull ToggleButton treatedYesButton,
      @NonNull ToggleButton womenButton) {
    this.rootView = rootView;
    this.ageField = ageField;
    this.badAgeText = badAgeText;
    this.cholesterolField = cholesterolField;
    this.cholesterolUnit = cholesterolUnit;
    this.hdlField = hdlField;
    this.hdlUnit = hdlUnit;
    this.manButton = manButton;
    this.polScoreTitle = polScoreTitle;
    this.pressureField = pressureField;
    this.resultDescr = resultDescr;
    this.resultValue = resultValue;
    this.scaleInfoText = scaleInfoText;
    this.smokeNoButton = smokeNoButton;
    this.smokeYesButton = smokeYesButton;
    this.treatedNoButton = treatedNoButton;
    this.treatedYesButton = treatedYesButton;
    this.womenButton = womenButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraminghamCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraminghamCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the next step, which dereferences
    // parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.framingham_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraminghamCalcBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.ageField;
      // The lookup result is cast to the variable's type, so a view of another class under this id
      // fails with ClassCastException rather than counting as missing.
      EditTextWithClear ageField = ViewBindings.findChildViewById(rootView, id);
      if (ageField == null) {
        break missingId;
      }

      id = R.id.badAgeText;
      TextView badAgeText = ViewBindings.findChildViewById(rootView, id);
      if (badAgeText == null) {
        break missingId;
      }

      id = R.id.cholesterolField;
      EditTextWithClear cholesterolField = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolField == null) {
        break missingId;
      }

      // Trace: if cholesterolUnit is absent, the break happens with id equal to
      // R.id.cholesterolUnit, the thirteen lookups after it are skipped, and the message names
      // that resource.
      id = R.id.cholesterolUnit;
      Spinner cholesterolUnit = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolUnit == null) {
        break missingId;
      }

      id = R.id.hdlField;
      EditTextWithClear hdlField = ViewBindings.findChildViewById(rootView, id);
      if (hdlField == null) {
        break missingId;
      }

      id = R.id.hdlUnit;
      Spinner hdlUnit = ViewBindings.findChildViewById(rootView, id);
      if (hdlUnit == null) {
        break missingId;
      }

      id = R.id.manButton;
      ToggleButton manButton = ViewBindings.findChildViewById(rootView, id);
      if (manButton == null) {
        break missingId;
      }

      id = R.id.polScoreTitle;
      TextView polScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (polScoreTitle == null) {
        break missingId;
      }

      id = R.id.pressureField;
      EditTextWithClear pressureField = ViewBindings.findChildViewById(rootView, id);
      if (pressureField == null) {
        break missingId;
      }

      id = R.id.resultDescr;
      TextView resultDescr = ViewBindings.findChildViewById(rootView, id);
      if (resultDescr == null) {
        break missingId;
      }

      id = R.id.resultValue;
      TextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }

      id = R.id.scaleInfoText;
      TextView scaleInfoText = ViewBindings.findChildViewById(rootView, id);
      if (scaleInfoText == null) {
        break missingId;
      }

      id = R.id.smokeNoButton;
      ToggleButton smokeNoButton = ViewBindings.findChildViewById(rootView, id);
      if (smokeNoButton == null) {
        break missingId;
      }

      id = R.id.smokeYesButton;
      ToggleButton smokeYesButton = ViewBindings.findChildViewById(rootView, id);
      if (smokeYesButton == null) {
        break missingId;
      }

      id = R.id.treatedNoButton;
      ToggleButton treatedNoButton = ViewBindings.findChildViewById(rootView, id);
      if (treatedNoButton == null) {
        break missingId;
      }

      id = R.id.treatedYesButton;
      ToggleButton treatedYesButton = ViewBindings.findChildViewById(rootView, id);
      if (treatedYesButton == null) {
        break missingId;
      }

      id = R.id.womenButton;
      ToggleButton womenButton = ViewBindings.findChildViewById(rootView, id);
      if (womenButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast to LinearLayout can
      // still throw if the layout's root has another type.
      return new FraminghamCalcBinding((LinearLayout) rootView, ageField, badAgeText,
          cholesterolField, cholesterolUnit, hdlField, hdlUnit, manButton, polScoreTitle,
          pressureField, resultDescr, resultValue, scaleInfoText, smokeNoButton, smokeYesButton,
          treatedNoButton, treatedYesButton, womenButton);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
