/*
 * Handles the app-open ad load for the splash: a loaded ad is shown on the splash and then
 * routeByApiCode runs; a failed load goes straight to routing, so both paths end in routing.
 */
package support.app.splash.config;

import com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM.Matulingadharaya_SplashScreenNew_MM;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Matulingadharaya_SplashScreenNew_MM splash;

    public AppOpenAdCallback(Matulingadharaya_SplashScreenNew_MM splash) {
        this.splash = splash;
    }

    public void onAdLoaded(AppOpenAd appOpenAd) {
        appOpenAd.show(splash);
        splash.routeByApiCode();
    }

    public void onAdFailedToLoad(String error) {
        splash.routeByApiCode();
    }
}
