package com.weldanor.utils.rate;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.weldanor.utils.R;

public final class RateUtils {

    private RateUtils() {
    }

    /**
     * Asks to rate the named app: yes opens this package's page in the store app, no closes the
     * dialog.
     */
    public static void showRateDialog(AppCompatActivity activity, String appName) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate)
                .setMessage(activity.getString(R.string.rate_question, appName))
                .setPositiveButton(R.string.yes, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
