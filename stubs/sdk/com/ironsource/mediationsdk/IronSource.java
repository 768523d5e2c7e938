// Stand-in for the IronSource ad SDK, which no registry here serves: it fetches and shows no ad,
// it only logs the start that the splash asks for.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        Log.i("IronSource", "init appKey=" + appKey + " adUnits=" + Arrays.toString(adUnits));
    }
}
