/*
 * Binds the fragment_browser layout, rooted in a FrameLayout, to typed fields, one of which is
 * itself a binding for a nested layout. inflate creates the tree and calls bind. bind finds three
 * plain views and one container by ID, then passes that container to AppBrowserContentBinding.bind
 * so its children are reachable through layoutBrowser. A missing view here ends in an exception
 * naming its resource.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentMovieMain;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final AppCompatImageView imgCloud;

  /**
   * A nested binding rather than a View; its root is the view found under layout_browser.
   */
  @NonNull
  public final AppBrowserContentBinding layoutBrowser;

  private FragmentBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentMovieMain, @NonNull FrameLayout frameContent,
      @NonNull AppCompatImageView imgCloud, @NonNull AppBrowserContentBinding layoutBrowser) {
    this.rootView = rootView;
    this.contentMovieMain = contentMovieMain;
    this.frameContent = frameContent;
    this.imgCloud = imgCloud;
    this.layoutBrowser = layoutBrowser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching turned off. Attaching, when requested, happens just below, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_movie_main;
      RelativeLayout contentMovieMain = rootView.findViewById(id);
      if (contentMovieMain == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      AppCompatImageView imgCloud = rootView.findViewById(id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.layout_browser;
      // Looked up as a plain View; typed access to its contents comes from the nested binding
      // built on the next line.
      View layoutBrowser = rootView.findViewById(id);
      if (layoutBrowser == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It also runs
      // before the root cast below.
      AppBrowserContentBinding binding_layoutBrowser = AppBrowserContentBinding.bind(layoutBrowser);

      return new FragmentBrowserBinding((FrameLayout) rootView, contentMovieMain, frameContent,
          imgCloud, binding_layoutBrowser);
    }
    // id names the first of the four lookups in this method that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
