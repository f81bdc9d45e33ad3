/*
 * Gives typed access to the in-app browser's refresh button, load progress bar, toolbar and web
 * view. inflate builds the layout, optionally attaches it, then hands the root to bind. bind finds
 * the four children once, in a fixed order, and stops at the first one absent. The resulting
 * binding holds these views and the root so callers need no further lookups.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

/**
 * Handles for app_browser_content, under a RelativeLayout root. fragment_browser includes this
 * layout as layout_browser, so the included root carries that ID instead of its own.
 */
public final class AppBrowserContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewWeb;

  private AppBrowserContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRefresh, @NonNull ProgressBar progressLoad,
      @NonNull Toolbar toolbar, @NonNull WebView webViewWeb) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.progressLoad = progressLoad;
    this.toolbar = toolbar;
    this.webViewWeb = webViewWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBrowserContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBrowserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; because attachToRoot is false, inflate returns the
    // new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.app_browser_content, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBrowserContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnRefresh, progressLoad, toolbar, webViewWeb, and the first failure
    // breaks out with id still set. For example, if toolbar and webViewWeb are both missing, the
    // message names toolbar only.
    missingId: {
      id = R.id.btnRefresh;
      AppCompatButton btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.progressLoad;
      ProgressBar progressLoad = rootView.findViewById(id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewWeb;
      WebView webViewWeb = rootView.findViewById(id);
      if (webViewWeb == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout, or this cast throws ClassCastException.
      return new AppBrowserContentBinding((RelativeLayout) rootView, btnRefresh, progressLoad,
          toolbar, webViewWeb);
    }
    // getResourceName turns the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
