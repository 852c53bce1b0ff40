// Stand-in for butterknife.Unbinder: what a binding returns; unbind() releases the bound views (by default there is nothing to release).
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
