/*
 * Binds the part_ride_user_appbar layout to typed fields. Its AppBarLayout root holds a collapsing
 * toolbar, three buttons, a LinearLayout, a MaterialCardView and an included view. containerFromTo
 * is not a view but a nested binding: bind finds the included view by id and hands it to
 * PartRideAddressFromToTextSmallBinding.bind. As in the sibling bindings, both inflate overloads
 * delegate to bind. Any child that is not found ends binding with a NullPointerException naming
 * its resource.
 */
package com.lansarel.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lansarel.common.R;

public final class PartRideUserAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * bind sets this from the root view itself, so it and getRoot refer to the same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnBookForOther;

  @NonNull
  public final MaterialButton btnScheduleDate;

  @NonNull
  public final LinearLayout collapsingContainerTimePerson;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the binding object built from the view with id containerFromTo, not that view itself.
   */
  @NonNull
  public final PartRideAddressFromToTextSmallBinding containerFromTo;

  @NonNull
  public final MaterialButton mcvCovidInfo;

  @NonNull
  public final MaterialCardView mcvFromTo;

  private PartRideUserAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnBookForOther, @NonNull MaterialButton btnScheduleDate,
      @NonNull LinearLayout collapsingContainerTimePerson,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull PartRideAddressFromToTextSmallBinding containerFromTo,
      @NonNull MaterialButton mcvCovidInfo, @NonNull MaterialCardView mcvFromTo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBookForOther = btnBookForOther;
    this.btnScheduleDate = btnScheduleDate;
    this.collapsingContainerTimePerson = collapsingContainerTimePerson;
    this.collapsingToolbar = collapsingToolbar;
    this.containerFromTo = containerFromTo;
    this.mcvCovidInfo = mcvCovidInfo;
    this.mcvFromTo = mcvFromTo;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartRideUserAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartRideUserAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.part_ride_user_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartRideUserAppbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast before id is first assigned; a root that is not an AppBarLayout throws
      // ClassCastException here.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.btnBookForOther;
      MaterialButton btnBookForOther = ViewBindings.findChildViewById(rootView, id);
      if (btnBookForOther == null) {
        break missingId;
      }

      id = R.id.btnScheduleDate;
      MaterialButton btnScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleDate == null) {
        break missingId;
      }

      id = R.id.collapsingContainerTimePerson;
      LinearLayout collapsingContainerTimePerson = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContainerTimePerson == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerFromTo;
      // Fetched as a plain View and null-checked first, so a missing include is reported through
      // the same missing-id path as the other children.
      View containerFromTo = ViewBindings.findChildViewById(rootView, id);
      if (containerFromTo == null) {
        break missingId;
      }
      // Runs before mcvCovidInfo and mcvFromTo are looked up, so anything this call throws leaves
      // the method before those lookups.
      PartRideAddressFromToTextSmallBinding binding_containerFromTo = PartRideAddressFromToTextSmallBinding.bind(containerFromTo);

      id = R.id.mcvCovidInfo;
      MaterialButton mcvCovidInfo = ViewBindings.findChildViewById(rootView, id);
      if (mcvCovidInfo == null) {
        break missingId;
      }

      id = R.id.mcvFromTo;
      MaterialCardView mcvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (mcvFromTo == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, into the containerFromTo slot.
      return new PartRideUserAppbarBinding((AppBarLayout) rootView, appBar, btnBookForOther,
          btnScheduleDate, collapsingContainerTimePerson, collapsingToolbar,
          binding_containerFromTo, mcvCovidInfo, mcvFromTo);
    }
    // The id stored before the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
