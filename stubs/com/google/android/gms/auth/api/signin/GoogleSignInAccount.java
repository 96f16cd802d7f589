package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google sign-in's GoogleSignInAccount (d = e-mail). */
public class GoogleSignInAccount implements Parcelable {
    public final String d;

    public GoogleSignInAccount(String email) {
        d = email;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) { out.writeString(d); }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override public GoogleSignInAccount createFromParcel(Parcel in) { return new GoogleSignInAccount(in.readString()); }
        @Override public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };
}
