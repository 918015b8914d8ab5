/*
 * Wraps the description row of the mechanic list. inflate creates the row and passes it to bind,
 * which finds tvDescription or throws with its resource name. The adapter keeps the binding and
 * sets text on tvDescription.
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

import com.lansarel.common.R;

/**
 * Holds R.layout.item_mechanic_list_description_text, whose only looked-up child is tvDescription.
 */
public final class ItemMechanicListDescriptionTextBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  private ItemMechanicListDescriptionTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row gets no layout params from its XML attributes until it is added.
   */
  @NonNull
  public static ItemMechanicListDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMechanicListDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build matching layout params. Attaching
    // happens only below, and only on request.
    View root = inflater.inflate(R.layout.item_mechanic_list_description_text, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMechanicListDescriptionTextBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error names the first missing view.
    int id;
    // With a single child there is one exit: a null tvDescription breaks out with its id in id.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ItemMechanicListDescriptionTextBinding((LinearLayout) rootView, tvDescription);
    }
    // Turns the id into its full resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
