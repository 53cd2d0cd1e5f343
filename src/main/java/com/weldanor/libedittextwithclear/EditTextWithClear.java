package com.weldanor.libedittextwithclear;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Compound view wrapping an EditText and a clear button. Text-change events from the inner field
 * are re-sent to the watchers registered on this view.
 */
public class EditTextWithClear extends LinearLayout implements TextWatcher {

    public static final String PARENT_STATE_KEY = "PARENT_STATE";

    public static final String VALUE_KEY = "VALUE";

    private EditText etText;

    private LinearLayout background;

    private ImageButton ibClear;

    /**
     * Watchers added through this view are kept here, not on etText. This view is the only
     * listener on etText and forwards each callback to them in registration order.
     */
    private final List<TextWatcher> watchers = new ArrayList<>();

    public EditTextWithClear(Context context) {
        super(context);
        inflate(null);
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(attrs);
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(attrs);
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(attrs);
    }

    /**
     * sets filter digit count when editTextNumberDecimal or editTextNumberSigned is used by xml
     *
     * @param editText        EditText that filter will be used
     * @param before          max numbers in front of comma
     * @param after           max numbers after comma
     */
    public static void setDigitCountForNumberEditText(EditText editText, int before, int after) {
        // Rebuilds the text as it would be after the edit, then checks it. Returning "" drops the
        // input; null accepts it. With before=3, after=2, "123.45" passes, while "123.456" fails
        // because ".456" has 4 characters and the limit is after + 1 = 3.
        InputFilter filter = (source, start, end, dest, destStart, destEnd) -> {
            String fullForm = String.format("%s%s%s", dest.toString().substring(0, destStart), source, dest.toString().substring(destEnd));
            if (fullForm.contains(".") && fullForm.substring(fullForm.indexOf(".")).length() > after + 1) {
                return "";
            }
            String beforeForm = fullForm.contains(".") ? fullForm.substring(0, fullForm.indexOf(".")) : fullForm;
            if (beforeForm.length() > before) {
                return "";
            }
            return null;
        };

        // setFilters replaces every filter already on the field, including any length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Builds the text that would result from the edit. An empty source is a deletion. It drops
     * the whole range dstart..dend, so deleting "5." at position 0 of "5.3" gives "3".
     */
    public static String createStringFromFilter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals("") && dest.toString().isEmpty()) {
            return "";
        }

        if (source.equals("") && dstart == 0) {
            return dest.toString().substring(dend);
        }

        if (source.equals("") && dend == dest.length()) {
            return dest.toString().substring(0, dstart);
        }

        if (source.equals("")) {
            return String.format("%s%s", dest.toString().substring(0, dstart), dest.toString().substring(dend));
        }

        // Inserting at the start puts source before what follows the replaced range.
        if (dstart == 0) {
            return String.format("%s%s", source.toString(), dest.toString().substring(dend));
        }

        if (dend == dest.length()) {
            return String.format("%s%s", dest.toString().substring(0, dstart), source.toString());
        }

        return String.format("%s%s%s", dest.toString().substring(0, dstart), source, dest.toString().substring(dend));
    }

    /**
     * Empty or unparseable text gives ZERO. Commas become dots, so "1,5" reads as 1.5. The value
     * passes through a double, so it carries binary rounding.
     */
    public static BigDecimal stringToBigDecimal(String text) {
        if (text.isEmpty()) {
            return BigDecimal.ZERO;
        }

        String value = text.replaceAll(",", ".");

        try {
            double num = Double.parseDouble(value);
            return new BigDecimal(num);
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * compareTo ignores scale, so 5.0 is not greater than 5.
     */
    public static boolean greaterThan(BigDecimal num1, BigDecimal num2) {
        return num1.compareTo(num2) > 0;
    }

    /**
     * Children must be looked up after inflating. Styled attributes are applied only when inflated
     * from XML.
     */
    private void inflate(AttributeSet attrs) {
        inflate(getContext(), R.layout.edit_text_with_clear, this);

        ibClear = findViewById(R.id.ibClear);
        etText = findViewById(R.id.etText);

        ibClear.setOnClickListener(view -> {
            etText.setText("");
            etText.requestFocus();
        });

        etText.addTextChangedListener(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextWithClear);

            setInputType(a.getInt(R.styleable.EditTextWithClear_inputType, InputType.TYPE_CLASS_TEXT));
            setGravity(a.getInt(R.styleable.EditTextWithClear_gravity, Gravity.CENTER_VERTICAL));

            CharSequence hint = a.getText(R.styleable.EditTextWithClear_hint);
            setHint(hint);

            // Must run after ibClear is found, because setEnabled toggles its visibility.
            setEnabled(a.getBoolean(R.styleable.EditTextWithClear_enabled, true));

            String text = a.getString(R.styleable.EditTextWithClear_text);
            etText.setText(text);
            a.recycle();
        }

    }

    /**
     * Replaces the whole input type, including any value set from XML.
     */
    public void setMultiline(int lines) {
        etText.setSingleLine(false);  // Remove single line setting
        etText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        etText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etText.setLines(lines);
    }

    public void setTextEmailType() {
        etText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setTextCapsWordType() {
        etText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    public void setFieldAsLast() {
        etText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public void setFieldAsMiddle() {
        etText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Sets input type for EditText
     *
     * @param value value of filed from android.text.InputType
     */
    public void setInputType(int value) {
        etText.setInputType(value);
    }

    @Override
    public void setGravity(int value) {
        // The LinearLayout constructor calls this for android:gravity before etText exists.
        if (etText != null) etText.setGravity(value);
    }

    /**
     * Sets hint to EditText
     *
     * @param text Text that has to be a hint
     */
    public void setHint(CharSequence text) {
        etText.setHint(text);
    }

    public void setHint(int id) {
        etText.setHint(id);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (TextWatcher watcher : watchers) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        for (TextWatcher watcher : watchers) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (TextWatcher watcher : watchers) {
            watcher.afterTextChanged(s);
        }
    }

    /**
     * Adds TextWatcher
     *
     * @param watcher implementation of TextWatcher
     */
    public void addTextChangedListener(TextWatcher watcher) {
        watchers.add(watcher);
    }

    /**
     * Removes one registration. A watcher added twice stays registered once.
     */
    public void removeTextChangedListener(TextWatcher watcher) {
        watchers.remove(watcher);
    }

    /**
     * Returns what was written in EditText
     *
     * @return Editable what was filled in EditText
     */
    public Editable getText() {
        return etText.getText();
    }

    /**
     * sets the text of EditText
     */
    public void setText(CharSequence text) {
        etText.setText(text);
    }

    @Override
    public boolean isEnabled() {
        return etText.isEnabled();
    }

    /**
     * Sets if the view is enabled
     *
     * @param enabled to be enabled flag
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The clear button is hidden while disabled, so the text cannot be cleared.
        if (enabled) {
            ibClear.setVisibility(VISIBLE);
        } else {
            ibClear.setVisibility(GONE);
        }
        etText.setEnabled(enabled);

        background = findViewById(R.id.viewContent);

        background.setEnabled(enabled);

        // The parent state is set last, after the children.
        super.setEnabled(enabled);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        Bundle b = new Bundle();
        b.putParcelable(PARENT_STATE_KEY, parcelable);
        b.putCharSequence(VALUE_KEY, etText.getText());
        return b;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast requires the state to be the Bundle built by onSaveInstanceState.
        Bundle b = (Bundle) state;
        Parcelable parcelable = b.getParcelable(PARENT_STATE_KEY);
        super.onRestoreInstanceState(parcelable);
        // setText fires the forwarded watchers with the restored text.
        etText.setText(b.getCharSequence(VALUE_KEY));
    }

    public void setSelection(int value) {
        etText.setSelection(value);
    }

    /**
     * Sets background to the EditText part
     *
     * @param color to be set to background
     */
    @Override
    public void setBackgroundColor(@ColorRes int color) {
        // color is a color resource id, not a color value. The viewContent background must be a
        // StateListDrawable. The enabled state is read only at call time.
        background = findViewById(R.id.viewContent);
        StateListDrawable drawable = (StateListDrawable) background.getBackground();
        // The transparent resource selects the default tint for the current enabled state.
        if (color == android.R.color.transparent) {
            if (etText.isEnabled()) {
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.edit_text_background), PorterDuff.Mode.MULTIPLY);
            } else {
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.edit_text_disabled_background), PorterDuff.Mode.MULTIPLY);
            }
        } else {
            drawable.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int id) {
        background = findViewById(R.id.viewContent);
        background.setBackgroundResource(id);
    }

    /**
     * Sets numbered value limit
     *
     * @param limit              of value in EditText
     * @param errorMessage       message to be shown when value is higher than limit null or empty if no message is requested
     * @param context            context used to show Toasts
     * @param disableDecimalUsed if true, doesn't allow user to type coma (just natural numbers allowed)
     * @param precision          max digits after comma, if value is -1, can add as much numbers after comma as person wants
     */
    public void setDigitValueLimit(final long limit, final String errorMessage, final Context context, final boolean disableDecimalUsed, final int precision) {
        // Only "." counts as a decimal separator. This filter replaces all filters on the field.
        InputFilter filter = (source, start, end, target, targetStart, targetEnd) -> {

            String result = createStringFromFilter(source, start, end, target, targetStart, targetEnd);

            boolean sourceIsEmpty = source.equals("");

            if (sourceIsEmpty && result.isEmpty()) {
                return "";
            }

            if (disableDecimalUsed && source.equals(".")) {
                return "";
            }

            // prevent a comma at the start of the text
            if (targetStart == 0 && source.equals(".")) {
                return "";
            }

            // prevent two commas in the text
            if (target.toString().contains(".") && source.equals(".")) {
                return "";
            }

            // prevent a deletion that would leave a leading comma
            if (sourceIsEmpty && result.startsWith(".")) {
                // Returning the deleted characters cancels the deletion. Deleting "5" from "5.3"
                // keeps "5.3".
                return target.toString().substring(targetStart, targetEnd);
            }

            // Digits are checked against the limit wherever they are typed, and against the
            // precision only when typed after the dot.
            if (StringUtils.isNumeric(source) && !source.equals(".")) {

                if (precision != -1 && target.toString().contains(".") && targetStart > target.toString().indexOf(".")) {
                    // The digit is appended at the end for this check. With precision 2, "1.23"
                    // plus "4" gives ".234", whose 4 characters exceed 3, so it is rejected.
                    String forCheckPrecision = String.format("%s%s", target.toString(), source);
                    if (forCheckPrecision.substring(target.toString().indexOf(".")).length() > precision + 1) {
                        return "";
                    }
                }

                // last digit - prevents from setting more digits than available
                if (valueIsTooBig(String.format("%s%s%s", target.toString().substring(0, targetStart), source, target.toString().substring(targetEnd)), limit, errorMessage, context)) {
                    return "";
                }
            } else if (sourceIsEmpty && !target.toString().endsWith(".") && target.toString().length() > 1) {
                // delete last digit - prevents from access change from like 51 to 5, than to higher than limit, when having digit limit 1
                if (valueIsTooBig(result, limit, errorMessage, context)) {
                    return target.toString().substring(targetStart, targetEnd);
                }
            } else if (!result.isEmpty()) {
                BigDecimal value = stringToBigDecimal(result);

                // A dot typed after an integer part that is already over the limit is rejected.
                if (source.equals(".") && !target.toString().isEmpty() && !target.toString().contains(".")) {

                    if (greaterThan(value, new BigDecimal(limit))) {
                        // Here only a null message suppresses the toast, while valueIsTooBig also
                        // skips an empty one.
                        if (errorMessage != null) {
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                        return "";
                    }
                }

                // every comma other than first...
                if (source.equals(".") && target.toString().contains(".")) {
                    if (errorMessage != null) {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    return "";
                }
            }

            // Accepts the input unchanged.
            return source;
        };

        etText.setFilters(new InputFilter[]{filter});
    }

    public void setDigitValueLimit(final long limit, final String errorMessage, final Context context, final boolean disableDecimalUsed) {
        setDigitValueLimit(limit, errorMessage, context, disableDecimalUsed, -1);
    }

    private boolean valueIsTooBig(String result, final long limit, final String errorMessage, final Context context) {
        // Text starting with a dot always counts as too big and shows a fixed message, whatever
        // errorMessage is.
        if (result.startsWith(".")) {
            Toast.makeText(context, context.getString(R.string.cannotStartWithComma), Toast.LENGTH_SHORT).show();
            return true;
        }

        BigDecimal value = stringToBigDecimal(result);

        // The check is strictly greater, so a value equal to the limit is allowed.
        if (greaterThan(value, new BigDecimal(limit))) {
            if (errorMessage != null && !errorMessage.isEmpty()) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            }

            return true;
        }
        return false;
    }
}
