/*
 * Launches the splash activity under Robolectric, waits until it shows something, and prints the
 * dialog, toast, started activities and finishing state. launch points the splash.config.url
 * property at the given server and can turn the network off. It then pumps the main looper while
 * sleeping so background work can finish, and button, tap and print read what the run left.
 * SplashScreenNewTest reuses launch, button and tap, so changing how they wait or look things up
 * changes those tests too.
 */
package com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.CalsaRio.VidDwnFreeApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The start command (see README), not a test: runs the splash in Robolectric against the stand-in
 * server and prints what a user sees; with -Dtap=true it taps the shown dialog's button, with
 * -Doffline=true the device has no network.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRun {
    @Test
    public void run() throws Exception {
        // Sends android.util.Log output to stdout so SDK log lines appear beside the printout.
        ShadowLog.stream = System.out;
        StubServer server = new StubServer();
        Matulingadharaya_SplashScreenNew_MM splash = launch(server, Boolean.getBoolean("offline"));
        print(splash);
        // button() is null unless a dialog is showing, so the tap only happens then; the second
        // print shows its effect.
        if (Boolean.getBoolean("tap") && button() != null) {
            System.out.println("Tapping \"" + button().getText() + "\"");
            tap();
            print(splash);
        }
        server.stop();
    }

    static Matulingadharaya_SplashScreenNew_MM launch(StubServer server, boolean offline) throws InterruptedException {
        System.setProperty("splash.config.url", server.base + "/config");
        Application app = RuntimeEnvironment.getApplication();
        if (offline) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        }
        Matulingadharaya_SplashScreenNew_MM splash = Robolectric.buildActivity(Matulingadharaya_SplashScreenNew_MM.class).setup().get();
        // Runs the main looper while the background work goes on, until the app shows something, then a little longer.
        for (int i = 0, after = 0; i < 1000 && after < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Once anything shows, after keeps counting even if it goes away: something first seen
            // at round 50 ends the loop after round 69. With nothing shown the loop stops after
            // 1000 rounds, about 10 s. peek leaves the intent queued for print and the asserts.
            if (after > 0 || ShadowAlertDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null
                    || shadowOf(app).peekNextStartedActivity() != null || splash.isFinishing()) {
                after++;
            }
            // A real sleep lets background threads progress, since idle only runs main-looper
            // tasks.
            Thread.sleep(10);
        }
        return splash;
    }

    /** The shown dialog's button: the update view's, else the positive one. */
    static TextView button() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed dialog stays the latest one, so isShowing is checked too.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView update = dialog.findViewById(R.id.dialog_button_positive);
        return update != null ? update : dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    static void tap() {
        // Needs a showing dialog; otherwise button() is null and this throws.
        button().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(Matulingadharaya_SplashScreenNew_MM splash) {
        if (button() != null) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("Dialog: title \"" + shadowOf(dialog).getTitle() + "\", message \"" + shadowOf(dialog).getMessage()
                    + "\", button \"" + button().getText() + "\", cancelable " + shadowOf(dialog).isCancelable());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // getNextStartedActivity removes each intent it returns, so this drains the queue and a
        // later print lists only newer starts.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("Started: " + (next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData()));
        }
        System.out.println("Splash closed: " + splash.isFinishing());
    }
}
