/*
 * Turns typed age, pressure and cholesterol plus two toggle pairs (sex, smoking) into a percentage
 * from DB.getScore2ResultValue and a matching risk label. onCreateView inflates the view binding
 * and wires every input, so any edit, unit change or toggle tap reruns calculateResult.
 * calculateResult clears the output, then parses and rounds the inputs, queries the database and
 * fills the texts. Unit converts cholesterol to mmol/L before rounding, and Result maps the
 * integer percentage to a label. The binding field is shared state that all listeners read, so
 * onCreateView must set it before any of them fires.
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
import com.weldanor.polscore.databinding.Score2CalcBinding;
import com.weldanor.polscore.db.DB;
import com.weldanor.polscore.utils.Sex;
import com.weldanor.utils.MathUtils;
import com.weldanor.utils.Utils;
import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.BaseFragment;

import java.math.BigDecimal;

public class Score2CalcFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by calculateResult and every input listener; nothing here
     * clears it, so it keeps the last inflated view.
     */
    private Score2CalcBinding binding;

    /**
     * Creates the fragment with the given bundle attached as its arguments.
     */
    public static Score2CalcFragment newInstace(Bundle data) {
        Score2CalcFragment fragment = new Score2CalcFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only on phones is showNavigationAsArrow(false) called; on tablets the navigation icon
        // keeps whatever state it had.
        NavigateActivity activity = (NavigateActivity) getActivity();
        if (activity != null && !Utils.isTablet(getActivity())) {
            activity.showNavigationAsArrow(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
        // The shared main menu is inflated, and only its info item is made visible and wired here.
        MenuItem info = menu.findItem(R.id.polscoreInfo);
        info.setVisible(true);
        // Tapping info opens AboutScore2Fragment at NavigationLevel.SECOND; returning false leaves
        // the click unconsumed, so normal menu handling still runs.
        info.setOnMenuItemClickListener(menuItem -> {
            if (getActivity() != null) ((NavigateActivity)getActivity()).navigate(AboutScore2Fragment.newInstance(), NavigationLevel.SECOND);
            return false;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = Score2CalcBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        // The first argument starts checked, so women and smoking "yes" are the defaults; each
        // pair then acts as a two-way switch.
        createToggleButton(binding.womenButton, binding.manButton);
        createToggleButton(binding.smokeYesButton, binding.smokeNoButton);
        // Each numeric field gets a cap with its own warning text: 150 for age, 1000 for pressure
        // and cholesterol.
        binding.ageField.setDigitValueLimit(150L, getString(R.string.notOlderThan150), getActivity(), false, 4);
        binding.pressureField.setDigitValueLimit(1000L, getString(R.string.limitIs1000), getActivity(), false, 4);
        binding.cholesterolField.setDigitValueLimit(1000L, getString(R.string.limitIs1000), getActivity(), false, 4);
        // The spinner lists both Unit values, labelled through their toString(Context); its
        // selected item is what calculateUnit reads.
        TextViewListAdapter<Unit> adapter = new TextViewListAdapter<>(getActivity(), Unit.values());
        binding.cholesterolUnit.setAdapter(adapter);
        // A unit change recomputes at once, so the shown percentage always follows the current
        // unit.
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
        binding.cholesterolUnit.setOnItemSelectedListener(itemSelectedListener);
        // One watcher is shared by all three fields and recomputes on every keystroke, including
        // deletions that leave a field empty.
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
        binding.cholesterolField.addTextChangedListener(textWatcher);
        binding.pressureField.addTextChangedListener(textWatcher);
        binding.ageField.addTextChangedListener(textWatcher);
        // Focus goes to the title view, so the screen does not open with an input field focused.
        binding.polScoreTitle.requestFocus();
        return v;
    }

    /**
     * Rebuilds the whole output from the current inputs; each call first clears both results and
     * hides the warning, so old values vanish as soon as a field becomes empty or unparsable.
     */
    private void calculateResult() {
        binding.resultValue.setText("");
        binding.resultDescr.setText("");
        binding.badAgeText.setVisibility(View.GONE);
        // All three fields must be non-empty; otherwise the output stays blank after the reset
        // above.
        if (!binding.cholesterolField.getText().toString().isEmpty() && !binding.ageField.getText().toString().isEmpty() && !binding.pressureField.getText().toString().isEmpty()) {
            BigDecimal cholesterol;
            BigDecimal age;
            BigDecimal pressure;
            try {
                // Cholesterol is converted to mmol/L first; age and pressure are parsed as doubles
                // and wrapped with BigDecimal.valueOf.
                cholesterol = calculateUnit(binding.cholesterolUnit, new BigDecimal(binding.cholesterolField.getText().toString()));
                age = BigDecimal.valueOf(Double.parseDouble(binding.ageField.getText().toString()));
                pressure = BigDecimal.valueOf(Double.parseDouble(binding.pressureField.getText().toString()));
            } catch (NumberFormatException e) {
                // Text that is no number yet, such as a lone ",", leaves the output blank.
                return;
            }
            Sex sex = binding.manButton.isChecked() ? Sex.MEN : Sex.WOMEN;
            boolean isSmoker = binding.smokeYesButton.isChecked();
            // Rounding half up to whole pressure and age and to one cholesterol decimal gives the
            // values the lookup receives; e.g. 200 mg/dL becomes 5.18, then 5.2, and age 39.5
            // becomes 40.
            pressure = pressure.setScale(0, BigDecimal.ROUND_HALF_UP);
            cholesterol = cholesterol.setScale(1, BigDecimal.ROUND_HALF_UP);
            age = age.setScale(0, BigDecimal.ROUND_HALF_UP);
            int result = DB.getInstance(getContext()).getScore2ResultValue(getActivity(), pressure, cholesterol, age, sex, isSmoker);
            binding.resultValue.setText(String.format(Utils.PL, "%d%%", result));
            // The range checks use the rounded values, and their bounds are inclusive (age 40 and
            // 89 pass). All three write to the one warning view, so a later failing check
            // overwrites an earlier one: cholesterol wins over pressure, and pressure over age.
            // The percentage stays shown either way.
            if (MathUtils.lowerThan(age, new BigDecimal(40)) || MathUtils.greaterThan(age, new BigDecimal(89))) {
                binding.badAgeText.setVisibility(View.VISIBLE);
                binding.badAgeText.setText(R.string.scaleNotValid40_89);
            }
            if (MathUtils.lowerThan(pressure, new BigDecimal(100)) || MathUtils.greaterThan(pressure, new BigDecimal(179))) {
                binding.badAgeText.setVisibility(View.VISIBLE);
                binding.badAgeText.setText(R.string.scaleNotValidPressure);
            }
            if (MathUtils.lowerThan(cholesterol, BigDecimal.valueOf(3.0)) || MathUtils.greaterThan(cholesterol, BigDecimal.valueOf(6.9))) {
                binding.badAgeText.setVisibility(View.VISIBLE);
                binding.badAgeText.setText(R.string.scaleNotValidCholesterol);
            }
            // The label is picked from the same integer percentage that was just shown.
            binding.resultDescr.setText(Result.getResultDescr(getActivity(), result));
        }
    }

    /**
     * Multiplies the typed value by the selected unit's factor into mmol/L: 1 for MMOL_L, 0.0259
     * for MG_DL, so 200 mg/dL gives 5.18.
     */
    private BigDecimal calculateUnit(Spinner spinner, BigDecimal value) {
        Unit unit = (Unit) spinner.getSelectedItem();
        return value.multiply(unit.getRate(Unit.MMOL_L));
    }

    /**
     * Cholesterol units shown in the spinner; getRate(dest) returns the factor that turns a value
     * in this unit into dest, and 1 when dest is the same unit.
     */
    enum Unit implements TextViewListAdapter.ToStringContext {
        MMOL_L {
            @Override
            public CharSequence toString(Context context) {
                return context.getString(R.string.mmol_l);
            }

            @Override
            public BigDecimal getRate(Unit dest) {
                switch (dest) {
                    case MG_DL:
                        return BigDecimal.valueOf(38.6);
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
                        return BigDecimal.valueOf(0.0259);
                    default:
                        return BigDecimal.ONE;
                }
            }
        },
        ;

        public abstract BigDecimal getRate(Unit dest);
    }

    /**
     * Risk bands over the percentage, each with inclusive start and end bounds; getResultDescr
     * takes the first band in declaration order that holds the value. So 0 and negatives are
     * UNKNOWN rather than LOW, 1 is LOW, 2–4 MIDDLE, 5–9 HIGH, and 10 and up VERY_HIGH.
     */
    private enum Result {
        UNKNOWN(R.string.unknownRisk, Integer.MIN_VALUE, 0),
        LOW(R.string.lowRisk, 0, 1),
        MIDDLE(R.string.middleRisk, 1.00001, 4.99999),
        HIGH(R.string.highRisk, 5, 9.99999),
        VERY_HIGH(R.string.veryHighRisk, 10, Integer.MAX_VALUE);

        /**
         * descr is the string resource shown for the band.
         */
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
                if (r.start <= result && result <= r.end) return context.getString(r.descr);
            }
            // Every int lies in some band, so an int argument never reaches this empty fallback.
            return "";
        }
    }

    /**
     * Makes two ToggleButtons act as a pair with one checked, shown in green text. checkedButton
     * starts on and the other off. Those first setChecked calls run before any listener is
     * attached, so they do not trigger calculateResult.
     */
    private void createToggleButton(ToggleButton checkedButton, ToggleButton uncheckedButton) {
        uncheckedButton.setChecked(false);
        checkedButton.setChecked(true);
        if (getActivity() != null) {
            checkedButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.myGreen));
            uncheckedButton.setTextColor(ContextCompat.getColor(getActivity(), com.weldanor.utils.R.color.black));
        }
        // A change on either button sets the partner to the opposite state. That fires the
        // partner's listener, which sets this button to the value it already holds, so the chain
        // stops there. A tap therefore runs both listeners and recomputes twice. Tapping the
        // checked button unchecks it and checks its partner.
        uncheckedButton.setOnCheckedChangeListener((compoundButton, b) -> {
            Utils.hideKeyboard(getView(), getActivity());
            checkedButton.setChecked(!b);
            // Colours follow checkedButton's state whichever button fired; they are skipped
            // without an activity, but calculateResult still runs.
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
