package zalraVia;

import async.SingleTask;

import background.BackgroundScheduler;

import foreground.MainScheduler;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class PushHandler {
    public static final PushHandler INSTANCE = new PushHandler();

    private PushHandler() {
    }

    /**
     * The advertising ID lookup blocks, so it runs on the io scheduler and delivers on the main
     * thread. A Play services failure or an IOException becomes the task's error.
     */
    public final SingleTask<String> advertisingIdSingle(Context context) {
        SingleTask<String> observeOn = SingleTask.fromCallable(() -> fetchAdvertisingId(context))
                .subscribeOn(BackgroundScheduler.io())
                .observeOn(MainScheduler.mainThread());
        return observeOn;
    }

    private static final String fetchAdvertisingId(Context context) throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException, IOException {
        // The application context is used, so no activity is held by the lookup.
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
        return info.getId();
    }
}
