/*
 * Binds the bottom sheet go-back part: a FrameLayout root containing a floating back button. The
 * inflate overloads create that tree and pass its root to bind, which requires the button to be
 * present.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansarel.common.R;

public final class PartBottomsheetGoBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always non-null once constructed, since bind checks it before building the binding.
   */
  @NonNull
  public final FloatingActionButton fabBack;

  private PartBottomsheetGoBackBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabBack) {
    this.rootView = rootView;
    this.fabBack = fabBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartBottomsheetGoBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartBottomsheetGoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given; attachment happens separately so bind sees the
    // inflated FrameLayout, not the parent.
    View root = inflater.inflate(R.layout.part_bottomsheet_go_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartBottomsheetGoBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabBack;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      // A missing button sends control to the exception below, with id still set to fabBack's ID.
      if (fabBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a FrameLayout.
      return new PartBottomsheetGoBackBinding((FrameLayout) rootView, fabBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
