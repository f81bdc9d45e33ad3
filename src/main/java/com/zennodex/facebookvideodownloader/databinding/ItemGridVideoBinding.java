/*
 * Binds one item_grid_video row: a LinearLayout root containing a CardView, a RelativeLayout, an
 * image view and two text views. inflate builds the row and passes it to bind, which checks the
 * five ids in order and throws a NullPointerException naming the first absent one. The constructor
 * runs only after all five are found, and the public final fields then give direct access to the
 * row's views.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class ItemGridVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView count;

  /**
   * Declared as RelativeLayout here, while the item_list_video binding types the same
   * R.id.retLayout as LinearLayout, so each binding must stay paired with its own layout.
   */
  @NonNull
  public final RelativeLayout retLayout;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  private ItemGridVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView count, @NonNull RelativeLayout retLayout,
      @NonNull AppCompatImageView thumbnail, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.count = count;
    this.retLayout = retLayout;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list container as parent with attachToParent false gives the row layout params
    // from that container and leaves adding it to the caller.
    View root = inflater.inflate(R.layout.item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.retLayout;
      // The result is cast to RelativeLayout at this assignment, so a view with this id but of
      // another class throws ClassCastException rather than reaching the break.
      RelativeLayout retLayout = rootView.findViewById(id);
      if (retLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both image and text slots have distinct types here except count and title, which are both
      // AppCompatTextView, so swapping those two arguments would compile silently.
      return new ItemGridVideoBinding((LinearLayout) rootView, cardView, count, retLayout,
          thumbnail, title);
    }
    // If card_view and count exist but retLayout does not, id is R.id.retLayout and the message
    // ends in ":id/retLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
