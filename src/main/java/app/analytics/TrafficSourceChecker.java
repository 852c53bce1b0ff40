package app.analytics;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import app.core.SdkCore;
import app.launch.RemoteFlags;
import zalraVia.AdvertisingIdProvider;
import zalraVia.InstallReferrerTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import logging.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrafficSourceChecker {
    @SuppressLint("StaticFieldLeak")
    private static TrafficSourceChecker instance;


    private final Context context;
    private final InstallReferrerTracker referrerTracker;

    private TrafficSourceChecker(Context context, InstallReferrerTracker referrerTracker) {
        this.context = context;
        this.referrerTracker = referrerTracker;
    }

    /**
     * Метод для проведения проверки GAID.
     */
    private Single<Boolean> checkGaid() {
        SdkCore.getInstance().getEventLogger().logEvent("gaid_check_start");

        return AdvertisingIdProvider.INSTANCE.advertisingIdSingle(context)
                .flatMap(gaid -> {
                    // Если GAID не получен, логируем событие и возвращаем результат через Single.just()
                    if (gaid.isEmpty()) {
                        SdkCore.getInstance().getEventLogger().logEvent("gaid_check_not_found");
                        return Single.just(false);
                    } else {
                        // Выполняем проверку GAID
                        return Single.<Boolean>create(emitter -> {
                            SdkCore.getInstance().getGaidChecker().checkGaidAsync(gaid, isGaidCheckValid -> {
                                emitter.onSuccess(isGaidCheckValid);  // Завершаем эмитер, когда получаем результат
                            });
                        });
                    }
                })
                .onErrorReturn(err -> {
                    // Логирование ошибок
                    FirebaseCrashlytics.getInstance().recordException(err);
                    return false;  // Возвращаем false в случае ошибки
                });
    }
    private static void setPaidState(boolean value) {
        RemoteFlags.getInstance().setPaid(value);
        logFlowType(value);
    }

    private static void logFlowType(boolean value) {
        String flowType = value ? "black" : "white";
        SdkCore.getInstance().getEventLogger().setUserProperty("flowType", flowType);
    }

    /**
    * Проверка переданного значения на наличие слов "organic" или "google_search".
    */
    private static boolean isOrganicSource(String source) {
        Pattern pattern = Pattern.compile("organic|google_search");
        Matcher matcher = pattern.matcher(source);
        return matcher.find(); // Возвращает true, если одно из значений найдено
    }

    /**
     * Точка входа для инициализации
     */
    public static void init(Context context, InstallReferrerTracker referrerTracker) {
        if (instance == null) {
            instance = new TrafficSourceChecker(context, referrerTracker);
        }
    }

    /**
     * Singleton
     */
    public static TrafficSourceChecker getInstance() {
        return instance;
    }

    /**
     * Features:
     * 0. check remote flags
     * 1. get adv_id
     */
    public Completable checkPaidTraffic() {
        if (RemoteFlags.getInstance().isPaid()) {
            logFlowType(true);
            return Completable.complete();
        }

        SdkCore.getInstance().getEventLogger().logEvent("check_if_paid_traffic");

        // Объединяем сразу два запроса: получение install referrer и проверку isEmpty
        return referrerTracker.parseInstallReferrer()  // Метод для получения install referrer
                .andThen(Single.<Boolean>create(emitter -> checkClickIdEmpty(emitter)))  // Проверка isEmpty
                .flatMapCompletable(this::handleGaidResult);

    }

    private static void checkClickIdEmpty(SingleEmitter<Boolean> emitter) throws Exception {
        // Проверка GAID на пустоту
        boolean gaidIsEmpty = TextUtils.isEmpty(SdkCore.getInstance().getSecondaryController().getGaid());
        Logger.tag("").debug("", gaidIsEmpty);

        // Проверка click id на пустоту
        boolean clickIdIsEmpty = TextUtils.isEmpty(SdkCore.getInstance().getSecondaryController().getClickId());
        Logger.tag("").debug("gclid %s", clickIdIsEmpty);

        // Если оба пустые, выполняем следующий шаг, иначе завершаем
        boolean isnotempty = gaidIsEmpty && clickIdIsEmpty;
        Logger.tag("").debug("isnotempty %s", isnotempty);

        emitter.onSuccess(isnotempty);  // Завершаем поток
    }

    // Метод, который обрабатывает результат после проверки ClickId и GAID

    private CompletableSource handleGaidResult(Boolean gaidIsEmpty) throws Exception {
        if (gaidIsEmpty) {
            // Оба провайдера вернули пустоту, предпринимаем дополнительные действия
            SdkCore.getInstance().getEventLogger().logEvent("user_src_cnv_empty");

            String source = SdkCore.getInstance().getSecondaryController().getSource();
            boolean isOrganic = isOrganicSource(source);

            if (isOrganic) {
                SdkCore.getInstance().getEventLogger().logEvent("rf_organic");
                // Устанавливаем paidFlag в true
                RemoteFlags.getInstance().setPaidFlag(true);
                setPaidState(false);
                return Completable.complete();  // Возвращаем результат через Completable

            } else {
                // Выполняем проверку GAID
                return checkGaid()
                        .flatMapCompletable(isGaidBlacklisted -> handleGaidCheck(isGaidBlacklisted))
                        .onErrorResumeNext(error -> {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            // Возвращаем результат через Completable
                            return Completable.error(error);
                        });
            }
        } else {
            // Хотя бы один провайдер вернул значение, считаем это paid
            SdkCore.getInstance().getEventLogger().logEvent("user_src_cnv_exists");
            RemoteFlags.getInstance().setPaidFlag(true);
            setPaidState(true);
            return Completable.complete();
        }
    }



    private static CompletableSource handleGaidCheck(Boolean isGaidCheckValid) throws Exception {
        if (isGaidCheckValid) {
            // Логируем событие, что GAID найден в чёрном списке
            SdkCore.getInstance().getEventLogger().logEvent("rf_gaid_black");

            // Устанавливаем paidFlag в true
            RemoteFlags.getInstance().setPaidFlag(true);
            setPaidState(true);
            // возвращаем результат через Completable
            return Completable.complete();
        } else {
            SdkCore.getInstance().getEventLogger().logEvent("rf_gaid_unknown");
            // возвращаем результат через Completable
            return Completable.complete();
        }
    }



}
