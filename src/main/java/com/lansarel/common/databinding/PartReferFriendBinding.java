/*
 * Gives typed access to the part_refer_friend layout: a MaterialCardView root containing a
 * Barrier, an invite button, three images, a LinearLayout, three text views and a separator view.
 * Either inflate overload inflates the layout and then calls bind, which is also the entry point
 * for an existing root. bind checks the ten children one by one in a fixed order, takes the card
 * field from the root itself, and stops at the first absent id with a NullPointerException naming
 * it.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lansarel.common.R;

public final class PartReferFriendBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barrier is a ConstraintLayout helper view, yet bind still requires it by id; removing it from
   * the layout makes binding fail like any missing view.
   */
  @NonNull
  public final Barrier barRefer;

  @NonNull
  public final MaterialButton btnInvite;

  @NonNull
  public final ImageView ivCopyRefer;

  @NonNull
  public final ImageView ivRefer;

  @NonNull
  public final ImageView ivReferAbout;

  @NonNull
  public final LinearLayout llReferCode;

  /**
   * Same object as the private root: bind assigns it from the root view, not from a lookup.
   */
  @NonNull
  public final MaterialCardView mcvReferFriend;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvReferCode;

  @NonNull
  public final TextView tvReferDesc;

  private PartReferFriendBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barRefer,
      @NonNull MaterialButton btnInvite, @NonNull ImageView ivCopyRefer,
      @NonNull ImageView ivRefer, @NonNull ImageView ivReferAbout,
      @NonNull LinearLayout llReferCode, @NonNull MaterialCardView mcvReferFriend,
      @NonNull View separator, @NonNull TextView tvRefer, @NonNull TextView tvReferCode,
      @NonNull TextView tvReferDesc) {
    this.rootView = rootView;
    this.barRefer = barRefer;
    this.btnInvite = btnInvite;
    this.ivCopyRefer = ivCopyRefer;
    this.ivRefer = ivRefer;
    this.ivReferAbout = ivReferAbout;
    this.llReferCode = llReferCode;
    this.mcvReferFriend = mcvReferFriend;
    this.separator = separator;
    this.tvRefer = tvRefer;
    this.tvReferCode = tvReferCode;
    this.tvReferDesc = tvReferDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root carries no parent-generated layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.part_refer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartReferFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id before searching, so a break leaves id on the failing view. If
    // all views up to llReferCode resolve but separator does not, id holds R.id.separator and the
    // message names it.
    missingId: {
      id = R.id.barRefer;
      Barrier barRefer = ViewBindings.findChildViewById(rootView, id);
      if (barRefer == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      MaterialButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ivCopyRefer;
      ImageView ivCopyRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyRefer == null) {
        break missingId;
      }

      id = R.id.ivRefer;
      ImageView ivRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefer == null) {
        break missingId;
      }

      id = R.id.ivReferAbout;
      ImageView ivReferAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivReferAbout == null) {
        break missingId;
      }

      id = R.id.llReferCode;
      LinearLayout llReferCode = ViewBindings.findChildViewById(rootView, id);
      if (llReferCode == null) {
        break missingId;
      }

      // The cast leaves id unchanged, so a failure in a later lookup still reports that later
      // view's id.
      MaterialCardView mcvReferFriend = (MaterialCardView) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tvReferCode;
      TextView tvReferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tvReferDesc;
      TextView tvReferDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReferDesc == null) {
        break missingId;
      }

      return new PartReferFriendBinding((MaterialCardView) rootView, barRefer, btnInvite,
          ivCopyRefer, ivRefer, ivReferAbout, llReferCode, mcvReferFriend, separator, tvRefer,
          tvReferCode, tvReferDesc);
    }
    // Converts the recorded int id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
