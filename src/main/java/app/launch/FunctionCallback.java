package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An ActionCallback made from a function. */
public final class Decoration implements ActionCallback {
    private final Function0<Unit> action;

    public Decoration(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        return action.invoke();
    }
}
