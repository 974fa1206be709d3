/*
 * Records app version data for the device. report first saves the given ReportData to preferences.
 * If a DeviceInfo row is already stored, only its versionCode changes. Otherwise a new row is
 * built and inserted, and a background Request starts: it reads the row back and, if it has no
 * country, fetches one that Callback adds. Each send uses its own CompositeDisposable to tie the
 * task and the network subscription together.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import device.DeviceInfo;

import storage.DeviceInfoStore;

import app.util.PrefsStore;

import com.google.gson.reflect.TypeToken;

import report.ReportData;

import task.TaskRunner;

import io.reactivex.disposables.CompositeDisposable;

public class DeviceReporter {

    /**
     * Each call creates a fresh composite, which Callback disposes once the country is stored.
     */
    private static void sendInfo(Context mContext, String mVersionName, String mVersionCode, String mLanguage) {
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        Request mRequest = new Request(mContext, mLanguage, mVersionName, mVersionCode, mCompositeDisposable);
        mCompositeDisposable.add(TaskRunner.execute(mRequest));
    }

    public static void report(Context context, ReportData reportData) {
        // A null context or null data returns at once, and nothing is saved.
        if (reportData == null || context == null) {
            return;
        }
        new PrefsStore<>(new TypeToken<ReportData>() {
        }.getType(), ReportData.class).save(context, reportData);
        DeviceInfo mDeviceInfo = DeviceInfoStore.getInstance(context).getDeviceInfo();
        // An existing row only gets the new versionCode and no lookup starts, so its other fields
        // keep the values from the first run.
        if (mDeviceInfo != null) {
            mDeviceInfo.versionCode = reportData.versionCode;
            DeviceInfoStore.getInstance(context).update(mDeviceInfo);
            return;
        }
        String osVersion = String.valueOf(Build.VERSION.RELEASE);
        try {
            if (mDeviceInfo == null) {
                mDeviceInfo = new DeviceInfo();
            }
            mDeviceInfo.timestamp = String.valueOf(System.currentTimeMillis());
            mDeviceInfo.androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            mDeviceInfo.language = reportData.language;
            mDeviceInfo.versionName = reportData.versionName;
            mDeviceInfo.osVersion = osVersion;
            mDeviceInfo.versionCode = reportData.versionCode;
            DeviceInfoStore.getInstance(context).insert(mDeviceInfo);
            sendInfo(context, reportData.versionName, reportData.versionCode, reportData.language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
