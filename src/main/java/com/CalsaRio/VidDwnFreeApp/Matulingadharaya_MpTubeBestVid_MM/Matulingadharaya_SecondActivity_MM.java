/*
 * Empty Activity subclass, opened in the tests for api code 2.
 */
package com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM;

import android.app.Activity;

public class Matulingadharaya_SecondActivity_MM extends Activity {
}
