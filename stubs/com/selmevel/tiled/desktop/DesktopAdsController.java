package com.selmevel.tiled.desktop;

import com.badlogic.gdx.Gdx;
import com.selmevel.tiled.AdsController;

/**
 * Stand-in for the ad network's banner, which a phone build shows. The desktop has no ad network:
 * this only logs the request and keeps whether the banner is showing.
 */
public class DesktopAdsController implements AdsController {

    private boolean bannerShown;

    @Override
    public void showBannerAd() {
        bannerShown = true;
        Gdx.app.log("ads", "banner shown");
    }

    @Override
    public void hideBannerAd() {
        bannerShown = false;
        Gdx.app.log("ads", "banner hidden");
    }

    public boolean isBannerShown() {
        return bannerShown;
    }
}
