/*
 * Loads one Facebook native ad per loadAd call and draws it into a view supplied by the caller.
 * loadAd destroys the previous ad and starts the request. When onAdLoaded sees its own ad, it
 * shows the container, calls renderAd, reports success and logs a show event; an error reports
 * false. renderAd fills the native_ad_layout content from the ad's metadata and keeps the media
 * view and outer view in fields. setHeight later resizes those views, so it does nothing before
 * the first render.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.calmeren.app.VMForegroundApp;

import java.util.ArrayList;
import java.util.List;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.util.AnalyticsLogger;

public class FacebookNativeAd {

    /**
     * Set by renderAd. Together with lnNativeAds it stays null until the first render, which makes
     * setHeight a no-op until then.
     */
    private MediaView mMediaView;
    private View lnNativeAds;
    /**
     * Latest requested ad, kept so the next loadAd can destroy it.
     */
    private NativeAd mNativeAd;

    private void renderAd(Context context, View view, NativeAd nativeAd, int idGroupNativeAd) {
        this.lnNativeAds = view;
        view.setVisibility(View.VISIBLE);
        // Releases any earlier registration of this ad before its views are registered again at
        // the end of the method.
        nativeAd.unregisterView();

        NativeAdLayout adView = view.findViewById(idGroupNativeAd);

        LayoutInflater inflater = LayoutInflater.from(view.getContext());

        // Set the visibility of the native ad in the UI components.
        adView.setVisibility(View.VISIBLE);

        // Inflate the Ad view
        LinearLayout adContentView =
                (LinearLayout) inflater.inflate(
                        LayoutRes.native_ad_layout, adView, false);
        // Add the Ad view to the Ad Container.
        adView.addView(adContentView);

        // Create a native ad options view and pass it an ad.
        LinearLayout adChoicesContainer = view.findViewById(IdRes.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adView);
        // The options container is emptied first, so a repeated render shows a single options
        // view, placed at position 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        // Set the Text.
        MediaView nativeAdIcon = adContentView.findViewById(IdRes.native_ad_icon);
        TextView nativeAdTitle = adContentView.findViewById(IdRes.native_ad_title);
        mMediaView = adContentView.findViewById(IdRes.native_ad_media);
        TextView nativeAdSocialContext = adContentView.findViewById(IdRes.native_ad_social_context);
        TextView nativeAdBody = adContentView.findViewById(IdRes.native_ad_body);
        TextView sponsoredLabel = adContentView.findViewById(IdRes.native_ad_sponsored_label);
        final Button nativeAdCallToAction = adContentView.findViewById(IdRes.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks; the media view and icon
        // are passed as the ad's media slots.
        nativeAd.registerViewForInteraction(
                adContentView, mMediaView, nativeAdIcon, clickableViews);
    }

    /**
     * Requests an ad for placement idAds; idGroupNativeAd names the NativeAdLayout inside view
     * that receives the content. The result arrives later through resultListener, not as a return
     * value.
     */
    public void loadAd(Context context, View view, int idGroupNativeAd, String idAds,
                       final AdActionListener resultListener) {

        // The ad of an earlier load is released before it is replaced.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        final NativeAd nativeAd = new NativeAd(context, idAds);
        mNativeAd = nativeAd;

        // Create a listener to listen for ad events.
        NativeAdListener listener =
                new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // A failure is reported only through the listener; the visibility of the
                        // views is left as it was.
                        if (resultListener != null) {
                            resultListener.onResult(false);
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ensure that the Ad that loaded is the one in question.
                        if (nativeAd != null && nativeAd == ad) {
                            // Inflate the ad view.
                            view.setVisibility(View.VISIBLE);
                            view.findViewById(idGroupNativeAd).setVisibility(View.VISIBLE);

                            renderAd(context, view, nativeAd, idGroupNativeAd);
                            if (resultListener != null) {
                                resultListener.onResult(true);
                            }

                            AnalyticsLogger.logAdsNetworkWithAds(VMForegroundApp.getInstance().getApplicationContext(), "show_native_ads",
                                    "facebook");
                        }
                    }

                    // A click is passed on as a click; the load result was already reported.
                    @Override
                    public void onAdClicked(Ad ad) {
                        if (resultListener != null) {
                            resultListener.onClick();
                        }
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }
                };

        // Load the Ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build());

    }


    public void setHeight(int height) {
        // A height of 0 is ignored, so the layout's own height stays.
        if (height == 0) {
            return;
        }
        if (mMediaView != null && lnNativeAds != null) {
            // Changes the media view's existing layout params in place, then asks both the media
            // view and the outer ad view to lay out again.
            mMediaView.getLayoutParams().height = height;
            mMediaView.requestLayout();
            mMediaView.invalidate();
            mMediaView.requestLayout();
            lnNativeAds.requestLayout();
        }
    }

}
