/*
 * Binds the load-more layout, a FrameLayout whose only tracked child is a circular progress
 * indicator. Callers inflate through either overload or bind an existing view; bind finds the
 * indicator by ID and throws if it is absent.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lansarel.common.R;

public final class ItemStateLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progress2;

  private ItemStateLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progress2) {
    this.rootView = rootView;
    this.progress2 = progress2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is done separately, because
    // inflating with attach set would return the parent and bind needs the inflated root.
    View root = inflater.inflate(R.layout.item_state_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress2;
      CircularProgressIndicator progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      // Reaching here means the indicator exists; the root must also be a FrameLayout for the cast
      // to succeed.
      return new ItemStateLoadMoreBinding((FrameLayout) rootView, progress2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
