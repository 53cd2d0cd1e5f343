/*
 * Shows a splash image stretched over a fixed background colour, and gives the base splash
 * activity its layout resource and the intent, to MainActivity, that it uses on success.
 */
package com.weldanor.polscore;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.weldanor.polscore.activities.MainActivity;
import com.weldanor.utils.user_interface.AbstractSplashActivity;

public class Splash extends AbstractSplashActivity {

    @Override
    protected Integer getContentView() {
        return com.weldanor.utils.R.layout.splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        putTranslatedFlag(this, getIntent());
        super.onCreate(savedInstanceState);
        ImageView view = new ImageView(this);

        view.setImageResource(R.drawable.splash);
        // FIT_XY stretches the image to both view dimensions without keeping its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.splash_back));

        setContentView(view);
    }

    @Override
    protected Intent createOnSuccesIntent() {
        return new Intent(this, MainActivity.class);
    }

}
