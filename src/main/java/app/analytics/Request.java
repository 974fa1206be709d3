/*
 * Background task that loads the stored DeviceInfo off the main thread. When that row is absent or
 * has no country, it calls the country lookup with a Callback that completes and saves the row. It
 * holds the context, language, version values and composite that Callback reads.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import device.DeviceInfo;

import com.bmicalculator.bmiindex.lossweight.R;
import com.calmeren.app.data.network.VMBApi;

import task.TaskCallback;

import io.reactivex.disposables.CompositeDisposable;

import storage.DeviceInfoStore;

class Request extends TaskCallback<DeviceInfo> {

    final Context context;
    final String language;
    final String versionName;
    final String versionCode;
    final CompositeDisposable composite;

    Request(Context context, String language, String versionName, String versionCode, CompositeDisposable composite) {
        this.context = context;
        this.language = language;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.composite = composite;
    }

    @Override
    public DeviceInfo doInBackground() {
        // The result is passed to onPostExecute and is null when no row is stored yet.
        return DeviceInfoStore.getInstance(context).getDeviceInfo();
    }

    @Override
    public void onPostExecute(DeviceInfo info) {
        // The country is looked up only while none is stored yet.
        if (info == null || TextUtils.isEmpty(info.country)) {
            VMBApi.getCountry(context.getString(R.string.country_lookup_url), new Callback(this, info));
        }
    }
}
