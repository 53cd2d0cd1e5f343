/*
 * Binds the views of the score2_calc layout, whose root is a LinearLayout, to thirteen typed
 * fields. It uses the same field names and types as PolScoreCalcBinding, so code reading one
 * binding's fields reads the same with the other, though the two share no supertype beyond
 * ViewBinding. The inflate methods finish in bind, which finds each child by ID in a fixed order
 * and throws, naming the first absent ID, rather than return a partly filled object.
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

public final class Score2CalcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three EditTextWithClear fields require that exact type in the layout; a mismatched
     * element makes the typed assignment in bind throw ClassCastException.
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

    /**
     * Private, and called only from bind with positional arguments. Same-typed parameters, such as
     * the ToggleButton and TextView groups, would be silently swapped if this order drifted from
     * that call.
     */
    private Score2CalcBinding(@NonNull LinearLayout rootView, @NonNull EditTextWithClear ageField,
            @NonNull TextView badAgeText, @NonNull EditTextWithClear cholesterolField,
            @NonNull Spinner cholesterolUnit, @NonNull ToggleButton manButton,
            @NonNull TextView polScoreTitle, @NonNull EditTextWithClear pressureField,
            @NonNull TextView resultDescr, @NonNull TextView resultValue,
            @NonNull TextView scaleInfoText, @NonNull ToggleButton smokeNoButton,
            @NonNull ToggleButton smokeYesButton, @NonNull ToggleButton womenButton) {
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

    /**
     * Returns the LinearLayout root, narrowing the View type declared by ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout parameters come from no container, and adding it to a
     * hierarchy is left to the caller.
     */
    @NonNull
    public static Score2CalcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Score2CalcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets layout parameters be built for it, while false defers attaching,
        // so the value passed to bind is the inflated root and not parent.
        View root = inflater.inflate(R.layout.score2_calc, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere, provided its tree holds every ID below and the view
     * itself is a LinearLayout.
     */
    @NonNull
    public static Score2CalcBinding bind(@NonNull View view) {
        // Lives outside the labeled block so that, after a break, it still holds the ID that
        // failed.
        int id;
        // Each step sets id, searches, and breaks on null. If both resultValue and womenButton
        // were missing, the break fires at resultValue, which is checked first, and that name
        // alone appears in the exception.
        missingId: {
            id = R.id.ageField;
            EditTextWithClear ageField = ViewBindings.findChildViewById((view), id);
            if (ageField == null) {
                break missingId;
            }

            id = R.id.badAgeText;
            TextView badAgeText = ViewBindings.findChildViewById((view), id);
            if (badAgeText == null) {
                break missingId;
            }

            id = R.id.cholesterolField;
            EditTextWithClear cholesterolField = ViewBindings.findChildViewById((view), id);
            if (cholesterolField == null) {
                break missingId;
            }

            id = R.id.cholesterolUnit;
            Spinner cholesterolUnit = ViewBindings.findChildViewById((view), id);
            if (cholesterolUnit == null) {
                break missingId;
            }

            id = R.id.manButton;
            ToggleButton manButton = ViewBindings.findChildViewById((view), id);
            if (manButton == null) {
                break missingId;
            }

            id = R.id.polScoreTitle;
            TextView polScoreTitle = ViewBindings.findChildViewById((view), id);
            if (polScoreTitle == null) {
                break missingId;
            }

            id = R.id.pressureField;
            EditTextWithClear pressureField = ViewBindings.findChildViewById((view), id);
            if (pressureField == null) {
                break missingId;
            }

            id = R.id.resultDescr;
            TextView resultDescr = ViewBindings.findChildViewById((view), id);
            if (resultDescr == null) {
                break missingId;
            }

            id = R.id.resultValue;
            TextView resultValue = ViewBindings.findChildViewById((view), id);
            if (resultValue == null) {
                break missingId;
            }

            id = R.id.scaleInfoText;
            TextView scaleInfoText = ViewBindings.findChildViewById((view), id);
            if (scaleInfoText == null) {
                break missingId;
            }

            id = R.id.smokeNoButton;
            ToggleButton smokeNoButton = ViewBindings.findChildViewById((view), id);
            if (smokeNoButton == null) {
                break missingId;
            }

            id = R.id.smokeYesButton;
            ToggleButton smokeYesButton = ViewBindings.findChildViewById((view), id);
            if (smokeYesButton == null) {
                break missingId;
            }

            id = R.id.womenButton;
            ToggleButton womenButton = ViewBindings.findChildViewById((view), id);
            if (womenButton == null) {
                break missingId;
            }

            // Reached only after all thirteen views were found. The cast throws ClassCastException
            // if the given view is not a LinearLayout.
            return new Score2CalcBinding((LinearLayout) view, ageField, badAgeText,
                    cholesterolField, cholesterolUnit, manButton, polScoreTitle, pressureField,
                    resultDescr, resultValue, scaleInfoText, smokeNoButton, smokeYesButton,
                    womenButton);
        }
        // Resolves the numeric ID to its resource name for the message. This runs only when a
        // break left the block.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
