/*
 * Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): the members the
 * app calls, with no ads. Every load is answered "no fill" through the failure callback.
 */
package com.google.ads.mediation.admob;

/** Names the AdMob network when extras are added to a request. */
public final class AdMobAdapter {
}
