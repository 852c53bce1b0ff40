// Stand-in for androidx.lifecycle.MutableLiveData: LiveData whose value anyone may set (TesP8BmO73RiBRA = setValue).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void TesP8BmO73RiBRA(T value) {
        super.TesP8BmO73RiBRA(value);
    }
}
