package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' Status. */
public class Status implements Parcelable {
    public static final Status RESULT_SUCCESS = new Status(0), RESULT_INTERNAL_ERROR = new Status(8);
    public final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code <= 0;
    }

    @Override public int describeContents() { return 0; }

    /**
     * Parcels only the code; Play services' Status also writes its message and resolution.
     */
    @Override public void writeToParcel(Parcel out, int flags) { out.writeInt(code); }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override public Status createFromParcel(Parcel in) { return new Status(in.readInt()); }
        @Override public Status[] newArray(int size) { return new Status[size]; }
    };
}
