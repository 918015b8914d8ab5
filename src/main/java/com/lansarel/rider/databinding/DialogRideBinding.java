/*
 * Binds the dialog_ride layout, whose root is a LinearLayout, to four typed, non-null child
 * fields. The inflate overloads inflate the layout unattached, optionally add it to the given
 * parent, and hand it to bind. bind resolves each id in field order and either builds the object
 * or throws naming the first missing id.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lansarel.rider.R;

public final class DialogRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private DialogRideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.a = imageView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the dialog's own root, while parent still provides layout
    // parameters; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks here to the error path, skipping the constructor.
    missingId: {
      id = R.id.a;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new DialogRideBinding((LinearLayout) rootView, imageView, btnCancel, btnOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the failing id to its resource name so the exception names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
