/*
 * Partial adapter that handles initialization and interstitial showing and leaves both load
 * methods to subclasses. initialize hands the context, both id arrays and the listener to
 * signalsCollector. showInterstitial looks the ad up by placement id. When it is absent, a no-ad
 * error carrying the placement and query ids goes to errorHandler. Otherwise the ad is recorded as
 * currentAd and its show is posted to the main thread.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

public abstract class BaseAdAdapter implements AdAdapter {
    protected IScarAd currentAd;
    protected ErrorHandler errorHandler;
    protected ISignalsCollector signalsCollector;
    /**
     * A concurrent map, so lookups may run on any thread while entries are written.
     */
    protected Map<String, IScarAd> adsByPlacement =
        new ConcurrentHashMap<>();
    public BaseAdAdapter(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
    @Override
    public void initialize(Context context, String[] interstitialList, String[] rewardedList, ISignalCollectionListener callback) {
        signalsCollector.getSCARSignals(context, interstitialList, rewardedList, callback);
    }
    @Override
    public void showInterstitial(Activity activity, String queryId, String placementId) {
        final IScarAd ad = adsByPlacement.get(placementId);
        if (ad == null) {
            errorHandler.handleError(GmaError.noAdError(placementId, queryId,
                "Could not find ad for placement '" + placementId + "'."));
        } else {
            currentAd = ad;
            // show runs later on the main thread with the ad found by this call.
            MainThreadRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    ad.show(activity);
                }
            });
        }
    }
}
