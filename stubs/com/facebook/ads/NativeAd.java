// Stand-in for Facebook Audience Network: ads never fill.
package com.facebook.ads;

/**
 * A loaded Audience Network native ad: the texts an ad layout shows. The stand-in SDK never
 * creates one (ads never fill); the type exists so the app's code that shows a loaded ad compiles
 * and can be exercised with a subclass. Any getter may return null when the ad lacks that part.
 */
public abstract class NativeAd {
    public abstract String getAdvertiserName();

    public abstract String getAdBodyText();

    public abstract String getAdSocialContext();

    /** The localized "Sponsored" label. */
    public abstract String getSponsoredTranslation();

    public abstract String getAdCallToAction();
}
