package com.google.android.gms.common.api;

/** Stand-in for Play services' ApiException: a failed call with its Status. */
public class ApiException extends Exception {
    public ApiException(Status status) {
        super("status " + status.code);
    }
}
