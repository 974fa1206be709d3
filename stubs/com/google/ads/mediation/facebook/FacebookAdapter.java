// Stand-in for the AdMob mediation adapter for Meta Audience Network (no ad service here): names the adapter that request extras are for.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
