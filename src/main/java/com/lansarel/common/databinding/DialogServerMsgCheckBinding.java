/*
 * Gives typed references to the views of the server message dialog. inflate creates the tree and
 * hands it to bind. bind checks the six ids in turn and builds the binding only when all are
 * found, otherwise it throws naming the first gap. Code that shows the dialog uses the final
 * fields and passes getRoot to the dialog.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lansarel.common.R;

/**
 * Holds R.layout.dialog_server_msg_check, the full-screen server message: close icon, image, title,
 * description, link button and contact button, under a LinearLayout root.
 */
public final class DialogServerMsgCheckBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final MaterialButton contact;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  private DialogServerMsgCheckBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btn,
      @NonNull MaterialButton contact, @NonNull TextView desc, @NonNull ImageView image,
      @NonNull ImageView ivClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.contact = contact;
    this.desc = desc;
    this.image = image;
    this.ivClose = ivClose;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DialogServerMsgCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it receives addView.
   */
  @NonNull
  public static DialogServerMsgCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields layout params for that parent while
    // keeping the view detached until the next step.
    View root = inflater.inflate(R.layout.dialog_server_msg_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the six ids, not only one inflated here.
   */
  @NonNull
  public static DialogServerMsgCheckBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error names the first missing view.
    int id;
    // Each lookup that comes back null leaves the block with id set to that view's id. Only when
    // all six are found does control reach the constructor.
    missingId: {
      id = R.id.btn;
      // The search covers only views beneath rootView; the root's own id is never matched.
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.contact;
      MaterialButton contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout; any other type fails
      // here with ClassCastException.
      return new DialogServerMsgCheckBinding((LinearLayout) rootView, btn, contact, desc, image,
          ivClose, title);
    }
    // Reached only after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
