/*
 * Callbacks for a rewarded ad's load and show failures, lifecycle events and earned reward.
 */
package ads.adapter;

public interface RewardedAdListener {

    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(int code, String error);

    void onRewardedAdFailedToShow(int code, String error);

    void onRewardedAdOpened();

    void onRewardedAdClosed();

    void onUserEarnedReward();

    void onAdImpression();

}
