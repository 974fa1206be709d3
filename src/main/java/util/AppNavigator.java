package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.calmeren.app.data.mode.AdsResponse;
import com.calmeren.app.ui.ListAppActivity;

import app.resources.StringRes;
import app.util.ConfigLoader;
import app.util.ObjectUtils;

/**
 * Leaves the app for a link, the store page, the share sheet or the feedback mail. The links come
 * from the cached ads config; the store page of the package is used where the config has none.
 */
public class AppNavigator {

    /**
     * An empty link does nothing. A link no app can open is printed, not thrown.
     */
    public static void openUrl(Activity activity, String url) {
        if (ObjectUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The list of the config's apps when it has some, else its more-apps link.
     */
    public static void openMoreApps(Activity activity) {
        AdsResponse adsResponse = getConfig(activity);
        // The in-app list wins over the link. With no config, nothing opens.
        if (adsResponse != null && !ObjectUtils.isEmpty(adsResponse.moreAppModels)) {
            activity.startActivity(new Intent(activity, ListAppActivity.class));
        } else if (adsResponse != null) {
            openUrl(activity, adsResponse.linkMoreApps);
        }
    }

    public static void rateApp(Activity activity) {
        try {
            // The market scheme opens the store app; where none handles it, the web page of the
            // same package opens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, storeUrl(activity));
        }
    }

    public static void shareApp(Activity activity) {
        AdsResponse adsResponse = getConfig(activity);
        // The config's share link, or the store page when it has none.
        String link = adsResponse != null && !ObjectUtils.isEmpty(adsResponse.linkShare) ? adsResponse.linkShare : storeUrl(activity);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link follows the resource text directly, so any separator must be part of
        // txt_share_app.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(StringRes.txt_share_app) + link);
        // The chooser shows the picker each time instead of a remembered default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(StringRes.txt_select_share_app)));
    }

    /**
     * A mail to the config's feedback address.
     */
    public static void openHelp(Activity activity) {
        AdsResponse adsResponse = getConfig(activity);
        // No config or no address does nothing.
        if (adsResponse == null || ObjectUtils.isEmpty(adsResponse.mailSendFeedback)) {
            return;
        }
        // Goes through openUrl, so a device with no mail app only prints the error.
        openUrl(activity, "mailto:" + adsResponse.mailSendFeedback);
    }

    private static String storeUrl(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /**
     * The cached config; null before one has been saved.
     */
    private static AdsResponse getConfig(Activity activity) {
        return ConfigLoader.getObject(activity, AdsResponse.class.getName(), AdsResponse.class);
    }
}
