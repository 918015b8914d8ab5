/*
 * Binds the content_kyc_vehicle_info_update layout's fifteen child views to typed, non-null
 * fields. Inflation goes through either inflate overload into bind, which resolves each id in
 * field order. bind then builds the object through the private constructor or throws naming the
 * first id it could not find. The root must be a NestedScrollView, and callers attach getRoot()
 * themselves unless they pass a parent with the attach flag set.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansarel.rider.R;

public final class ContentKycVehicleInfoUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final TextInputEditText etBrand;

  @NonNull
  public final TextInputEditText etColor;

  @NonNull
  public final TextInputEditText etModel;

  @NonNull
  public final TextInputEditText etRegistrationNumber;

  /**
   * The only entry field typed AutoCompleteTextView, so it can carry an adapter of choices; bind's
   * typed assignment requires the layout to use that class for this id.
   */
  @NonNull
  public final AutoCompleteTextView etVehicleType;

  @NonNull
  public final TextInputEditText etYear;

  @NonNull
  public final FrameLayout flFrontImage;

  @NonNull
  public final ShapeableImageView frontImage;

  @NonNull
  public final TextInputLayout tilBrand;

  @NonNull
  public final TextInputLayout tilColor;

  @NonNull
  public final TextInputLayout tilModel;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  @NonNull
  public final TextInputLayout tilVehicleType;

  @NonNull
  public final TextInputLayout tilYear;

  /**
   * Private so no caller can build a binding with null or mismatched views; bind supplies all
   * sixteen references.
   */
  private ContentKycVehicleInfoUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnUpload, @NonNull TextInputEditText etBrand,
      @NonNull TextInputEditText etColor, @NonNull TextInputEditText etModel,
      @NonNull TextInputEditText etRegistrationNumber,
      @NonNull AutoCompleteTextView etVehicleType, @NonNull TextInputEditText etYear,
      @NonNull FrameLayout flFrontImage, @NonNull ShapeableImageView frontImage,
      @NonNull TextInputLayout tilBrand, @NonNull TextInputLayout tilColor,
      @NonNull TextInputLayout tilModel, @NonNull TextInputLayout tilRegistrationNumber,
      @NonNull TextInputLayout tilVehicleType, @NonNull TextInputLayout tilYear) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etBrand = etBrand;
    this.etColor = etColor;
    this.etModel = etModel;
    this.etRegistrationNumber = etRegistrationNumber;
    this.etVehicleType = etVehicleType;
    this.etYear = etYear;
    this.flFrontImage = flFrontImage;
    this.frontImage = frontImage;
    this.tilBrand = tilBrand;
    this.tilColor = tilColor;
    this.tilModel = tilModel;
    this.tilRegistrationNumber = tilRegistrationNumber;
    this.tilVehicleType = tilVehicleType;
    this.tilYear = tilYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKycVehicleInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the root's layout parameters
    // unresolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKycVehicleInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns this layout's root instead of the parent;
    // parent is only used to build matching layout parameters.
    View root = inflater.inflate(R.layout.content_kyc_vehicle_info_update, parent, false);
    // Attachment happens by hand so the binding always wraps the layout root; a true flag needs a
    // non-null parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout missing any required id throws before a binding is
    // returned.
    return bind(root);
  }

  /**
   * Accepts an already inflated view; children are found with ViewBindings.findChildViewById among
   * the root's descendants.
   */
  @NonNull
  public static ContentKycVehicleInfoUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block, so the constructor call is reached only if every
    // view was found.
    missingId: {
      // Lookups start with btnUpload and end with tilYear; if both etBrand and tilYear are
      // missing, only etBrand is reported.
      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etBrand;
      TextInputEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etColor;
      TextInputEditText etColor = ViewBindings.findChildViewById(rootView, id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.etModel;
      TextInputEditText etModel = ViewBindings.findChildViewById(rootView, id);
      if (etModel == null) {
        break missingId;
      }

      id = R.id.etRegistrationNumber;
      TextInputEditText etRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.etVehicleType;
      // This assignment performs an unchecked cast, so a different widget under this id throws
      // ClassCastException rather than reaching the null check.
      AutoCompleteTextView etVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleType == null) {
        break missingId;
      }

      id = R.id.etYear;
      TextInputEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.flFrontImage;
      FrameLayout flFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (flFrontImage == null) {
        break missingId;
      }

      id = R.id.frontImage;
      ShapeableImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.tilBrand;
      TextInputLayout tilBrand = ViewBindings.findChildViewById(rootView, id);
      if (tilBrand == null) {
        break missingId;
      }

      id = R.id.tilColor;
      TextInputLayout tilColor = ViewBindings.findChildViewById(rootView, id);
      if (tilColor == null) {
        break missingId;
      }

      id = R.id.tilModel;
      TextInputLayout tilModel = ViewBindings.findChildViewById(rootView, id);
      if (tilModel == null) {
        break missingId;
      }

      id = R.id.tilRegistrationNumber;
      TextInputLayout tilRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tilVehicleType;
      TextInputLayout tilVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tilVehicleType == null) {
        break missingId;
      }

      id = R.id.tilYear;
      TextInputLayout tilYear = ViewBindings.findChildViewById(rootView, id);
      if (tilYear == null) {
        break missingId;
      }

      // All fifteen children are non-null here; a root that is not a NestedScrollView throws on
      // this cast.
      return new ContentKycVehicleInfoUpdateBinding((NestedScrollView) rootView, btnUpload, etBrand,
          etColor, etModel, etRegistrationNumber, etVehicleType, etYear, flFrontImage, frontImage,
          tilBrand, tilColor, tilModel, tilRegistrationNumber, tilVehicleType, tilYear);
    }
    // Resolves the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time so no caller ever sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
