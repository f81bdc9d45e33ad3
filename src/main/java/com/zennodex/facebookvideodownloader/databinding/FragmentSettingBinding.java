/*
 * Gives typed access to the fragment_setting layout, whose root is a LinearLayout holding eight
 * required views. These are two LinearLayout-or-RelativeLayout containers, a toolbar, a
 * SwipeRefreshLayout, a RecyclerView, an image view and two text views. inflate creates the tree
 * and passes its root to bind, which checks the ids one by one in a fixed order. bind then either
 * calls the private constructor or throws for the first absent id. The fields are final, so a
 * binding stays tied to the tree it was made from, and a new tree needs a new bind call.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other fragment bindings, so a
   * changed root element in the layout must match this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final AppCompatTextView howToDownload;

  @NonNull
  public final AppCompatImageView imgCloud;

  @NonNull
  public final AppCompatTextView noVideo;

  @NonNull
  public final RelativeLayout noVideos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull AppCompatTextView howToDownload,
      @NonNull AppCompatImageView imgCloud, @NonNull AppCompatTextView noVideo,
      @NonNull RelativeLayout noVideos, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.howToDownload = howToDownload;
    this.imgCloud = imgCloud;
    this.noVideo = noVideo;
    this.noVideos = noVideos;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.howToDownload;
      AppCompatTextView howToDownload = rootView.findViewById(id);
      if (howToDownload == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      AppCompatImageView imgCloud = rootView.findViewById(id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.no_video;
      AppCompatTextView noVideo = rootView.findViewById(id);
      if (noVideo == null) {
        break missingId;
      }

      id = R.id.noVideos;
      RelativeLayout noVideos = rootView.findViewById(id);
      if (noVideos == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant that other layouts' bindings use; the lookup is limited
      // to rootView's subtree, so only this layout's toolbar is found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once all eight lookups pass; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, bannerContainer, howToDownload,
          imgCloud, noVideo, noVideos, recyclerView, refreshLayout, toolbar);
    }
    // If bannerContainer through refreshLayout are found but toolbar is not, id holds R.id.toolbar
    // and the message names the ":id/toolbar" entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
