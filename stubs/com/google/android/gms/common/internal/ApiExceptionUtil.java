package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiExceptionUtil. */
public class ApiExceptionUtil {
    /**
     * Never gives a ResolvableApiException, unlike Play services.
     */
    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
