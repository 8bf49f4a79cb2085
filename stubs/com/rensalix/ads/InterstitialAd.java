// Stand-in for an ad SDK's interstitial ad: keeps its two ad unit ids and shows nothing.
package com.rensalix.ads;

public final class InterstitialAd {

    public final String adUnitId1;
    public final String adUnitId2;

    public InterstitialAd(String adUnitId1, String adUnitId2) {
        this.adUnitId1 = adUnitId1;
        this.adUnitId2 = adUnitId2;
    }
}
