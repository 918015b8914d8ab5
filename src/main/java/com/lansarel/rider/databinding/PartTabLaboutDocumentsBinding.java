/*
 * Binds part_tab_labout_documents: a LinearLayout root holding one TabLayout. inflate creates the
 * tree and calls bind. bind requires the tab id and throws, naming it, when it is not found, so a
 * returned binding always has tab set.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lansarel.rider.R;

/**
 * Typed reference to the document tabs of part_tab_labout_documents, included by
 * activity_kyc_documents_merged under the id tabs.
 */
public final class PartTabLaboutDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  /**
   * Private; only bind constructs this, after tab was found.
   */
  private PartTabLaboutDocumentsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTabLaboutDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTabLaboutDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; addView attaches only when the flag is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.part_tab_labout_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTabLaboutDocumentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When tab is absent, id is R.id.tab at the break, so the message names tab.
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new PartTabLaboutDocumentsBinding((LinearLayout) rootView, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
