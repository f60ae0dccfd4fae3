/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): the members the
 * app calls, with no ads. Every load is answered "no fill" through the failure callback.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
