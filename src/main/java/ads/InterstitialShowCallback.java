package ads;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.CompletableEmitter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanbelix.sdk.ads.AdShowingException;

import zalraVia.AdEventLogger;

/**
 * Callback для событий отображения и взаимодействия с Interstitial рекламой.
 *
 * <p>Обрабатывает:
 * <ul>
 *   <li>Показ рекламы — логирует событие, уведомляет слушатель</li>
 *   <li>Клик по рекламе — логирует событие в AdEventLogger</li>
 *   <li>Закрытие рекламы — очищает ссылку, завершает загрузчик</li>
 *   <li>Ошибку показа — генерирует исключение AdShowingException</li>
 *   <li>Импрессию рекламы — логирует событие в AdEventLogger</li>
 * </ul>
 *
 */
class InterstitialShowCallback extends FullScreenContentCallback {
    final InterstitialAdManager manager;
    final String placement;
    final CompletableEmitter loader;
    final InterstitialAdManager.ShowListener listener;

    InterstitialShowCallback(InterstitialAdManager manager, String placement, CompletableEmitter loader,
            InterstitialAdManager.ShowListener listener) {
        this.manager = manager;
        this.placement = placement;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        InterstitialAdManager.getAdEventLogger(manager)
            .logAdClick(AdEventLogger.AdType.INTERSTITIAL, InterstitialAdManager.getAdUnitId(manager), placement);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // After release() disposes the show chain, a late dismissal leaves the manager untouched.
        if (!loader.isDisposed()) {
            // The ad is dropped before completing, so it cannot be shown twice and show() is
            // refused until the next load.
            InterstitialAdManager.setInterstitialAd(manager, null);
            // Completion drives onShowComplete, which calls ShowListener.onLoaded.
            loader.onComplete();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        if (!loader.isDisposed()) {
            // ❌ Ошибка показа рекламы
            InterstitialAdManager.logAdError(manager, "failed_show_inter", adError.getCode(), adError.getMessage());
            // A failed ad is discarded as well, so the next show needs a new load().
            InterstitialAdManager.setInterstitialAd(manager, null);
            loader.onError(new AdShowingException(adError));
        }
    }

    @Override
    public void onAdImpression() {
        InterstitialAdManager.getAdEventLogger(manager)
            .logAdImpression(AdEventLogger.AdType.INTERSTITIAL, InterstitialAdManager.getAdUnitId(manager), placement);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // ✅ Показ рекламы
        InterstitialAdManager.logEvent(manager, "ad_inter_show");
        // Runs with no cancellation check, so the listener hears onShown even after release().
        listener.onShown();
    }
}
