/*
 * Gson fills url, title and icon by those JSON names; a missing key leaves its field null.
 */
package com.calmeren.app.data.mode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of "list_more_apps_ads".
 */
public class MoreAppModel {
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("icon")
    @Expose
    public String icon;
}
