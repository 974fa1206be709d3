/*
 * Splash screen base that resets app state, shows its layout, loads a splash ad and then moves on
 * through the subclass's navigateToMain. Navigation happens when the ad manager reports loading
 * finished (once, guarded by adInProgress, with forceNavigate set) or when a timer of
 * maxTimeShowSplash seconds, 20 with no saved config, fires while no ad has loaded. Back presses
 * are blocked with a toast, and the loading views are hidden when the interstitial manager reports
 * an ad shown.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.calmeren.app.ads.InterstitialAdManager;
import com.calmeren.app.ads.PopupAdsManager;
import com.calmeren.app.data.mode.AdsResponse;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.resources.StringRes;
import app.util.ConfigLoader;
import app.util.ObjectUtils;
import app.util.RequestManager;

public abstract class BaseSplashActivity extends AppActivityBase implements InterstitialAdManager.AdShowCallback {

    /**
     * Set when loading finishes; the fallback timer reads it so it does not navigate a second
     * time.
     */
    protected boolean adLoaded;
    /**
     * Makes the loading-finished callback navigate at most once.
     */
    private boolean adInProgress;
    /**
     * Set just before navigating from the loading-finished path, which lets navigateToMain tell
     * that path from the timeout.
     */
    protected boolean forceNavigate;

    private static void preloadNativeAd() {
        PopupAdsManager.getInstance().initNativeView();
    }

    @Override
    public void openActivity(Class<? extends Activity> _class) {
        startActivity(new Intent(this, _class));
    }

    abstract public void navigateToMain();

    abstract public void initSplashViews();

    protected void loadSplashAd() {
        PopupAdsManager.getInstance().startAds(this, new PopupAdsManager.SplashListener() {
            @Override
            public void onBeforeShown() {

            }

            @Override
            public void onLoadingFinished() {
                System.gc();
                adLoaded = true;
                if (!adInProgress) {
                    runOnUiThread(() -> {
                        forceNavigate = true;
                        navigateToMain();
                    });
                    adInProgress = true;
                }
            }

            @Override
            public void onBeforeAdsReady() {
                AdsResponse adsResponse = ConfigLoader.getObject(BaseSplashActivity.this, AdsResponse.class.getName(), AdsResponse.class);
                // Example: a maxTimeShowSplash of 8 schedules the fallback at 8000 ms; with no
                // stored AdsResponse it is 20000 ms.
                int maxTime = adsResponse == null ? 20 : adsResponse.config.maxTimeShowSplash;
                RequestManager.getInstance().schedule(maxTime * 1000, (time) -> {
                    System.out.println("goToMain"+time);
                    if (!adLoaded) {
                        navigateToMain();
                    }
                });
            }
        }, true);

    }


    @Override
    public void onBackPressed() {
        Toast.makeText(this, "You cannot exit at this time. Please try again later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShown() {
        findViewById(IdRes.activity_splash_tvLoading).setVisibility(View.GONE);
        findViewById(IdRes.activity_splash_pb_loading).setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isSplash = true;
        // Runs before super.onCreate because ActivityHolder.reset finishes every tracked activity;
        // run after, it would finish this splash as well.
        AppResetHelper.clearAppState();
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_base_splash);

        // An empty splash label shows the icon image in place of the title text.
        if (ObjectUtils.isEmpty(getString(StringRes.label_text_splash))) {
            findViewById(IdRes.ivTextIcon).setVisibility(View.VISIBLE);
        } else {
            findViewById(IdRes.title).setVisibility(View.VISIBLE);
        }
        initSplashViews();
        loadSplashAd();
        InterstitialAdManager.getInstance().setAdShowCallback(this);
    }

    @Override
    public void onDetachedFromWindow() {
        // The native ad view is prepared on a new thread once the splash leaves the window.
        new Thread(BaseSplashActivity::preloadNativeAd).start();
        super.onDetachedFromWindow();
    }
}
