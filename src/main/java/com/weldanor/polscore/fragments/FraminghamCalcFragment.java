/*
 * Turns a form into a 10-year coronary risk percentage and recomputes it on every change.
 * onCreateView wires three exclusive toggle pairs, two unit spinners and four numeric fields so
 * that each change calls calculateResult. That method reads the fields, converts both cholesterols
 * to mg/dL and feeds them to the Equation for the checked sex. It then rounds the risk to a whole
 * percent and looks up its band in Result. The binding is set in onCreateView and must exist
 * before any listener fires.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.weldanor.libadmob.NavigateActivity;
import com.weldanor.polscore.R;
import com.weldanor.polscore.adapters.TextViewListAdapter;
import com.weldanor.polscore.databinding.FraminghamCalcBinding;
import com.weldanor.polscore.fragments.Score2CalcFragment.Unit;
import com.weldanor.polscore.utils.Sex;
import com.weldanor.utils.MathUtils;
import com.weldanor.utils.Utils;
import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.BaseFragment;

import java.math.BigDecimal;

/**
 * Framingham calculator: the 10-year risk of hard coronary events by the NCEP ATP III equation
 * from sex, smoking, treated pressure, age, systolic pressure, total and HDL cholesterol. It
 * recomputes on every input change and stays blank until the four fields have text.
 */
public class FraminghamCalcFragment extends BaseFragment {

    /**
     * Set in onCreateView; calculateResult, the listeners and colourPair's callers read it.
     */
    private FraminghamCalcBinding binding;

    public static FraminghamCalcFragment newInstace(Bundle data) {
        FraminghamCalcFragment fragment = new FraminghamCalcFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        NavigateActivity activity = (NavigateActivity) getActivity();
        // On phones the home button shows the menu icon on this screen; on tablets the icon is
        // left as it is.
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
        info.setOnMenuItemClickListener(menuItem -> {
            // Stacks the about page at SECOND level so Back returns here; the two-argument
            // navigate also closes the menu.
            if (getActivity() != null) ((NavigateActivity)getActivity()).navigate(AboutFraminghamFragment.newInstance(), NavigationLevel.SECOND);
            // Returning false leaves the click unconsumed, so it still goes on to the usual
            // options-item handling.
            return false;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FraminghamCalcBinding.inflate(inflater, container, false);
        // The first button passed starts checked: women, smoker and not treated are the defaults.
        createToggleButton(binding.womenButton, binding.manButton);
        createToggleButton(binding.smokeYesButton, binding.smokeNoButton);
        createToggleButton(binding.treatedNoButton, binding.treatedYesButton);
        binding.ageField.setDigitValueLimit(150L, getString(R.string.notOlderThan150), getActivity(), false, 4);
        binding.pressureField.setDigitValueLimit(1000L, getString(R.string.limitIs1000), getActivity(), false, 4);
        binding.cholesterolField.setDigitValueLimit(1000L, getString(R.string.limitIs1000), getActivity(), false, 4);
        binding.hdlField.setDigitValueLimit(1000L, getString(R.string.limitIs1000), getActivity(), false, 4);
        // One listener serves both unit spinners, because a unit change alters the converted value
        // and so the result.
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        // Spinner order follows Unit.values(), so mmol/L is the initial selection.
        for (Spinner spinner : new Spinner[]{binding.cholesterolUnit, binding.hdlUnit}) {
            // Both spinners list the Unit values, and calculateUnit casts the selected item back
            // to Unit.
            spinner.setAdapter(new TextViewListAdapter<>(getActivity(), Unit.values()));
            spinner.setOnItemSelectedListener(itemSelectedListener);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on each keystroke in any of the four fields.
                calculateResult();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        binding.cholesterolField.addTextChangedListener(textWatcher);
        binding.hdlField.addTextChangedListener(textWatcher);
        binding.pressureField.addTextChangedListener(textWatcher);
        binding.ageField.addTextChangedListener(textWatcher);
        // Focus goes to the title, so no input field is focused when the screen opens.
        binding.polScoreTitle.requestFocus();
        return binding.getRoot();
    }

    /**
     * Output is cleared first, so incomplete input never leaves a previous result on screen.
     */
    private void calculateResult() {
        binding.resultValue.setText("");
        binding.resultDescr.setText("");
        // The age notice is hidden on each run and shown again only when it still applies.
        binding.badAgeText.setVisibility(View.GONE);
        // All four fields need text; the toggles and spinners always hold a value.
        if (!binding.cholesterolField.getText().toString().isEmpty() && !binding.hdlField.getText().toString().isEmpty()
                && !binding.ageField.getText().toString().isEmpty() && !binding.pressureField.getText().toString().isEmpty()) {
            BigDecimal cholesterol;
            BigDecimal hdl;
            BigDecimal age;
            BigDecimal pressure;
            try {
                // Both cholesterols are converted first, since the equation takes mg/dL; age and
                // pressure are used as typed.
                cholesterol = calculateUnit(binding.cholesterolUnit, new BigDecimal(binding.cholesterolField.getText().toString()));
                hdl = calculateUnit(binding.hdlUnit, new BigDecimal(binding.hdlField.getText().toString()));
                age = new BigDecimal(binding.ageField.getText().toString());
                pressure = new BigDecimal(binding.pressureField.getText().toString());
            } catch (NumberFormatException e) {
                // Text that is no number yet, such as a lone ",", leaves the output blank.
                return;
            }
            // The toggle pair keeps exactly one of man and woman checked, so the man button alone
            // decides the sex.
            Sex sex = binding.manButton.isChecked() ? Sex.MEN : Sex.WOMEN;
            double risk = (sex == Sex.MEN ? Equation.MEN : Equation.WOMEN).risk(age.doubleValue(), cholesterol.doubleValue(), hdl.doubleValue(),
                    pressure.doubleValue(), binding.treatedYesButton.isChecked(), binding.smokeYesButton.isChecked());
            // Example: a risk of 0.0951 is 9.51, which rounds to 10 and falls in MIDDLE; 0.0949
            // rounds to 9, which is LOW.
            int result = (int) Math.round(risk * 100);
            binding.resultValue.setText(String.format(Utils.PL, "%d%%", result));
            // The percentage is shown outside the ages the equation is meant for too, with a notice.
            if (MathUtils.lowerThan(age, new BigDecimal(20)) || MathUtils.greaterThan(age, new BigDecimal(79))) {
                // The bounds are inclusive: ages 20 and 79 show no notice, while 19.5 and 79.5 do.
                binding.badAgeText.setVisibility(View.VISIBLE);
                binding.badAgeText.setText(R.string.scaleNotValid20_79);
            }
            binding.resultDescr.setText(Result.getResultDescr(getActivity(), result));
        }
    }

    /**
     * Multiplies by the selected unit's rate to mg/dL: 1 for mg/dL, 38.6 for mmol/L.
     */
    private BigDecimal calculateUnit(Spinner spinner, BigDecimal value) {
        Unit unit = (Unit) spinner.getSelectedItem();
        return value.multiply(unit.getRate(Unit.MG_DL));
    }

    /**
     * The NCEP ATP III equation for each sex (cholesterol in mg/dL, pressure in mmHg): risk =
     * 1 - s0^exp(sum - mean). In the age by smoking term, age stops at smokingAgeCap.
     */
    private enum Equation {
        /**
         * Arguments in order: coefficients for ln age, ln total cholesterol, ln HDL, ln systolic,
         * treated, smoker, ln age × ln total cholesterol, ln capped age for smokers and (ln age)²,
         * then the mean of the sum, the baseline s0 and the smoking age cap.
         */
        MEN(52.00961, 20.014077, -0.905964, 1.305784, 0.241549, 12.096316, -4.605038, -2.84367, -2.93323, 172.300168, 0.9402, 70),
        /**
         * WOMEN has a (ln age)² coefficient of 0, so that term drops out, and her smoking age cap
         * is 78 instead of 70.
         */
        WOMEN(31.764001, 22.465206, -1.187731, 2.552905, 0.420251, 13.07543, -5.060998, -2.996945, 0, 146.5933061, 0.98767, 78);

        private final double age, cholesterol, hdl, pressure, treated, smoker, ageCholesterol, ageSmoker, ageSquared, mean, s0, smokingAgeCap;

        Equation(double age, double cholesterol, double hdl, double pressure, double treated, double smoker, double ageCholesterol,
                 double ageSmoker, double ageSquared, double mean, double s0, double smokingAgeCap) {
            this.age = age;
            this.cholesterol = cholesterol;
            this.hdl = hdl;
            this.pressure = pressure;
            this.treated = treated;
            this.smoker = smoker;
            this.ageCholesterol = ageCholesterol;
            this.ageSmoker = ageSmoker;
            this.ageSquared = ageSquared;
            this.mean = mean;
            this.s0 = s0;
            this.smokingAgeCap = smokingAgeCap;
        }

        public double risk(double years, double totalCholesterol, double hdlCholesterol, double systolic, boolean isTreated, boolean isSmoker) {
            double lnAge = Math.log(years);
            double lnCholesterol = Math.log(totalCholesterol);
            // Each boolean becomes 1 or 0, so the treated and smoker terms add their coefficient
            // only when true.
            double smoking = isSmoker ? 1 : 0;
            // Example of the cap: a male smoker aged 75 gets ln 70 in the age-smoking term and ln
            // 75 everywhere else. A non-smoker gets 0 in that term at any age.
            double sum = age * lnAge + cholesterol * lnCholesterol + hdl * Math.log(hdlCholesterol) + pressure * Math.log(systolic)
                    + treated * (isTreated ? 1 : 0) + smoker * smoking + ageCholesterol * lnAge * lnCholesterol
                    + ageSmoker * Math.log(Math.min(years, smokingAgeCap)) * smoking + ageSquared * lnAge * lnAge;
            // A sum equal to mean gives exp 0 = 1, so the risk is 1 - s0, which for men is 1 -
            // 0.9402 = 0.0598.
            return 1 - Math.pow(s0, Math.exp(sum - mean));
        }
    }

    /**
     * Bands by whole percentage: under 10 LOW, 10-20 MIDDLE, over 20 HIGH.
     */
    private enum Result {
        /**
         * The fractional edges leave no whole percentage outside a band: 9 is LOW, 10 and 20 are
         * MIDDLE, 21 is HIGH, and negative values are LOW.
         */
        LOW(R.string.lowRisk, Integer.MIN_VALUE, 9.99999),
        MIDDLE(R.string.middleRisk, 10, 20),
        HIGH(R.string.highRisk, 20.00001, Integer.MAX_VALUE);

        private int descr;
        private double start;
        private double end;

        Result(int descr, double start, double end) {
            this.descr = descr;
            this.start = start;
            this.end = end;
        }

        public static String getResultDescr(Context context, int result) {
            for (Result r : values()) {
                // The first band that contains the value wins.
                if (r.start <= result && result <= r.end) return context.getString(r.descr);
            }
            return "";
        }
    }

    /**
     * Links two toggles into an exclusive pair, with the checked one in green. The initial state
     * is set before the listeners are attached, so setup never triggers calculateResult.
     */
    private void createToggleButton(ToggleButton checkedButton, ToggleButton uncheckedButton) {
        // Both states are set explicitly, so the pair starts consistent whatever the layout
        // declared.
        uncheckedButton.setChecked(false);
        checkedButton.setChecked(true);
        colourPair(checkedButton, uncheckedButton);
        // Trace: tapping an unchecked manButton checks it, and this listener sets womenButton to
        // false. The women listener then sets manButton to true, which it already is, so nothing
        // more fires. Both listeners run, so calculateResult runs twice per tap. Tapping the
        // button that is already checked unchecks it, and the other gets checked, so a tap on
        // either button flips the pair.
        uncheckedButton.setOnCheckedChangeListener((compoundButton, b) -> {
            Utils.hideKeyboard(getView(), getActivity());
            checkedButton.setChecked(!b);
            colourPair(checkedButton, uncheckedButton);
            calculateResult();
        });
        checkedButton.setOnCheckedChangeListener((compoundButton, b) -> {
            Utils.hideKeyboard(getView(), getActivity());
            uncheckedButton.setChecked(!b);
            colourPair(checkedButton, uncheckedButton);
            calculateResult();
        });
    }

    /**
     * The checked button of the pair in green, the other in black.
     */
    private void colourPair(ToggleButton checkedButton, ToggleButton uncheckedButton) {
        // Skipped when the fragment has no activity, since the colours are read through it.
        if (getActivity() != null) {
            ToggleButton on = checkedButton.isChecked() ? checkedButton : uncheckedButton;
            ToggleButton off = on == checkedButton ? uncheckedButton : checkedButton;
            on.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreen));
            off.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
        }
    }
}
