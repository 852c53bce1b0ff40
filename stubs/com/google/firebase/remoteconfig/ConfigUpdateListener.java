// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener: told of config updates and update errors.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
