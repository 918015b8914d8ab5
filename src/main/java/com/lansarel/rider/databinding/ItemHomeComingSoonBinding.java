/*
 * Connects the views of the item_home_coming_soon layout to typed fields so callers can reach each
 * button, label and card without their own lookups. Both inflate overloads build the view tree and
 * then pass its root to bind. bind finds each required child by id, in a fixed order. It stops at
 * the first id it cannot find and throws, naming that id. Only when every lookup succeeds does it
 * call the private constructor, which stores the root and the children it found.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansarel.common.custom.TripStateView;
import com.lansarel.rider.R;

public final class ItemHomeComingSoonBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot; homeComingSoon
   * holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCallNow;

  @NonNull
  public final MaterialButton btnClaimPoints;

  @NonNull
  public final FloatingActionButton btnCurrentLocation;

  @NonNull
  public final TextView btnEnableOverLay;

  @NonNull
  public final MaterialButton btnGyreService;

  @NonNull
  public final MaterialButton btnKnowMore;

  @NonNull
  public final LinearLayout cvDailReward;

  /**
   * Typed as plain View, so bind accepts any widget class placed under this id.
   */
  @NonNull
  public final View flStatus;

  /**
   * Never searched for: bind assigns the root itself here, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout homeComingSoon;

  @NonNull
  public final CardView mcvComingSoon;

  @NonNull
  public final MaterialButton mcvCovidInfo;

  @NonNull
  public final MaterialCardView mcvServiceInfo;

  /**
   * A view class from the common module, found by id like the platform widgets.
   */
  @NonNull
  public final TripStateView tripState;

  @NonNull
  public final TextView tvDaysToGo;

  @NonNull
  public final TextView tvGyreService;

  @NonNull
  public final TextView tvOfflineMsg;

  @NonNull
  public final TextView tvRemainingDay;

  @NonNull
  public final TextView tvWelcomeUser;

  private ItemHomeComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCallNow, @NonNull MaterialButton btnClaimPoints,
      @NonNull FloatingActionButton btnCurrentLocation, @NonNull TextView btnEnableOverLay,
      @NonNull MaterialButton btnGyreService, @NonNull MaterialButton btnKnowMore,
      @NonNull LinearLayout cvDailReward, @NonNull View flStatus,
      @NonNull ConstraintLayout homeComingSoon, @NonNull CardView mcvComingSoon,
      @NonNull MaterialButton mcvCovidInfo, @NonNull MaterialCardView mcvServiceInfo,
      @NonNull TripStateView tripState, @NonNull TextView tvDaysToGo,
      @NonNull TextView tvGyreService, @NonNull TextView tvOfflineMsg,
      @NonNull TextView tvRemainingDay, @NonNull TextView tvWelcomeUser) {
    this.rootView = rootView;
    this.btnCallNow = btnCallNow;
    this.btnClaimPoints = btnClaimPoints;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnEnableOverLay = btnEnableOverLay;
    this.btnGyreService = btnGyreService;
    this.btnKnowMore = btnKnowMore;
    this.cvDailReward = cvDailReward;
    this.flStatus = flStatus;
    this.homeComingSoon = homeComingSoon;
    this.mcvComingSoon = mcvComingSoon;
    this.mcvCovidInfo = mcvCovidInfo;
    this.mcvServiceInfo = mcvServiceInfo;
    this.tripState = tripState;
    this.tvDaysToGo = tvDaysToGo;
    this.tvGyreService = tvGyreService;
    this.tvOfflineMsg = tvOfflineMsg;
    this.tvRemainingDay = tvRemainingDay;
    this.tvWelcomeUser = tvWelcomeUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot set to false, even when attaching is
    // requested; the parent is used only to build the root's layout params, and the add happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_home_coming_soon, parent, false);
    // Callers that pass true must also pass a non-null parent, because parent.addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeComingSoonBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block; the code after it builds the error, so
    // there is one exit path for all the missing-view cases.
    missingId: {
      id = R.id.btnCallNow;
      // ViewBindings.findChildViewById searches only the root's children and their subtrees, not
      // the root itself, and returns null when nothing matches.
      MaterialButton btnCallNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.btnClaimPoints;
      MaterialButton btnClaimPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimPoints == null) {
        break missingId;
      }

      id = R.id.btnCurrentLocation;
      FloatingActionButton btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.btnEnableOverLay;
      TextView btnEnableOverLay = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableOverLay == null) {
        break missingId;
      }

      id = R.id.btnGyreService;
      MaterialButton btnGyreService = ViewBindings.findChildViewById(rootView, id);
      if (btnGyreService == null) {
        break missingId;
      }

      id = R.id.btnKnowMore;
      MaterialButton btnKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowMore == null) {
        break missingId;
      }

      id = R.id.cvDailReward;
      LinearLayout cvDailReward = ViewBindings.findChildViewById(rootView, id);
      if (cvDailReward == null) {
        break missingId;
      }

      id = R.id.flStatus;
      View flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      // Cast rather than searched, because the child lookup never checks the root; this throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout homeComingSoon = (ConstraintLayout) rootView;

      id = R.id.mcvComingSoon;
      CardView mcvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (mcvComingSoon == null) {
        break missingId;
      }

      id = R.id.mcvCovidInfo;
      MaterialButton mcvCovidInfo = ViewBindings.findChildViewById(rootView, id);
      if (mcvCovidInfo == null) {
        break missingId;
      }

      id = R.id.mcvServiceInfo;
      MaterialCardView mcvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (mcvServiceInfo == null) {
        break missingId;
      }

      id = R.id.tripState;
      TripStateView tripState = ViewBindings.findChildViewById(rootView, id);
      if (tripState == null) {
        break missingId;
      }

      id = R.id.tvDaysToGo;
      TextView tvDaysToGo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysToGo == null) {
        break missingId;
      }

      id = R.id.tvGyreService;
      TextView tvGyreService = ViewBindings.findChildViewById(rootView, id);
      if (tvGyreService == null) {
        break missingId;
      }

      id = R.id.tvOfflineMsg;
      TextView tvOfflineMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMsg == null) {
        break missingId;
      }

      id = R.id.tvRemainingDay;
      TextView tvRemainingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDay == null) {
        break missingId;
      }

      id = R.id.tvWelcomeUser;
      TextView tvWelcomeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeUser == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned non-null.
      return new ItemHomeComingSoonBinding((ConstraintLayout) rootView, btnCallNow, btnClaimPoints,
          btnCurrentLocation, btnEnableOverLay, btnGyreService, btnKnowMore, cvDailReward, flStatus,
          homeComingSoon, mcvComingSoon, mcvCovidInfo, mcvServiceInfo, tripState, tvDaysToGo,
          tvGyreService, tvOfflineMsg, tvRemainingDay, tvWelcomeUser);
    }
    // getResourceName gives the full name, in the form package:id/entry; for example, if only
    // tvOfflineMsg is absent, id was last set to R.id.tvOfflineMsg and that name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
