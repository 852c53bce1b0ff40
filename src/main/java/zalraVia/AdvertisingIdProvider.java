/*
 * Looks up the device advertising ID through Google Play services and returns it as an RxJava
 * Single. The blocking lookup runs on the io scheduler and the result is delivered on the Android
 * main thread. The class holds no state and is reached through the INSTANCE singleton.
 */
package zalraVia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdvertisingIdProvider {
    public static final AdvertisingIdProvider INSTANCE = new AdvertisingIdProvider();

    private AdvertisingIdProvider() {
    }

    public final Single<String> advertisingIdSingle(Context context) {
        // Nothing runs until subscription. A Play services or IO exception thrown by the lookup
        // reaches the subscriber as onError, and so does a null ID, because fromCallable rejects
        // null.
        Single<String> observeOn = Single.fromCallable(() -> fetchAdvertisingId(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observeOn;
    }

    private static final String fetchAdvertisingId(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
        return info.getId();
    }
}
