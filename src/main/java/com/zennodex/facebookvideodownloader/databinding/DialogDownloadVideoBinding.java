/*
 * Binds the download dialog layout, whose root is a RelativeLayout, by finding ten child views by
 * ID: three text views used as buttons, an edit field, layouts and a divider. inflate builds the
 * view tree from the resource and passes it to bind. bind searches for each view in declaration
 * order and throws at the first absent one, so a returned binding has every field set.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class DialogDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonDownload;

  @NonNull
  public final AppCompatTextView buttonWatch;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout filesec;

  /**
   * Typed as plain View, so any widget with the line_div ID satisfies the lookup.
   */
  @NonNull
  public final View lineDiv;

  /**
   * Declared as TextView rather than AppCompatTextView, so any TextView subclass with this ID is
   * accepted.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final LinearLayout titsec;

  @NonNull
  public final RelativeLayout topTitle;

  private DialogDownloadVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonCancel, @NonNull AppCompatTextView buttonDownload,
      @NonNull AppCompatTextView buttonWatch, @NonNull EditText edittext,
      @NonNull LinearLayout filesec, @NonNull View lineDiv, @NonNull TextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull LinearLayout titsec,
      @NonNull RelativeLayout topTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDownload = buttonDownload;
    this.buttonWatch = buttonWatch;
    this.edittext = edittext;
    this.filesec = filesec;
    this.lineDiv = lineDiv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titsec = titsec;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root proper layout params, but false means the call returns the root
    // rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_download_video, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the ID searched for. For example,
    // if edittext is absent, the three buttons have been found, filesec onward are skipped, and
    // the message names edittext.
    missingId: {
      id = R.id.button_cancel;
      AppCompatTextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_download;
      AppCompatTextView buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_watch;
      AppCompatTextView buttonWatch = rootView.findViewById(id);
      if (buttonWatch == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.filesec;
      LinearLayout filesec = rootView.findViewById(id);
      if (filesec == null) {
        break missingId;
      }

      // findViewById matches any View here, so this step fails only if no view in the tree carries
      // the ID.
      id = R.id.line_div;
      View lineDiv = rootView.findViewById(id);
      if (lineDiv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titsec;
      LinearLayout titsec = rootView.findViewById(id);
      if (titsec == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException after all ten
      // lookups have succeeded.
      return new DialogDownloadVideoBinding((RelativeLayout) rootView, buttonCancel, buttonDownload,
          buttonWatch, edittext, filesec, lineDiv, textView1, textView2, titsec, topTitle);
    }
    // getResourceName gives the package:type/entry name of the failed ID, so the exception reports
    // a layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
