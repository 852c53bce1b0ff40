// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException: an error with a code.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    private final Code code;

    public FirebaseRemoteConfigException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    /**
     * Only UNKNOWN; the library defines several codes.
     */
    public enum Code {
        UNKNOWN
    }
}
