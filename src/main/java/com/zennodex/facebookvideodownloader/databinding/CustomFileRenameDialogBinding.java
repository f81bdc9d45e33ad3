/*
 * Binds the rename layout, whose root is a ConstraintLayout, by finding its edit field and two
 * text views by ID. inflate builds the tree and hands it to bind, which either returns a full
 * binding or throws naming the first view it could not find.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class CustomFileRenameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText fileRenameEditText;

  @NonNull
  public final AppCompatTextView renameButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private CustomFileRenameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText fileRenameEditText, @NonNull AppCompatTextView renameButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.fileRenameEditText = fileRenameEditText;
    this.renameButton = renameButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFileRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFileRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; false keeps inflate returning
    // this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.custom_file_rename_dialog, parent, false);
    // A true flag with a null parent fails at addView, because parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFileRenameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a break skips the constructor, and id still holds the ID that
    // failed.
    missingId: {
      id = R.id.file_rename_edit_text;
      EditText fileRenameEditText = rootView.findViewById(id);
      if (fileRenameEditText == null) {
        break missingId;
      }

      id = R.id.rename_button;
      AppCompatTextView renameButton = rootView.findViewById(id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, even when all three
      // children were found.
      return new CustomFileRenameDialogBinding((ConstraintLayout) rootView, fileRenameEditText,
          renameButton, title);
    }
    // The resource name of the failed ID makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
