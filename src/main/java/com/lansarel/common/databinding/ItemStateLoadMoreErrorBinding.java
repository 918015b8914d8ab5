/*
 * Binds the load-more error row: a LinearLayout root holding a retry button and an error text
 * view. bind looks both up in order and builds the binding only when both exist; otherwise it
 * throws with the name of the missing one.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lansarel.common.R;

public final class ItemStateLoadMoreErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextView tvErrorState;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ItemStateLoadMoreErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull TextView tvErrorState) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvErrorState = tvErrorState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateLoadMoreErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_state_load_more_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateLoadMoreErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first; if it and the text view are both missing, the exception names
      // only the button because the block exits at the first failure.
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tvErrorState;
      TextView tvErrorState = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemStateLoadMoreErrorBinding((LinearLayout) rootView, btnRetry, tvErrorState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
