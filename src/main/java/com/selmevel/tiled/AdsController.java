/*
 * Declares the two calls that show and hide a banner ad.
 */
package com.selmevel.tiled;

public interface AdsController {
    public void showBannerAd();
    public void hideBannerAd();
}
