package ads.adapter;

import com.unity3d.scar.adapter.common.GMAEvent;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public class GmaError extends AdEventData {

    /**
     * The message names the placement, but the event carries the query id as well.
     */
    public static GmaError missingQueryInfoError(ScarAdMetadata ad) {
        return loadError(ad,
            String.format("Missing queryInfoMetadata for ad %s", ad.getPlacementId()));
    }

    /**
     * The error text is used as the description and also repeated as the last argument, after the
     * placement and query ids.
     */
    public static GmaError loadError(ScarAdMetadata ad, String error) {
        return new GmaError(
            GMAEvent.INTERNAL_LOAD_ERROR, error,
            ad.getPlacementId(), ad.getQueryId(), error);
    }

    public static GmaError notLoadedShowError(ScarAdMetadata ad) {
        return showError(ad, String
            .format("Cannot show ad that is not loaded for placement %s", ad.getPlacementId()));
    }

    public static GmaError showError(ScarAdMetadata ad, String error) {
        return new GmaError(
            GMAEvent.INTERNAL_SHOW_ERROR, error,
            ad.getPlacementId(), ad.getQueryId(), error);
    }

    /**
     * Carries no placement or query id; the error text is both the description and the only
     * argument.
     */
    public static GmaError signalsError(String error) {
        return new GmaError(
            GMAEvent.INTERNAL_SIGNALS_ERROR, error,
            error);
    }

    public static GmaError noAdError(String placementId, String queryId, String message) {
        return new GmaError(
            GMAEvent.NO_AD_ERROR, message,
            placementId, queryId, message);
    }

    /**
     * A String second argument selects the description constructor below, so this one only applies
     * when the second argument is absent or not a String.
     */
    public GmaError(GMAEvent value, Object... args) {
        super(value, null, args);
    }

    public GmaError(GMAEvent value, String description, Object... args) {
        super(value, description, args);
    }

    @Override
    public String getNetworkName() {
        return "GMA";
    }

}
