// Stand-in for the Unity Ads SCAR adapter's GMAEvent (Unity Ads is not served): the error events the adapter code names.
package com.unity3d.scar.adapter.common;

public enum GMAEvent {
    INTERNAL_LOAD_ERROR,
    INTERNAL_SHOW_ERROR,
    INTERNAL_SIGNALS_ERROR,
    NO_AD_ERROR
}
