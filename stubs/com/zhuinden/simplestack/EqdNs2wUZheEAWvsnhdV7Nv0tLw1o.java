// Stand-in for simple-stack's StateChanger (obfuscated name): applies a state change, then signals completion.
package com.zhuinden.simplestack;

public interface EqdNs2wUZheEAWvsnhdV7Nv0tLw1o {

    // handleStateChange.
    void wFVBAMRZ3F(XbrQteVIDOyu4XN2B stateChange, YLnWZxVMvFxH8Ei6 completionCallback);

    // StateChanger.Callback.
    interface YLnWZxVMvFxH8Ei6 {
        // stateChangeComplete.
        void DaZ2ycxUTw();
    }
}
