/*
 * Supplies ViewModelProvider with an InterViewModel built on the AdManager this factory holds.
 */
package inter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ads.AdManager;

/** Makes the InterViewModel of an activity's AdManager. */
public final class InterViewModelFactory implements ViewModelProvider.Factory {

    private final AdManager adManager;

    public InterViewModelFactory(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every request gets an InterViewModel, whatever class it names.
        return (T) new InterViewModel(adManager);
    }
}
