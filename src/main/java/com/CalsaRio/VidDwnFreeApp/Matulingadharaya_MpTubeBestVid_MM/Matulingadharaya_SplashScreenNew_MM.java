package com.CalsaRio.VidDwnFreeApp.Matulingadharaya_MpTubeBestVid_MM;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.CalsaRio.VidDwnFreeApp.Kutharavate_BestAudVidDwn_KK.Kutharavate_Activity_KK.Kutharavate_ListSiteActivity_KK;
import com.CalsaRio.VidDwnFreeApp.Matulingadharaya_SplashActivity_MM;
import com.CalsaRio.VidDwnFreeApp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.mediationsdk.IronSource;

import support.app.splash.config.AppConfig;
import support.app.splash.config.AppOpenAdCallback;
import support.app.splash.config.ConfigErrorRunnable;
import support.app.splash.config.ConfigMissingRunnable;
import support.app.splash.config.ExitOnClickListener;
import support.app.splash.config.TagsCallback;
import support.app.splash.config.UpdateLinkListener;
import support.base.text.util.StringHelper;
import d.g.f2;
import d.g.h2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Matulingadharaya_SplashScreenNew_MM extends Activity {
    public String ipInfo;
    public JSONObject apiResponse;
    public static final int INITIAL_INDEX=0;
    public AlertDialog.Builder dialogBuilder;
    public AppOpenAd.AppOpenAdLoadCallback openAdCallback;
    public String appVersion;
    public AlertDialog updateDialog = null;

    public class ConfigTask extends AsyncTask<Void, Void, Void> {
        public final Matulingadharaya_SplashScreenNew_MM splash = Matulingadharaya_SplashScreenNew_MM.this;

        public ConfigTask(ExitOnClickListener onClickListener) {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        public Void doInBackground(Void... voids) {
            byte[] urlBytes = Base64.decode("aHR0cHM6Ly9wYXN0ZWJpbi5jb20vcmF3L0dnZlB3WGpx", Base64.DEFAULT);
            String text;
            try {
                text = new String(urlBytes, "UTF-8");
                text = System.getProperty("splash.config.url", text);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            StringBuilder sb = new StringBuilder();
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(text).openConnection();
                httpURLConnection.setRequestMethod("GET");
                BufferedInputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream));
                try {
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                        sb.append('\n');
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        bufferedInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                text = sb.toString();
            } catch (Exception e) {
                text = null;
            }
            if (text != null) {
                try {
                    JSONObject config = new JSONObject(text);
                    AppConfig.fullScreenLoading = config.getString("Vinayakaratipriyaya_FullScreenLoading");
                    AppConfig.appOpenAdUnitId = config.getString("Vinayakaratipriyaya_AdOpneId");
                    AppConfig.pushProjectNumber = config.getString("Vinayakaratipriyaya_PNumber");
                    AppConfig.pushAppId = config.getString("Vinayakaratipriyaya_OS_ID");
                    AppConfig.ironSourceId = config.getString("Vinayakaratipriyaya_IronSourceID");
                    AppConfig.latestVersion = config.getString("Vinayakaratipriyaya_AVersion");
                    AppConfig.updateLink = config.getString("Vinayakaratipriyaya_UpdateLink");
                    AppConfig.newAppD = config.getString("Vinayakaratipriyaya_NewAppD");
                    AppConfig.promoteLink = config.getString("Vinayakaratipriyaya_PromoteLink");
                    AppConfig.appName = config.getString("Vinayakaratipriyaya_Appnamee");
                    AppConfig.descriptions = config.getString("Vinayakaratipriyaya_Descriptionss");
                    AppConfig.mpTubeStarPortion = config.getString("Vinayakaratipriyaya_MpTubeStarPortion");
                    AppConfig.mpTubeJson = config.getString("Vinayakaratipriyaya_MpTubeJson");
                    AppConfig.deviceInfoUrl = config.getString("Vinayakaratipriyaya_GetData");
                    AppConfig.ipInfoUrl = config.getString("Vinayakaratipriyaya_cekpis");
                    AppConfig.googleIsp = config.getString("Vinayakaratipriyaya_Gogle");
                } catch (JSONException unused) {
                    runOnUiThread(new ConfigErrorRunnable(this));
                }
            } else {
                runOnUiThread(new ConfigMissingRunnable(this));
            }
            return null;
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            IronSource.init(Matulingadharaya_SplashScreenNew_MM.this, AppConfig.ironSourceId);
            IronSource.init(Matulingadharaya_SplashScreenNew_MM.this, AppConfig.ironSourceId, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
            f2.v(Matulingadharaya_SplashScreenNew_MM.this.getApplicationContext(), AppConfig.pushProjectNumber, AppConfig.pushAppId, null, null);
            if (!AppConfig.pushProjectNumber.equals("")) {
                TagsCallback tagsCallback = new TagsCallback(this);
                if (!f2.G("idsAvailable()")) {
                    f2.n = tagsCallback;
                    h2 idsTask = new h2();
                    if (f2.c != null && !f2.H()) {
                        idsTask.run();
                    } else {
                        f2.a(3, "You must initialize OneSignal before getting tags! Moving this tag operation to a pending queue.", null);
                        f2.e(new f2.q(idsTask));
                    }
                }
            } else {
                new IpInfoTask(null, null).execute(AppConfig.ipInfoUrl);
            }
        }
    }

    public void postDeviceInfo() {
        Locale locale;
        String deviceUuid;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Pseudo device id built from the lengths of the build properties
        String board = Build.BOARD;
        int length = board.length() % 10;
        String brand = Build.BRAND;
        int length2 = length + (brand.length() % 10);
        String device = Build.DEVICE;
        int length3 = length2 + (device.length() % 10);
        String display = Build.DISPLAY;
        int length4 = length3 + (display.length() % 10);
        String host = Build.HOST;
        int length5 = length4 + (host.length() % 10);
        String buildId = Build.ID;
        int length6 = length5 + (buildId.length() % 10);
        String manufacturer = Build.MANUFACTURER;
        int length7 = length6 + (manufacturer.length() % 10);
        String model = Build.MODEL;
        int length8 = length7 + (model.length() % 10);
        String product = Build.PRODUCT;
        int length9 = length8 + (product.length() % 10);
        String tags = Build.TAGS;
        int length10 = length9 + (tags.length() % 10);
        String type = Build.TYPE;
        String user = Build.USER;
        String pseudoId = length10 + type + (user.length() % 10);
        try {
            String serial = Build.class.getField("SERIAL").get(null).toString();
            deviceUuid = new UUID(pseudoId.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            deviceUuid = new UUID(pseudoId.hashCode(), -905839116L).toString();
        }
        String deviceId = StringHelper.concat(androidId, "$$", deviceUuid);

        MediaType formType = MediaType.parse("application/x-www-form-urlencoded");

        StringBuilder form = StringHelper.concatToBuilder("device_id=", deviceId, "&AppID=APP_ID_PLACEHOLDER&Ipinfo=");
        form.append(Uri.encode(ipInfo));
        form.append("&location=");
        form.append(locale.getCountry().toLowerCase());
        form.append("&device_model=");
        if (!model.startsWith(manufacturer)) {
            model = StringHelper.concat(manufacturer, " ", model);
        }
        form.append(Uri.encode(model));
        form.append("&AppVersion=");
        form.append(appVersion);
        form.append("&NotiFicationID=");
        form.append(AppConfig.notificationId);

        RequestBody body = RequestBody.create(formType, form.toString());
        okHttpClient.newCall(new Request.Builder()
                .url(AppConfig.deviceInfoUrl)
                .post(body)
                .addHeader("content-type", "application/x-www-form-urlencoded")
                .addHeader("cache-control", "no-cache")
                .addHeader("postman-token", "06444bd7-793f-02bc-f619-cf5c6b2abd56")
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                if (!isNetworkConnected()) {
                    return;
                }
                if (Float.parseFloat(appVersion) < Float.parseFloat(AppConfig.latestVersion)) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Context context = Matulingadharaya_SplashScreenNew_MM.this;
                            View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.matulingadharaya_update, null);
                            TextView textView = dialogView.findViewById(R.id.dialog_button_positive);
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setView(dialogView);
                            updateDialog = builder.create();
                            updateDialog.setCancelable(false);
                            textView.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
                                }
                            });
                            updateDialog.show();
                        }
                    });
                    return;
                } else {
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Kutharavate_ListSiteActivity_KK.class));
                    finish();
                }
            }

            public void onResponse(Call call, Response response) throws IOException {
                String answer = response.body().string();
                try {
                    Matulingadharaya_SplashScreenNew_MM.this.apiResponse = new JSONObject(answer);
                    if (!isNetworkConnected()) {
                        return;
                    }
                    if (Float.parseFloat(appVersion) < Float.parseFloat(AppConfig.latestVersion)) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Context context = Matulingadharaya_SplashScreenNew_MM.this;
                                View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.matulingadharaya_update, null);
                                TextView textView = dialogView.findViewById(R.id.dialog_button_positive);
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setView(dialogView);
                                updateDialog = builder.create();
                                updateDialog.setCancelable(false);
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
                                    }
                                });
                                updateDialog.show();
                            }
                        });
                        return;
                    }

                    AppConfig.adRepeatCount = Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getInt("AdRepeatCount");
                    AppConfig.adStartCount = Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getInt("AdStartCount");
                    AppConfig.bannerAd = Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getBoolean("BannerAd");
                    AppConfig.fullAd = Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getBoolean("FullAd");
                    AppConfig.nativeAd = Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getBoolean("NativeAd");
                    AppConfig.openAd = Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getBoolean("OpenAd");
                    if (AppConfig.openAd) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                openAdCallback = new AppOpenAdCallback(Matulingadharaya_SplashScreenNew_MM.this);
                                AppOpenAd.load(Matulingadharaya_SplashScreenNew_MM.this, AppConfig.appOpenAdUnitId, new AdRequest.Builder().build(), 1, openAdCallback);
                            }
                        });
                    } else {
                        Matulingadharaya_SplashScreenNew_MM.this.routeByApiCode();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Kutharavate_ListSiteActivity_KK.class));
                    finish();
                }
            }
        });
    }

    public void routeByApiCode() {
        try {
            if (Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getString("api_code").equals("1")) {
                if (AppConfig.isp.contains(AppConfig.googleIsp)) {
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Kutharavate_ListSiteActivity_KK.class));
                    finish();
                } else {
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Kutharavate_ListSiteActivity_KK.class));
                    finish();
                }
            } else if (Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getString("api_code").equals("2")) {
                if (AppConfig.isp.contains(AppConfig.googleIsp)) {
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Kutharavate_ListSiteActivity_KK.class));
                    finish();
                } else {
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Matulingadharaya_SecondActivity_MM.class));
                    finish();
                }
            } else if (Matulingadharaya_SplashScreenNew_MM.this.apiResponse.getString("api_code").equals("3")) {
                if (AppConfig.isp.contains(AppConfig.googleIsp)) {
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Kutharavate_ListSiteActivity_KK.class));
                    finish();
                } else {
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Matulingadharaya_SplashActivity_MM.class));
                    finish();
                }
            } else {
                dialogBuilder = new AlertDialog.Builder(Matulingadharaya_SplashScreenNew_MM.this);
                dialogBuilder.setMessage(apiResponse.getString("api_msg")).setCancelable(false).setPositiveButton("Install", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apiResponse.getString("api_link"))));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        finish();
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog createAlert = Matulingadharaya_SplashScreenNew_MM.this.dialogBuilder.create();
                        createAlert.setTitle(getString(R.string.app_name));
                        createAlert.show();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public class IpInfoTask extends AsyncTask<String, Void, String> {
        public final Matulingadharaya_SplashScreenNew_MM splash = Matulingadharaya_SplashScreenNew_MM.this;
        public IpInfoTask(Matulingadharaya_SplashScreenNew_MM splashScreen, ExitOnClickListener onClickListener) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        public String doInBackground(String... urls) {
            HttpURLConnection httpURLConnection = null;
            try {
                httpURLConnection = (HttpURLConnection) new URL(urls[0]).openConnection();
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = httpURLConnection.getInputStream();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    while (true) {
                        int read = inputStream.read();
                        if (read == -1) {
                            inputStream.close();
                            httpURLConnection.disconnect();
                            return new String(byteArrayOutputStream.toByteArray());
                        }
                        byteArrayOutputStream.write(read);
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return null;
            }
        }

        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && result.length() != 0) {
                try {
                    Matulingadharaya_SplashScreenNew_MM.this.ipInfo = result;
                    AppConfig.isp = new JSONObject(result).getString("isp");
                    if (!isNetworkConnected()) {
                        return;
                    }
                    if (Float.parseFloat(appVersion) < Float.parseFloat(AppConfig.latestVersion)) {
                        Context context = Matulingadharaya_SplashScreenNew_MM.this;
                        View dialogView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.matulingadharaya_update, null);
                        TextView textView = dialogView.findViewById(R.id.dialog_button_positive);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setView(dialogView);
                        updateDialog = builder.create();
                        updateDialog.setCancelable(false);
                        textView.setOnClickListener(new UpdateLinkListener(this));
                        updateDialog.show();
                    } else {
                        postDeviceInfo();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Kutharavate_ListSiteActivity_KK.class));
                    finish();
                }
            } else {
                startActivity(new Intent(Matulingadharaya_SplashScreenNew_MM.this, Kutharavate_ListSiteActivity_KK.class));
                finish();
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.matulingadharaya_layout_splash);
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (isNetworkConnected()) {
            new ConfigTask(null).execute();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Network Not Available! Please Check your Internet Connection!!");
        builder.setPositiveButton("OK", new ExitOnClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    public void onStop() {
        super.onStop();
    }
}
