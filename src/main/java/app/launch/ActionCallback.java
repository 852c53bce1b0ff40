package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action to run later, such as a dialog button's. */
public interface ActionCallback extends Function0<Unit> {
}
