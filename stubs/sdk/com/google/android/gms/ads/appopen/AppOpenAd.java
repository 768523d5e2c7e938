// Stand-in for Google's app-open ad, which no registry here serves: no ad is fetched or drawn.
// It loads when it is given an ad unit id, fails when the id is empty, and logs when it is shown.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd appOpenAd);

        public abstract void onAdFailedToLoad(String error);
    }

    private final String adUnitId;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad("No ad unit id");
        } else {
            callback.onAdLoaded(new AppOpenAd(adUnitId));
        }
    }

    public void show(Activity activity) {
        Log.i("AppOpenAd", "shown " + adUnitId);
    }
}
