/*
 * Binds the fb_native_ads_list_view layout, whose root is a LinearLayout, to typed fields for a
 * native ad's containers, texts, media views, call-to-action button and NativeAdLayout. Each
 * inflate overload produces a fresh view tree and passes it to bind. bind resolves eleven child
 * views by ID and builds the binding only if all of them are found; otherwise it throws, naming
 * the first missing one. getRoot returns the inflated LinearLayout.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.zennodex.facebookvideodownloader.R;

public final class FbNativeAdsListViewBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the root to that type, which lets getRoot return it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final AppCompatTextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final NativeAdLayout nativeFBLayout;

  private FbNativeAdsListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout adViewLayout,
      @NonNull CardView cardView, @NonNull AppCompatTextView nativeAdBody,
      @NonNull Button nativeAdCallToAction, @NonNull MediaView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull AppCompatTextView nativeAdSocialContext,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle,
      @NonNull NativeAdLayout nativeFBLayout) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adViewLayout = adViewLayout;
    this.cardView = cardView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeFBLayout = nativeFBLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbNativeAdsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbNativeAdsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below. parent is still
    // passed so the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.fb_native_ads_list_view, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the returned binding's root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbNativeAdsListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with id updated before each one. On a break, id holds the ID
    // of the first absent view, and the views after it are not checked.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.adView_layout;
      LinearLayout adViewLayout = rootView.findViewById(id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      AppCompatTextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      MediaView nativeAdIcon = rootView.findViewById(id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = rootView.findViewById(id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      AppCompatTextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.nativeFBLayout;
      NativeAdLayout nativeFBLayout = rootView.findViewById(id);
      if (nativeFBLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException rather than with the missing-view error.
      return new FbNativeAdsListViewBinding((LinearLayout) rootView, adChoicesContainer,
          adViewLayout, cardView, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia,
          nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle, nativeFBLayout);
    }
    // Example: if card_view is missing but ad_choices_container and adView_layout exist, id is
    // R.id.card_view here. The message then ends with its full resource name, the package followed
    // by :id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
