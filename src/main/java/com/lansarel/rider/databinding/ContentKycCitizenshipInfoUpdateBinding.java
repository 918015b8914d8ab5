/*
 * Binds the views of the content_kyc_citizenship_info_update layout to typed, non-null fields so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, which looks up each of
 * seventeen child views by resource id in a fixed order. It then either builds the instance
 * through the private constructor or throws on the first id it cannot resolve. Callers read the
 * public fields and, when inflating without attaching, add getRoot() to a container themselves.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class ContentKycCitizenshipInfoUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to NestedScrollView, so
   * a layout whose top view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView backImage;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final TextInputEditText etExpiryOn;

  @NonNull
  public final TextInputEditText etIssuedCountry;

  @NonNull
  public final TextInputEditText etIssuedOn;

  /**
   * Typed as AutoCompleteTextView rather than TextInputEditText like the other entry fields, so
   * callers can give it a suggestion adapter, and the layout must declare that class for this id.
   */
  @NonNull
  public final AutoCompleteTextView etIssuedPlace;

  @NonNull
  public final FrameLayout flBackImage;

  @NonNull
  public final FrameLayout flFrontImage;

  @NonNull
  public final ShapeableImageView frontImage;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final TextView lblFrontImage;

  @NonNull
  public final TextView lblSecondImage;

  @NonNull
  public final TextInputLayout tilExpiryOn;

  @NonNull
  public final TextInputLayout tilIssueCountry;

  @NonNull
  public final TextInputLayout tilIssuePlace;

  @NonNull
  public final TextInputLayout tilIssuedOn;

  private ContentKycCitizenshipInfoUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView backImage, @NonNull MaterialButton btnUpload,
      @NonNull TextInputEditText etExpiryOn, @NonNull TextInputEditText etIssuedCountry,
      @NonNull TextInputEditText etIssuedOn, @NonNull AutoCompleteTextView etIssuedPlace,
      @NonNull FrameLayout flBackImage, @NonNull FrameLayout flFrontImage,
      @NonNull ShapeableImageView frontImage, @NonNull ImageView image2,
      @NonNull ImageView ivImage1, @NonNull TextView lblFrontImage, @NonNull TextView lblSecondImage,
      @NonNull TextInputLayout tilExpiryOn, @NonNull TextInputLayout tilIssueCountry,
      @NonNull TextInputLayout tilIssuePlace, @NonNull TextInputLayout tilIssuedOn) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.btnUpload = btnUpload;
    this.etExpiryOn = etExpiryOn;
    this.etIssuedCountry = etIssuedCountry;
    this.etIssuedOn = etIssuedOn;
    this.etIssuedPlace = etIssuedPlace;
    this.flBackImage = flBackImage;
    this.flFrontImage = flFrontImage;
    this.frontImage = frontImage;
    this.image2 = image2;
    this.ivImage1 = ivImage1;
    this.lblFrontImage = lblFrontImage;
    this.lblSecondImage = lblSecondImage;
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
  public static ContentKycCitizenshipInfoUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKycCitizenshipInfoUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so LayoutInflater returns the layout's own root instead
    // of the parent; the parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.content_kyc_citizenship_info_update, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails on addView,
    // so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; ViewBindings.findChildViewById searches
   * the root's descendants, not the root itself.
   */
  @NonNull
  public static ContentKycCitizenshipInfoUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still set to the one that failed.
    missingId: {
      // Lookups follow field order, so if both backImage and btnUpload are absent only backImage
      // is reported.
      id = R.id.backImage;
      ShapeableImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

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
      AutoCompleteTextView etIssuedPlace = ViewBindings.findChildViewById(rootView, id);
      if (etIssuedPlace == null) {
        break missingId;
      }

      id = R.id.flBackImage;
      FrameLayout flBackImage = ViewBindings.findChildViewById(rootView, id);
      if (flBackImage == null) {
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

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.lblFrontImage;
      TextView lblFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (lblFrontImage == null) {
        break missingId;
      }

      id = R.id.lblSecondImage;
      TextView lblSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (lblSecondImage == null) {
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

      // Reached only when every lookup succeeded; the root cast is not null-checked like the
      // children, so a root of another type throws ClassCastException rather than the missing-view
      // error.
      return new ContentKycCitizenshipInfoUpdateBinding((NestedScrollView) rootView, backImage,
          btnUpload, etExpiryOn, etIssuedCountry, etIssuedOn, etIssuedPlace, flBackImage,
          flFrontImage, frontImage, image2, ivImage1, lblFrontImage, lblSecondImage, tilExpiryOn,
          tilIssueCountry, tilIssuePlace, tilIssuedOn);
    }
    // Turns the failing numeric id back into its full resource name, in package:type/entry form,
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at binding time so a missing view fails immediately rather than later, when a caller
    // would touch a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
