package com.weldanor.utils.user_interface.enums;

/**
 * FIRST shows a fragment as a top-level screen; SECOND stacks it so that Back returns.
 */
public enum NavigationLevel {
    FIRST,
    SECOND
}
