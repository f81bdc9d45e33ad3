/*
 * Binds the layout_controls layout, whose root is a HorizontalScrollView around a LinearLayout
 * with id controls. bind looks up only that inner layout, since the scroll view is the root
 * itself. As a result, controlsScrollView and getRoot return the same object. inflate creates the
 * tree and passes its root to bind, and the binding is built only after controls is found.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class LayoutControlsBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final HorizontalScrollView controlsScrollView;

  private LayoutControlsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout controls, @NonNull HorizontalScrollView controlsScrollView) {
    this.rootView = rootView;
    this.controls = controls;
    this.controlsScrollView = controlsScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the scroll view itself reaches bind and is cast there; attaching
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.controls;
      LinearLayout controls = rootView.findViewById(id);
      if (controls == null) {
        break missingId;
      }

      // No lookup is made: the root is the scroll view, so this cast throws ClassCastException if
      // the layout's root is anything else, and the field is identical to rootView.
      HorizontalScrollView controlsScrollView = (HorizontalScrollView) rootView;

      return new LayoutControlsBinding((HorizontalScrollView) rootView, controls,
          controlsScrollView);
    }
    // controls is the only lookup that can fail, so reaching here always means id is R.id.controls
    // and the message names ":id/controls".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
