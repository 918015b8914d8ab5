/*
 * Binds the layout_new_trip layout: a FrameLayout root holding one required TextView, tvClose. The
 * inflate overloads build the tree from R.layout.layout_new_trip and pass its root to bind. bind
 * returns an instance once tvClose is found, or throws NullPointerException naming that ID.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.rider.R;

public final class LayoutNewTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvClose;

  private LayoutNewTripBinding(@NonNull FrameLayout rootView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is done below with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_new_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout containing a view with ID tvClose. A missing child gives the
   * missing-ID error, and a wrong root type gives ClassCastException.
   */
  @NonNull
  public static LayoutNewTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new LayoutNewTripBinding((FrameLayout) rootView, tvClose);
    }
    // With a single lookup, this path is reached only when tvClose is absent, so the message
    // always ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
