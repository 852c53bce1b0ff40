/*
 * Wraps one non-null Android Intent in a value holder whose equality, hash code and string form
 * all come from that Intent, so two wrappers around equal intents compare equal.
 */
package app.guard;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class BigIntent {
    private final Intent intent;

    public BigIntent(Intent intent) {
        // A null intent is rejected here, so the other methods can use the field without a null
        // check.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.guard.BigIntent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intent, ((app.guard.BigIntent) other).intent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public String toString() {
        Intent intent = this.intent;
        return "Big(intent=" + intent + ")";
    }
}
