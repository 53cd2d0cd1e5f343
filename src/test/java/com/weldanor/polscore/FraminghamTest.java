/*
 * Checks the Framingham calculator, which computes its result from an equation rather than a table
 * and rounds it to whole percent. For example, 3.94 shows as 4%, 14.18 as 14% and 9.56 as 10%. Its
 * screen has a fourth field, HDL, with its own unit spinner, and fill types all four fields in
 * order. No result appears until every field holds a number.
 */
package com.weldanor.polscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FraminghamTest extends AppTest {

    @Before
    public void openFramingham() {
        startMain();
        tapMenu(R.id.framinghamMenu);
    }

    private void fill(String age, String pressure, String cholesterol, String hdl) {
        type(R.id.ageField, age);
        type(R.id.pressureField, pressure);
        type(R.id.cholesterolField, cholesterol);
        type(R.id.hdlField, hdl);
    }

    private void selectMgDl(int spinner) {
        ((Spinner) shown().requireView().findViewById(spinner)).setSelection(1);
    }

    private void assertResult(String value, int band) {
        assertEquals(value, text(R.id.resultValue));
        assertEquals(main.getString(band), text(R.id.resultDescr));
    }

    @Test
    public void manAndWomanGetTheEquationsRiskAndBand() {
        tap(R.id.manButton);
        tap(R.id.smokeNoButton);
        // Total cholesterol and HDL have separate spinners, so both are switched to mg/dl.
        selectMgDl(R.id.cholesterolUnit);
        selectMgDl(R.id.hdlUnit);
        fill("50", "120", "200", "");
        // With HDL empty the equation cannot run, so the result stays blank.
        assertEquals("", text(R.id.resultValue));
        // 3.94 % by the equation.
        type(R.id.hdlField, "50");
        assertResult("4%", R.string.lowRisk);

        tap(R.id.smokeYesButton);
        tap(R.id.treatedYesButton);
        fill("60", "160", "240", "35");
        assertResult("35%", R.string.highRisk);

        tap(R.id.womenButton);
        ((Spinner) shown().requireView().findViewById(R.id.cholesterolUnit)).setSelection(0);
        // 6.2176 mmol/L is 240 mg/dL: 14.18 % by the equation.
        fill("60", "150", "6.2176", "45");
        assertResult("14%", R.string.middleRisk);
        assertFalse(visible(R.id.badAgeText));

        type(R.id.hdlField, ",");
        assertEquals("", text(R.id.resultValue));
    }

    @Test
    public void treatmentChangesTheResult() {
        // Sex and smoking are left as the screen starts, so only treatment varies between the two
        // results.
        tap(R.id.treatedYesButton);
        selectMgDl(R.id.hdlUnit);
        fill("60", "150", "6.2176", "45");
        assertEquals("14%", text(R.id.resultValue));

        // Switching treatment alone recomputes the result, from 14% to 10%.
        tap(R.id.treatedNoButton);
        // 9.56 % untreated.
        assertResult("10%", R.string.middleRisk);
    }

    @Test
    public void ageOutside20To79ShowsTheNoticeWithTheResult() {
        tap(R.id.manButton);
        tap(R.id.smokeNoButton);
        selectMgDl(R.id.cholesterolUnit);
        selectMgDl(R.id.hdlUnit);
        fill("85", "120", "200", "50");
        // Age 85 still produces a figure (19%), shown together with the 20–79 notice rather than
        // instead of it.
        assertEquals("19%", text(R.id.resultValue));
        assertTrue(visible(R.id.badAgeText));
        assertEquals(main.getString(R.string.scaleNotValid20_79), text(R.id.badAgeText));
    }
}
