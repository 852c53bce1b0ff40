// Stand-in for simple-stack's StateChanger: applies a state change, then signals completion.
package com.zhuinden.simplestack;

public interface StateChanger {

    void handleStateChange(StateChange stateChange, Callback completionCallback);

    interface Callback {
        void stateChangeComplete();
    }
}
