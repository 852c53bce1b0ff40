// Stand-in for com.yandex.metrica.AdType: the kind of ad a revenue report is for.
package com.yandex.metrica;

public enum AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
