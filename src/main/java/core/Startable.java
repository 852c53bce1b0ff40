package core;

/** A component the app starts. */
public interface Startable {
    void onStart();
}
