/*
 * Empty Activity subclass, opened in the tests for api code 3.
 */
package com.CalsaRio.VidDwnFreeApp;

import android.app.Activity;

public class Matulingadharaya_SplashActivity_MM extends Activity {
}
