package com.alterel.ultra.activities;

/** The activity that hosts the NavFragment screens and tells whether it is resumed. */
public interface NavigationHost {
    boolean isActivityResumed();
}
