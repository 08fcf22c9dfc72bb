/*
 * Stand-in for the ad service's listener (the real ad library is not on the registries here).
 * Holds only the callbacks that the app overrides.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
