/*
 * Holds typed references to the views of the fragment_facebook layout, so callers reach them as
 * fields instead of repeating id lookups. Both inflate overloads turn the layout into a view tree
 * and pass its root to bind. bind looks up each required id under that root and wraps the included
 * ad section in its own NativeAdsViewBinding. It calls the private constructor only after every
 * lookup has succeeded. A missing id ends binding with a NullPointerException that names the id,
 * so no looked-up view in a returned instance is null.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.blure.complexview.ComplexView;
import com.facebook.ads.NativeAdLayout;
import com.zennodex.facebookvideodownloader.R;

public final class FragmentFacebookBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView butDownload;

  @NonNull
  public final AppCompatTextView butPaste;

  @NonNull
  public final CardView cardAds;

  @NonNull
  public final CardView cardFBAds;

  @NonNull
  public final AppCompatEditText editTextLink;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final AppCompatTextView howToDownload;

  @NonNull
  public final ComplexView layout2;

  @NonNull
  public final ComplexView layout3;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final NativeAdLayout nativeFBLayout;

  /**
   * Holds a nested binding object, not a view; it is built from the view found under
   * R.id.nativeLayout, so that section's children are reached through it.
   */
  @NonNull
  public final NativeAdsViewBinding nativeLayout;

  @NonNull
  public final RelativeLayout pasteLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final RelativeLayout view3;

  @NonNull
  public final RelativeLayout view4;

  @NonNull
  public final ComplexView view5;

  /**
   * Private, so instances come only from bind; it stores its arguments without checks because bind
   * has already rejected every null lookup.
   */
  private FragmentFacebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView butDownload, @NonNull AppCompatTextView butPaste,
      @NonNull CardView cardAds, @NonNull CardView cardFBAds,
      @NonNull AppCompatEditText editTextLink, @NonNull FrameLayout frameContent,
      @NonNull AppCompatTextView howToDownload, @NonNull ComplexView layout2,
      @NonNull ComplexView layout3, @NonNull LinearLayout layoutInput,
      @NonNull NativeAdLayout nativeFBLayout, @NonNull NativeAdsViewBinding nativeLayout,
      @NonNull RelativeLayout pasteLayout, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout view, @NonNull RelativeLayout view3, @NonNull RelativeLayout view4,
      @NonNull ComplexView view5) {
    this.rootView = rootView;
    this.butDownload = butDownload;
    this.butPaste = butPaste;
    this.cardAds = cardAds;
    this.cardFBAds = cardFBAds;
    this.editTextLink = editTextLink;
    this.frameContent = frameContent;
    this.howToDownload = howToDownload;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutInput = layoutInput;
    this.nativeFBLayout = nativeFBLayout;
    this.nativeLayout = nativeLayout;
    this.pasteLayout = pasteLayout;
    this.toolbar = toolbar;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout params derived from a container;
    // use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is the view bind must receive; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_facebook, parent, false);
    // Requires a non-null parent; a true flag with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacebookBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.butDownload;
      // findViewById searches rootView and its descendants, and its result is cast to
      // AppCompatTextView at this assignment, so a view with this id but another class throws
      // ClassCastException instead of taking the break.
      AppCompatTextView butDownload = rootView.findViewById(id);
      if (butDownload == null) {
        break missingId;
      }

      id = R.id.butPaste;
      AppCompatTextView butPaste = rootView.findViewById(id);
      if (butPaste == null) {
        break missingId;
      }

      id = R.id.cardAds;
      CardView cardAds = rootView.findViewById(id);
      if (cardAds == null) {
        break missingId;
      }

      id = R.id.cardFBAds;
      CardView cardFBAds = rootView.findViewById(id);
      if (cardFBAds == null) {
        break missingId;
      }

      id = R.id.editTextLink;
      AppCompatEditText editTextLink = rootView.findViewById(id);
      if (editTextLink == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.howToDownload;
      AppCompatTextView howToDownload = rootView.findViewById(id);
      if (howToDownload == null) {
        break missingId;
      }

      id = R.id.layout2;
      ComplexView layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ComplexView layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.nativeFBLayout;
      NativeAdLayout nativeFBLayout = rootView.findViewById(id);
      if (nativeFBLayout == null) {
        break missingId;
      }

      id = R.id.nativeLayout;
      // Fetched as a plain View because only its nested binding is kept; NativeAdsViewBinding.bind
      // receives it before the remaining ids are checked.
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      NativeAdsViewBinding binding_nativeLayout = NativeAdsViewBinding.bind(nativeLayout);

      id = R.id.pasteLayout;
      RelativeLayout pasteLayout = rootView.findViewById(id);
      if (pasteLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      RelativeLayout view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      RelativeLayout view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ComplexView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. Several parameters share a type, with
      // three AppCompatTextView, three ComplexView and three RelativeLayout slots, so arguments
      // moved out of order would still compile but fill the wrong fields. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentFacebookBinding((ConstraintLayout) rootView, butDownload, butPaste,
          cardAds, cardFBAds, editTextLink, frameContent, howToDownload, layout2, layout3,
          layoutInput, nativeFBLayout, binding_nativeLayout, pasteLayout, toolbar, view, view3,
          view4, view5);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.zennodex.facebookvideodownloader:id/toolbar", so the message shows exactly which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id still holds the failing lookup: with butDownload and
    // butPaste present but cardAds absent, id is R.id.cardAds and the message ends in
    // ":id/cardAds".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
