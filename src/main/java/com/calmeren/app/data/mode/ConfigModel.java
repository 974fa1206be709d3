/*
 * Gson-mapped server settings, several of which AdsResponse reads. typeAdmobStatic picks
 * resource-based or server-provided admob IDs, and admob_open_bidding switches on only at 1.
 * openCloseAdsNetwork names the network matched by getPositionOpenOrExit, and
 * number_show_on_resum_open_apps is passed through unchanged. Int fields missing from the JSON
 * keep Java's default 0, and string fields stay null.
 */
package com.calmeren.app.data.mode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigModel {
    @SerializedName("cost_remove_ads")
    @Expose
    public String costRemoveAds;
    @SerializedName("time_start_show_popup")
    @Expose
    public int timeStartShowPopup;
    @SerializedName("offset_time_show_popup")
    @Expose
    public int offsetTimeShowPopup;
    @SerializedName("open_app_show_popup")
    @Expose
    public int openAppShowPopup;
    @SerializedName("max_show_popup_of_network_of_session")
    @Expose
    public int maxShowAdsNetwork;
    @SerializedName("close_app_show_popup")
    @Expose
    public int closeAppShowPopup;
    @SerializedName("show_banner_ads")
    @Expose
    public int showBannerAds;
    @SerializedName("show_iap_remove_ads")
    @Expose
    public int showIapRemoveAds;
    @SerializedName("display_rate_popup")
    @Expose
    public int displayRatePopup;
    @SerializedName("number_show_on_resum_open_apps")
    @Expose
    public int number_show_on_resum_open_apps;
    @SerializedName("key_open_beta_admob")
    @Expose
    public String keyOpenBetaAd;
    @SerializedName("max_time_show_splash")
    @Expose
    public int maxTimeShowSplash;
    @SerializedName("show_loading_ads")
    @Expose
    public int showLoadingAds;
    @SerializedName("time_show_loading_ads")
    @Expose
    public int timeShowLoadingAds;
    @SerializedName("open_beta_admob")
    @Expose
    public int openBetaAd;
    @SerializedName("max_click_ads_to_day")
    @Expose
    public int maxClickAdsToday;
    @SerializedName("time_sever")
    @Expose
    public String timeSever;
    @SerializedName("admob_open_bidding")
    @Expose
    public int admob_open_bidding;
    /**
     * Matched against ad entry types ignoring case and surrounding whitespace; null or empty
     * matches no entry.
     */
    @SerializedName("open_close_ads_network")
    @Expose
    public String openCloseAdsNetwork;
    @SerializedName("show_popup_unlock")
    @Expose
    public int showPopupUnlock;
    @SerializedName("offset_time_show_popup_unlock")
    @Expose
    public int offsetTimeShowPopupUnlock;
    /**
     * 0 makes AdsResponse substitute bundled resource IDs for every "admob" entry; any other value
     * keeps the server keys.
     */
    @SerializedName("type_admob_static")
    @Expose
    public int typeAdmobStatic;
    /**
     * Compared against a random draw from 0 to 100 inclusive, so it acts as a percentage
     * threshold.
     */
    @SerializedName("parcent_show_video_ads_of_inter")
    @Expose
    public int parcent_show_video_ads_of_inter;
}
