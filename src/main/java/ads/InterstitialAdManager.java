package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanbelix.sdk.ads.AdLoadingException;
import com.lanbelix.sdk.ads.PendingActionsHolder;
import com.yandex.metrica.AdType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import zalraVia.AdEventLogger;
import zalraVia.EventLogger;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Менеджер Interstitial (полноэкранной) рекламы.
 *
 * <p>Предоставляет функциональность загрузки, отображения и управления
 * полноэкранной рекламой Google AdMob. Включает автоматические повторные
 * попытки загрузки при ошибках, ограничение времени загрузки и
 * поддержку слушателей событий.</p>
 *
 * <p><b>Основные возможности:</b></p>
 * <ul>
 *   <li>Загрузка рекламы по требованию</li>
 *   <li>Проверка доступности сети перед повторной попыткой</li>
 *   <li>Повторные попытки загрузки при ошибках (до 3 раз)</li>
 *   <li>Настраиваемый таймаут загрузки (25 сек по умолчанию)</li>
 *   <li>Аналитика событий загрузки, показа и кликов</li>
 *   <li>Отчёт о доходе от показов</li>
 * </ul>
 *
 * <p><b>Обработка ошибок:</b></p>
 * <p>При ошибках загрузки менеджер автоматически пытается повторить загрузку,
 * если сеть доступна и код ошибки не 531 (запрос пропущен ограничителем),
 * не 1 и не 3. При исчерпании повторных попыток или другой
 * ошибке слушатели уведомляются об ошибке.</p>
 *
 * <p><b>Жизненный цикл:</b></p>
 * <p>После показа рекламы её нельзя переиспользовать — необходимо вызвать
 * {@link #load} для загрузки новой рекламы. В методе {@link #release()}
 * отменяются все операции и освобождаются слушатели.</p>
 *
 * @see AdRequestBuilder#buildAdRequest(android.content.Context) Создание запроса для рекламы
 */
public class InterstitialAdManager {

    /**
     * Слушатель событий загрузки рекламы.
     *
     * <p>Методы вызываются в следующем порядке:</p>
     * <ol>
     *   <li>{@link #onLoading} — началась загрузка рекламы</li>
     *   <li>Возможно несколько вызовов {@link #onRetry} при повторных попытках</li>
     *   <li>{@link #onLoaded} — загрузка завершена успешно ИЛИ {@link #onError} — ошибка загрузки</li>
     * </ol>
     *
     * @see EmptyLoadListener Пустая реализация для удобства выборочной реализации методов
     */
    public interface LoadListener {
        /**
         * Вызывается при успешной загрузке рекламы.
         *
         * <p>Реклама готова к показу методом {@link InterstitialAdManager#show}.</p>
         */
        void onLoaded();

        /**
         * Вызывается при ошибке загрузки рекламы.
         *
         * <p>При ошибке без повторной попытки или исчерпании повторных попыток
         * реклама недоступна для показа.</p>
         *
         * @param th Исключение, описывающее причину ошибки
         */
        void onError(Throwable th);

        /**
         * Вызывается перед повторной попыткой загрузки.
         *
         * <p>Не вызывается для ошибок с кодами 531, 1 и 3.
         * Количество повторных попыток ограничено 3.</p>
         *
         * @param retryCount Номер повторной попытки (начиная с 1)
         * @param th         Исключение, вызвавшее необходимость повторной попытки
         */
        void onRetry(int retryCount, Throwable th);

        /**
         * Вызывается при начале загрузки рекламы.
         */
        void onLoading();
    }

    /**
     * Слушатель событий отображения рекламы.
     *
     * <p>Методы вызываются в следующем порядке:</p>
     * <ol>
     *   <li>{@link #onShowing} — началось отображение рекламы</li>
     *   <li>{@link #onShown} — реклама показана пользователю</li>
     *   <li>{@link #onLoaded} — показ завершен успешно (закрыта)</li>
     *   <li>ИЛИ {@link #onError} — ошибка отображения</li>
     * </ol>
     */
    public interface ShowListener {
        /**
         * Вызывается перед отображением рекламы.
         */
        void onShowing();

        /**
         * Вызывается при успешном отображении рекламы пользователю.
         *
         * <p>Реклама видна на экране пользователя.</p>
         */
        void onShown();

        /**
         * Вызывается при успешном завершении показа рекламы.
         *
         * <p>Пользователь закрыл рекламу.</p>
         */
        void onLoaded();

        /**
         * Вызывается при ошибке отображения рекламы.
         *
         * @param th Исключение, описывающее причину ошибки
         */
        void onError(Throwable th);
    }

    /**
     * Fixed at construction; the ad unit id is sent with every AdMob load and every analytics
     * bundle this manager writes.
     */
    private final String adUnitId;
    private final AdRevenueReporter revenueReporter;
    private final EventLogger eventLogger;
    private final AdEventLogger adEventLogger;
    private final PendingActionsHolder<LoadListener> loadListeners;
    private final PendingActionsHolder<ShowListener> showListeners;
    /**
     * The value -1 selects the 25 second default; any other value is passed to timeout unchanged.
     */
    private final int timeoutSeconds;

    /**
     * A non-null value means an ad is loaded and not yet shown. Dismissal, a show failure and
     * release() set it back to null.
     */
    @Nullable
    private InterstitialAd interstitialAd;
    /**
     * A non-null value marks a load chain in flight, so later load() calls join it instead of
     * starting another.
     */
    @Nullable
    private Disposable loadDisposable;
    /**
     * A non-null value marks a show in flight, and show() ignores further calls until it completes
     * or fails.
     */
    @Nullable
    private Disposable showDisposable;
    /**
     * Counts retries of the current load chain only and is reset when a new chain starts.
     */
    private int retryCount;

    /**
     * Создает менеджер Interstitial рекламы.
     *
     * @param adUnitId        Идентификатор рекламного блока AdMob
     * @param revenueReporter Репортер для отслеживания доходов от рекламы
     * @param eventLogger     Логгер для основных событий (загрузка, ошибки)
     * @param adEventLogger   Логгер для аналитики рекламных событий (клики, показы)
     * @param timeoutSeconds  Таймаут загрузки в секундах (-1 = 25 секунд по умолчанию)
     */
    public InterstitialAdManager(
            String adUnitId,
            AdRevenueReporter revenueReporter,
            EventLogger eventLogger,
            AdEventLogger adEventLogger,
            int timeoutSeconds
    ) {
        this.adUnitId = adUnitId;
        this.revenueReporter = revenueReporter;
        this.eventLogger = eventLogger;
        this.adEventLogger = adEventLogger;
        this.timeoutSeconds = timeoutSeconds;
        this.loadListeners = new PendingActionsHolder<>();
        this.showListeners = new PendingActionsHolder<>();
    }

    /**
     * Загружает Interstitial рекламу.
     *
     * <p>Если реклама уже загружена, сразу уведомляет слушателя
     * через {@link LoadListener#onLoaded}. Если загрузка уже идет,
     * просто добавляет слушателя к текущей загрузке.</p>
     *
     * <p>Загрузка происходит с автоматическими повторными попытками
     * (до 3 раз). Ошибки с кодами 531, 1 и 3
     * не вызывают повторные попытки.</p>
     *
     * @param activity  Активити для создания запроса рекламы (требуется контекст)
     * @param listener  Слушатель событий загрузки (не null)
     */
    public void load(ComponentActivity activity, @NonNull LoadListener listener) {
        // A ready ad is reported at once. The listener is not stored and gets no onLoading.
        if (interstitialAd != null) {
            listener.onLoaded();
            return;
        }

        // The listener is registered and told about loading before the in-flight check, so a
        // caller joining a running chain gets the same onLoading, onRetry and final callbacks as
        // the first one.
        loadListeners.attach(activity);
        loadListeners.add(listener);
        listener.onLoading();

        if (loadDisposable != null) {
            return;
        }

        // Reset only when a new chain starts, so joining callers do not restart the retry budget.
        retryCount = 0;
        
        // With -1 the timeout is 25 seconds; with 10 it is 10 seconds.
        Completable adSingle = timeoutSeconds == -1
            ? createAdSingle(activity).timeout(25L, TimeUnit.SECONDS)
            : createAdSingle(activity).timeout(timeoutSeconds, TimeUnit.SECONDS);
        trackEvent("ad_inter_load");

        // Loading and callbacks both run on the ad scheduler, so the fields above are written from
        // that scheduler by these handlers.
        loadDisposable = withRetry(adSingle, activity)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    /**
     * Показывает загруженную Interstitial рекламу.
     *
     * <p>Если реклама не загружена или уже идет другой показ,
     * вызов игнорируется. После показа (закрытия рекламы) объект
     * рекламы освобождается, и для следующего показа необходимо
     * вызвать {@link #load}.</p>
     *
     * <p>После закрытия рекламы вызывается {@link ShowListener#onLoaded}.</p>
     *
     * @param activity Активити для показа
     * @param id       Идентификатор места размещения для аналитики
     * @param listener Слушатель событий показа
     */
    public void show(ComponentActivity activity, String id, ShowListener listener) {
        // A refused call leaves the listener unregistered and sends it no callback, so the caller
        // cannot tell it was ignored.
        if (interstitialAd == null || showDisposable != null) {
            return;
        }

        showListeners.attach(activity);
        showListeners.add(listener);

        // The chain completes or fails only through InterstitialShowCallback, when the ad is
        // dismissed or fails to show.
        showDisposable = Completable.create(loader ->
                        showLoadedAd(id, listener, activity, loader))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onShowComplete(listener),
                           th -> onShowError(listener, th));
    }

    /**
     * Освобождает ресурсы менеджера.
     *
     * <p>Отменяет все активные операции загрузки и отображения,
     * очищает ссылку на объект рекламы и освобождает слушателей.</p>
     */
    public void release() {
        // Disposing first means callbacks arriving later see a cancelled loader and leave the
        // manager unchanged.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        if (showDisposable != null) {
            showDisposable.dispose();
            showDisposable = null;
        }
        // Dropping the ad makes the next load() request a new one instead of reporting the old one
        // as ready.
        interstitialAd = null;
        loadListeners.release();
        showListeners.release();
    }

    /**
     * Пустая реализация {@link LoadListener}.
     *
     * <p>Все методы обратного вызова реализованы как пустые,
     * что позволяет переопределить только те методы,
     * которые необходимы.</p>
     */
    public static class EmptyLoadListener implements LoadListener {
        /** {@inheritDoc} */
        @Override
        public void onLoaded() {
        }

        /** {@inheritDoc} */
        @Override
        public void onError(Throwable th) {
        }

        /** {@inheritDoc} */
        @Override
        public void onRetry(int retryCount, Throwable th) {
        }

        /** {@inheritDoc} */
        @Override
        public void onLoading() {
        }

    }

    /**
     * Создает базовую реализацию {@link Completable} для загрузки рекламы.
     *
     * <p>Использует {@link AdRequestBuilder} для создания запроса
     * и запускает загрузку через {@link #loadAd}.</p>
     *
     * @param context Контекст для создания запроса рекламы
     * @return AdSingle для асинхронной загрузки рекламы
     */
    private Completable createAdSingle(Context context) {
        // The request is built once and captured by the lambda, so every run of this single reuses
        // the same AdRequest.
        AdRequest adRequest = AdRequestBuilder.buildAdRequest(context).build();
        return Completable.create(loader -> loadAd(context, adRequest, loader));
    }

    /**
     * Добавляет логику повторных попыток к AdSingle с помощью {@link Completable#retryWhen}.
     *
     * <p>При возникновении ошибки вызывается {@link #handleLoadError}, который
     * решает, нужно ли выполнить повторную попытку.</p>
     *
     * @param adSingle Базовый AdSingle для загрузки
     * @param context  Контекст для проверки состояния сети
     * @return AdSingle с поддержкой повторных попыток
     */
    private Completable withRetry(@NonNull Completable adSingle, Context context) {
        // Retry decisions are applied to each failure of the base single through handleLoadError.
        return adSingle.retryWhen(builder -> loadWithRetry(context, builder));
    }

    /**
     * Загружает рекламу с поддержкой повторных попыток через {@link Completable#retryWhen}.
     *
     * <p>Вызывает {@link #handleLoadError} при возникновении ошибки.</p>
     *
     * @param context        Контекст для проверки состояния сети
     * @param requestBuilder Строитель запроса рекламы
     * @return Результат выполнения с возможностью повторной попытки
     * @throws Exception При фатальной ошибке
     */
    private Flowable<?> loadWithRetry(
            Context context,
            Flowable<Throwable> requestBuilder
    ) throws Exception {
        return requestBuilder.flatMap(th -> handleLoadError(context, th));
    }

    /**
     * Загружает рекламу через Google AdMob SDK.
     *
     * <p>Проверяет лимиты {@link InterstitialLimiter} перед загрузкой.
     * Если лимит превышен - возвращает ошибку с кодом 531 без обращения к AdMob.</p>
     *
     * @param context Контекст приложения
     * @param req     Запрос рекламы
     * @param loader  Загрузчик для отслеживания успеха/ошибки
     */
    private void loadAd(Context context, AdRequest req, CompletableEmitter loader) throws Exception {
        InterstitialLimiter rateLimiter = InterstitialLimiter.INSTANCE;

        // Both limiter refusals use code 531, which shouldRetry excludes, so a throttled load ends
        // the chain without a retry.
        if (rateLimiter.isRequestThrottled(context) && !loader.isDisposed()) {
            LoadAdError error = new LoadAdError(531, "Too fast request", "", null, null);
            trackEvent("ad_load_skip_delay");
            loader.onError(new AdLoadingException(error));
            return;
        }
        // A refusal returns before recordRequestTime, so only loads that go on to AdMob are recorded with
        // the limiter.
        if (rateLimiter.canShowInterstitial(context) && !loader.isDisposed()) {
            LoadAdError error = new LoadAdError(531, "Too much request", "", null, null);
            trackEvent("ad_load_skip_throttling");
            loader.onError(new AdLoadingException(error));
            return;
        }

        // Фиксируем факт запроса загрузки
        rateLimiter.recordRequestTime(context);

        // The callback carries this loader, so the AdMob result completes or fails this exact
        // attempt.
        InterstitialAd.load(context, adUnitId, req, new InterstitialLoadCallback(this, loader));
    }

    /**
     * Обрабатывает ошибку загрузки рекламы и решает о повторной попытке.
     *
     * <p>Если сеть доступна, код ошибки не 531, 1 или 3
     * и количество попыток не превысило лимит (3), возвращает результат
     * для повторной попытки. Иначе возвращает ошибку.</p>
     *
     * @param context   Контекст для проверки состояния сети
     * @param throwable Исключение, произошедшее при загрузке
     * @return Результат: повторная попытка или ошибка
     * @throws Exception При фатальной ошибке
     */
    private Flowable<?> handleLoadError(Context context, Throwable throwable) throws Exception {
        // Without a network, or for any other exception type, the error is returned at once with
        // no retry event.
        if (throwable instanceof AdLoadingException && isNetworkAvailable(context)) {
            AdLoadingException e = (AdLoadingException) throwable;
            // retryCount is checked before it is incremented. Values 0, 1 and 2 pass, so listeners
            // see retries 1, 2 and 3, and a fourth failure ends the chain after four requests in
            // total.
            if (shouldRetry(e.error.getCode())) {
                retryCount++;
                // Incremented before notifying, so the first onRetry receives 1.
                loadListeners.forEach(listener -> notifyRetry(throwable, listener));
                
                Bundle bundle = new Bundle();
                // Sent as a string, for example "2" on the second retry.
                bundle.putString("retry", String.valueOf(retryCount));
                eventLogger.logEvent("inter_retrying_to_load", bundle);

                InterstitialAdManager.logDebug("Loading is failed. Message: "
                        + e.error.getMessage()
                        + "; retry: " + retryCount);
                return Flowable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
            } else {
                return Flowable.error(throwable);
            }
        } else {
            // A timeout carries no AdMob code, so it is logged with code -1 and is never retried.
            if (throwable instanceof TimeoutException) {
                logDebug("Loading is failed by timeout");
                trackLoadError("failed_load_inter", -1, "timeout");
            }
            return Flowable.error(throwable);
        }
    }

    /**
     * Уведомляет слушателя о повторной попытке загрузки.
     *
     * @param throwable Исключение, вызвавшее повторную попытку
     * @param listener  Слушатель для уведомления
     */
    private void notifyRetry(Throwable throwable, LoadListener listener) {
        listener.onRetry(retryCount, throwable);
    }

    /**
     * Логирует ошибку рекламы в аналитику.
     *
     * @param event      Идентификатор события
     * @param errorCode  Код ошибки
     * @param errorMessage Сообщение об ошибке
     */
    private void trackLoadError(String event, int errorCode, @Nullable String errorMessage) {
        // A null message is stored as a null string value in the bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", errorCode);
        bundle.putString("error_message", errorMessage);
        bundle.putString("ad_unit", this.adUnitId);
        bundle.putString("ad_adapter", "admob");
        eventLogger.logEvent(event, bundle);
    }

    /**
     * Обрабатывает успешное завершение цепочки загрузки.
     *
     * <p>Очищает ссылку на подписку загрузки и уведомляет подписчиков
     * через {@link LoadListener#onLoaded}.</p>
     */
    private void onLoadSuccess() throws Exception {
        // Cleared before notifying, so a load() call made from a listener starts a new chain
        // instead of joining the finished one.
        loadDisposable = null;
        loadListeners.post(loader -> notifyLoaded(loader));
    }

    /**
     * Обрабатывает ошибку во время загрузки.
     *
     * <p>Очищает ссылку на подписку загрузки и уведомляет подписчиков
     * через {@link LoadListener#onError}.</p>
     *
     * @param th Исключение, произошедшее при загрузке
     */
    private void onLoadError(Throwable th) throws Exception {
        // Cleared before notifying for the same reason as on success. interstitialAd stays null.
        loadDisposable = null;
        loadListeners.post(listener -> notifyError(th, listener));
    }

    /**
     * Уведомляет слушателя об ошибке и очищает соответствующий слушатель.
     *
     * @param th       Исключение, произошедшее при загрузке
     * @param listener Слушатель для уведомления
     */
    private void notifyError(Throwable th, LoadListener listener) {
        listener.onError(th);
        // The listener set is emptied after notifying, so the next chain starts with only its own
        // listeners.
        loadListeners.clear();
    }

    /**
     * Уведомляет слушателя о успешной загрузке.
     *
     * @param listener Слушатель для уведомления
     */
    private void notifyLoaded(LoadListener listener) {
        listener.onLoaded();
        // Emptied here as well; later load() calls are answered directly while the ad is held.
        loadListeners.clear();
    }

    /**
     * Определяет, нужно ли выполнять повторную попытку загрузки.
     *
     * <p>Повторная попытка выполняется, если:
     * <ul>
     *   <li>Выполнено меньше 3 попыток</li>
     *   <li>Код ошибки не 531 (запрос пропущен ограничителем)</li>
     *   <li>Код ошибки не 1 и не 3</li>
     * </ul>
     *
     * @param errorCode Код ошибки загрузки рекламы
     * @return true, если нужно выполнить повторную попытку
     */
    private boolean shouldRetry(int errorCode) {
        // Codes 531, 1 and 3 are never retried, whatever the count. Other codes are retried while
        // the count is 0, 1 or 2.
        return retryCount < 3 && errorCode != 531 && errorCode != 1 && errorCode != 3;
    }

    /**
     * Проверяет доступность сети для загрузки рекламы.
     *
     * @param context Контекст для доступа к ConnectivityManager
     * @return true, если сеть доступна и подключена
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Логирует отладочное сообщение (в текущей реализации ничего не делает).
     *
     * @param message Сообщение для логирования
     */
    private static void logDebug(String message) {
    }

    /**
     * Показывает успешно загруженную рекламу.
     *
     * <p>Устанавливает {@link InterstitialShowCallback} для отслеживания
     * событий показа, клика и закрытия рекламы. После настройки
     * вызывает {@link #showAd}.</p>
     *
     * @param id       Идентификатор места размещения для аналитики
     * @param listener Слушатель событий показа
     * @param activity Активити для показа
     * @param loader   Загрузчик для отслеживания результата
     */
    private void showLoadedAd(String id, ShowListener listener, ComponentActivity activity, CompletableEmitter loader) throws Exception {
        // Installed before show(), so dismissal and show failure reach this loader and end this
        // show chain.
        interstitialAd.setFullScreenContentCallback(
            new InterstitialShowCallback(this, id, loader, listener)
        );
        showListeners.post(activityAction -> showAd(activity, activityAction));
    }

    /**
     * Отображает загруженную рекламу.
     *
     * @param activity Активити для показа
     * @param listener Слушатель, уведомляемый перед показом
     */
    private void showAd(ComponentActivity activity, ShowListener listener) {
        // onShowing always comes before the SDK show call, and so before onShown from the content
        // callback.
        listener.onShowing();
        interstitialAd.show(activity);
    }

    /**
     * Обрабатывает успешное завершение показа рекламы.
     *
     * <p>Очищает ссылку на подписку показа и слушатель показа,
     * уведомляет слушатель о завершении показа.</p>
     *
     * @param listener Основной слушатель показа для уведомления
     */
    private void onShowComplete(ShowListener listener) throws Exception {
        // State is reset before the listener runs. The ad is already null after dismissal, so
        // another show needs a new load().
        showDisposable = null;
        showListeners.clear();
        listener.onLoaded();
    }

    /**
     * Обрабатывает ошибку во время показа рекламы.
     *
     * <p>Очищает ссылку на подписку показа и слушатель показа,
     * уведомляет слушатель об ошибке.</p>
     *
     * @param listener Слушатель для уведомления об ошибке
     * @param th       Исключение, произошедшее при показе
     */
    private void onShowError(ShowListener listener, Throwable th) throws Exception {
        // Reset before notifying, as on completion. The failed ad has already been dropped by the
        // show callback.
        showDisposable = null;
        showListeners.clear();
        listener.onError(th);
    }

    /**
     * The paid listener is attached only to the ad currently held. Paid events carry the
     * ResponseInfo of the load that produced it.
     */
    private void attachPaidEventListener(ResponseInfo responseInfo) {
        if (interstitialAd != null) {
            interstitialAd.setOnPaidEventListener(adValue -> trackPaidAd(responseInfo, adValue));
        }
    }

    private void trackPaidAd(ResponseInfo responseInfo, AdValue adValue) {
        // Paid impressions are reported with an empty second argument, so revenue is not split by
        // placement.
        revenueReporter.trackPaidAdImpression(adUnitId, "", AdType.INTERSTITIAL, adValue, responseInfo);
    }

    private void trackEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit", this.adUnitId);
        bundle.putString("ad_adapter", "admob");
        eventLogger.logEvent(event, bundle);
    }

    // Доступ к закрытым членам менеджера для колбэков AdMob
    static void setInterstitialAd(InterstitialAdManager manager, InterstitialAd interstitialAd) {
        manager.interstitialAd = interstitialAd;
    }

    static AdEventLogger getAdEventLogger(InterstitialAdManager manager) {
        return manager.adEventLogger;
    }

    static void logEvent(InterstitialAdManager manager, String event) {
        manager.trackEvent(event);
    }

    static void setPaidListener(InterstitialAdManager manager, ResponseInfo responseInfo) {
        manager.attachPaidEventListener(responseInfo);
    }

    static String getAdUnitId(InterstitialAdManager manager) {
        return manager.adUnitId;
    }

    static void logAdError(InterstitialAdManager manager, String event, int errorCode, String errorMessage) {
        manager.trackLoadError(event, errorCode, errorMessage);
    }

}
