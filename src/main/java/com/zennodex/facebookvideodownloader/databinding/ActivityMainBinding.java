/*
 * Gives typed access to the main screen's bottom navigation and pager. inflate builds the layout
 * and passes its root to bind, which looks up each required child by ID and keeps them together
 * with the root. The lookups happen once, so the fields keep pointing at the same views for the
 * whole life of the binding.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennodex.facebookvideodownloader.R;

/**
 * Handles for activity_main: the page pager and the bottom navigation under a LinearLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take its layout parameters from the parent. This
    // call then returns the inflated root, not the parent, so bind searches the right view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the last ID tried, so the message names the first view that
    // was missing; nav_view is checked before view_pager.
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, navView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
