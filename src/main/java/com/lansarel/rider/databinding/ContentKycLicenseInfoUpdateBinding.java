/*
 * Binds the content_kyc_license_info_update layout's eleven child views to typed, non-null fields.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent, and pass
 * it to bind. bind resolves each id in field order and either calls the private constructor or
 * throws naming the first id it could not find. Callers only read the public fields and getRoot().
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

public final class ContentKycLicenseInfoUpdateBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so this layout's top-level view must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final TextInputEditText etExpiryOn;

  @NonNull
  public final TextInputEditText etIssuedCountry;

  @NonNull
  public final TextInputEditText etIssuedOn;

  /**
   * Declared as AutoCompleteTextView, not TextInputEditText, so the id must map to that widget
   * class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etIssuedPlace;

  @NonNull
  public final FrameLayout flFrontImage;

  @NonNull
  public final ShapeableImageView frontImage;

  @NonNull
  public final TextInputLayout tilExpiryOn;

  @NonNull
  public final TextInputLayout tilIssueCountry;

  @NonNull
  public final TextInputLayout tilIssuePlace;

  @NonNull
  public final TextInputLayout tilIssuedOn;

  /**
   * Only bind calls this, and only after all eleven lookups returned non-null views.
   */
  private ContentKycLicenseInfoUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnUpload, @NonNull TextInputEditText etExpiryOn,
      @NonNull TextInputEditText etIssuedCountry, @NonNull TextInputEditText etIssuedOn,
      @NonNull AutoCompleteTextView etIssuedPlace, @NonNull FrameLayout flFrontImage,
      @NonNull ShapeableImageView frontImage, @NonNull TextInputLayout tilExpiryOn,
      @NonNull TextInputLayout tilIssueCountry, @NonNull TextInputLayout tilIssuePlace,
      @NonNull TextInputLayout tilIssuedOn) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etExpiryOn = etExpiryOn;
    this.etIssuedCountry = etIssuedCountry;
    this.etIssuedOn = etIssuedOn;
    this.etIssuedPlace = etIssuedPlace;
    this.flFrontImage = flFrontImage;
    this.frontImage = frontImage;
    this.tilExpiryOn = tilExpiryOn;
    this.tilIssueCountry = tilIssueCountry;
    this.tilIssuePlace = tilIssuePlace;
    this.tilIssuedOn = tilIssuedOn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKycLicenseInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKycLicenseInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater returning the inflated root rather than the parent, while the
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.content_kyc_license_info_update, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentKycLicenseInfoUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the exception below, skipping the constructor.
    missingId: {
      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etExpiryOn;
      TextInputEditText etExpiryOn = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryOn == null) {
        break missingId;
      }

      id = R.id.etIssuedCountry;
      TextInputEditText etIssuedCountry = ViewBindings.findChildViewById(rootView, id);
      if (etIssuedCountry == null) {
        break missingId;
      }

      id = R.id.etIssuedOn;
      TextInputEditText etIssuedOn = ViewBindings.findChildViewById(rootView, id);
      if (etIssuedOn == null) {
        break missingId;
      }

      id = R.id.etIssuedPlace;
      // findChildViewById is generic, so this assignment casts the found view; a different widget
      // class under this id throws instead of taking the null path.
      AutoCompleteTextView etIssuedPlace = ViewBindings.findChildViewById(rootView, id);
      if (etIssuedPlace == null) {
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

      id = R.id.tilExpiryOn;
      TextInputLayout tilExpiryOn = ViewBindings.findChildViewById(rootView, id);
      if (tilExpiryOn == null) {
        break missingId;
      }

      id = R.id.tilIssueCountry;
      TextInputLayout tilIssueCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilIssueCountry == null) {
        break missingId;
      }

      id = R.id.tilIssuePlace;
      TextInputLayout tilIssuePlace = ViewBindings.findChildViewById(rootView, id);
      if (tilIssuePlace == null) {
        break missingId;
      }

      id = R.id.tilIssuedOn;
      TextInputLayout tilIssuedOn = ViewBindings.findChildViewById(rootView, id);
      if (tilIssuedOn == null) {
        break missingId;
      }

      // Every child here is known non-null; only the root cast can still fail.
      return new ContentKycLicenseInfoUpdateBinding((NestedScrollView) rootView, btnUpload,
          etExpiryOn, etIssuedCountry, etIssuedOn, etIssuedPlace, flFrontImage, frontImage,
          tilExpiryOn, tilIssueCountry, tilIssuePlace, tilIssuedOn);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
