// Stand-in for the push SDK that the splash calls under its shrunk names (f2, h2); no registry
// here serves it. It registers the device under the app id by keeping one push id for it in the
// app's SharedPreferences, and hands that id to the ids handler; nothing is sent anywhere.
package d.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class f2 {
    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static class q implements Runnable {
        private final Runnable runnable;

        public q(Runnable runnable) {
            this.runnable = runnable;
        }

        public void run() {
            runnable.run();
        }
    }

    public static Context c;
    public static IdsAvailableHandler n;
    static String userId;
    private static final List<Runnable> pending = new ArrayList<>();

    public static void v(Context context, String projectNumber, String appId, Object notificationHandler, Object inAppHandler) {
        SharedPreferences prefs = context.getSharedPreferences("push", 0);
        userId = prefs.getString(appId, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(appId, userId).apply();
        }
        a(Log.INFO, "registered project " + projectNumber + " app " + appId + " as " + userId, null);
        c = context;
        for (Runnable runnable : pending) {
            runnable.run();
        }
        pending.clear();
    }

    public static boolean G(String call) {
        return false;
    }

    public static boolean H() {
        return c == null;
    }

    public static void a(int level, String message, Throwable throwable) {
        Log.println(level, "Push", message + (throwable == null ? "" : " " + throwable));
    }

    public static void e(Runnable runnable) {
        pending.add(runnable);
    }
}
