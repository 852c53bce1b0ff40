// Stand-in for androidx.lifecycle.ViewModelProvider: gets a ViewModel of a class from the owner's store, making it with the factory the first time.
package androidx.lifecycle;


public class ViewModelProvider {
    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this.store = owner.getViewModelStore();
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return (T) existing;
        }
        T model = factory.create(modelClass);
        store.put(key, model);
        return model;
    }

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
