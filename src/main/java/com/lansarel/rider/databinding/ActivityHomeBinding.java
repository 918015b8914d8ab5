/*
 * Gives typed, final references to the views of the activity_home layout, whose root is a
 * CoordinatorLayout, plus one nested PartRideAddressFromToTextBinding for the containerFromTo
 * view. Either inflate overload builds the layout and hands its root to bind. bind checks
 * twenty-seven ids in a fixed order and wraps the containerFromTo view in its own binding before
 * moving on. If every lookup succeeds, the private constructor stores the results; otherwise bind
 * throws, naming the first absent id. The fields include a BottomNavigationView, a
 * ConstraintLayout Barrier, two LinearProgressIndicators, a SwitchButton from an outside library
 * and a ScrollView.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.kyleduo.switchbutton.SwitchButton;
import com.lansarel.common.databinding.PartRideAddressFromToTextBinding;
import com.lansarel.rider.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; bind casts to CoordinatorLayout only after
   * all children are found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Barrier is a View subclass with its own id, so it is looked up and required
   * like any visible view.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final BottomNavigationView bnvHome;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnVehicleInfo;

  /**
   * Holds a binding object, not a view: bind passes the view found under containerFromTo to
   * PartRideAddressFromToTextBinding.bind, and callers reach that view tree through this object.
   */
  @NonNull
  public final PartRideAddressFromToTextBinding containerFromTo;

  @NonNull
  public final ConstraintLayout containerUserInfo;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  /**
   * A second CoordinatorLayout inside the root one; findChildViewById matches any descendant, so
   * how deeply it is nested does not matter.
   */
  @NonNull
  public final CoordinatorLayout llNewRideInfo;

  @NonNull
  public final AppBarLayout llTopBar;

  @NonNull
  public final MaterialCardView mcvFromTo;

  @NonNull
  public final MaterialCardView mcvSelfie;

  /**
   * Declared as CardView rather than MaterialCardView like mcvFromTo and mcvSelfie, so Material
   * card methods need a cast.
   */
  @NonNull
  public final CardView mcvTimer;

  @NonNull
  public final LinearProgressIndicator pbTimer;

  @NonNull
  public final LinearProgressIndicator pbTimer2;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library, outside the Android and Material
   * view sets used by the other fields.
   */
  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final ShapeableImageView selfieImage;

  /**
   * Typed as ScrollView; bind checks only that it exists, not which views sit inside it.
   */
  @NonNull
  public final ScrollView svLogs;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPaymentOptions;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRiderInfo;

  @NonNull
  public final TextView tvSocketLog;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is its only caller and supplies a value for each of the twenty-seven fields
   * besides rootView.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier barrier2,
      @NonNull BottomNavigationView bnvHome, @NonNull LinearLayout bottom,
      @NonNull MaterialButton btnAccept, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnVehicleInfo,
      @NonNull PartRideAddressFromToTextBinding containerFromTo,
      @NonNull ConstraintLayout containerUserInfo, @NonNull ShapeableImageView ivProfileImage,
      @NonNull CoordinatorLayout llNewRideInfo, @NonNull AppBarLayout llTopBar,
      @NonNull MaterialCardView mcvFromTo, @NonNull MaterialCardView mcvSelfie,
      @NonNull CardView mcvTimer, @NonNull LinearProgressIndicator pbTimer,
      @NonNull LinearProgressIndicator pbTimer2, @NonNull SwitchButton sbDefault,
      @NonNull ShapeableImageView selfieImage, @NonNull ScrollView svLogs,
      @NonNull TextView tvDistance, @NonNull TextView tvPaymentOptions, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvRiderInfo, @NonNull TextView tvSocketLog,
      @NonNull TextView tvTimer, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.bnvHome = bnvHome;
    this.bottom = bottom;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnVehicleInfo = btnVehicleInfo;
    this.containerFromTo = containerFromTo;
    this.containerUserInfo = containerUserInfo;
    this.ivProfileImage = ivProfileImage;
    this.llNewRideInfo = llNewRideInfo;
    this.llTopBar = llTopBar;
    this.mcvFromTo = mcvFromTo;
    this.mcvSelfie = mcvSelfie;
    this.mcvTimer = mcvTimer;
    this.pbTimer = pbTimer;
    this.pbTimer2 = pbTimer2;
    this.sbDefault = sbDefault;
    this.selfieImage = selfieImage;
    this.svLogs = svLogs;
    this.tvDistance = tvDistance;
    this.tvPaymentOptions = tvPaymentOptions;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvRiderInfo = tvRiderInfo;
    this.tvSocketLog = tvSocketLog;
    this.tvTimer = tvTimer;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same CoordinatorLayout on every call; no views are created after bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes give no LayoutParams until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater create LayoutParams for
    // parent's type and still return the layout root, which is the view bind must receive;
    // attaching through the inflater would return parent and hand bind the wrong view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier2;
      // Lookups run in this fixed order and search rootView's descendants. The generic return type
      // casts each result, so a wrongly typed view throws ClassCastException, while an absent one
      // jumps to the error below.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bnvHome;
      BottomNavigationView bnvHome = ViewBindings.findChildViewById(rootView, id);
      if (bnvHome == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnVehicleInfo;
      LinearLayout btnVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleInfo == null) {
        break missingId;
      }

      id = R.id.containerFromTo;
      // Looked up as plain View, so any class is accepted here; what lies inside it is handled by
      // the nested binding's bind.
      View containerFromTo = ViewBindings.findChildViewById(rootView, id);
      if (containerFromTo == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception raised by the nested bind surfaces before
      // a missing view further down the list would be reported.
      PartRideAddressFromToTextBinding binding_containerFromTo = PartRideAddressFromToTextBinding.bind(containerFromTo);

      id = R.id.containerUserInfo;
      ConstraintLayout containerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerUserInfo == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llNewRideInfo;
      CoordinatorLayout llNewRideInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNewRideInfo == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      AppBarLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.mcvFromTo;
      MaterialCardView mcvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (mcvFromTo == null) {
        break missingId;
      }

      id = R.id.mcvSelfie;
      MaterialCardView mcvSelfie = ViewBindings.findChildViewById(rootView, id);
      if (mcvSelfie == null) {
        break missingId;
      }

      id = R.id.mcvTimer;
      CardView mcvTimer = ViewBindings.findChildViewById(rootView, id);
      if (mcvTimer == null) {
        break missingId;
      }

      id = R.id.pbTimer;
      LinearProgressIndicator pbTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbTimer == null) {
        break missingId;
      }

      id = R.id.pbTimer2;
      LinearProgressIndicator pbTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (pbTimer2 == null) {
        break missingId;
      }

      // The resource id is sb_default while the field is sbDefault, so a failure here names
      // sb_default in the message.
      id = R.id.sb_default;
      SwitchButton sbDefault = ViewBindings.findChildViewById(rootView, id);
      if (sbDefault == null) {
        break missingId;
      }

      id = R.id.selfieImage;
      ShapeableImageView selfieImage = ViewBindings.findChildViewById(rootView, id);
      if (selfieImage == null) {
        break missingId;
      }

      id = R.id.svLogs;
      ScrollView svLogs = ViewBindings.findChildViewById(rootView, id);
      if (svLogs == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptions;
      TextView tvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvRiderInfo;
      TextView tvRiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderInfo == null) {
        break missingId;
      }

      id = R.id.tvSocketLog;
      TextView tvSocketLog = ViewBindings.findChildViewById(rootView, id);
      if (tvSocketLog == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twenty-seven checks pass; the field gets the nested binding object,
      // not the raw containerFromTo view.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, barrier2, bnvHome, bottom,
          btnAccept, btnCancel, btnVehicleInfo, binding_containerFromTo, containerUserInfo,
          ivProfileImage, llNewRideInfo, llTopBar, mcvFromTo, mcvSelfie, mcvTimer, pbTimer,
          pbTimer2, sbDefault, selfieImage, svLogs, tvDistance, tvPaymentOptions, tvPrice, tvPrice2,
          tvRiderInfo, tvSocketLog, tvTimer, tvUserName);
    }
    // id holds the value set just before the break, so with both pbTimer and tvTimer absent only
    // pbTimer is named; getResourceName expands it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps any binding with a null view from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
