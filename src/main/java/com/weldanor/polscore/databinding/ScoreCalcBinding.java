/*
 * Binds the score_calc layout to typed view fields so callers can reach its thirteen required
 * child views without looking up ids themselves. inflate builds the view tree and hands it to
 * bind. bind looks up every child by id and builds the binding only when all of them are found.
 * The first id that is absent stops the lookup and raises a NullPointerException that names that
 * view. The fields are final and set once, in the private constructor that bind calls.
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

/**
 * An instance only comes from bind, directly or through inflate, so every public field refers to a
 * view that was present in the layout.
 */
public final class ScoreCalcBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithClear ageField;

  @NonNull
  public final TextView badAgeText;

  @NonNull
  public final EditTextWithClear cholesterolField;

  @NonNull
  public final Spinner cholesterolUnit;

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
  public final ToggleButton womenButton;

  private ScoreCalcBinding(@NonNull LinearLayout rootView, @NonNull EditTextWithClear ageField,
      @NonNull TextView badAgeText, @NonNull EditTextWithClear cholesterolField,
      @NonNull Spinner cholesterolUnit, @NonNull ToggleButton manButton,
      @NonNull TextView polScoreTitle, @NonNull EditTextWithClear pressureField,
      @NonNull TextView resultDescr, @NonNull TextView resultValue, @NonNull TextView scaleInfoText,
      @NonNull ToggleButton smokeNoButton, @NonNull ToggleButton smokeYesButton,
      @NonNull ToggleButton womenButton) {
    this.rootView = rootView;
    this.ageField = ageField;
    this.badAgeText = badAgeText;
    this.cholesterolField = cholesterolField;
    this.cholesterolUnit = cholesterolUnit;
    this.manButton = manButton;
    this.polScoreTitle = polScoreTitle;
    this.pressureField = pressureField;
    this.resultDescr = resultDescr;
    this.resultValue = resultValue;
    this.scaleInfoText = scaleInfoText;
    this.smokeNoButton = smokeNoButton;
    this.smokeYesButton = smokeYesButton;
    this.womenButton = womenButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and attachToParent false, the root is inflated without parent layout params and
   * is left detached.
   */
  @NonNull
  public static ScoreCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. With true, inflate would return the
    // parent rather than the layout root. Attaching happens by hand on the next lines. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.score_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of score_calc, because the final step casts it. Any
   * other view type throws ClassCastException once all children are found.
   */
  @NonNull
  public static ScoreCalcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. The
      // order of the lookups decides which view is reported when several are missing.
      id = R.id.ageField;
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

      id = R.id.cholesterolUnit;
      Spinner cholesterolUnit = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolUnit == null) {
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

      id = R.id.womenButton;
      ToggleButton womenButton = ViewBindings.findChildViewById(rootView, id);
      if (womenButton == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups returned null.
      return new ScoreCalcBinding((LinearLayout) rootView, ageField, badAgeText, cholesterolField,
          cholesterolUnit, manButton, polScoreTitle, pressureField, resultDescr, resultValue,
          scaleInfoText, smokeNoButton, smokeYesButton, womenButton);
    }
    // Turns the numeric id into its resource name, such as "com.weldanor.polscore:id/ageField", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
