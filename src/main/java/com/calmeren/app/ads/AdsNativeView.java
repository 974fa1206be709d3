/*
 * A full-size native-ad container: it inflates a layout holding a TemplateView and a
 * NativeAdLayout, creates its own AdsManager, and gives the manager the container and both ids to
 * fill through loadAd or loadAdInBackground. Logging of the shown network uses a one-time latch in
 * shownAdNetwork. The latch is tried when the view is attached and on each global layout pass of
 * either child view. A layout pass that comes before the manager's adType is known leaves the
 * listener in place, so the next pass retries.
 */
package com.calmeren.app.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import ads.AdResultListener;
import ads.AdsManager;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.util.AnalyticsLogger;
import app.util.ObjectUtils;

import com.facebook.ads.NativeAdLayout;
import com.calmeren.app.VMForegroundApp;
import com.calmeren.app.ads.nativetemplates.TemplateView;

import task.TaskCallback;
import task.TaskRunner;

public class AdsNativeView extends RelativeLayout {

    private View container;
    private NativeAdLayout nativeAdContainer;
    private TemplateView templateView;
    private AdsManager adManager;
    private Context context;
    /**
     * Stays empty until trackNativeAd finds a known network. After that it never changes, which is
     * what lets both layout listeners remove themselves.
     */
    private String shownAdNetwork = "";

    public AdsNativeView(Context context) {
        super(context);
        initViews(context, null);
    }

    private void initViews(final Context context, AttributeSet attrs) {
        if (container != null) {
            ViewGroup viewParent = (ViewGroup) container.getParent();
            if (viewParent != null) {
                viewParent.removeView(container);
            }
        }
        // Because attachToRoot is true, the returned container is this view. loadAd hands it to
        // the manager as the root in which to find the two ids.
        container = LayoutInflater.from(context).inflate(LayoutRes.layout_item_ads_vmb, this, true);
        // Kept only so loadAd can pass it on to the manager.
        this.context = context;
        templateView = container.findViewById(IdRes.templateViewAds);
        nativeAdContainer = container.findViewById(IdRes.native_ad_container_one);
        adManager = new AdsManager(context);

        // Keep trying to log the shown ad network on each layout pass until it is known
        if (templateView.getViewTreeObserver().isAlive()) {
            // Both children get a listener so that whichever lays out first after adType is set
            // triggers the log. The latch in trackNativeAd keeps this to one event even though
            // both listeners call it.
            templateView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    trackNativeAd();
                    System.out.println("XXXXXXXXXX1" + shownAdNetwork);
                    // The listener removes itself only after a network has been latched. Until
                    // then it runs on every layout pass of the template.
                    if (ObjectUtils.isNotEmpty(shownAdNetwork)) {
                        templateView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
        if (nativeAdContainer.getViewTreeObserver().isAlive()) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    trackNativeAd();
                    if (ObjectUtils.isNotEmpty(shownAdNetwork)) {
                        // Once the other listener has latched the network, this one's next pass
                        // only sees a non-empty value and detaches.
                        nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * A network is latched only when adType is exactly "admob" or "facebook". Any other value,
     * including null, returns without logging and leaves the latch empty for the next layout pass
     * or attachment.
     */
    private void trackNativeAd() {
        if (adManager != null) {
            if (ObjectUtils.isEmpty(shownAdNetwork)) {
                if ("admob".equals(adManager.adType)) {
                    shownAdNetwork = "admob";
                } else if ("facebook".equals(adManager.adType)) {
                    shownAdNetwork = "facebook";
                }
                if (ObjectUtils.isEmpty(shownAdNetwork)) {
                    return;
                }
                AnalyticsLogger.logAdsNetworkWithAds(VMForegroundApp.getInstance().getApplicationContext(), "show_native_ads", shownAdNetwork);
            }
        }
    }

    /**
     * Runs loadAd on the TaskRunner with a null listener, so the caller gets no result, and
     * onPostExecute does nothing.
     */
    public void loadAdInBackground() {
        TaskRunner.execute(new TaskCallback<Object>() {
            @Override
            public Object doInBackground() {
                loadAd(null);
                return null;
            }

            @Override
            public void onPostExecute(Object result) {

            }
        });
    }

    /**
     * The listener may be null, as loadAdInBackground shows. The manager receives the root view
     * plus the template and NativeAdLayout ids rather than the child views themselves.
     */
    public void loadAd(AdResultListener listener) {
        adManager.loadAdWithCallback(context, container, IdRes.templateViewAds, IdRes.native_ad_container_one, listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attachment gives one more chance to log in case no layout pass has happened yet. The
        // latch makes this a no-op after the first success.
        trackNativeAd();
    }

    /**
     * The template and the manager both receive the height so they stay in step.
     */
    public void setHeightMediaView(int height) {
        templateView.setHeightMediaView(height);
        adManager.setAdHeight(height);
    }

    public AdsNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public AdsNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, null);
    }
}
