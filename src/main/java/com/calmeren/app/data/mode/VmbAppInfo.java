/*
 * Parcelable holder of three strings, so instances can travel between Android components inside
 * Intents or Bundles. writeToParcel and the Parcel constructor must handle packageId, share and
 * linkPolicy in the same order, because the parcel is read back by position. CREATOR is the static
 * factory Android uses to rebuild instances.
 */
package com.calmeren.app.data.mode;

import android.os.Parcel;
import android.os.Parcelable;

public class VmbAppInfo implements Parcelable {

    public String packageId;
    public String share;
    public String linkPolicy;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.packageId);
        parcel.writeString(this.share);
        parcel.writeString(this.linkPolicy);
    }

    public VmbAppInfo() {
    }

    public VmbAppInfo(Parcel in) {
        this.packageId = in.readString();
        this.share = in.readString();
        this.linkPolicy = in.readString();
    }

    public static final Parcelable.Creator<VmbAppInfo> CREATOR = new Parcelable.Creator<VmbAppInfo>() {
        @Override
        public VmbAppInfo createFromParcel(Parcel source) {
            return new VmbAppInfo(source);
        }

        @Override
        public VmbAppInfo[] newArray(int size) {
            return new VmbAppInfo[size];
        }
    };
}
