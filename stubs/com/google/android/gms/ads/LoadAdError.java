// Stand-in for Google Mobile Ads (no ad service here): the error a failed load reports (here always no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
