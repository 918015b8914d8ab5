/*
 * Gives typed references to one service centre card. inflate builds the card and hands it to bind,
 * which finds the six children in a fixed order and fails on the first one missing. The list code
 * fills the text views and the image, and sets a click on call.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lansarel.common.R;

/**
 * Holds R.layout.item_service_provider, one service centre card: image, name, category, location,
 * distance and call button.
 */
public final class ItemServiceProviderBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView title;

  private ItemServiceProviderBinding(@NonNull MaterialCardView rootView, @NonNull ImageView call,
      @NonNull TextView category, @NonNull TextView distance, @NonNull ImageView image,
      @NonNull TextView location, @NonNull TextView title) {
    this.rootView = rootView;
    this.call = call;
    this.category = category;
    this.distance = distance;
    this.image = image;
    this.location = location;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's layout_ attributes produce no layout params until a
   * list adds it.
   */
  @NonNull
  public static ItemServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false makes layout params fit the parent. The view is
    // attached below only when asked.
    View root = inflater.inflate(R.layout.item_service_provider, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose subtree carries all six ids, whoever inflated it.
   */
  @NonNull
  public static ItemServiceProviderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error names the first missing view.
    int id;
    // Each null lookup leaves this block with id still set to that view's id, and only a complete
    // set reaches the constructor.
    missingId: {
      id = R.id.call;
      // The lookup covers only views beneath rootView, so the card's own id is never matched.
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The card root must be a MaterialCardView; a different root type throws ClassCastException
      // here.
      return new ItemServiceProviderBinding((MaterialCardView) rootView, call, category, distance,
          image, location, title);
    }
    // Reached only after a break, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
