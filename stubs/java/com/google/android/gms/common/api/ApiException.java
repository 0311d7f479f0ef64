// Stand-in for Google Play services (a sign-in service, not rebuilt here): ApiException, a failed
// sign-in carrying its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.code + ": sign-in failed");
        this.status = status;
    }
}
