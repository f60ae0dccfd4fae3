/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): the members the
 * app calls, with no ads. Every load is answered "no fill" through the failure callback.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    /** The SDK's error code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
