package ads;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.CompletableEmitter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanbelix.sdk.ads.AdLoadingException;

/**
 * Callback для событий загрузки Interstitial рекламы.
 *
 * <p>Обрабатывает результат загрузки: успех или ошибка.
 * При успехе сохраняет объект рекламы и подписывается
 * на события оплаты. При ошибке генерирует
 * исключение AdLoadingException.</p>
 */
class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final InterstitialAdManager manager;
    final CompletableEmitter loader;

    InterstitialLoadCallback(InterstitialAdManager manager, CompletableEmitter loader) {
        this.manager = manager;
        this.loader = loader;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // A cancelled attempt neither logs nor fails, so a disposed chain produces no error
        // events.
        if (!loader.isDisposed()) {
            // ❌ Ошибка загрузки рекламы
            InterstitialAdManager.logAdError(manager, "failed_load_inter", loadAdError.getCode(), loadAdError.getMessage());
            // The AdMob error code is kept inside the exception, and shouldRetry uses it to decide
            // on retries.
            loader.onError(new AdLoadingException(loadAdError));
        }
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!loader.isDisposed()) {
            // The ad is stored before the loader completes, so load listeners see it ready and can
            // call show() right away.
            InterstitialAdManager.setInterstitialAd(manager, interstitialAd);
            InterstitialAdManager.setPaidListener(manager, interstitialAd.getResponseInfo());
            // ✅ Успешная загрузка рекламы
            InterstitialAdManager.logEvent(manager, "ad_inter_loaded");
            // A cancelled load drops the ad here, leaving the manager with no ad.
            loader.onComplete();
        }
    }
}
