// Stand-in for IronSource (no ad service here): a banner size.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize SMART = new ISBannerSize();

    private ISBannerSize() {
    }
}
