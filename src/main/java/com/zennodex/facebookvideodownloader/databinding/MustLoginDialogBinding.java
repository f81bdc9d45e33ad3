/*
 * Binds the must_login_dialog layout. inflate creates the layout detached, optionally adds it to a
 * parent, and passes the new root to bind, which looks up six child views by id and wraps them
 * with the root. The root must be a RelativeLayout, since both the root field and ml are that same
 * view cast to RelativeLayout. A missing child ends in a NullPointerException naming its id.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class MustLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final RelativeLayout e8;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout ml;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  private MustLoginDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatTextView btnLogin,
      @NonNull RelativeLayout e8, @NonNull ImageView imgClose, @NonNull RelativeLayout ml,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.e8 = e8;
    this.imgClose = imgClose;
    this.ml = ml;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MustLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root element's layout params have no parent type to be
    // built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MustLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the value returned here is always the inflated root
    // and never the parent; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.must_login_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MustLoginDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.e8;
      RelativeLayout e8 = rootView.findViewById(id);
      if (e8 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast happens before the txt_desc and txt_title lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException even when those views are also absent.
      RelativeLayout ml = (RelativeLayout) rootView;

      id = R.id.txt_desc;
      AppCompatTextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MustLoginDialogBinding((RelativeLayout) rootView, btnCancel, btnLogin, e8, imgClose,
          ml, txtDesc, txtTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
