/*
 * Empty Activity subclass; the tests' usual routing target, the site list.
 */
package com.CalsaRio.VidDwnFreeApp.Kutharavate_BestAudVidDwn_KK.Kutharavate_Activity_KK;

import android.app.Activity;

public class Kutharavate_ListSiteActivity_KK extends Activity {
}
