/*
 * Stores an install referrer on the saved device record and sends it to the ads config server with
 * the app and device details. It sets the "referrer_sender" flag in the preferences only after the
 * server answers.
 */
package referrer;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;
import com.calmeren.app.data.network.BaseObserver;
import com.calmeren.app.data.network.VMBApi;

import app.util.ConfigLoader;
import app.util.InstallerUtils;
import app.util.ObjectUtils;
import config.AppConfig;
import device.DeviceInfo;
import io.reactivex.disposables.Disposable;
import storage.DeviceInfoStore;

/**
 * Hands the install referrer to the ads config server with the device's config request, keeps it
 * on the stored device record for later requests, and marks it sent ("referrer_sender") once the
 * server has answered.
 */
public class ReferrerSender {

    public static void sendReferrer(final Context context, String referrer) {
        AppConfig config = VMForegroundApp.getInstance().getComponent();
        DeviceInfo deviceInfo = DeviceInfoStore.getInstance(context).getDeviceInfo();
        // With no stored record, the referrer is still sent but not kept, and the install time
        // falls back to now.
        if (deviceInfo != null) {
            deviceInfo.referrer = referrer;
            DeviceInfoStore.getInstance(context).update(deviceInfo);
        }
        // The stored install time is milliseconds as text, but the server gets seconds:
        // "1500000000123" is sent as "1500000000".
        long installTime = deviceInfo != null && ObjectUtils.isNotEmpty(deviceInfo.installTime)
                ? Long.parseLong(deviceInfo.installTime) : System.currentTimeMillis();
        // An unset remove-ads value is sent as "0".
        String removeAds = ConfigLoader.getString(context, "key_remove_ads");
        VMBApi.callApiAds(
                config.apiKey,
                context.getPackageName(),
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                config.versionName,
                String.valueOf(Build.VERSION.RELEASE),
                Build.MANUFACTURER + " " + Build.MODEL,
                referrer,
                String.valueOf(installTime / 1000),
                InstallerUtils.getInstallerSource(context),
                0,
                ObjectUtils.isEmpty(removeAds) ? "0" : removeAds,
                new BaseObserver<AdsResponse>() {
                    // The subscription's disposable is dropped, so nothing here can cancel the
                    // call.
                    @Override
                    protected void addDisposableManager(Disposable disposable) {
                    }

                    @Override
                    protected void onResponse(AdsResponse response) {
                        ConfigLoader.putBoolean(context, "referrer_sender", true);
                    }

                    // A failed call leaves "referrer_sender" unset.
                    @Override
                    protected void onFailure() {
                    }
                });
    }
}
