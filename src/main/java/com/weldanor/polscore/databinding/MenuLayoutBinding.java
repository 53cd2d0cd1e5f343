/*
 * Binds the views of the menu_layout resource to typed fields so callers can reach them without
 * repeated lookups. A caller either uses one of the inflate methods, which end in bind, or passes
 * an already inflated view straight to bind. bind looks up twenty-six child views by ID in a fixed
 * order. It stops at the first one that is absent and throws with that ID's resource name; only
 * when all are found does it build the object. The root must be a ScrollView, and every field is
 * final, so each keeps referring to the view found at bind time.
 */
package com.weldanor.polscore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldanor.polscore.R;

/**
 * The constructor is private, so instances come only from bind, and any object that exists has all
 * of its views present.
 */
public final class MenuLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView so
     * callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field below is non-null once bind succeeds. The element behind each ID must
     * match the declared widget type, or the typed assignment inside bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final View authorsSeparator;

    @NonNull
    public final Button bFontSize;

    @NonNull
    public final Button bInfo;

    @NonNull
    public final Button bOtherApps;

    @NonNull
    public final Button bRate;

    @NonNull
    public final Button bSettings;

    @NonNull
    public final Button bUpdate;

    @NonNull
    public final View fontSizeSeparator;

    @NonNull
    public final Button framinghamMenu;

    @NonNull
    public final View framinghamSeparator;

    @NonNull
    public final View infosSeparator;

    @NonNull
    public final ImageView weldanorLogo;

    @NonNull
    public final RelativeLayout mainMenuLayout;

    @NonNull
    public final Button polScoreMenu;

    @NonNull
    public final View polScoreSeparator;

    @NonNull
    public final View rateSeparator;

    @NonNull
    public final View regulationSeparator;

    @NonNull
    public final Button score2Menu;

    @NonNull
    public final View score2Separator;

    @NonNull
    public final Button scoreMenu;

    @NonNull
    public final View scoreSeparator;

    @NonNull
    public final ImageView seniorLogo;

    @NonNull
    public final RelativeLayout settingsLayout;

    @NonNull
    public final View settingsSeparator;

    @NonNull
    public final View startSeparator;

    @NonNull
    public final TextView versionText;

    /**
     * Takes the views in field declaration order. bind passes them positionally, so reordering
     * these parameters without changing that call would silently swap same-typed views, such as
     * the Button or separator View arguments.
     */
    private MenuLayoutBinding(@NonNull ScrollView rootView, @NonNull View authorsSeparator,
            @NonNull Button bFontSize, @NonNull Button bInfo, @NonNull Button bOtherApps,
            @NonNull Button bRate, @NonNull Button bSettings, @NonNull Button bUpdate,
            @NonNull View fontSizeSeparator, @NonNull Button framinghamMenu,
            @NonNull View framinghamSeparator, @NonNull View infosSeparator,
            @NonNull ImageView weldanorLogo, @NonNull RelativeLayout mainMenuLayout,
            @NonNull Button polScoreMenu, @NonNull View polScoreSeparator, @NonNull View rateSeparator,
            @NonNull View regulationSeparator, @NonNull Button score2Menu,
            @NonNull View score2Separator, @NonNull Button scoreMenu, @NonNull View scoreSeparator,
            @NonNull ImageView seniorLogo, @NonNull RelativeLayout settingsLayout,
            @NonNull View settingsSeparator, @NonNull View startSeparator,
            @NonNull TextView versionText) {
        this.rootView = rootView;
        this.authorsSeparator = authorsSeparator;
        this.bFontSize = bFontSize;
        this.bInfo = bInfo;
        this.bOtherApps = bOtherApps;
        this.bRate = bRate;
        this.bSettings = bSettings;
        this.bUpdate = bUpdate;
        this.fontSizeSeparator = fontSizeSeparator;
        this.framinghamMenu = framinghamMenu;
        this.framinghamSeparator = framinghamSeparator;
        this.infosSeparator = infosSeparator;
        this.weldanorLogo = weldanorLogo;
        this.mainMenuLayout = mainMenuLayout;
        this.polScoreMenu = polScoreMenu;
        this.polScoreSeparator = polScoreSeparator;
        this.rateSeparator = rateSeparator;
        this.regulationSeparator = regulationSeparator;
        this.score2Menu = score2Menu;
        this.score2Separator = score2Separator;
        this.scoreMenu = scoreMenu;
        this.scoreSeparator = scoreSeparator;
        this.seniorLogo = seniorLogo;
        this.settingsLayout = settingsLayout;
        this.settingsSeparator = settingsSeparator;
        this.startSeparator = startSeparator;
        this.versionText = versionText;
    }

    /**
     * Satisfies ViewBinding with a covariant return, ScrollView in place of View.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container, and the caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. The caller gets back the binding and reaches the view tree
     * through getRoot.
     */
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for that container, while false
        // stops it from attaching. Attaching happens below instead, so the value passed to bind is
        // the inflated layout rather than parent.
        View root = inflater.inflate(R.layout.menu_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as its tree holds every required ID and the
     * view itself is a ScrollView.
     */
    @NonNull
    public static MenuLayoutBinding bind(@NonNull View view) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup was being tried when the search failed.
        int id;
        // Each step sets id before searching and breaks out on null, which skips the return. For
        // example, if both bInfo and bRate were absent, the break fires at bInfo because it is
        // checked first, and only bInfo is reported.
        missingId: {
            id = R.id.authors_separator;
            View authorsSeparator = ViewBindings.findChildViewById((view), id);
            if (authorsSeparator == null) {
                break missingId;
            }

            id = R.id.bFontSize;
            Button bFontSize = ViewBindings.findChildViewById((view), id);
            if (bFontSize == null) {
                break missingId;
            }

            id = R.id.bInfo;
            Button bInfo = ViewBindings.findChildViewById((view), id);
            if (bInfo == null) {
                break missingId;
            }

            id = R.id.bOtherApps;
            Button bOtherApps = ViewBindings.findChildViewById((view), id);
            if (bOtherApps == null) {
                break missingId;
            }

            id = R.id.bRate;
            Button bRate = ViewBindings.findChildViewById((view), id);
            if (bRate == null) {
                break missingId;
            }

            id = R.id.bSettings;
            Button bSettings = ViewBindings.findChildViewById((view), id);
            if (bSettings == null) {
                break missingId;
            }

            id = R.id.bUpdate;
            Button bUpdate = ViewBindings.findChildViewById((view), id);
            if (bUpdate == null) {
                break missingId;
            }

            id = R.id.font_size_separator;
            View fontSizeSeparator = ViewBindings.findChildViewById((view), id);
            if (fontSizeSeparator == null) {
                break missingId;
            }

            id = R.id.framinghamMenu;
            Button framinghamMenu = ViewBindings.findChildViewById((view), id);
            if (framinghamMenu == null) {
                break missingId;
            }

            id = R.id.framinghamSeparator;
            View framinghamSeparator = ViewBindings.findChildViewById((view), id);
            if (framinghamSeparator == null) {
                break missingId;
            }

            id = R.id.infos_separator;
            View infosSeparator = ViewBindings.findChildViewById((view), id);
            if (infosSeparator == null) {
                break missingId;
            }

            id = R.id.weldanor_logo;
            ImageView weldanorLogo = ViewBindings.findChildViewById((view), id);
            if (weldanorLogo == null) {
                break missingId;
            }

            id = R.id.main_menu_layout;
            RelativeLayout mainMenuLayout = ViewBindings.findChildViewById((view), id);
            if (mainMenuLayout == null) {
                break missingId;
            }

            id = R.id.polScoreMenu;
            Button polScoreMenu = ViewBindings.findChildViewById((view), id);
            if (polScoreMenu == null) {
                break missingId;
            }

            id = R.id.polScoreSeparator;
            View polScoreSeparator = ViewBindings.findChildViewById((view), id);
            if (polScoreSeparator == null) {
                break missingId;
            }

            id = R.id.rate_separator;
            View rateSeparator = ViewBindings.findChildViewById((view), id);
            if (rateSeparator == null) {
                break missingId;
            }

            id = R.id.regulation_separator;
            View regulationSeparator = ViewBindings.findChildViewById((view), id);
            if (regulationSeparator == null) {
                break missingId;
            }

            id = R.id.score2Menu;
            Button score2Menu = ViewBindings.findChildViewById((view), id);
            if (score2Menu == null) {
                break missingId;
            }

            id = R.id.score2Separator;
            View score2Separator = ViewBindings.findChildViewById((view), id);
            if (score2Separator == null) {
                break missingId;
            }

            id = R.id.scoreMenu;
            Button scoreMenu = ViewBindings.findChildViewById((view), id);
            if (scoreMenu == null) {
                break missingId;
            }

            id = R.id.scoreSeparator;
            View scoreSeparator = ViewBindings.findChildViewById((view), id);
            if (scoreSeparator == null) {
                break missingId;
            }

            id = R.id.senior_logo;
            ImageView seniorLogo = ViewBindings.findChildViewById((view), id);
            if (seniorLogo == null) {
                break missingId;
            }

            id = R.id.settings_layout;
            RelativeLayout settingsLayout = ViewBindings.findChildViewById((view), id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.settings_separator;
            View settingsSeparator = ViewBindings.findChildViewById((view), id);
            if (settingsSeparator == null) {
                break missingId;
            }

            id = R.id.start_separator;
            View startSeparator = ViewBindings.findChildViewById((view), id);
            if (startSeparator == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById((view), id);
            if (versionText == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups found a view. The cast throws
            // ClassCastException if view is not a ScrollView, and that check comes after the child
            // lookups rather than before them.
            return new MenuLayoutBinding((ScrollView) view, authorsSeparator, bFontSize, bInfo,
                    bOtherApps, bRate, bSettings, bUpdate, fontSizeSeparator, framinghamMenu,
                    framinghamSeparator, infosSeparator, weldanorLogo, mainMenuLayout, polScoreMenu,
                    polScoreSeparator, rateSeparator, regulationSeparator, score2Menu,
                    score2Separator, scoreMenu, scoreSeparator, seniorLogo, settingsLayout,
                    settingsSeparator, startSeparator, versionText);
        }
        // Turns the numeric ID into its full resource name for the message. This runs only after a
        // break, never after the return above.
        String missingId = view.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException at bind time rather than as a null
        // field that would fail later, on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
