package app.analytics;

import AdSingles.AdAnalytics;
import AdSingles.AdResult;
import AdSingles.AdSingle;
import AdSingles.Single;
import AdSingles.SingleEmitter;
import app.core.AppServices;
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
    private final InstallReferrerTracker handler;

    private TrafficSourceChecker(Context context, InstallReferrerTracker handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Метод для проведения проверки GAID.
     */
    private AdAnalytics<Boolean> checkGaid() {
        AppServices.SdkCore.getInstance().getEventLogger().logEvent("gaid_check_start");

        return AdvertisingIdProvider.INSTANCE.advertisingIdSingle(context)
                .flatMap(gaid -> {
                    // Если GAID не получен, логируем событие и возвращаем результат через AdAnalytics.just()
                    if (gaid.isEmpty()) {
                        AppServices.SdkCore.getInstance().getEventLogger().logEvent("gaid_check_not_found");
                        return AdAnalytics.just(false);
                    } else {
                        // Выполняем проверку GAID
                        return AdAnalytics.create(emitter -> {
                            AppServices.SdkCore.getInstance().getGaidChecker().checkGaidAsync(gaid, isGaidCheckValid -> {
                                emitter.setResult(isGaidCheckValid);
                                emitter.onComplete();  // Завершаем эмитер, когда получаем результат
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
        String flowType = value ? "" : "";
        AppServices.SdkCore.getInstance().getEventLogger().setUserProperty("flowType", flowType);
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
    public AdSingle checkPaidTraffic() {
        if (RemoteFlags.getInstance().isPaid()) {
            logFlowType(true);
            return AdSingle.empty();
        }

        AppServices.SdkCore.getInstance().getEventLogger().logEvent("check_if_paid_traffic");

        // Объединяем сразу два запроса: получение install referrer и проверку isEmpty
        return handler.parseInstallReferrer()  // Метод для получения install referrer
                .andThen(Single.create(emitter -> checkClickIdEmpty(emitter)))  // Проверка isEmpty
                .map(this::handleGaidResult);

    }

    private static void checkClickIdEmpty(SingleEmitter<Boolean> emitter) throws Exception {
        // Проверка GAID на пустоту
        boolean gaidIsEmpty = TextUtils.isEmpty(AppServices.SdkCore.getInstance().getSecondaryController().getGaid());
        Logger.forTag("").log("", gaidIsEmpty);

        // Проверка click id на пустоту
        boolean clickIdIsEmpty = TextUtils.isEmpty(AppServices.SdkCore.getInstance().getSecondaryController().getClickId());
        Logger.forTag("").log("gclid %s", clickIdIsEmpty);

        // Если оба пустые, выполняем следующий шаг, иначе завершаем
        boolean isnotempty = gaidIsEmpty && clickIdIsEmpty;
        Logger.forTag("").log("isnotempty %s", isnotempty);

        emitter.onSuccess(isnotempty);  // Завершаем поток
    }

    // Метод, который обрабатывает результат после проверки ClickId и GAID

    private AdResult handleGaidResult(Boolean gaidIsEmpty) throws Exception {
        if (gaidIsEmpty) {
            // Оба провайдера вернули пустоту, предпринимаем дополнительные действия
            AppServices.SdkCore.getInstance().getEventLogger().logEvent("user_src_cnv_empty");

            String source = AppServices.SdkCore.getInstance().getSecondaryController().getSource();
            boolean isOrganic = isOrganicSource(source);

            if (isOrganic) {
                AppServices.SdkCore.getInstance().getEventLogger().logEvent("rf_organic");
                // Устанавливаем paidFlag в true
                RemoteFlags.getInstance().setPaidFlag(true);
                setPaidState(false);
                return AdSingle.empty();  // Возвращаем результат через AdSingle

            } else {
                // Выполняем проверку GAID
                return checkGaid()
                        .flatMapCompletable(isGaidBlacklisted -> handleGaidCheck(isGaidBlacklisted))
                        .onErrorResume(error -> {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            // Возвращаем результат через AdSingle
                            return AdSingle.error(error);
                        });
            }
        } else {
            // Хотя бы один провайдер вернул значение, считаем это paid
            AppServices.SdkCore.getInstance().getEventLogger().logEvent("user_src_cnv_exists");
            RemoteFlags.getInstance().setPaidFlag(true);
            setPaidState(true);
            return AdSingle.empty();
        }
    }



    private static AdResult handleGaidCheck(Boolean isGaidCheckValid) throws Exception {
        if (isGaidCheckValid) {
            // Логируем событие, что GAID найден в чёрном списке
            AppServices.SdkCore.getInstance().getEventLogger().logEvent("rf_gaid_black");

            // Устанавливаем paidFlag в true
            RemoteFlags.getInstance().setPaidFlag(true);
            setPaidState(true);
            // возвращаем результат через AdSingle
            return AdSingle.empty();
        } else {
            AppServices.SdkCore.getInstance().getEventLogger().logEvent("rf_gaid_unknown");
            // возвращаем результат через AdSingle
            return AdSingle.empty();
        }
    }



}
