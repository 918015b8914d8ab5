/*
 * Binds the part_quiz_already_played layout, a MaterialCardView root holding two images, two text
 * views and a separator view, to typed fields. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves each child by id and throws NullPointerException with the
 * resource name if any child is absent, so a constructed instance has every field set.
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

public final class PartQuizAlreadyPlayedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView lblQuizOfDay34;

  /**
   * bind fills this with the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView mcvQuizAlreadyPlayed;

  @NonNull
  public final TextView tvQuizTitlesd;

  @NonNull
  public final View vSeparatorx;

  private PartQuizAlreadyPlayedBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivInfo, @NonNull TextView lblQuizOfDay34,
      @NonNull MaterialCardView mcvQuizAlreadyPlayed, @NonNull TextView tvQuizTitlesd,
      @NonNull View vSeparatorx) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.lblQuizOfDay34 = lblQuizOfDay34;
    this.mcvQuizAlreadyPlayed = mcvQuizAlreadyPlayed;
    this.tvQuizTitlesd = tvQuizTitlesd;
    this.vSeparatorx = vSeparatorx;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartQuizAlreadyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartQuizAlreadyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.part_quiz_already_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartQuizAlreadyPlayedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so it names the missing view when a break leaves the
    // block. With ivImage and ivInfo found but lblQuizOfDay34 absent, the exception names
    // lblQuizOfDay34.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.lblQuizOfDay34;
      TextView lblQuizOfDay34 = ViewBindings.findChildViewById(rootView, id);
      if (lblQuizOfDay34 == null) {
        break missingId;
      }

      // Assigned by cast without touching id; a root that is not a MaterialCardView raises
      // ClassCastException here.
      MaterialCardView mcvQuizAlreadyPlayed = (MaterialCardView) rootView;

      id = R.id.tvQuizTitlesd;
      TextView tvQuizTitlesd = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitlesd == null) {
        break missingId;
      }

      id = R.id.vSeparatorx;
      View vSeparatorx = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorx == null) {
        break missingId;
      }

      return new PartQuizAlreadyPlayedBinding((MaterialCardView) rootView, ivImage, ivInfo,
          lblQuizOfDay34, mcvQuizAlreadyPlayed, tvQuizTitlesd, vSeparatorx);
    }
    // Reached only through a break; the resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
