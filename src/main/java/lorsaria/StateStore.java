/*
 * Declares clear, refresh and enabled-state calls plus an AdPolicy listener setter.
 */
package lorsaria;

import app.actionads.AdPolicy;

public interface StateStore {

    void clear();

    boolean isEnabled();

    void setFeatureListener(AdPolicy featureListener);

    void refresh();
}
