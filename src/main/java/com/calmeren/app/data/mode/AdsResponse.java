/*
 * Gson-mapped ad settings: a list of per-network entries, a ConfigModel, and link and update
 * fields. Position-based getters check that the list is non-empty, that the index is below its
 * size and that the entry's key is present, returning "" rather than throwing. When
 * config.typeAdmobStatic is 0 and the entry's type is "admob", those getters return string
 * resources through the application context instead of server keys. Finder methods scan the list
 * for a type name and return the first index, or -1. Several getters feed those indices back into
 * the same bounds and key checks.
 */
package com.calmeren.app.data.mode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calmeren.app.VMForegroundApp;

import java.util.List;
import java.util.Random;

import app.util.ObjectUtils;

import app.resources.StringRes;

public class AdsResponse {
    @SerializedName("ads")
    @Expose
    public List<AdsModel> ads = null;


    @SerializedName("config")
    @Expose
    public ConfigModel config;

    @SerializedName("link_more_apps")
    @Expose
    public String linkMoreApps;
    @SerializedName("link_share")
    @Expose
    public String linkShare;

    @SerializedName("mail_send_feedback")
    @Expose
    public String mailSendFeedback;
    @SerializedName("last_version")
    @Expose
    public String lastVersion;
    @SerializedName("update_url")
    @Expose
    public String updateUrl;
    @SerializedName("update_message")
    @Expose
    public String updateMessage;
    @SerializedName("update_status")
    @Expose
    public Integer updateStatus;
    @SerializedName("update_title")
    @Expose
    public String updateTitle;

    @SerializedName("shortcut")
    @Expose
    public List<Object> shortcut = null;
    @SerializedName("list_more_apps_ads")
    @Expose
    public List<MoreAppModel> moreAppModels = null;
    public boolean isUpdate;


    /**
     * True only when config exists and admob_open_bidding equals exactly 1; the default 0 or any
     * other value gives false.
     */
    public boolean admobOpenBidding() {
        if (config == null) {
            return false;
        }
        return config.admob_open_bidding == 1;
    }
    /**
     * Only the upper bound of position is checked, so it must be non-negative. For an "admob"
     * entry with typeAdmobStatic 0, the resource ID wins even if the server sent an appid;
     * otherwise an empty appid becomes "".
     */
    public String getAppID(int position) {
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= position) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(position).key)) {
            return "";
        }
        if (config != null && config.typeAdmobStatic == 0 && "admob".equals(getTypeAds(position))) {
            return parseStringXmlWithId(StringRes.id_ads_app);
        }

        return !ObjectUtils.isEmpty(ads.get(position).key.appid) ? ads.get(position).key.appid : "";
    }
    /**
     * Same guards and admob override as getAppID, but the banner key is returned as stored without
     * an emptiness check.
     */
    public String getKeyBanner(int position) {
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= position) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(position).key)) {
            return "";
        }

        if (config != null && config.typeAdmobStatic == 0 && "admob".equals(getTypeAds(position))) {
            return parseStringXmlWithId(StringRes.id_ads_banner);
        }
        return ads.get(position).key.banner;
    }

    /**
     * Prefers thumbai and falls back to thumbnail when thumbai is empty. For example, key
     * {thumbai:"", thumbnail:"x"} gives "x", unless the admob resource override applies first.
     */
    public String getKeyNative(int position) {
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= position) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(position).key)) {
            return "";
        }
        if (config != null && config.typeAdmobStatic == 0 && "admob".equals(getTypeAds(position))) {
            return parseStringXmlWithId(StringRes.id_ads_native);
        }
        if (ObjectUtils.isEmpty(ads.get(position).key.thumbai)) {
            return ads.get(position).key.thumbnail;
        }

        return ads.get(position).key.thumbai;
    }

    /**
     * Same guards and admob override as getKeyBanner, returning the popup key.
     */
    public String getKeyPopup(int position) {
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= position) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(position).key)) {
            return "";
        }
        if (config != null && config.typeAdmobStatic == 0 && "admob".equals(getTypeAds(position))) {
            return parseStringXmlWithId(StringRes.id_ads_popup);
        }
        return ads.get(position).key.popup;
    }

    /**
     * Same guards and admob override as getKeyBanner, returning the video key.
     */
    public String getKeyVideo(int position) {
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= position) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(position).key)) {
            return "";
        }

        if (config != null && config.typeAdmobStatic == 0 && "admob".equals(getTypeAds(position))) {
            return parseStringXmlWithId(StringRes.id_ads_video);
        }
        return ads.get(position).key.video;
    }


    /**
     * Always reads the string resource; ads, config and the server's keyOpenBetaAd are not
     * consulted.
     */
    public String getKeyOpenAppBeta() {
        return parseStringXmlWithId(StringRes.id_ads_open_beta);
    }

    /**
     * Takes the first "admob_2" entry and returns its popup key directly, with no resource
     * override.
     */
    public String getKeyPopupAdTest() {

        int pos = getPositionAdTest();
        if (pos == -1) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= pos) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(pos).key)) {
            return "";
        }
        return ads.get(pos).key.popup;
    }
    /**
     * Returns the appid of the first "unity" entry, or "" when there is none or it has no key.
     */
    public String getKeyUnity() {

        int pos = getPositionUnity();
        if (pos == -1) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= pos) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(pos).key)) {
            return "";
        }
        return ads.get(pos).key.appid;
    }
    /**
     * Returns the appid of the first "ironsource" entry, or "" when there is none or it has no
     * key.
     */
    public String getKeyIronSource() {

        int pos = getPositionIronSource();
        if (pos == -1) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= pos) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(pos).key)) {
            return "";
        }
        return ads.get(pos).key.appid;
    }
    public int getNumberShowOnResumeOpenApp() {
        if (config == null) {
            return 0;
        }
        return config.number_show_on_resum_open_apps;
    }

    /**
     * Draws an integer from 0 to 100 inclusive and passes when it is at most the configured value.
     * A setting of 30 passes on 31 of 101 draws. A setting of 0 still passes when 0 is drawn, and
     * 100 or more always passes.
     */
    public boolean getPercentShowVideoAdsOffInter() {
        if (config == null) {
            return false;
        }
        Random random = new Random();
        int percent = 0 + random.nextInt(100 + 1);
        System.out.println("isPercentShowVideoAdsOffInter" + percent+ ":"+ config.parcent_show_video_ads_of_inter);
        return percent <= config.parcent_show_video_ads_of_inter;
    }

    /**
     * Exact, case-sensitive match on type, returning the first match; -1 when ads or config is
     * empty, so a config is required even though it is not read. type must not be null.
     */
    public int posAds(String type) {
        if (ObjectUtils.isEmpty(ads) || ObjectUtils.isEmpty(config)) {
            return -1;
        }
        for (int i = 0; i< ads.size();i++) {
            if (type.equals(ads.get(i).type)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Compares config.openCloseAdsNetwork with each entry type, ignoring case and surrounding
     * whitespace, so " AdMob " matches "admob". Returns -1 when the setting or the list is empty.
     */
    public int getPositionOpenOrExit() {
        if (ObjectUtils.isEmpty(ads) || ObjectUtils.isEmpty(config)) {
            return -1;
        }
        for (int i = 0; i< ads.size();i++) {
            if (ObjectUtils.isNotEmpty(config.openCloseAdsNetwork) && ObjectUtils.isNotEmpty(ads.get(i).type)
                && config.openCloseAdsNetwork.toLowerCase().trim().equals(ads.get(i).type.toLowerCase().trim())
            ) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Exact, case-sensitive match on "admob"; unlike posAds, it does not need config to be
     * present.
     */
    public int getPositionAdmob() {
        if (ObjectUtils.isEmpty(ads)) {
            return -1;
        }
        for (int i = 0; i< ads.size();i++) {
            if ("admob".equals(ads.get(i).type)
            ) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionAdTest() {
        if (ObjectUtils.isEmpty(ads)) {
            return -1;
        }
        for (int i = 0; i< ads.size();i++) {
            if ("admob_2".equals(ads.get(i).type)
            ) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionUnity() {
        if (ObjectUtils.isEmpty(ads)) {
            return -1;
        }
        for (int i = 0; i< ads.size();i++) {
            if ("unity".equals(ads.get(i).type)
            ) {
                return i;
            }
        }
        return -1;
    }
    public int getPositionIronSource() {
        if (ObjectUtils.isEmpty(ads)) {
            return -1;
        }
        for (int i = 0; i< ads.size();i++) {
            if ("ironsource".equals(ads.get(i).type)
                ) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Gives -1 rather than 0 when the list is empty, so a caller must treat -1 as meaning no ads.
     */
    public int sizeAds() {
        if (ObjectUtils.isEmpty(ads)) {
            return -1;
        }
        return ads.size();
    }
    /**
     * Returns "" for an index past the end or an empty type. The getKey* methods compare this
     * result with "admob" to decide on the resource override.
     */
    public String getTypeAds(int position) {
        if (ObjectUtils.isEmpty(ads)) {
            return "";
        }
        if (ads.size() <= position) {
            return "";
        }
        if (ObjectUtils.isEmpty(ads.get(position).type)) {
            return "";
        }
        return ads.get(position).type;
    }
    /**
     * Resolves a string resource through the VMForegroundApp singleton's context and returns ""
     * when that context is null. Every admob override in this class goes through here.
     */
    public String parseStringXmlWithId(int id) {
        if (VMForegroundApp.getInstance().getApplicationContext() == null) return "";
       return VMForegroundApp.getInstance().getApplicationContext().getString(id);
    }
}
