/*
 * Wraps the fragment_notifications layout, which is a ConstraintLayout root plus one TextView at
 * R.id.text_notifications. Callers either inflate, which creates the views and then binds them, or
 * call bind on an existing tree. In both cases construction happens only after the lookup
 * succeeds.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNotifications;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNotifications) {
    this.rootView = rootView;
    this.textNotifications = textNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_notifications;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      TextView textNotifications = rootView.findViewById(id);
      if (textNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, textNotifications);
    }
    // Only reachable through the single break, so id holds R.id.text_notifications and the message
    // names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
