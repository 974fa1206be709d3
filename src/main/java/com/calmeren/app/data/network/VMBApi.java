/*
 * Each public method builds a request and hands it to call with a parser for the body; post first
 * puts the base address before the path. call runs the request on the io scheduler and turns a
 * non-success status into an IOException. The observer then gets either one parsed value followed
 * by completion, or one error, and no method returns a result directly.
 */
package com.calmeren.app.data.network;

import com.bmicalculator.bmiindex.lossweight.R;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.data.mode.AdsResponse;
import com.google.gson.Gson;

import java.io.IOException;

import app.scheduler.SchedulerProvider;
import report.ReportResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Calls to the ads config server. Its base address is the string resource vmb_api_base_url. The
 * call runs in the background and the observer is told on the main thread.
 */
public class VMBApi {

    /**
     * One client for every call, so connections and threads are pooled across requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private static <T> void post(String path, FormBody body, Function<ResponseBody, T> parser, BaseObserver<T> observer) {
        // Read from the application instance, so VMForegroundApp.onCreate must have run. The path
        // is joined as plain text, so the base needs a trailing slash or the two run together.
        String url = VMForegroundApp.getInstance().getString(R.string.vmb_api_base_url) + path;
        call(new Request.Builder().url(url).post(body).build(), parser, observer);
    }

    private static <T> void call(Request request, Function<ResponseBody, T> parser, BaseObserver<T> observer) {
        String url = request.url().toString();
        Observable.fromCallable(() -> {
            // fromCallable waits for subscribe before sending, and try-with-resources closes the
            // response, body included, once the parser returns.
            try (Response response = client.newCall(request).execute()) {
                // A status outside 200–299 fails the call, e.g. a 500 gives the message HTTP 500
                // from the full url.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + url);
                }
                // A body that parses to null fails the call too.
                return parser.apply(response.body());
            }
        }).subscribeOn(SchedulerProvider.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void callApiAds(String apiKey, String packageName, String androidId, String versionName,
                                  String osVersion, String model, String referrer, String installTime,
                                  String installer, int countCall, String removeAds,
                                  BaseObserver<AdsResponse> observer) {
        // String.valueOf turns a null argument into the text null, because FormBody.Builder.add
        // rejects null values.
        FormBody body = new FormBody.Builder()
                .add("api_key", String.valueOf(apiKey))
                .add("package_name", String.valueOf(packageName))
                .add("android_id", String.valueOf(androidId))
                .add("version_name", String.valueOf(versionName))
                .add("os_version", String.valueOf(osVersion))
                .add("model", String.valueOf(model))
                .add("referrer", String.valueOf(referrer))
                .add("install_time", String.valueOf(installTime))
                .add("installer", String.valueOf(installer))
                .add("count_call", String.valueOf(countCall))
                .add("remove_ads", String.valueOf(removeAds))
                .build();
        post("api/ads", body, responseBody -> new Gson().fromJson(responseBody.string(), AdsResponse.class), observer);
    }

    public static void getCountry(String url, BaseObserver<ReportResponse> observer) {
        // A GET to the caller's full url; the base address is not applied.
        call(new Request.Builder().url(url).build(), responseBody -> new Gson().fromJson(responseBody.string(), ReportResponse.class), observer);
    }

    public static void trackingEventMissAds(String apiKey, String androidId, String osVersion, String model,
                                            String versionName, String event, BaseObserver<ResponseBody> observer) {
        FormBody body = new FormBody.Builder()
                .add("api_key", String.valueOf(apiKey))
                .add("android_id", String.valueOf(androidId))
                .add("os_version", String.valueOf(osVersion))
                .add("model", String.valueOf(model))
                .add("version_name", String.valueOf(versionName))
                .add("event", String.valueOf(event))
                .build();
        // The body is copied into memory because the original closes when call's try block ends;
        // the observer gets the copy with the same content type.
        post("api/tracking", body, responseBody -> ResponseBody.create(responseBody.contentType(), responseBody.bytes()), observer);
    }
}
