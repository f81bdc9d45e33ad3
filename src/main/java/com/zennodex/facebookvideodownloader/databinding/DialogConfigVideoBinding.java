/*
 * Binds a layout with a LinearLayout root and two text views used as buttons. inflate creates the
 * tree and passes it to bind, which finds both views by ID or throws for the first one that is
 * absent.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class DialogConfigVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonDelete;

  @NonNull
  public final AppCompatTextView buttonRename;

  private DialogConfigVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonDelete, @NonNull AppCompatTextView buttonRename) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonRename = buttonRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; the parent only supplies layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_config_video, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigVideoBinding bind(@NonNull View rootView) {
    int id;
    // If button_delete is absent, button_rename is never looked up and id still names
    // button_delete.
    missingId: {
      id = R.id.button_delete;
      AppCompatTextView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_rename;
      AppCompatTextView buttonRename = rootView.findViewById(id);
      if (buttonRename == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws a ClassCastException otherwise.
      return new DialogConfigVideoBinding((LinearLayout) rootView, buttonDelete, buttonRename);
    }
    // The ID left in id from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
