/*
 * Checks the splash flow end to end under Robolectric against a StubServer. Each test edits the
 * config JSON, the registration answer or the ISP the server returns, then launches the splash
 * with SplashRun.launch. It then inspects AppConfig, SDK logs, the registrations the server
 * received, toasts, dialogs and the started intent. A new server is made before each test and
 * reads the data files again, so edits don't carry over between tests; within a test they stack,
 * and later runs see them.
 */
package com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import com.CalsaRio.VidDwnFreeApp.Kutharavate_BestAudVidDwn_KK.Kutharavate_Activity_KK.Kutharavate_ListSiteActivity_KK;
import com.CalsaRio.VidDwnFreeApp.Matulingadharaya_SplashActivity_MM;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Map;

import stubserver.StubServer;
import support.app.splash.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenNewTest {
    private StubServer server;
    private Matulingadharaya_SplashScreenNew_MM splash;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        // AppConfig's static fields can outlive a test; clearing the push id keeps an earlier
        // test's id out of later checks.
        AppConfig.notificationId = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void config(String key, String value) throws Exception {
        // Re-parses the current config and sets the prefixed key, e.g. config("AVersion", "2.0")
        // sets Vinayakaratipriyaya_AVersion to 2.0; other keys keep their values.
        server.config = new JSONObject(server.config).put("Vinayakaratipriyaya_" + key, value).toString();
    }

    private void answer(String key, Object value) throws Exception {
        // Does the same for the JSON the /register endpoint answers with; the value may be a
        // string or a boolean.
        server.answer = new JSONObject(server.answer).put(key, value).toString();
    }

    private void run() throws Exception {
        splash = SplashRun.launch(server, false);
    }

    private void assertRoutedTo(Class<?> screen) {
        // Takes the intent off the queue; if nothing was started, next is null and the test fails
        // with a NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Routing is expected to close the splash as well.
        assertTrue(splash.isFinishing());
    }

    private void assertOpened(String link) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the action and link are checked, not whether the splash closed.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(link, next.getDataString());
    }

    @Test
    public void noNetworkShowsADialogWhoseOkClosesTheApp() throws Exception {
        splash = SplashRun.launch(server, true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Video Downloader", shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Network Not Available!"));
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        SplashRun.tap();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aWholeStartReadsTheConfigRegistersTheDeviceAndOpensTheSiteList() throws Exception {
        run();
        // StubServer replaces {base} with its address when serving, so the expected values need
        // the same substitution.
        JSONObject config = new JSONObject(server.config.replace("{base}", server.base));
        // keys[i] pairs with read[i], e.g. GetData with deviceInfoUrl, cekpis with ipInfoUrl and
        // Gogle with googleIsp; a new key needs its field at the same index.
        String[] keys = {"FullScreenLoading", "AdOpneId", "PNumber", "OS_ID", "IronSourceID", "AVersion", "UpdateLink", "NewAppD",
                "PromoteLink", "Appnamee", "Descriptionss", "MpTubeStarPortion", "MpTubeJson", "GetData", "cekpis", "Gogle"};
        String[] read = {AppConfig.fullScreenLoading, AppConfig.appOpenAdUnitId, AppConfig.pushProjectNumber,
                AppConfig.pushAppId, AppConfig.ironSourceId, AppConfig.latestVersion, AppConfig.updateLink, AppConfig.newAppD,
                AppConfig.promoteLink, AppConfig.appName, AppConfig.descriptions, AppConfig.mpTubeStarPortion,
                AppConfig.mpTubeJson, AppConfig.deviceInfoUrl, AppConfig.ipInfoUrl, AppConfig.googleIsp};
        for (int i = 0; i < keys.length; i++) {
            // The key is the failure message, so a mismatch names it.
            assertEquals(keys[i], config.getString("Vinayakaratipriyaya_" + keys[i]), read[i]);
        }
        // The IronSource log line records the app key passed at start, so this checks the
        // configured key reached the SDK.
        assertTrue(ShadowLog.getLogsForTag("IronSource").get(0).msg.contains("appKey=stub-ironsource-key"));
        // The ISP comes from the /ipinfo reply, which StubServer builds from server.isp; ipInfo
        // holds that reply's text, spaces included.
        assertEquals("Example Broadband", AppConfig.isp);
        assertTrue(splash.ipInfo.contains("\"isp\": \"Example Broadband\""));

        // The first /register POST, its form fields URL-decoded into a map by StubServer.
        Map<String, String> registration = server.registrations.get(0);
        assertEquals(splash.ipInfo, registration.get("Ipinfo"));
        assertEquals("1.0", registration.get("AppVersion"));
        assertEquals("us", registration.get("location"));
        assertEquals("robolectric", registration.get("device_model"));
        assertTrue(registration.get("device_id").contains("$$"));
        // The id the push registration saved on the device must be the one stored in AppConfig and
        // the one sent in the registration.
        String pushId = splash.getSharedPreferences("push", 0).getString("stub-push-app-id", null);
        assertNotNull(pushId);
        assertEquals(pushId, AppConfig.notificationId);
        assertEquals(pushId, registration.get("NotiFicationID"));
        assertEquals(3, AppConfig.adRepeatCount);
        assertEquals(1, AppConfig.adStartCount);
        assertTrue(AppConfig.bannerAd && AppConfig.fullAd && !AppConfig.nativeAd && !AppConfig.openAd);
        assertRoutedTo(Kutharavate_ListSiteActivity_KK.class);
    }

    @Test
    public void withoutAPushProjectTheIpLookupStartsAtOnce() throws Exception {
        // With an empty push project number, the test expects the registration to carry an empty
        // notification id and routing to go on.
        config("PNumber", "");
        run();
        assertEquals("", server.registrations.get(0).get("NotiFicationID"));
        assertRoutedTo(Kutharavate_ListSiteActivity_KK.class);
    }

    @Test
    public void aBadConfigOrTheConfigServerDownIsToldToTheUserWithoutACrash() throws Exception {
        JSONObject lacking = new JSONObject(server.config);
        lacking.remove("Vinayakaratipriyaya_Gogle");
        // Two broken configs, text that isn't JSON and JSON lacking the Gogle key; each must give
        // the invalid-settings toast.
        for (String broken : new String[] {"not json", lacking.toString()}) {
            server.config = broken;
            // Clears the previous toast so the assert reads this run's.
            ShadowToast.reset();
            run();
            assertEquals("The app settings are not valid. Please try again later.", ShadowToast.getTextOfLatestToast());
        }
        // With the server stopped the config request is refused; the missing-settings toast is
        // expected and routing still reaches the site list.
        server.stop();
        ShadowToast.reset();
        run();
        assertEquals("Could not load the app settings. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertRoutedTo(Kutharavate_ListSiteActivity_KK.class);
    }

    @Test
    public void anOlderVersionShowsAnUpdateDialogThatOpensTheUpdateLink() throws Exception {
        // 2.0 is above the app's own version, which registration reports as 1.0. The update dialog
        // must not be cancelable, and no registration is sent.
        config("AVersion", "2.0");
        run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(server.registrations.isEmpty());
        SplashRun.tap();
        assertOpened("market://details?id=com.CalsaRio.VidDwnFreeApp");
    }

    @Test
    public void theIpLookupOrRegistrationServerDownOrAnUnreadableVersionLeadsToTheSiteList() throws Exception {
        String given = server.config;
        String closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        // One break at a time: the registration URL on the closed port, then the IP lookup at a
        // path StubServer has no handler for, so it answers 404, then a version that isn't a
        // number.
        for (String[] broken : new String[][] {{"GetData", closed}, {"cekpis", "{base}/none"}, {"AVersion", "new"}}) {
            // Restores the original config before each break so they don't combine.
            server.config = given;
            config(broken[0], broken[1]);
            run();
            assertTrue(server.registrations.isEmpty());
            assertRoutedTo(Kutharavate_ListSiteActivity_KK.class);
        }
    }

    @Test
    public void theAppOpenAdIsShownBeforeRoutingAndAFailedOneOnlyRoutes() throws Exception {
        // OpenAd true with api code 2 should show the app-open ad, logged under AppOpenAd, and
        // then route.
        answer("OpenAd", true);
        answer("api_code", "2");
        run();
        assertEquals("shown stub-app-open-unit", ShadowLog.getLogsForTag("AppOpenAd").get(0).msg);
        assertRoutedTo(Matulingadharaya_SecondActivity_MM.class);

        // With an empty ad unit id the load fails, so no ad is shown but routing still happens;
        // the answer set above still applies because the server is the same.
        config("AdOpneId", "");
        ShadowLog.reset();
        run();
        assertTrue(ShadowLog.getLogsForTag("AppOpenAd").isEmpty());
        assertRoutedTo(Matulingadharaya_SecondActivity_MM.class);
    }

    @Test
    public void apiCodesRouteToTheirScreensAndAGoogleIspToTheSiteList() throws Exception {
        // Each row holds an api code, the ISP the IP lookup reports and the expected screen. Code
        // 3 with Example Broadband opens the splash activity, while Google Fiber sends both codes
        // 2 and 3 to the site list.
        Object[][] routes = {{"3", "Example Broadband", Matulingadharaya_SplashActivity_MM.class},
                {"2", "Google Fiber", Kutharavate_ListSiteActivity_KK.class}, {"3", "Google Fiber", Kutharavate_ListSiteActivity_KK.class}};
        for (Object[] route : routes) {
            answer("api_code", route[0]);
            server.isp = (String) route[1];
            run();
            assertRoutedTo((Class<?>) route[2]);
        }
    }

    @Test
    public void anotherApiCodeShowsTheMessageWhoseInstallOpensTheLinkAndClosesTheSplash() throws Exception {
        // Code 7 is expected to show a message dialog whose Install button opens the new app's
        // link and closes the splash.
        answer("api_code", "7");
        run();
        assertEquals("A new version of this app is available.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("Install", SplashRun.button().getText());
        SplashRun.tap();
        assertOpened("market://details?id=com.example.newapp");
        assertTrue(splash.isFinishing());
    }
}
