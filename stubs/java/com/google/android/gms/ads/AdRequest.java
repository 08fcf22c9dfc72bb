/*
 * Stand-in for the ad service's request (the real ad library is not on the registries here).
 * It carries nothing: the stand-in ads need no targeting and no request leaves the device.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
