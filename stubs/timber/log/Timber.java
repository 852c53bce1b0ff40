// Stand-in for Timber (timber.log.Timber): tagged debug logging handed on to android.util.Log.
package timber.log;

import android.util.Log;

public final class Timber {

    private Timber() {
    }

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static final class Tree {

        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, message);
        }
    }
}
