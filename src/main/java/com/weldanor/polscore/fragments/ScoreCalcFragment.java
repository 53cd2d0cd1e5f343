/*
 * Turns typed age, pressure and cholesterol plus sex and smoking toggles into a percentage from
 * DB.getScoreResultValue, after first snapping each number to a fixed band value. onCreateView
 * looks the views up into fields, pairs the toggles and attaches listeners, so any edit, unit
 * change or toggle tap reruns calculateResult. calculateResult clears the output, then parses the
 * inputs and converts cholesterol to mmol/L through Unit. It maps all three numbers to band
 * values, queries the database, and shows the percentage with a Result label and an age warning.
 * The view fields are shared state and must be assigned in onCreateView before any listener fires.
 */
package com.weldanor.polscore.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.weldanor.libadmob.NavigateActivity;
import com.weldanor.libedittextwithclear.EditTextWithClear;
import com.weldanor.polscore.R;
import com.weldanor.polscore.adapters.TextViewListAdapter;
import com.weldanor.polscore.db.DB;
import com.weldanor.polscore.utils.Sex;
import com.weldanor.utils.MathUtils;
import com.weldanor.utils.Utils;
import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.BaseFragment;

import java.math.BigDecimal;

public class ScoreCalcFragment extends BaseFragment {

    /**
     * View references set in onCreateView and read by calculateResult. Only the male and smoke
     * "yes" buttons are kept, because each pair is held mutually exclusive and one state decides
     * both.
     */
    private ToggleButton maleButton;
    private ToggleButton smokeYesButton;
    private EditTextWithClear ageField;
    private EditTextWithClear pressureField;
    private EditTextWithClear cholesterolField;
    private TextView resultValue;
    private TextView resultDescr;
    private Spinner cholesterolUnit;
    private TextView badAgeText;

    /**
     * Creates the fragment with the given bundle attached as its arguments.
     */
    public static ScoreCalcFragment newInstace(Bundle data) {
        ScoreCalcFragment fragment = new ScoreCalcFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only on phones is showNavigationAsArrow(false) called; tablets keep the icon as it was.
        NavigateActivity activity = (NavigateActivity) getActivity();
        if (activity != null && !Utils.isTablet(getActivity())) {
            activity.showNavigationAsArrow(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem info = menu.findItem(R.id.polscoreInfo);
        info.setVisible(true);
        // Tapping info opens AboutScoreFragment at NavigationLevel.SECOND; returning false leaves
        // the click unconsumed for normal menu handling.
        info.setOnMenuItemClickListener(menuItem -> {
            if (getActivity() != null) ((NavigateActivity)getActivity()).navigate(AboutScoreFragment.newInstance(), NavigationLevel.SECOND);
            return false;
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.score_calc, container, false);
        maleButton = v.findViewById(R.id.manButton);
        ToggleButton femaleButton = v.findViewById(R.id.womenButton);
        // The first argument starts checked, so female and smoke "yes" are the defaults. This runs
        // before the result views are looked up. That order works because createToggleButton
        // attaches its listeners only after its initial setChecked calls, so no calculation runs
        // yet.
        createToggleButton(femaleButton, maleButton);
        smokeYesButton = v.findViewById(R.id.smokeYesButton);
        ToggleButton smokeNoButton = v.findViewById(R.id.smokeNoButton);
        createToggleButton(smokeYesButton, smokeNoButton);
        ageField = v.findViewById(R.id.ageField);
        // Each numeric field gets a cap with its own warning text: 150 for age, 1000 for pressure
        // and cholesterol.
        ageField.setDigitValueLimit(150L, getString(R.string.notOlderThan150), getActivity(), false, 4);
        pressureField = v.findViewById(R.id.pressureField);
        pressureField.setDigitValueLimit(1000L, getString(R.string.limitIs1000), getActivity(), false, 4);
        cholesterolField = v.findViewById(R.id.cholesterolField);
        cholesterolField.setDigitValueLimit(1000L, getString(R.string.limitIs1000), getActivity(), false, 4);
        resultValue = v.findViewById(R.id.resultValue);
        resultDescr = v.findViewById(R.id.resultDescr);
        // scoreTitle is held only to take focus at the end of setup.
        TextView scoreTitle = v.findViewById(R.id.polScoreTitle);
        badAgeText = v.findViewById(R.id.badAgeText);
        cholesterolUnit = v.findViewById(R.id.cholesterolUnit);
        // The spinner lists both Unit values via toString(Context); a change of unit recomputes at
        // once.
        TextViewListAdapter<Unit> adapter = new TextViewListAdapter<>(getActivity(), Unit.values());
        cholesterolUnit.setAdapter(adapter);
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        cholesterolUnit.setOnItemSelectedListener(itemSelectedListener);
        // One watcher serves all three fields and recomputes on every keystroke, including
        // deletions that empty a field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                calculateResult();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // The watcher is attached only to fields that were found in the layout.
        if (cholesterolField != null) cholesterolField.addTextChangedListener(textWatcher);
        if (pressureField != null) pressureField.addTextChangedListener(textWatcher);
        if (ageField != null) ageField.addTextChangedListener(textWatcher);
        // Focus goes to the title view, so the screen does not open with an input field focused.
        scoreTitle.requestFocus();
        return v;
    }

    /**
     * Recomputes from scratch on each input change. It first clears the output and hides the
     * warning, then fills them only when all three fields are non-empty and parse.
     */
    private void calculateResult() {
        resultValue.setText("");
        resultDescr.setText("");
        badAgeText.setVisibility(View.GONE);
        if (!cholesterolField.getText().toString().isEmpty() && !ageField.getText().toString().isEmpty() && !pressureField.getText().toString().isEmpty()) {
            BigDecimal cholesterol;
            BigDecimal age;
            BigDecimal pressure;
            try {
                // Cholesterol passes through the unit conversion and is not rounded; age and
                // pressure keep any fraction for the band checks below.
                cholesterol = calculateUnit(cholesterolUnit, new BigDecimal(cholesterolField.getText().toString()));
                age = BigDecimal.valueOf(Double.valueOf(ageField.getText().toString()));
                pressure = BigDecimal.valueOf(Double.valueOf(pressureField.getText().toString()));
            } catch (NumberFormatException e) {
                // Text that is no number yet, such as a lone ",", leaves the output blank.
                return;
            }
            Sex sex = maleButton.isChecked() ? Sex.MEN : Sex.WOMEN;
            boolean isSmoker = smokeYesButton.isChecked();
            // Pressure band: below 130 gives 120, below 150 gives 140, below 170 gives 160, anything
            // higher gives 180; e.g. 145 becomes 140.
            int pressureS;
            if (pressure.compareTo(BigDecimal.valueOf(130)) < 0) pressureS = 120;
            else if (pressure.compareTo(BigDecimal.valueOf(150)) < 0) pressureS = 140;
            else if (pressure.compareTo(BigDecimal.valueOf(170)) < 0) pressureS = 160;
            else pressureS = 180;
            // Cholesterol band in mmol/L: below 4.5 gives 4, then one step per unit up to 7 below
            // 7.5, and anything higher gives 8. For example, 200 mg/dL converts to about 5.18 and
            // becomes 5.
            int cholesterolS;
            if (cholesterol.compareTo(BigDecimal.valueOf(4.5)) < 0) cholesterolS = 4;
            else if (cholesterol.compareTo(BigDecimal.valueOf(5.5)) < 0) cholesterolS = 5;
            else if (cholesterol.compareTo(BigDecimal.valueOf(6.5)) < 0) cholesterolS = 6;
            else if (cholesterol.compareTo(BigDecimal.valueOf(7.5)) < 0) cholesterolS = 7;
            else cholesterolS = 8;
            // Age band: below 45 gives 40, below 52.5 gives 50, below 57.5 gives 55, below 62.5
            // gives 60, and otherwise 65. So 58 becomes 60, and 30 still becomes 40.
            int ageS;
            if (age.compareTo(BigDecimal.valueOf(45)) < 0) ageS = 40;
            else if (age.compareTo(BigDecimal.valueOf(52.5)) < 0) ageS = 50;
            else if (age.compareTo(BigDecimal.valueOf(57.5)) < 0) ageS = 55;
            else if (age.compareTo(BigDecimal.valueOf(62.5)) < 0) ageS = 60;
            else ageS = 65;
            // The database gets band values, not raw inputs, so with other inputs equal, any
            // pressure from 150 up to but not including 170 gives the same percentage.
            int score = DB.getInstance(getContext()).getScoreResultValue(getActivity(), pressureS, cholesterolS, ageS, sex, isSmoker);
            resultValue.setText(String.format(Utils.PL, "%d%%", score));
            // The warning uses the unbanded age, so 44.9 or 70.5 shows it while 45 and 70 do not.
            // Its text comes from the layout, since none is set here, and the percentage stays
            // shown.
            if (MathUtils.lowerThan(age, new BigDecimal(45)) || MathUtils.greaterThan(age, new BigDecimal(70))) {
                badAgeText.setVisibility(View.VISIBLE);
            }
            // The label is picked from the same integer percentage just shown.
            resultDescr.setText(Result.getResultDescr(getActivity(), score));
        }
    }

    /**
     * Multiplies the typed value by the selected unit's factor into mmol/L: 1 for MMOL_L, 0.0259
     * for MG_DL.
     */
    private BigDecimal calculateUnit(Spinner spinner, BigDecimal value) {
        Unit unit = (Unit) spinner.getSelectedItem();
        return value.multiply(unit.getRate(Unit.MMOL_L));
    }

    /**
     * Cholesterol units for the spinner; getRate(dest) gives the factor from this unit into dest,
     * and 1 when dest is the same unit.
     */
    private enum Unit implements TextViewListAdapter.ToStringContext {
        MMOL_L {
            @Override
            public CharSequence toString(Context context) {
                return context.getString(R.string.mmol_l);
            }

            @Override
            public BigDecimal getRate(Unit dest) {
                switch (dest) {
                    case MG_DL:
                        return  BigDecimal.valueOf(38.6);
                    default:
                        return BigDecimal.ONE;
                }
            }
        },
        MG_DL {
            @Override
            public CharSequence toString(Context context) {
                return context.getString(R.string.mg_dl);
            }

            @Override
            public BigDecimal getRate(Unit dest) {
                switch (dest) {
                    case MMOL_L:
                        // new BigDecimal(double) keeps the exact binary value of the double, so
                        // converted values carry many digits; they are only compared against band
                        // limits, never shown.
                        return new BigDecimal(0.0259);
                    default:
                        return BigDecimal.ONE;
                }
            }
        },
        ;
        public abstract BigDecimal getRate(Unit dest);
    }

    /**
     * Bands checked in declaration order, and the first whose inclusive start..end holds the value
     * wins. Any percentage up to 1, including 0 and negatives, is LOW; 2–4 is MIDDLE, 5–9 HIGH,
     * and 10 and up VERY_HIGH.
     */
    private enum Result {
        LOW(R.string.lowRisk, Integer.MIN_VALUE, 1),
        MIDDLE(R.string.middleRisk, 1.00001, 4.99999),
        HIGH(R.string.highRisk, 5, 9.99999),
        VERY_HIGH(R.string.veryHighRisk, 10, Integer.MAX_VALUE);

        private int descr;
        private double start;
        private double end;

        Result(int descr, double start, double end){
            this.descr = descr;
            this.start = start;
            this.end = end;
        }

        /**
         * Every int falls in some band, so an int argument never reaches the empty fallback.
         */
        public static String getResultDescr(Context context, int result) {
            for (Result r : values()) {
                if (r.start <= result && result <= r.end) return context.getString(r.descr);
            }
            return "";
        }
    }

    /**
     * Pairs two ToggleButtons so one is checked and shown in green text, with checkedButton on at
     * first. Listeners are attached only after these initial setChecked calls, so setup triggers
     * no calculation.
     */
    private void createToggleButton(ToggleButton checkedButton, ToggleButton uncheckedButton) {
        uncheckedButton.setChecked(false);
        checkedButton.setChecked(true);
        if (getActivity() != null) {
            checkedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreen));
            uncheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
        }
        // Setting the partner to the opposite state fires the partner's listener. That listener
        // writes back the value this button already has, so the chain ends and one tap recomputes
        // twice.
        uncheckedButton.setOnCheckedChangeListener((compoundButton, b) -> {
            Utils.hideKeyboard(getView(), getActivity());
            checkedButton.setChecked(!b);
            // Colours track checkedButton's state whichever button fired; without an activity they
            // are skipped, but calculateResult still runs.
            if (getActivity() != null) {
                if (checkedButton.isChecked()) {
                    checkedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreen));
                    uncheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
                } else {
                    checkedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
                    uncheckedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreen));
                }
            }
            calculateResult();
        });
        checkedButton.setOnCheckedChangeListener((compoundButton, b) -> {
            Utils.hideKeyboard(getView(), getActivity());
            uncheckedButton.setChecked(!b);
            if (getActivity() != null) {
                if (checkedButton.isChecked()) {
                    checkedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreen));
                    uncheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
                } else {
                    checkedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
                    uncheckedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreen));
                }
            }
            calculateResult();
        });
    }

}
