/*
 * Hosts the app's screens as fragments in one content frame inside a drawer. The menu view slides
 * in from the start edge, and an optional advert sits under the content. onCreate builds the view
 * tree in code, then shows the start fragment through navigate, which either resets the back stack
 * (FIRST) or stacks the new screen (SECOND). showNavigationAsArrow and onOptionsItemSelected share
 * navigationAsArrow, so the home button's action matches the icon last set. navigate needs
 * onCreate to have run, since it uses the drawer and the content frame.
 */
package com.weldanor.libadmob;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.weldanor.utils.R;
import com.weldanor.utils.user_interface.AbstractSplashActivity;
import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.BaseFragment;
import com.weldanor.utils.user_interface.interfaces.Navigable;

/**
 * Activity with a side menu beside its content, and the small advert under the content when the
 * intent asks for it. The action bar's home button opens the menu, or goes back while it is shown
 * as an arrow.
 */
public abstract class NavigateActivity extends AppCompatActivity implements Navigable {

    /**
     * Root view, set once in onCreate and used by navigate and the home button.
     */
    private DrawerLayout drawer;
    /**
     * Stays null when the theme gives no action bar, so each use of it is guarded.
     */
    private DrawerArrowDrawable navigationIcon;
    /**
     * Read on each home-button tap to choose between going back and opening the menu.
     */
    private boolean navigationAsArrow = false;

    /**
     * Called only when the activity starts fresh, not when it is recreated from saved state.
     */
    protected abstract BaseFragment getStartFragment();

    /**
     * Gets the drawer as parent only for layout params; the returned view is added as the
     * start-edge drawer.
     */
    protected abstract View getMenuView(LayoutInflater layoutInflater, ViewGroup container, boolean attachToRoot);

    /**
     * Called only when the intent carries the advert flag; null means no advert row.
     */
    protected abstract View getSmallAdvert();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawer = new DrawerLayout(this);

        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content_frame);
        // Height 0 with weight 1 lets the content fill whatever height the advert row leaves.
        main.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View advert = getIntent().getBooleanExtra(AbstractSplashActivity.ADVERT_FLAG, false) ? getSmallAdvert() : null;
        if (advert != null) {
            main.addView(advert, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The content goes in first because DrawerLayout treats its first child as the main
        // content and the child with a gravity as the drawer.
        drawer.addView(main, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View menu = getMenuView(getLayoutInflater(), drawer, false);
        drawer.addView(menu, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        setContentView(drawer);

        if (getSupportActionBar() != null) {
            navigationIcon = new DrawerArrowDrawable(getSupportActionBar().getThemedContext());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
        }

        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the shown fragments itself, so
            // navigating here as well would add a second copy.
            navigate(getStartFragment(), NavigationLevel.FIRST);
        }
    }

    /**
     * true shows the home button as a back arrow that goes back; false as the menu button.
     */
    public void showNavigationAsArrow(boolean arrow) {
        navigationAsArrow = arrow;
        if (navigationIcon != null) {
            // Progress 1 draws the arrow and 0 the three-line menu icon.
            navigationIcon.setProgress(arrow ? 1 : 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (navigationAsArrow) {
                onBackPressed();
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
            // Returning true marks the home tap as handled.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void navigate(BaseFragment fragment, NavigationLevel level) {
        navigate(fragment, level, true);
    }

    @Override
    public void navigate(BaseFragment fragment, NavigationLevel level, boolean closeMenu) {
        FragmentManager manager = getSupportFragmentManager();
        if (level == NavigationLevel.FIRST) {
            // The pop is queued before the replace, so they run in that order. Example: after A
            // (FIRST) and then B and C (SECOND), a FIRST call for D pops C and B and shows D with
            // no stack entry, so Back leaves the activity instead of returning to C.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.beginTransaction().replace(R.id.content_frame, fragment).commit();
        } else {
            // SECOND keeps the replaced screen on the back stack, so Back brings it back.
            manager.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
        }
        if (closeMenu) {
            drawer.closeDrawers();
        }
    }

    /**
     * An ImageView of the bitmap, or null for null.
     */
    protected View advertFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // setAdjustViewBounds keeps the bitmap's aspect ratio in the full-width, wrap-content
        // advert row.
        ImageView view = new ImageView(this);
        view.setImageBitmap(bitmap);
        view.setAdjustViewBounds(true);
        return view;
    }
}
