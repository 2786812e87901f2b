// Stand-in for the mobile ads SDK's AdRequest: a request with nothing in it, as nothing is fetched.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		public final AdRequest build() {
			return new AdRequest();
		}
	}
}
