// Stand-in for simple-stack's Backstack: holds the history of keys and runs each change through the StateChanger, one at a time.
package com.zhuinden.simplestack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Backstack {

    private static final int REPLACE = 0;
    private static final int FORWARD = 1;
    private static final int BACKWARD = -1;

    // A requested change; initialize means the state changer starts from nothing.
    private static final class Pending {
        final KfqBQvaGZi0wnWehF1uXb6dwdVw<Object> keys;
        final int direction;
        final boolean initialize;

        Pending(List<Object> keys, int direction, boolean initialize) {
            this.keys = new KfqBQvaGZi0wnWehF1uXb6dwdVw<>(keys);
            this.direction = direction;
            this.initialize = initialize;
        }
    }

    private KfqBQvaGZi0wnWehF1uXb6dwdVw<Object> history;
    // The head is the change in progress (if any); the rest wait for its completion.
    private final ArrayDeque<Pending> queue = new ArrayDeque<>();
    private EqdNs2wUZheEAWvsnhdV7Nv0tLw1o stateChanger;
    private boolean detached;
    private boolean changing;

    public Backstack(List<?> initialKeys) {
        history = new KfqBQvaGZi0wnWehF1uXb6dwdVw<>(initialKeys);
    }

    public void setStateChanger(EqdNs2wUZheEAWvsnhdV7Nv0tLw1o stateChanger) {
        this.stateChanger = stateChanger;
        if (queue.isEmpty()) {
            queue.add(new Pending(history, REPLACE, true));
        }
        execute();
    }

    public void removeStateChanger() {
        stateChanger = null;
    }

    // Changes wait while detached (the activity is paused) and run on reattach.
    public void detachStateChanger() {
        detached = true;
    }

    public void reattachStateChanger() {
        detached = false;
        execute();
    }

    // hasStateChanger: whether changes can be applied.
    public boolean nLyL2FiaeEl() {
        return stateChanger != null;
    }

    // getHistory: the keys of the last completed change.
    public KfqBQvaGZi0wnWehF1uXb6dwdVw<Object> HRUhDEXehIYVBga() {
        return history;
    }

    public History<Object> getHistory() {
        return history;
    }

    // goTo: pushes the key, or goes back to it when it is already in the history.
    public void vjxOsbgyRtaORIFwWXvwuU88L(Object key) {
        List<Object> keys = new ArrayList<>(target());
        int index = keys.indexOf(key);
        if (index >= 0) {
            keys.subList(index + 1, keys.size()).clear();
            enqueue(keys, BACKWARD);
        } else {
            keys.add(key);
            enqueue(keys, FORWARD);
        }
    }

    // goTo (the same, under another name).
    public void C6iDDgACrKKzr6b1Tr7(Object key) {
        vjxOsbgyRtaORIFwWXvwuU88L(key);
    }

    // goUp: goes back to the key when it is in the history, otherwise it replaces the top (backward).
    public void da3NZwSypiR7knuLNrRw5tqVRHJBp(Object key) {
        if (target().contains(key)) {
            vjxOsbgyRtaORIFwWXvwuU88L(key);
        } else {
            replaceTop(key, BACKWARD);
        }
    }

    public void replaceTop(Object key, int direction) {
        kMfQMVDzJKRU2tSv6sHiTSMjmvl(key, direction);
    }

    // replaceTop: the key takes the place of the top; a key already below is gone back to instead.
    public void kMfQMVDzJKRU2tSv6sHiTSMjmvl(Object key, int direction) {
        List<Object> keys = new ArrayList<>(target());
        if (!keys.isEmpty()) {
            keys.remove(keys.size() - 1);
        }
        int index = keys.indexOf(key);
        if (index >= 0) {
            keys.subList(index + 1, keys.size()).clear();
        } else {
            keys.add(key);
        }
        enqueue(keys, direction);
    }

    // jumpToRoot: only the first key stays.
    public void j40YZpVjhDgiAWv5GJOUA0l7Nz3V1(int direction) {
        List<Object> keys = target();
        enqueue(keys.isEmpty() ? keys : Collections.singletonList(keys.get(0)), direction);
    }

    // jumpToRoot, backward.
    public void yChZ0UgzwfAkekckg0TA1Mm() {
        j40YZpVjhDgiAWv5GJOUA0l7Nz3V1(BACKWARD);
    }

    // Pops the top key; false when there is nothing to go back to. A change still running takes the back press.
    public boolean goBack() {
        if (!queue.isEmpty()) {
            return true;
        }
        if (history.size() <= 1) {
            return false;
        }
        enqueue(history.subList(0, history.size() - 1), BACKWARD);
        return true;
    }

    // The history as it will be once every queued change is done.
    private List<Object> target() {
        return queue.isEmpty() ? history : queue.getLast().keys;
    }

    private void enqueue(List<Object> keys, int direction) {
        queue.add(new Pending(keys, direction, false));
        execute();
    }

    private void execute() {
        if (changing || detached || stateChanger == null || queue.isEmpty()) {
            return;
        }
        changing = true;
        Pending pending = queue.peek();
        List<Object> previous = pending.initialize
                ? new KfqBQvaGZi0wnWehF1uXb6dwdVw<>(Collections.emptyList()) : history;
        stateChanger.wFVBAMRZ3F(new XbrQteVIDOyu4XN2B(previous, pending.keys, pending.direction), () -> {
            history = pending.keys;
            queue.poll();
            changing = false;
            execute();
        });
    }
}
