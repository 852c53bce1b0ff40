/*
 * Forwards lifecycle events to App: ON_STOP calls onAppBackgrounded, ON_START calls
 * onAppForegrounded, and every other event is ignored.
 */
package com.alterel.ultra;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
  final App app;

  App_LifecycleAdapter(App app) {
    this.app = app;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // App has no handler for any-event callbacks here, so the onAny pass does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // When a logger is present, approveCall lets each method run at most once per event; with no
      // logger the call always happens.
      if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
        app.onAppBackgrounded();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
        app.onAppForegrounded();
      }
      return;
    }
  }
}
