/*
 * On a click, opens AppConfig.updateLink from the task's splash with an ACTION_VIEW intent; the
 * link is read at click time, so a value assigned after the listener was built is the one used.
 */
package support.app.splash.config;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM.Matulingadharaya_SplashScreenNew_MM;

public class UpdateLinkListener implements View.OnClickListener {
    public final Matulingadharaya_SplashScreenNew_MM.IpInfoTask task;

    public UpdateLinkListener(Matulingadharaya_SplashScreenNew_MM.IpInfoTask task) {
        this.task = task;
    }

    public void onClick(View view) {
        task.splash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
    }
}
