/*
 * Gson fills the fields by their serialized names, and any key missing from the JSON leaves its
 * field null, so each one needs a check before use. Key groups the identifiers read for the
 * network named by type, one per field.
 */
package com.calmeren.app.data.mode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of "ads": the network type and its keys.
 */
public class AdsModel {
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("key")
    @Expose
    public Key key;

    public static class Key {
        @SerializedName("appid")
        @Expose
        public String appid;
        @SerializedName("banner")
        @Expose
        public String banner;
        @SerializedName("thumbai")
        @Expose
        public String thumbai;
        @SerializedName("thumbnail")
        @Expose
        public String thumbnail;
        @SerializedName("popup")
        @Expose
        public String popup;
        @SerializedName("video")
        @Expose
        public String video;
    }
}
