/*
 * Computes a risk percentage from age, systolic pressure, cholesterol, sex and smoking status, and
 * shows it with a risk label. Each text edit, unit selection and toggle change calls
 * calculateResult. calculateResult reads all inputs through binding, rounds them into table
 * buckets, and asks DB for the matching polscore value. Sex and smoking are each a pair of
 * ToggleButtons kept mutually exclusive by createToggleButton. binding is set in onCreateView, so
 * every callback depends on that having run first.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.weldanor.libadmob.NavigateActivity;
import com.weldanor.polscore.R;
import com.weldanor.polscore.adapters.TextViewListAdapter;
import com.weldanor.polscore.databinding.PolScoreCalcBinding;
import com.weldanor.polscore.db.DB;
import com.weldanor.polscore.utils.Sex;
import com.weldanor.utils.MathUtils;
import com.weldanor.utils.Utils;
import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.BaseFragment;

import java.math.BigDecimal;

public class PolScoreCalcFragment extends BaseFragment {

    /**
     * The bundle becomes the fragment's arguments, so it survives re-creation by the fragment
     * manager.
     */
    public static PolScoreCalcFragment newInstace(Bundle bundle) {

        PolScoreCalcFragment fragment = new PolScoreCalcFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On phones this screen shows the plain navigation icon. The about screens switch it to an
        // arrow when they resume.
        NavigateActivity activity = (NavigateActivity) getActivity();
        if(activity != null && !Utils.isTablet(activity)) {
            activity.showNavigationAsArrow(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.polscoreInfo);
        item.setVisible(true);
        // Returning false leaves the click unconsumed, so normal menu item handling can still run
        // after the navigation.
        item.setOnMenuItemClickListener(item1 -> {
            if (getActivity() != null) {
                ((NavigateActivity) getActivity()).navigate(AboutPolscoreFragment.newInstance(), NavigationLevel.SECOND);
            }
            return false;
        });
    }

    /**
     * Assigned in onCreateView and read by calculateResult and by the listeners set up there.
     */
    private PolScoreCalcBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PolScoreCalcBinding.inflate(inflater, container, false);
        LinearLayout rootview = binding.getRoot();



        // The first button of each pair starts checked, so women and non-smoker... rather, women
        // and smoker are the defaults until the user taps.
        createToggleButton(binding.womenButton, binding.manButton);
        createToggleButton(binding.smokeYesButton, binding.smokeNoButton);

        // Each field gets its own upper limit and message resource: 150 for age and 1000 for
        // pressure and cholesterol.
        binding.ageField.setDigitValueLimit(150L , getString(R.string.notOlderThan150), getActivity(), false, 4);
        binding.pressureField.setDigitValueLimit(1000L , getString(R.string.limitIs1000), getActivity(), false, 4);
        binding.cholesterolField.setDigitValueLimit(1000L , getString(R.string.limitIs1000), getActivity(), false, 4);

        // The adapter lists the units in enum order, MMOL_L then MG_DL, so the spinner starts on
        // mmol/L.
        TextViewListAdapter adapter = new TextViewListAdapter(getActivity(), Unit.values());

        binding.cholesterolUnit.setAdapter(adapter);
        binding.cholesterolUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // One watcher is shared by the three fields, so every keystroke in any of them recomputes
        // the result.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateResult();
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        };
        binding.cholesterolField.addTextChangedListener(textWatcher);
        binding.pressureField.addTextChangedListener(textWatcher);
        binding.ageField.addTextChangedListener(textWatcher);

        // Focus goes to the title so that no edit field holds it when the screen opens.
        binding.polScoreTitle.requestFocus();

        return rootview;
    }

    /**
     * The outputs are cleared first. Because of that, missing or unparsable input leaves the
     * result area blank instead of showing a stale value. The computation runs only when all three
     * fields have text.
     */
    private void calculateResult() {
        binding.resultValue.setText("");
        binding.resultDescr.setText("");
        binding.badAgeText.setVisibility(View.GONE);
        if(!binding.cholesterolField.getText().toString().isEmpty() &&
                !binding.ageField.getText().toString().isEmpty() &&
                !binding.pressureField.getText().toString().isEmpty()) {


            BigDecimal cholesterol;
            BigDecimal age;
            BigDecimal pressure;
            try {
                // Cholesterol is converted to mmol/L before bucketing, so the thresholds below
                // always compare mmol/L values.
                cholesterol = calculateUnit(binding.cholesterolUnit,  new BigDecimal(binding.cholesterolField.getText().toString()));
                age = BigDecimal.valueOf(Double.parseDouble(binding.ageField.getText().toString()));
                pressure = BigDecimal.valueOf(Double.parseDouble(binding.pressureField.getText().toString()));
            } catch (NumberFormatException e) {
                // Text that is no number yet, such as a lone ",", leaves the result area blank.
                return;
            }

            // Women is assumed unless manButton is checked. The pairing in createToggleButton
            // keeps exactly one of the two checked.
            Sex sex = Sex.WOMEN;
            if(binding.manButton.isChecked()) {
                sex = Sex.MEN;
            }

            boolean active = binding.smokeYesButton.isChecked();

            int idxPressure = 0;

            // Pressure rounds to the nearest table row: below 130 gives 120, below 150 gives 140,
            // below 170 gives 160, and anything else gives 180. For example, 145 gives 140.
            if(pressure.compareTo(new BigDecimal(130)) < 0){
                idxPressure = 120;
            } else if(pressure.compareTo(new BigDecimal(150)) < 0) {
                idxPressure = 140;
            } else if(pressure.compareTo(new BigDecimal(170)) < 0){
                idxPressure = 160;
            } else {
                idxPressure = 180;
            }

            int idxCholesterol = 0;

            // The cutoffs sit at half steps, so 5.18 mmol/L, which is 200 mg/dL times 0.0259,
            // gives 5, and 7.5 or more gives 8.
            if(cholesterol.compareTo(new BigDecimal("4.5")) < 0) {
                idxCholesterol = 4;
            } else if(cholesterol.compareTo(new BigDecimal("5.5")) < 0) {
                idxCholesterol = 5;
            } else if(cholesterol.compareTo(new BigDecimal("6.5")) < 0) {
                idxCholesterol = 6;
            } else if(cholesterol.compareTo(new BigDecimal("7.5")) < 0) {
                idxCholesterol = 7;
            } else {
                idxCholesterol = 8;
            }

            int idxAge = 0;

            // Age below 45 maps to 40, and 67.5 or more maps to 70. Between those, it goes to the
            // nearest row: 58 falls between 57.5 and 62.5 and gives 60.
            if(age.compareTo(new BigDecimal("45")) < 0) {
                idxAge = 40;
            } else if(age.compareTo(new BigDecimal("52.5")) < 0) {
                idxAge = 50;
            } else if(age.compareTo(new BigDecimal("57.5")) < 0) {
                idxAge = 55;
            } else if(age.compareTo(new BigDecimal("62.5")) < 0) {
                idxAge = 60;
            } else if(age.compareTo(new BigDecimal("67.5")) < 0) {
                idxAge = 65;
            } else {
                idxAge = 70;
            }

            // When no row matches, DB returns -1. That is shown as "-1%", and Result labels it LOW
            // because LOW starts at Integer.MIN_VALUE.
            int resultValue = DB.getInstance(getActivity()).getPolScoreResultValue(getActivity(), idxPressure, idxCholesterol, idxAge, sex, active);
            binding.resultValue.setText(String.format(Utils.PL, "%d%%", resultValue));

            // This flags ages outside the 45 to 70 span. A value is still shown, taken from the 40
            // or 70 row.
            if(MathUtils.lowerThan(age, new BigDecimal(45)) || MathUtils.greaterThan(age, new BigDecimal(70))) {
                binding.badAgeText.setVisibility(View.VISIBLE);
            }

            binding.resultDescr.setText(Result.getResultDescr(getActivity(), resultValue));
        }
    }

    /**
     * Multiplies the entry by the selected unit's rate to mmol/L. mmol/L uses 1, and mg/dL uses
     * 0.0259, so 200 mg/dL becomes 5.18.
     */
    private BigDecimal calculateUnit(Spinner cholesterolUnit, BigDecimal value) {
       return value.multiply(((Unit)cholesterolUnit.getSelectedItem()).getRate(Unit.MMOL_L));
    }

    /**
     * Each constant supplies the label shown in the spinner and the factor that converts its own
     * values into a target unit. The factor is 1 when the target is the same unit.
     */
    private enum Unit implements TextViewListAdapter.ToStringContext {

        MMOL_L {

            @Override
            public CharSequence toString(Context context) {
                return context.getString(R.string.mmol_l);
            }

            @Override
            public BigDecimal getRate(Unit target) {

                if(target == MG_DL) {
                    // Converts mmol/L into mg/dL: 5 mmol/L times 38.6 gives 193 mg/dL.
                    return BigDecimal.valueOf(38.6);
                }
                return BigDecimal.ONE;
            }
        },
        MG_DL {
            @Override
            public CharSequence toString(Context context) {
                return context.getString(R.string.mg_dl);
            }

            @Override
            public BigDecimal getRate(Unit target) {

                if(target == MMOL_L) {
                    return BigDecimal.valueOf(0.0259);
                }
                return BigDecimal.ONE;
            }
        };

        public abstract BigDecimal getRate(Unit target);
    }

    /**
     * Maps an integer percentage to a risk label. The ranges include both ends and are checked in
     * declaration order. For int values, LOW covers up to 1, MIDDLE covers 2 to 4, HIGH covers 5
     * to 9, and VERY_HIGH covers 10 and up.
     */
    private enum Result {
        LOW(R.string.lowRisk, Integer.MIN_VALUE, 1.0),
        MIDDLE(R.string.middleRisk, 1.00001, 4.99999),
        HIGH(R.string.highRisk, 5, 9.99999),
        VERY_HIGH(R.string.veryHighRisk, 10, Integer.MAX_VALUE);

        private final int descr;
        private final double start;
        private final double end;

        Result(int descr, double start, double end) {
            this.descr = descr;
            this.start = start;
            this.end = end;
        }

        public static String getResultDescr(Context context, int value) {
            for(Result res : values()) {
                if(value >= res.start && value <= res.end) {
                    return context.getString(res.descr);
                }
            }
            return "";
        }
    }

    /**
     * Makes two ToggleButtons act as a pair with exactly one checked. The initial state is set
     * before the listeners exist, so setup does not trigger calculateResult. When the user taps
     * manButton, its listener unchecks womenButton. That fires womenButton's listener, which sets
     * manButton to true; manButton is already true, so no further callback follows. Both listeners
     * recolor the buttons and recompute, so one tap runs calculateResult twice. Tapping the
     * checked button unchecks it and checks the other, so either tap swaps the pair.
     */
    private void createToggleButton(ToggleButton ifCheckedButton, ToggleButton ifNotCheckedButton) {
        ifNotCheckedButton.setChecked(false);
        ifCheckedButton.setChecked(true);

        // The checked button is shown in the active color and the other in black. The same rule is
        // applied again after each change.
        if(getActivity() != null) {
            ifCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.active));
            ifNotCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
        }
        ifNotCheckedButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The keyboard is hidden on each toggle so that the updated result is not covered.
            Utils.hideKeyboard(getView(), getActivity());
            ifCheckedButton.setChecked(!isChecked);
            if(getActivity() != null) {
                if (ifCheckedButton.isChecked()) {
                    ifCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.active));
                    ifNotCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
                } else {
                    ifCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
                    ifNotCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.active));
                }
            }
            calculateResult();
        });

        ifCheckedButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Utils.hideKeyboard(getView(), getActivity());
            ifNotCheckedButton.setChecked(!isChecked);
            if(getActivity() != null) {
                if (ifCheckedButton.isChecked()) {
                    ifCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.active));
                    ifNotCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
                } else {
                    ifCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
                    ifNotCheckedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.active));
                }
            }
            calculateResult();
        });
    }
}
