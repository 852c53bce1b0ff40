/*
 * Wraps two native hash routines from the statlib library, which is loaded once when this class is
 * first initialised.
 */
package com.alterel.ultra.instruments.nativedata;

class NativeStatData {
    static {
        System.loadLibrary("statlib");
    }

    native String process(String s, int time, String uid);

    native String processLight(String s, int time, String uid);
}
