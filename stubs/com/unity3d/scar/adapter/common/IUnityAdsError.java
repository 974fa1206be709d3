// Stand-in for the Unity Ads SCAR adapter's IUnityAdsError (Unity Ads is not served): the type its error events share.
package com.unity3d.scar.adapter.common;

public interface IUnityAdsError {
}
