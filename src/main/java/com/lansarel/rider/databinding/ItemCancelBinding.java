/*
 * Binds the item_cancel layout, whose root is a LinearLayout, to typed fields: the root itself as
 * llCancel and one child TextView. It uses the same inflate-then-bind flow and missing-view
 * exception as the other bindings.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarel.rider.R;

public final class ItemCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final TextView tvCancelType;

    private ItemCancelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
            @NonNull TextView tvCancelType) {
        this.rootView = rootView;
        this.llCancel = llCancel;
        this.tvCancelType = tvCancelType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cancel, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llCancel is rootView cast, not looked up, so llCancel and getRoot() return the same
            // object. The cast runs first, so a root that isn't a LinearLayout throws
            // ClassCastException before tvCancelType is checked.
            LinearLayout llCancel = (LinearLayout) rootView;

            id = R.id.tvCancelType;
            TextView tvCancelType = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelType == null) {
                break missingId;
            }

            return new ItemCancelBinding((LinearLayout) rootView, llCancel, tvCancelType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
