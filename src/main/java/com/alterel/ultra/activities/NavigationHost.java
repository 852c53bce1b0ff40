package com.alterel.ultra.activities;

/** The activity that hosts the older generation's screens. */
public interface NavigationHost {
    boolean isActivityResumed();
}
