/*
 * Completes the device record after the country lookup started by Request. On a response it fills
 * the shared DeviceInfo with the current time, the Android ID, the OS release, the request's
 * language and version values, and the returned country. It then writes the record back through
 * the store's update and disposes the request's composite.
 */
package app.analytics;

import android.os.Build;
import android.provider.Settings;

import com.calmeren.app.data.network.BaseObserver;

import device.DeviceInfo;

import report.ReportResponse;

import storage.DeviceInfoStore;

import io.reactivex.disposables.Disposable;

class Callback extends BaseObserver<ReportResponse> {

    final Request request;
    final DeviceInfo info;

    Callback(Request request, DeviceInfo info) {
        this.request = request;
        this.info = info;
    }

    @Override
    protected void onResponse(ReportResponse response) {
        String osVersion = String.valueOf(Build.VERSION.RELEASE);
        try {
            info.timestamp = String.valueOf(System.currentTimeMillis());
            info.androidId = Settings.Secure.getString(request.context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            info.language = request.language;
            info.versionName = request.versionName;
            info.osVersion = osVersion;
            info.versionCode = request.versionCode;
            info.country = response.country;
            DeviceInfoStore.getInstance(request.context).update(info);
            // Disposing here ends both the background task and this subscription, since both were
            // added to the same composite.
            request.composite.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFailure() {
    }

    @Override
    protected void addDisposableManager(Disposable d) {
        // Each subscription joins the composite created in DeviceReporter.sendInfo, which
        // onResponse later disposes.
        request.composite.add(d);
    }
}
