// Stand-in for Google Mobile Ads: ads never fill.
package com.google.android.gms.ads;

/** One ad request. It carries no targeting; every load made with it fails with no fill. */
public final class AdRequest {
    /** The code a load reports when no ad is available, which with this stand-in is always. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
