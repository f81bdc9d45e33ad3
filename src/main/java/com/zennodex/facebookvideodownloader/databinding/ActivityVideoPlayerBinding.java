/*
 * Gives typed access to the video screen's player view and its ads container. inflate creates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind finds both children
 * once; if either is missing, it fails with the name of that ID, so a layout change surfaces as
 * soon as the screen is bound.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;
import com.zennodex.facebookvideodownloader.videoplayer.VideoPlayerView;

/**
 * Handles for activity_video_player: the player view and the ads area below it, under a
 * LinearLayout root.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adsArea;

  @NonNull
  public final VideoPlayerView videoPlayer;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsArea,
      @NonNull VideoPlayerView videoPlayer) {
    this.rootView = rootView;
    this.adsArea = adsArea;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, so this call returns the inflated root
    // itself. Attaching happens on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // adsArea is looked up before videoPlayer; if both are absent, the exception names adsArea,
    // because id is left at the first failed lookup.
    missingId: {
      id = R.id.adsArea;
      FrameLayout adsArea = rootView.findViewById(id);
      if (adsArea == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoPlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, adsArea, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
