/*
 * Binds the tutorial layout, whose root is a ScrollView, by looking up 19 child views by ID and
 * holding them in final public fields. Callers either call inflate, which builds the view tree
 * from the layout resource and passes it to bind, or call bind directly on a tree they already
 * have. bind checks each required view in a fixed order and stops at the first one it cannot find.
 * Because the only constructor is private and is reached only after every lookup succeeds, a
 * returned binding never holds a null view.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class BrowserTutorialLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the same ScrollView that bind
   * cast and stored.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final CardView cardHD;

  @NonNull
  public final CardView cardSD;

  @NonNull
  public final RelativeLayout hdLayout;

  @NonNull
  public final AppCompatTextView howToDownload;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView picStep1;

  @NonNull
  public final ImageView picStep2;

  @NonNull
  public final RelativeLayout sdLayout;

  @NonNull
  public final AppCompatTextView titleStep1;

  @NonNull
  public final AppCompatTextView titleStep2;

  @NonNull
  public final AppCompatTextView titleStep3;

  @NonNull
  public final AppCompatTextView txtSizeHD;

  @NonNull
  public final AppCompatTextView txtSizeSD;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every argument.
   */
  private BrowserTutorialLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatTextView btnLogin, @NonNull CardView cardHD, @NonNull CardView cardSD,
      @NonNull RelativeLayout hdLayout, @NonNull AppCompatTextView howToDownload,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgStep1,
      @NonNull ImageView imgStep2, @NonNull ImageView imgStep3, @NonNull ImageView picStep1,
      @NonNull ImageView picStep2, @NonNull RelativeLayout sdLayout,
      @NonNull AppCompatTextView titleStep1, @NonNull AppCompatTextView titleStep2,
      @NonNull AppCompatTextView titleStep3, @NonNull AppCompatTextView txtSizeHD,
      @NonNull AppCompatTextView txtSizeSD) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.cardHD = cardHD;
    this.cardSD = cardSD;
    this.hdLayout = hdLayout;
    this.howToDownload = howToDownload;
    this.img1 = img1;
    this.img2 = img2;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.picStep1 = picStep1;
    this.picStep2 = picStep2;
    this.sdLayout = sdLayout;
    this.titleStep1 = titleStep1;
    this.titleStep2 = titleStep2;
    this.titleStep3 = titleStep3;
    this.txtSizeHD = txtSizeHD;
    this.txtSizeSD = txtSizeSD;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's own
   * layout attributes from the XML are not applied.
   */
  @NonNull
  public static BrowserTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserTutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params that fit the parent's type, but
    // false makes inflate return the root itself rather than the parent, and attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.browser_tutorial_layout, parent, false);
    // Precondition: attachToParent true with a null parent makes addView throw a
    // NullPointerException, because nothing checks parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserTutorialLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that failed, not
    // the last one found.
    int id;
    // Any break leaves this block before the constructor call and falls through to the exception.
    // For example, if btn_close, btn_login and cardHD are found but cardSD is not, id equals
    // R.id.cardSD at the break and no later views are searched.
    missingId: {
      id = R.id.btn_close;
      // findViewById searches rootView itself and all of its descendants, so a view nested at any
      // depth inside the ScrollView is found.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cardHD;
      CardView cardHD = rootView.findViewById(id);
      if (cardHD == null) {
        break missingId;
      }

      id = R.id.cardSD;
      CardView cardSD = rootView.findViewById(id);
      if (cardSD == null) {
        break missingId;
      }

      id = R.id.hdLayout;
      RelativeLayout hdLayout = rootView.findViewById(id);
      if (hdLayout == null) {
        break missingId;
      }

      id = R.id.how_to_download;
      AppCompatTextView howToDownload = rootView.findViewById(id);
      if (howToDownload == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_step_1;
      ImageView imgStep1 = rootView.findViewById(id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step_2;
      ImageView imgStep2 = rootView.findViewById(id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.img_step_3;
      ImageView imgStep3 = rootView.findViewById(id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.pic_step_1;
      ImageView picStep1 = rootView.findViewById(id);
      if (picStep1 == null) {
        break missingId;
      }

      id = R.id.pic_step_2;
      ImageView picStep2 = rootView.findViewById(id);
      if (picStep2 == null) {
        break missingId;
      }

      id = R.id.sdLayout;
      RelativeLayout sdLayout = rootView.findViewById(id);
      if (sdLayout == null) {
        break missingId;
      }

      id = R.id.title_step_1;
      AppCompatTextView titleStep1 = rootView.findViewById(id);
      if (titleStep1 == null) {
        break missingId;
      }

      id = R.id.title_step_2;
      AppCompatTextView titleStep2 = rootView.findViewById(id);
      if (titleStep2 == null) {
        break missingId;
      }

      id = R.id.title_step_3;
      AppCompatTextView titleStep3 = rootView.findViewById(id);
      if (titleStep3 == null) {
        break missingId;
      }

      id = R.id.txtSizeHD;
      AppCompatTextView txtSizeHD = rootView.findViewById(id);
      if (txtSizeHD == null) {
        break missingId;
      }

      id = R.id.txtSizeSD;
      AppCompatTextView txtSizeSD = rootView.findViewById(id);
      if (txtSizeSD == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ScrollView. That check happens
      // only after every child lookup has succeeded.
      return new BrowserTutorialLayoutBinding((ScrollView) rootView, btnClose, btnLogin, cardHD,
          cardSD, hdLayout, howToDownload, img1, img2, imgStep1, imgStep2, imgStep3, picStep1,
          picStep2, sdLayout, titleStep1, titleStep2, titleStep3, txtSizeHD, txtSizeSD);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, for example
    // com.zennodex.facebookvideodownloader:id/cardSD, so the message reads as a layout name and
    // not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
