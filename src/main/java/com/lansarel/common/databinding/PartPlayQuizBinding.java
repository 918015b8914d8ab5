/*
 * Holds typed references to the views of the part_play_quiz layout, whose root is a
 * MaterialCardView. Both inflate overloads inflate that layout and hand the result to bind, and
 * callers with an already inflated root call bind directly. bind looks up each required child by
 * id and builds the instance through the private constructor. A missing child aborts binding with
 * a NullPointerException naming its resource, so a constructed instance has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lansarel.common.R;
import com.lansarel.common.custom.NestedRadioGroup;

public final class PartPlayQuizBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnQuiz1;

  @NonNull
  public final MaterialButton btnQuiz2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView lblQuizOfDay;

  @NonNull
  public final TextView lblQuizOfDay3;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView mcvQuiz;

  @NonNull
  public final NestedRadioGroup nestedRadioGroup2;

  @NonNull
  public final TextView tvQuizTitle;

  @NonNull
  public final View vSeparator;

  private PartPlayQuizBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnQuiz1,
      @NonNull MaterialButton btnQuiz2, @NonNull ImageView ivImage,
      @NonNull ImageView lblQuizOfDay, @NonNull TextView lblQuizOfDay3,
      @NonNull MaterialCardView mcvQuiz, @NonNull NestedRadioGroup nestedRadioGroup2,
      @NonNull TextView tvQuizTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnQuiz1 = btnQuiz1;
    this.btnQuiz2 = btnQuiz2;
    this.ivImage = ivImage;
    this.lblQuizOfDay = lblQuizOfDay;
    this.lblQuizOfDay3 = lblQuizOfDay3;
    this.mcvQuiz = mcvQuiz;
    this.nestedRadioGroup2 = nestedRadioGroup2;
    this.tvQuizTitle = tvQuizTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartPlayQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartPlayQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so a given parent only supplies
    // layout params during inflation. attachToParent true therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.part_play_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartPlayQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found. For example, if btnQuiz1 and btnQuiz2 resolve but ivImage does not, the message below
    // names ivImage. Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.btnQuiz1;
      MaterialButton btnQuiz1 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuiz1 == null) {
        break missingId;
      }

      id = R.id.btnQuiz2;
      MaterialButton btnQuiz2 = ViewBindings.findChildViewById(rootView, id);
      if (btnQuiz2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lblQuizOfDay;
      ImageView lblQuizOfDay = ViewBindings.findChildViewById(rootView, id);
      if (lblQuizOfDay == null) {
        break missingId;
      }

      id = R.id.lblQuizOfDay3;
      TextView lblQuizOfDay3 = ViewBindings.findChildViewById(rootView, id);
      if (lblQuizOfDay3 == null) {
        break missingId;
      }

      // Cast rather than searched for, since findChildViewById looks only below the root. A root
      // of another type fails here with ClassCastException, not with the missing-id message.
      MaterialCardView mcvQuiz = (MaterialCardView) rootView;

      id = R.id.nestedRadioGroup2;
      NestedRadioGroup nestedRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedRadioGroup2 == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new PartPlayQuizBinding((MaterialCardView) rootView, btnQuiz1, btnQuiz2, ivImage,
          lblQuizOfDay, lblQuizOfDay3, mcvQuiz, nestedRadioGroup2, tvQuizTitle, vSeparator);
    }
    // getResourceName turns the stored int into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
