/*
 * Binds the rename dialog layout, whose root is a RelativeLayout, by finding ten child views by
 * ID: three text views used as buttons, an edit field, two labels, two layouts, a title layout and
 * a divider. inflate builds the tree and passes it to bind, which searches in declaration order
 * and throws at the first absent view. The private constructor runs only after every lookup
 * succeeds, so no field is ever null.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class DialogRenameVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonDelete;

  @NonNull
  public final AppCompatTextView buttonRename;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout filesec;

  @NonNull
  public final View lineDiv;

  /**
   * Unlike the download dialog's textView1, this one must be an AppCompatTextView; a plain
   * TextView with this ID fails the generic cast with a ClassCastException when assigned.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final LinearLayout titsec;

  @NonNull
  public final RelativeLayout topTitle;

  private DialogRenameVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonCancel, @NonNull AppCompatTextView buttonDelete,
      @NonNull AppCompatTextView buttonRename, @NonNull EditText edittext,
      @NonNull LinearLayout filesec, @NonNull View lineDiv, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull LinearLayout titsec,
      @NonNull RelativeLayout topTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.buttonRename = buttonRename;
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
  public static DialogRenameVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; the parent is used only to build layout
    // params for it.
    View root = inflater.inflate(R.layout.dialog_rename_video, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameVideoBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor with id still set to the failed ID. For example, if
    // button_cancel and button_delete are found but button_rename is not, the message names
    // button_rename and edittext onward are not searched.
    missingId: {
      id = R.id.button_cancel;
      AppCompatTextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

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

      id = R.id.line_div;
      View lineDiv = rootView.findViewById(id);
      if (lineDiv == null) {
        break missingId;
      }

      // The assignment casts the found view to AppCompatTextView, so a view of another type with
      // this ID throws instead of breaking.
      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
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

      // The cast requires a RelativeLayout root and throws a ClassCastException otherwise, after
      // all child lookups.
      return new DialogRenameVideoBinding((RelativeLayout) rootView, buttonCancel, buttonDelete,
          buttonRename, edittext, filesec, lineDiv, textView1, textView2, titsec, topTitle);
    }
    // The failed ID is turned into its package:type/entry resource name, so the message shows
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
