/*
 * Receives the push user id and stores it in AppConfig.notificationId. Only then does it start the
 * splash's IP lookup task on AppConfig.ipInfoUrl, so the id is set before that lookup runs; the
 * registration id is ignored.
 */
package support.app.splash.config;

import com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM.Matulingadharaya_SplashScreenNew_MM;

import d.g.f2;

public class TagsCallback implements f2.IdsAvailableHandler {
    public final Matulingadharaya_SplashScreenNew_MM.ConfigTask task;

    public TagsCallback(Matulingadharaya_SplashScreenNew_MM.ConfigTask task) {
        this.task = task;
    }

    public void idsAvailable(String userId, String registrationId) {
        AppConfig.notificationId = userId;
        task.splash.new IpInfoTask(null, null).execute(AppConfig.ipInfoUrl);
    }
}
