package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google sign-in's GoogleSignInAccount. */
public class GoogleSignInAccount implements Parcelable {
    /**
     * Only the email is kept and parcelled; Google's account also carries id, tokens and names.
     */
    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() { return email; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) { out.writeString(email); }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override public GoogleSignInAccount createFromParcel(Parcel in) { return new GoogleSignInAccount(in.readString()); }
        @Override public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };
}
