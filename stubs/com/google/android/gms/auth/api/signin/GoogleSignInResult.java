package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** Stand-in for Google sign-in's GoogleSignInResult: the status and, on success, the account. */
public class GoogleSignInResult {
    private final Status status;
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.status = status;
        this.account = account;
    }

    public Status getStatus() { return status; }

    public GoogleSignInAccount getSignInAccount() { return account; }
}
