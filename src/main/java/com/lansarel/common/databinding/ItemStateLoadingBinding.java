/*
 * Binds the loading-state layout, whose FrameLayout root contains a rotating image view. bind
 * looks up that image by ID and reuses the root itself as the flLayout field, so getRoot and
 * flLayout refer to the same view.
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

import com.lansarel.common.R;
import com.lansarel.common.custom.RotateAnimationImageView;

public final class ItemStateLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RotateAnimationImageView animationView;

  /**
   * Same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final FrameLayout flLayout;

  private ItemStateLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull RotateAnimationImageView animationView, @NonNull FrameLayout flLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flLayout = flLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_state_loading, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      RotateAnimationImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById skips the
      // root; both fields therefore hold the same FrameLayout.
      FrameLayout flLayout = (FrameLayout) rootView;

      return new ItemStateLoadingBinding((FrameLayout) rootView, animationView, flLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
