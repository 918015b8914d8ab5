/*
 * Binds the item_splash_slider layout: a FrameLayout root with a title and a subtitle TextView.
 * The inflate overloads build the tree from R.layout.item_splash_slider and pass its root to bind.
 * bind returns an instance only when both text views are found, and otherwise throws
 * NullPointerException naming the missing ID.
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

public final class ItemSplashSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSplashSliderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and any attaching is done below with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_splash_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvSubtitle first and tvTitle second. If both are absent, only tvSubtitle's name
   * appears in the error, since the first failure ends the search.
   */
  @NonNull
  public static ItemSplashSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemSplashSliderBinding((FrameLayout) rootView, tvSubtitle, tvTitle);
    }
    // getResourceName turns the failing int ID into its resource name, such as one ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
