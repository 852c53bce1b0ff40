/*
 * Adapts any Kotlin no-argument function to ActionCallback, so a plain lambda can go wherever that
 * callback type is required; invoke only forwards.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An ActionCallback made from a function. */
public final class FunctionCallback implements ActionCallback {
    private final Function0<Unit> action;

    public FunctionCallback(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        return action.invoke();
    }
}
