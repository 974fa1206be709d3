// Stand-in for Meta Audience Network (no ad service here): loads answer no fill unless a test switches fill on.
package com.facebook.ads;

public class AudienceNetworkAds {
    private static volatile boolean fill;

    /** Only a test may call this: with true, every load answers with a blank ad. */
    public static void setFillForTest(boolean fill) {
        AudienceNetworkAds.fill = fill;
    }

    public static boolean isFillForTest() {
        return fill;
    }
}
