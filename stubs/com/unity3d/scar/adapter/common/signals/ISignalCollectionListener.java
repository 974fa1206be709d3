// Stand-in for the Unity Ads SCAR adapter's ISignalCollectionListener (Unity Ads is not served): handed on to a signals collector.
package com.unity3d.scar.adapter.common.signals;

public interface ISignalCollectionListener {
}
