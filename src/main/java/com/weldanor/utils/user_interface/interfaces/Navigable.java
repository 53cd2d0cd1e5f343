package com.weldanor.utils.user_interface.interfaces;

import com.weldanor.utils.user_interface.enums.NavigationLevel;
import com.weldanor.utils.user_interface.fragments.BaseFragment;

/**
 * Something that can show a fragment, such as the activity that holds the side menu.
 */
public interface Navigable {

    /**
     * @param closeMenu whether the side menu closes as well
     */
    void navigate(BaseFragment fragment, NavigationLevel level, boolean closeMenu);
}
