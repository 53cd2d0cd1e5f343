/*
 * Builds the app's main screen on NavigateActivity by supplying its parts: PolScoreCalcFragment as
 * the first fragment, a MenuView that has this activity registered as its navigate listener, and a
 * small advert view made from a bitmap in the embedded DB. Two flags are put on the launching
 * intent before the superclass's onCreate runs.
 */
package com.weldanor.polscore.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldanor.libadmob.NavigateActivity;
import com.weldanor.polscore.MenuView;
import com.weldanor.polscore.fragments.PolScoreCalcFragment;
import com.weldanor.utils.db.embeded.DB;
import com.weldanor.utils.user_interface.AbstractSplashActivity;
import com.weldanor.utils.user_interface.fragments.BaseFragment;

public class MainActivity extends NavigateActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the intent already carries both flags while the
        // superclass sets up the screen.
        AbstractSplashActivity.putDontAskIsADoctorQuestionFlagAndSetUserADoctor(this,getIntent());
        AbstractSplashActivity.putAdvertFlag(getIntent());
        super.onCreate(savedInstanceState);
    }
    @Override
    protected BaseFragment getStartFragment() {
        return PolScoreCalcFragment.newInstace(new Bundle());
    }

    @Override
    protected View getMenuView(LayoutInflater layoutInflater, ViewGroup container, boolean attachToRoot) {
        // The inflater, container and attachToRoot arguments go unused; the menu is built in code.
        MenuView menu = new MenuView(this);
        menu.setNavigateListener(this);
        menu.setWeightSum(1);
        return menu;
    }

    @Override
    protected View getSmallAdvert() {
        View view = advertFromBitmap(DB.getInstance(this).getSmallAdvert(this));
        if(view == null) {
            return null;
        }
        if(view instanceof ImageView) {
            ImageView imageView = (ImageView)view;
            // Caps the height at 200 pixels, and FIT_CENTER scales the image to fit while keeping
            // its aspect ratio.
            imageView.setMaxHeight(200);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        } else {
            return view;
        }
    }
}
