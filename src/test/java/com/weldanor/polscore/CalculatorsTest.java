/*
 * Checks the three table-based calculators, PolScore, SCORE and SCORE2, by typing into their
 * fields and reading the result value, risk band and notice line. It also covers the database
 * lookups directly through DB, and the number field's input limits. The fill helper types age,
 * then pressure, then cholesterol, so the result checked is the one left after the last field
 * changes. Unit switching uses the cholesterol spinner, where position 1 is mg/dl and position 0
 * is mmol/l, as the last test confirms.
 */
package com.weldanor.polscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.widget.Spinner;
import android.widget.TextView;

import com.weldanor.libedittextwithclear.EditTextWithClear;
import com.weldanor.polscore.db.DB;
import com.weldanor.polscore.utils.Sex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest extends AppTest {

    private void fill(String age, String pressure, String cholesterol) {
        type(R.id.ageField, age);
        type(R.id.pressureField, pressure);
        type(R.id.cholesterolField, cholesterol);
    }

    /**
     * band is the string resource id of the risk category that the description must show.
     */
    private void assertResult(String value, int band) {
        assertEquals(value, text(R.id.resultValue));
        assertEquals(main.getString(band), text(R.id.resultDescr));
    }

    private String field(int id) {
        return ((EditTextWithClear) shown().requireView().findViewById(id)).getText().toString();
    }

    private void selectMgDl() {
        ((Spinner) shown().requireView().findViewById(R.id.cholesterolUnit)).setSelection(1);
    }

    @Test
    public void polScoreReadsItsTableInBothUnits() {
        // PolScoreCalcFragment is the screen shown at start, so no menu tap is needed.
        startMain();
        tap(R.id.smokeNoButton);
        fill("50", "140", "5");
        assertResult("1%", R.string.lowRisk);
        assertFalse(visible(R.id.badAgeText));

        tap(R.id.manButton);
        tap(R.id.smokeYesButton);
        selectMgDl();
        // 116 mg/dL is 3.0 mmol/L, which the table has at 4.
        fill("70", "180", "116");
        assertResult("38%", R.string.veryHighRisk);
        assertFalse(visible(R.id.badAgeText));

        // Age 40 still yields a result from the table, but the age notice becomes visible next to
        // it.
        fill("40", "120", "116");
        assertResult("1%", R.string.lowRisk);
        assertTrue(visible(R.id.badAgeText));

        // A lone decimal comma is no number yet: no result, no crash.
        type(R.id.cholesterolField, ",");
        // An input that is not yet a number clears the result text instead of keeping the previous
        // 1%.
        assertEquals("", text(R.id.resultValue));
    }

    @Test
    public void scoreReadsItsTableInBothUnits() {
        startMain();
        tapMenu(R.id.scoreMenu);
        tap(R.id.manButton);
        fill("60", "160", "7");
        assertResult("21%", R.string.veryHighRisk);
        assertFalse(visible(R.id.badAgeText));

        tap(R.id.womenButton);
        selectMgDl();
        // A woman aged 71 still gets a value (10%), with the age notice shown beside it.
        fill("71", "160", "200");
        assertResult("10%", R.string.veryHighRisk);
        assertTrue(visible(R.id.badAgeText));

        type(R.id.pressureField, ",");
        assertEquals("", text(R.id.resultValue));
    }

    @Test
    public void score2ReadsItsRangesAndWarnsOutsideThem() {
        startMain();
        tapMenu(R.id.score2Menu);
        tap(R.id.smokeNoButton);
        fill("82", "170", "4.5");
        assertResult("42%", R.string.veryHighRisk);
        assertFalse(visible(R.id.badAgeText));

        tap(R.id.manButton);
        tap(R.id.smokeYesButton);
        selectMgDl();
        // 266 mg/dL is 6.89 mmol/L, rounded to 6.9.
        fill("67", "170", "266");
        assertResult("32%", R.string.veryHighRisk);

        type(R.id.ageField, "30");
        // Unlike the other calculators, SCORE2 out of range shows -1% with the unknown-risk band
        // rather than a blank result.
        assertResult("-1%", R.string.unknownRisk);
        assertEquals(main.getString(R.string.scaleNotValid40_89), text(R.id.badAgeText));
        // fill retypes age 67 each time, so only one value is out of range and its own notice
        // shows: first pressure 95, then cholesterol 77 mg/dl.
        fill("67", "95", "266");
        assertEquals(main.getString(R.string.scaleNotValidPressure), text(R.id.badAgeText));
        fill("67", "170", "77");
        assertEquals(main.getString(R.string.scaleNotValidCholesterol), text(R.id.badAgeText));

        type(R.id.ageField, ",");
        assertEquals("", text(R.id.resultValue));
    }

    @Test
    public void recreatingKeepsEachFieldsOwnValue() {
        startMain();
        tapMenu(R.id.score2Menu);
        tap(R.id.manButton);
        tap(R.id.smokeNoButton);
        fill("61", "139", "4.04");
        assertResult("9%", R.string.highRisk);

        // recreate destroys the activity and builds a new one. The old instance is dead, so main
        // is replaced, and idling lets the restored fragment set its fields.
        main = controller.recreate().get();
        idle();
        assertEquals("61", field(R.id.ageField));
        assertEquals("139", field(R.id.pressureField));
        assertEquals("4.04", field(R.id.cholesterolField));
        assertResult("9%", R.string.highRisk);
    }

    @Test
    public void lookupMissesGiveMinusOne() {
        Context context = RuntimeEnvironment.getApplication();
        DB db = DB.getInstance(context);
        // These value combinations have no matching row, and each lookup reports that as -1
        // instead of throwing.
        assertEquals(-1, db.getPolScoreResultValue(context, 150, 5, 50, Sex.MEN, true));
        assertEquals(-1, db.getScoreResultValue(context, 140, 5, 70, Sex.MEN, true));
        assertEquals(-1, db.getScore2ResultValue(context, new BigDecimal(170), new BigDecimal("7.0"), new BigDecimal(67), Sex.MEN, true));
    }

    @Test
    public void missingScore2TableIsRestoredFromTheShippedDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        DB db = DB.getInstance(context);
        // Removes the SCORE2 table from the working database. The cursor is read and then closed
        // by try-with-resources.
        try (Cursor cursor = db.execute(context, "DROP TABLE score2")) {
            cursor.getCount();
        }
        // 32 matches the value the screen shows for a male smoker aged 67 with pressure 170 and
        // cholesterol 6.9. The lookup still finds it, so the table was put back.
        assertEquals(32, db.getScore2ResultValue(context, new BigDecimal(170), new BigDecimal("6.9"), new BigDecimal(67), Sex.MEN, true));
    }

    @Test
    public void numberFieldRefusesValuesOverItsLimitAndTheCrossClearsIt() {
        startMain();
        EditTextWithClear age = shown().requireView().findViewById(R.id.ageField);
        // 151 is over the field's limit, so the whole text is refused and a toast explains why.
        age.setText("151");
        assertEquals("", age.getText().toString());
        assertEquals(main.getString(R.string.notOlderThan150), ShadowToast.getTextOfLatestToast());

        // The characters arrive one at a time. The second dot and the fifth decimal digit are
        // refused, so "1.23456." ends as "1.2345".
        for (String typed : new String[]{"1", ".", "2", "3", "4", "5", "6", "."}) {
            age.getText().append(typed);
        }
        // Four decimals at most, and one dot.
        assertEquals("1.2345", age.getText().toString());

        // A digit before the dot is checked against the limit too.
        age.setText("15.5");
        // Prepending 9 would make 915.5, which is over 150, so the insert is refused.
        age.getText().insert(0, "9");
        assertEquals("15.5", age.getText().toString());
        // Deleting a selected "5." leaves "3".
        age.setText("5.3");
        age.getText().delete(0, 2);
        assertEquals("3", age.getText().toString());
        // A deletion that would leave a leading dot keeps the whole selection.
        age.setText("15.5");
        // Removing "15" would leave ".5", so that deletion is dropped entirely.
        age.getText().delete(0, 2);
        assertEquals("15.5", age.getText().toString());

        age.findViewById(com.weldanor.libedittextwithclear.R.id.ibClear).performClick();
        assertEquals("", age.getText().toString());
    }

    @Test
    public void numberFieldBuildsInCodeAndFromAttributesWithGravity() {
        // No assertions: both constructors, the code one and the attribute-set one with gravity,
        // only need to finish without throwing.
        new EditTextWithClear(RuntimeEnvironment.getApplication()).setBackgroundResource(android.R.color.white);
        new EditTextWithClear(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.gravity, "center").build());
    }

    @Test
    public void unitSpinnerShowsEachUnitByName() {
        startMain();
        Spinner units = shown().requireView().findViewById(R.id.cholesterolUnit);
        // A null convertView makes the adapter build a fresh row view for each position.
        assertEquals("mmol/l", ((TextView) units.getAdapter().getView(0, null, units)).getText().toString());
        assertEquals("mg/dl", ((TextView) units.getAdapter().getView(1, null, units)).getText().toString());
    }
}
