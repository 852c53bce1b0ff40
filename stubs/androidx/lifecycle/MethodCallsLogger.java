// Stand-in for androidx.lifecycle.MethodCallsLogger: remembers which observer methods have been called for an event, so that each runs once.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    private final Map<String, Integer> calledMethods = new HashMap<>();

    /** True the first time the method is approved for this call type. */
    public boolean approveCall(String name, int type) {
        int mask = calledMethods.getOrDefault(name, 0);
        calledMethods.put(name, mask | type);
        return (mask & type) == 0;
    }
}
