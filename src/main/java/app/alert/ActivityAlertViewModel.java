/*
 * Builds an alert screen's content from the extras of the launching Intent and publishes it as one
 * PromptConfig. The constructor splits the body extra into a title and a message, picks an icon
 * through loadIcon and reads the button text. It stores each in its own LiveData, then calls
 * publishState, which snapshots those values into the config that getState exposes. All of this
 * runs once, during construction.
 */
package app.alert;

import kotlin.jvm.internal.Intrinsics;

import storage.IconInfo;
import storage.StorageHelper;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;

import java.util.List;

import app.core.AdRequestBuilder;
import app.core.SdkCore;
import app.push.PromptConfig;
import logging.Logger;

public final class ActivityAlertViewModel extends AndroidViewModel {

    /**
     * Only this holder is exposed; the four below are staging values that publishState reads.
     */
    private final MutableLiveData<PromptConfig> stateLiveData = new MutableLiveData();
    private final MutableLiveData<Object> iconLiveData = new MutableLiveData();
    private final MutableLiveData<String> titleLiveData = new MutableLiveData();
    private final MutableLiveData<String> messageLiveData = new MutableLiveData();
    private final MutableLiveData<String> buttonLiveData = new MutableLiveData();

    public ActivityAlertViewModel(Application application, Intent intent) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String body = intent.getStringExtra("ACTIVITY_BODY");
        // A missing body extra is treated as empty, so both the title and the message end up as
        // empty strings.
        body = body != null ? body : "";
        Logger.Default defaultLogger = Logger.defaultLogger;
        defaultLogger.log("body: " + body);
        String description = "";
        String buttonText = "";
        if (body.length() > 0) {
            // The body holds "title;message"; without a separator the whole body stays the title
            List parts = StringsKt.split(body, new String[]{";"}, false, 0);
            // With limit 0 every separator splits, so "a;b;c" gives title "a" and message "b" and
            // drops the rest, while "a;" gives an empty message.
            if (parts.size() >= 2) {
                body = (String) parts.get(0);
                description = (String) parts.get(1);
            }
        } else {
            description = "";
            body = "";
        }
        defaultLogger.tag("TAG").log("body: " + description);
        // When the icon extra is absent, the fixed resource id is used; loadIcon still ignores
        // this id for install and uninstall events.
        this.iconLiveData.setValue(this.loadIcon(intent, intent.getIntExtra("ACTIVITY_ICON", 2131231430)));
        this.titleLiveData.setValue(body);
        this.messageLiveData.setValue(description);
        String button = intent.getStringExtra("ACTIVITY_BUTTON");
        this.buttonLiveData.setValue(button != null ? button : buttonText);
        // Must run last, because it reads the values set above; a later setValue would not reach
        // the state.
        this.publishState();
    }

    /**
     * Returns null only for a null intent. Otherwise it returns the package's stored icon, the
     * given id's drawable, or the fixed fallback id's drawable; an id of 0 also uses the fallback.
     */
    private final Object loadIcon(Intent intent, int iconResId) {
        Drawable drawable = null;
        if (intent != null) {
            // Install and uninstall events show the icon of the affected package
            if (Intrinsics.areEqual(intent.getStringExtra("DEVICE_EVENT"), AdRequestBuilder.INSTALL.name()) || Intrinsics.areEqual(intent.getStringExtra("DEVICE_EVENT"), AdRequestBuilder.UNINSTALL.name())) {
                String packageName = intent.getStringExtra("PACKAGE_NAME");
                StorageHelper storageHelper = SdkCore.getInstance().getStorageHelper();
                if (packageName != null) {
                    IconInfo iconInfo = storageHelper.findIcon(packageName);
                    drawable = iconInfo == null ? null : iconInfo.icon;
                }
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(this.getApplication(), 2131231430);
                }
            } else {
                drawable = iconResId != 0 ? ContextCompat.getDrawable(this.getApplication(), iconResId) : ContextCompat.getDrawable(this.getApplication(), 2131231430);
                // Throws if the resource lookup yields null, so this branch never returns null.
                Intrinsics.checkNotNull(drawable);
            }
        }
        return drawable;
    }

    private final void publishState() {
        // Null texts become empty strings, while the icon is passed on even when it is null.
        PromptConfig config = new PromptConfig(iconLiveData.getValue(), titleLiveData.getValue() != null ? titleLiveData.getValue() : "", messageLiveData.getValue() != null ? messageLiveData.getValue() : "", buttonLiveData.getValue() != null ? buttonLiveData.getValue() : "");
        stateLiveData.setValue(config);
    }

    public final LiveData<PromptConfig> getState() {
        return this.stateLiveData;
    }
}
