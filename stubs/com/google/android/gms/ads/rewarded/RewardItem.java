// Stand-in for com.google.android.gms.ads.rewarded.RewardItem: the reward a user earned from a rewarded ad (none is ever earned here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
