// Stand-in for butterknife.Unbinder: what a binding returns; unbind() releases the bound views.
package butterknife;

public interface Unbinder {
    void unbind();
}
