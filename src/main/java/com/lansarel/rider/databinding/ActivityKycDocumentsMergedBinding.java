/*
 * Gives typed access to the views of the activity_kyc_documents_merged layout. Its
 * CoordinatorLayout root holds buttons, a Chip, image and text views, recycler, scroll and
 * swipe-refresh containers, a toolbar, a ViewFlipper, and three sections exposed as nested
 * bindings. inflate inflates the layout and passes its root to bind, which can also be used on a
 * root inflated elsewhere. bind resolves fifteen ids in field order and hands every result to the
 * private constructor, so an instance exists only when all fifteen views were found.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.lansarel.rider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityKycDocumentsMergedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCallNow;

  @NonNull
  public final ImageView btnEditProfile;

  @NonNull
  public final MaterialButton btnKnowMore;

  @NonNull
  public final MaterialButton btnViber;

  @NonNull
  public final Chip chipVerifyStatus;

  @NonNull
  public final EpoxyRecyclerView erv;

  @NonNull
  public final CircleImageView image;

  /**
   * Wraps the subtree found under R.id.kycLicense; views inside that section are reached through
   * this binding's own fields, not through fields of this class.
   */
  @NonNull
  public final ContentKycLicenseInfoUpdateBinding kycLicense;

  @NonNull
  public final ContentKycVehicleInfoUpdateBinding kycVehicle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Nested binding for the subtree under R.id.tabs, built by PartTabLaboutDocumentsBinding.bind
   * while this class's bind runs.
   */
  @NonNull
  public final PartTabLaboutDocumentsBinding tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ActivityKycDocumentsMergedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCallNow, @NonNull ImageView btnEditProfile,
      @NonNull MaterialButton btnKnowMore, @NonNull MaterialButton btnViber,
      @NonNull Chip chipVerifyStatus, @NonNull EpoxyRecyclerView erv, @NonNull CircleImageView image,
      @NonNull ContentKycLicenseInfoUpdateBinding kycLicense,
      @NonNull ContentKycVehicleInfoUpdateBinding kycVehicle, @NonNull NestedScrollView nsv,
      @NonNull SwipeRefreshLayout srl, @NonNull PartTabLaboutDocumentsBinding tabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvUserName, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btnCallNow = btnCallNow;
    this.btnEditProfile = btnEditProfile;
    this.btnKnowMore = btnKnowMore;
    this.btnViber = btnViber;
    this.chipVerifyStatus = chipVerifyStatus;
    this.erv = erv;
    this.image = image;
    this.kycLicense = kycLicense;
    this.kycVehicle = kycVehicle;
    this.nsv = nsv;
    this.srl = srl;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that was passed to bind, now typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityKycDocumentsMergedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without layout parameters from any
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycDocumentsMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching is done by the addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kyc_documents_merged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycDocumentsMergedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared and stop at the first absent id. If
    // btnCallNow is present but btnEditProfile is not, the exception names btnEditProfile even
    // when later views are missing too.
    missingId: {
      id = R.id.btnCallNow;
      MaterialButton btnCallNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCallNow == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      ImageView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnKnowMore;
      MaterialButton btnKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowMore == null) {
        break missingId;
      }

      id = R.id.btnViber;
      MaterialButton btnViber = ViewBindings.findChildViewById(rootView, id);
      if (btnViber == null) {
        break missingId;
      }

      id = R.id.chipVerifyStatus;
      Chip chipVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipVerifyStatus == null) {
        break missingId;
      }

      id = R.id.erv;
      EpoxyRecyclerView erv = ViewBindings.findChildViewById(rootView, id);
      if (erv == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.kycLicense;
      View kycLicense = ViewBindings.findChildViewById(rootView, id);
      if (kycLicense == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so anything it throws is raised
      // before kycVehicle and the remaining ids are checked.
      ContentKycLicenseInfoUpdateBinding binding_kycLicense = ContentKycLicenseInfoUpdateBinding.bind(kycLicense);

      id = R.id.kycVehicle;
      View kycVehicle = ViewBindings.findChildViewById(rootView, id);
      if (kycVehicle == null) {
        break missingId;
      }
      ContentKycVehicleInfoUpdateBinding binding_kycVehicle = ContentKycVehicleInfoUpdateBinding.bind(kycVehicle);

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // The tabs section follows the same pattern: the found view is handed to its own binding
      // before toolbar is looked up.
      PartTabLaboutDocumentsBinding binding_tabs = PartTabLaboutDocumentsBinding.bind(tabs);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException rather than at the lookups.
      return new ActivityKycDocumentsMergedBinding((CoordinatorLayout) rootView, btnCallNow,
          btnEditProfile, btnKnowMore, btnViber, chipVerifyStatus, erv, image, binding_kycLicense,
          binding_kycVehicle, nsv, srl, binding_tabs, toolbar, tvUserName, viewFlipper);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
