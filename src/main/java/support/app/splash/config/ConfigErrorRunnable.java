/*
 * Shows a long toast on the given ConfigTask's splash saying the settings are invalid; the tests
 * expect it for config text that isn't JSON or lacks a key.
 */
package support.app.splash.config;

import android.widget.Toast;

import com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM.Matulingadharaya_SplashScreenNew_MM;

public class ConfigErrorRunnable implements Runnable {
    public final Matulingadharaya_SplashScreenNew_MM.ConfigTask task;

    public ConfigErrorRunnable(Matulingadharaya_SplashScreenNew_MM.ConfigTask task) {
        this.task = task;
    }

    public void run() {
        Toast.makeText(task.splash, "The app settings are not valid. Please try again later.", Toast.LENGTH_LONG).show();
    }
}
