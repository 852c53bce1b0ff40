package core;

/** Something that holds resources until it is destroyed. */
public interface Destroyable {
    void onDestroy();
}
