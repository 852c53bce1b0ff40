/*
 * Lets a ViewModelProvider build an ActivityAlertViewModel, which needs an Application and an
 * Intent that a plain factory cannot supply. Both are kept here and passed to each new instance.
 */
package app.alert;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityAlertViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    private final Application application;
    private final Intent intent;

    public ActivityAlertViewModelFactory(Application application, Intent intent) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.application = application;
        this.intent = intent;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This is true for ActivityAlertViewModel itself or any supertype such as ViewModel; any
        // other class throws below.
        if (modelClass.isAssignableFrom(ActivityAlertViewModel.class)) {
            return (T) new ActivityAlertViewModel(this.application, this.intent);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
