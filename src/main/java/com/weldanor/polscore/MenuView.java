/*
 * Builds the app's main menu from the menu_layout resource and turns button clicks into
 * navigation. init inflates the layout, looks up the buttons and registers this view as their one
 * shared click listener. onClick then maps the clicked view to a calculator, settings or
 * recommended fragment, or to a direct update or rating action. Fragments go to the Navigable
 * given through setNavigateListener, so that listener must be set before any click can change the
 * screen.
 */
package com.weldanor.polscore;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weldanor.libleksykonseries.fragments.RecommendedFragment;
import com.weldanor.polscore.fragments.FraminghamCalcFragment;
import com.weldanor.polscore.fragments.PolScoreCalcFragment;
import com.weldanor.polscore.fragments.Score2CalcFragment;
import com.weldanor.polscore.fragments.ScoreCalcFragment;
import com.weldanor.polscore.fragments.SettingsFragment;
import com.weldanor.utils.AppUtils;
import com.weldanor.utils.Utils;
import com.weldanor.utils.rate.RateUtils;
import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.BaseFragment;
import com.weldanor.utils.user_interface.interfaces.Navigable;

public class MenuView extends LinearLayout implements View.OnClickListener {

    private Button polScore;
    private Button score;
    private Button score2;
    private Button framingham;
    private Button bSettings;
    private Button bInfo;
    private Button bUpdate;
    private Button bRate;
    private Button bRecommended;


    /**
     * Stays null until setNavigateListener is called, and while null, navigate ignores every
     * fragment request.
     */
    private Navigable navigateListener = null;

    public MenuView(Context context) {
        // Delegates with null attributes so every constructor ends in the same init call.
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls below search inside this menu.
        inflate(context, R.layout.menu_layout, this);
        polScore = findViewById(R.id.polScoreMenu);
        score = findViewById(R.id.scoreMenu);
        score2 = findViewById(R.id.score2Menu);
        framingham = findViewById(R.id.framinghamMenu);
        bSettings = findViewById(R.id.bSettings);
        RelativeLayout settingsLayout = findViewById(R.id.settings_layout);
        bInfo = findViewById(R.id.bInfo);
        bUpdate = findViewById(R.id.bUpdate);
        bRate = findViewById(R.id.bRate);
        bRecommended = findViewById(R.id.bOtherApps);
        TextView versionText = findViewById(R.id.version_text);


        polScore.setOnClickListener(this);
        score.setOnClickListener(this);
        score2.setOnClickListener(this);
        framingham.setOnClickListener(this);
        bSettings.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        bInfo.setOnClickListener(this);
        bUpdate.setOnClickListener(this);
        bRate.setOnClickListener(this);
        bRecommended.setOnClickListener(this);

        // If the app version is 1.2.3, the label reads "(v. 1.2.3)".
        versionText.setText(String.format("(v. %s)", AppUtils.getAppVersion(context)));
    }

    /**
     * Passes true as the third argument on every call, and with no listener the fragment is
     * dropped without error.
     */
    private void navigate(BaseFragment fragment, NavigationLevel level) {
        if (navigateListener != null) {
            navigateListener.navigate(fragment, level, true);
        }
    }

    public void setNavigateListener(Navigable navigateListener) {
        this.navigateListener = navigateListener;
    }

    @Override
    public void onClick(View v) {
        // Stays null for the update and rate buttons, which act directly instead of navigating,
        // and for any view not matched below.
        BaseFragment fragment = null;

        if(v == polScore) {
            fragment = PolScoreCalcFragment.newInstace(new Bundle());
        }else if(v == score){
            fragment = ScoreCalcFragment.newInstace(new Bundle());
        }else if(v == score2){
            fragment = Score2CalcFragment.newInstace(new Bundle());
        }else if(v == framingham){
            fragment = FraminghamCalcFragment.newInstace(new Bundle());
        }else if(v == bSettings){
            fragment = SettingsFragment.newInstance();
        }else if(v == bInfo) {
            // The info button opens the same settings screen as the settings button.
            fragment = SettingsFragment.newInstance();
        }else if(v == bUpdate) {
            Utils.doUpdate(getContext());
        }else if(v == bRecommended) {
            // recommended apps open on the second navigation level only
            fragment = new RecommendedFragment();
            navigate(fragment, NavigationLevel.SECOND);
            // Cleared so the first-level navigate at the end does not open the same fragment a
            // second time.
            fragment = null;
        }else if(v == bRate){
            // Requires the view to be hosted in an AppCompatActivity, since any other context
            // makes this cast throw ClassCastException.
            AppCompatActivity activity = (AppCompatActivity) getContext();
            RateUtils.showRateDialog(activity, activity.getString(R.string.app_name));
        }

        if(fragment != null){
            // Only calculator and settings fragments reach this point, and each is pushed at the
            // first navigation level.
            navigate(fragment, NavigationLevel.FIRST);
        }
    }
}
