/*
 * A dialog button listener that finishes the splash activity on any click, ignoring the dialog and
 * the button index passed in.
 */
package support.app.splash.config;

import android.content.DialogInterface;

import com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM.Matulingadharaya_SplashScreenNew_MM;

public class ExitOnClickListener implements DialogInterface.OnClickListener {
    public final Matulingadharaya_SplashScreenNew_MM splash;

    public ExitOnClickListener(Matulingadharaya_SplashScreenNew_MM splash) {
        this.splash = splash;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        splash.finish();
    }
}
