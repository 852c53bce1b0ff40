// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under its obfuscated name, the type of a fetch callback's parameter: FirebaseRemoteConfig is one.
package com.google.firebase.remoteconfig;

public interface N09HOSppMhppIY64 {
}
