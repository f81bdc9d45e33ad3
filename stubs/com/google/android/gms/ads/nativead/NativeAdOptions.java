// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads.nativead;

/** Options for native ad requests; the stand-in has none to set. */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder() {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
