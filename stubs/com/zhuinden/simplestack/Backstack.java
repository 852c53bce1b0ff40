// Stand-in for simple-stack's Backstack: holds the history of keys and runs each change through the StateChanger, one at a time.
package com.zhuinden.simplestack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Backstack {

    // A requested change; initialize means the state changer starts from nothing.
    private static final class Pending {
        final History<Object> keys;
        final int direction;
        final boolean initialize;

        Pending(List<Object> keys, int direction, boolean initialize) {
            this.keys = new History<>(keys);
            this.direction = direction;
            this.initialize = initialize;
        }
    }

    private History<Object> history;
    // The head is the change in progress (if any); the rest wait for its completion.
    private final ArrayDeque<Pending> queue = new ArrayDeque<>();
    private StateChanger stateChanger;
    private boolean detached;
    private boolean changing;

    public Backstack(List<?> initialKeys) {
        history = new History<>(initialKeys);
    }

    public void setStateChanger(StateChanger stateChanger) {
        this.stateChanger = stateChanger;
        if (queue.isEmpty()) {
            queue.add(new Pending(history, StateChange.REPLACE, true));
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

    // Whether changes can be applied.
    public boolean hasStateChanger() {
        return stateChanger != null;
    }

    // The keys of the last completed change.
    public History<Object> getHistory() {
        return history;
    }

    // Pushes the key, or goes back to it when it is already in the history.
    public void goTo(Object key) {
        List<Object> keys = new ArrayList<>(target());
        int index = keys.indexOf(key);
        if (index >= 0) {
            keys.subList(index + 1, keys.size()).clear();
            enqueue(keys, StateChange.BACKWARD);
        } else {
            keys.add(key);
            enqueue(keys, StateChange.FORWARD);
        }
    }

    // Goes back to the key when it is in the history, otherwise it replaces the top (backward).
    public void goUp(Object key) {
        if (target().contains(key)) {
            goTo(key);
        } else {
            replaceTop(key, StateChange.BACKWARD);
        }
    }

    // The key takes the place of the top; a key already below is gone back to instead.
    public void replaceTop(Object key, int direction) {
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

    // Only the first key stays.
    public void jumpToRoot(int direction) {
        List<Object> keys = target();
        enqueue(keys.isEmpty() ? keys : Collections.singletonList(keys.get(0)), direction);
    }

    // jumpToRoot, backward.
    public void jumpToRoot() {
        jumpToRoot(StateChange.BACKWARD);
    }

    // Pops the top key; false when there is nothing to go back to. A change still running takes the back press.
    public boolean goBack() {
        if (!queue.isEmpty()) {
            return true;
        }
        if (history.size() <= 1) {
            return false;
        }
        enqueue(history.subList(0, history.size() - 1), StateChange.BACKWARD);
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
                ? new History<>(Collections.emptyList()) : history;
        stateChanger.handleStateChange(new StateChange(previous, pending.keys, pending.direction), () -> {
            history = pending.keys;
            queue.poll();
            changing = false;
            execute();
        });
    }
}
