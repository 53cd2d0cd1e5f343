/*
 * Shows a layout briefly, then starts the next activity and finishes itself. The static helpers
 * mark that next activity's intent with boolean extras. NavigateActivity reads ADVERT_FLAG to
 * decide whether to add its advert row.
 */
package com.weldanor.utils.user_interface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: shows getContentView() for a short pause, then opens createOnSuccesIntent() and
 * closes itself.
 */
public abstract class AbstractSplashActivity extends AppCompatActivity {

    private static final String TRANSLATED_FLAG = "TRANSLATED";
    public static final String ADVERT_FLAG = "SHOW_ADVERT";
    private static final String DONT_ASK_IS_A_DOCTOR_FLAG = "DONT_ASK_IS_A_DOCTOR";
    private static final String USER_IS_A_DOCTOR = "USER_IS_A_DOCTOR";

    /**
     * 1500 ms, so the splash stays for 1.5 seconds.
     */
    private static final long SPLASH_TIME_MS = 1500;

    protected abstract Integer getContentView();

    protected abstract Intent createOnSuccesIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Finishing right after startActivity removes the splash from the task, so Back from the
        // next screen does not return to it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(createOnSuccesIntent());
            finish();
        }, SPLASH_TIME_MS);
    }

    public static void putTranslatedFlag(Activity activity, Intent intent) {
        intent.putExtra(TRANSLATED_FLAG, true);
    }

    public static void putAdvertFlag(Intent intent) {
        intent.putExtra(ADVERT_FLAG, true);
    }

    /**
     * Also saves in the app's preferences that the user is a doctor.
     */
    public static void putDontAskIsADoctorQuestionFlagAndSetUserADoctor(Activity activity, Intent intent) {
        intent.putExtra(DONT_ASK_IS_A_DOCTOR_FLAG, true);
        // apply writes the preference in the background; the intent flag and the stored value are
        // set together in this one call.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(USER_IS_A_DOCTOR, true).apply();
    }
}
