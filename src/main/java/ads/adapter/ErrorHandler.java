package ads.adapter;

import com.unity3d.scar.adapter.common.IUnityAdsError;

/**
 * Receives error events; the bound limits handlers to IUnityAdsError types.
 */
public interface ErrorHandler<T extends IUnityAdsError> {
    void handleError(T error);
}
