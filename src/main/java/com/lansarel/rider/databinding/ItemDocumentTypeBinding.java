/*
 * Binds the item_document_type layout, rooted at a ConstraintLayout, to its frame, image and title
 * children. inflate creates the tree, may add it to a parent, and then calls bind. bind checks the
 * three IDs in that order and builds the instance only when all of them are present.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.rider.R;

public final class ItemDocumentTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private ItemDocumentTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frame, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.frame = frame;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; the root is attached manually so that inflate
        // returns the layout root that bind needs.
        View root = inflater.inflate(R.layout.item_document_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDocumentTypeBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // If frame and image are found but title is missing, id is R.id.title when the break runs,
        // so the exception names title. The cast of rootView to ConstraintLayout happens only once
        // all three are found.
        missingId: {
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDocumentTypeBinding((ConstraintLayout) rootView, frame, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding, so callers never receive one with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
