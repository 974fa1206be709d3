// Stand-in for Unity Ads (no ad service here): the error a failed banner load reports (here always no fill).
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
