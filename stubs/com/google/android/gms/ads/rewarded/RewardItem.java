// Stand-in for Google Mobile Ads (no ad service here): the reward a shown rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
