// Stand-in for the AdMob mediation adapter for AppLovin (no ad service here): names the adapter that request extras are for.
package com.applovin.mediation;

public class ApplovinAdapter {
}
