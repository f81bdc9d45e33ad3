/*
 * Binds the item_list_video row layout: a LinearLayout root with ten required views. These are
 * four image views, three text views, a CardView, a ProgressBar and an inner LinearLayout. inflate
 * creates the row and hands its root to bind, which looks up every id in a fixed order and
 * constructs the binding only when all are present. Otherwise bind throws a NullPointerException
 * naming the first missing id. The public final fields then give the row's views without further
 * lookups.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class ItemListVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed LinearLayout here, whereas the grid item binding types the same R.id.retLayout as
   * RelativeLayout; a layout change must keep each binding's type in step.
   */
  @NonNull
  public final LinearLayout retLayout;

  @NonNull
  public final AppCompatTextView songItemDate;

  @NonNull
  public final AppCompatTextView songItemDuration;

  @NonNull
  public final AppCompatImageView songItemImg;

  @NonNull
  public final AppCompatTextView songItemName;

  /**
   * Several parameters share a type, with four AppCompatImageView and three AppCompatTextView
   * slots, so a reordered argument in bind would compile yet fill the wrong field.
   */
  private ItemListVideoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView btnShare, @NonNull CardView cardView,
      @NonNull AppCompatImageView icPlay, @NonNull ProgressBar progress,
      @NonNull LinearLayout retLayout, @NonNull AppCompatTextView songItemDate,
      @NonNull AppCompatTextView songItemDuration, @NonNull AppCompatImageView songItemImg,
      @NonNull AppCompatTextView songItemName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.cardView = cardView;
    this.icPlay = icPlay;
    this.progress = progress;
    this.retLayout = retLayout;
    this.songItemDate = songItemDate;
    this.songItemDuration = songItemDuration;
    this.songItemImg = songItemImg;
    this.songItemName = songItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row, not parent, reaches bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // card_view is also looked up by the grid item binding; both declare it as CardView, and
      // each lookup searches only its own row's tree.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icPlay;
      AppCompatImageView icPlay = rootView.findViewById(id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retLayout;
      LinearLayout retLayout = rootView.findViewById(id);
      if (retLayout == null) {
        break missingId;
      }

      id = R.id.song_item_date;
      AppCompatTextView songItemDate = rootView.findViewById(id);
      if (songItemDate == null) {
        break missingId;
      }

      id = R.id.song_item_duration;
      AppCompatTextView songItemDuration = rootView.findViewById(id);
      if (songItemDuration == null) {
        break missingId;
      }

      id = R.id.song_item_img;
      AppCompatImageView songItemImg = rootView.findViewById(id);
      if (songItemImg == null) {
        break missingId;
      }

      id = R.id.song_item_name;
      AppCompatTextView songItemName = rootView.findViewById(id);
      if (songItemName == null) {
        break missingId;
      }

      // Only reached with all ten views found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemListVideoBinding((LinearLayout) rootView, btnMore, btnShare, cardView, icPlay,
          progress, retLayout, songItemDate, songItemDuration, songItemImg, songItemName);
    }
    // For a row lacking song_item_date, the first six lookups pass, id is R.id.song_item_date, and
    // the message ends in ":id/song_item_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
