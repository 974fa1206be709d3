/*
 * Loads a Google Mobile Ads native ad for a given key and shows it in a TemplateView found by
 * idContent. The AdLoader sends each loaded ad to bindNativeAd, which keeps the ad for destroy,
 * styles the template and binds the ad to it. The AdListener reports the load result, shows the
 * template on success and passes clicks on. An admob entry uses the request built by
 * PopupAdsManager; any other type gets a default AdManagerAdRequest.
 */
package ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.calmeren.app.ads.PopupAdsManager;
import com.calmeren.app.ads.nativetemplates.TemplateView;

import app.resources.ColorRes;
import app.templates.NativeAdStyle;

public class NativeAdLoader {

    /**
     * The ad bound last; ads it replaces are destroyed in bindNativeAd.
     */
    private NativeAd nativeAd;

    public void loadAd(Context context, String typAds, final View view, final int idContent, String keyNative,
                       final AdActionListener resultListener) {
        System.out.println("AdsNativeView->" + context + typAds);
        AdLoader adLoader = new AdLoader.Builder(context, keyNative).forNativeAd(nativeAd -> bindNativeAd(view, context, resultListener, idContent, nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (resultListener != null) {
                            resultListener.onResult(false);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (resultListener != null) {
                            resultListener.onResult(true);
                        }
                        setAdVisibility(view, idContent, true);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (resultListener != null) {
                            resultListener.onClick();
                        }
                        // The click reaches the listener first, and it is counted in
                        // PopupAdsManager only when a context was given.
                        if (context == null) return;

                        PopupAdsManager.getInstance().recordAdClick();

                    }
                }).build();
        // The comparison is case-sensitive: only the exact string admob uses PopupAdsManager's
        // request, so richadx and any other value use a default AdManagerAdRequest.
        if (typAds.equals("admob")) {
            adLoader.loadAd(PopupAdsManager.getInstance().buildAdRequest());
        } else {
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        }
    }

    /**
     * Called for each loaded ad. Without a view or a context, or when no view with id idContent
     * exists, it reports false and binds nothing.
     */
    private void bindNativeAd(
            final View view,
            final Context context,
            final AdActionListener resultListener,
            int idContent,
            NativeAd nativeAd
    ) {
        // The ad is kept even when it cannot be shown, so destroy() can still release it. The ad
        // of an earlier load is released here.
        if (this.nativeAd != null && this.nativeAd != nativeAd) {
            this.nativeAd.destroy();
        }
        this.nativeAd = nativeAd;
        if (view == null || context == null) {
            if (resultListener != null) {
                resultListener.onResult(false);
            }
            return;
        }
        // The template's background is colored from ColorRes.gnt_white; no other style is set.
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder()
                .withBackgroundColor(new ColorDrawable(context.getResources().getColor(ColorRes.gnt_white)))
                .build();
        TemplateView template = view.findViewById(idContent);
        if (template != null) {
            template.setStyles(styles);
            template.setNativeAd(nativeAd);
        } else {
            if (resultListener != null) {
                resultListener.onResult(false);
            }
        }
    }

    /**
     * Releases the most recently bound ad. Earlier ads were released when a later load replaced
     * them.
     */
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public void setAdVisibility(View view, int idContent, boolean isVisibility) {
        // Visibility changes only when the id resolves to a TemplateView. Any other view type, a
        // missing one or a null view is left alone.
        if (view != null && view.findViewById(idContent) != null && view.findViewById(idContent) instanceof TemplateView) {
            view.findViewById(idContent).setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

}
