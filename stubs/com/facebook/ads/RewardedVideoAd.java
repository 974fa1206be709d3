// Stand-in for Meta Audience Network (no ad service here): a rewarded video; nothing here creates or loads one.
package com.facebook.ads;

public class RewardedVideoAd implements Ad {
    public boolean isAdLoaded() {
        return false;
    }
}
