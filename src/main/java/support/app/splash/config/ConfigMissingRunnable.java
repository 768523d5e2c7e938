/*
 * Shows a long toast on the given ConfigTask's splash saying the settings could not load; the
 * tests expect it when the config server is down, with routing still following.
 */
package support.app.splash.config;

import android.widget.Toast;

import com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM.Matulingadharaya_SplashScreenNew_MM;

public class ConfigMissingRunnable implements Runnable {
    public final Matulingadharaya_SplashScreenNew_MM.ConfigTask task;

    public ConfigMissingRunnable(Matulingadharaya_SplashScreenNew_MM.ConfigTask task) {
        this.task = task;
    }

    public void run() {
        Toast.makeText(task.splash, "Could not load the app settings. Please try again later.", Toast.LENGTH_LONG).show();
    }
}
