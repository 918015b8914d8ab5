/*
 * Gives the stats screen typed, non-null references to the views of the fragment_stat layout, so
 * callers skip repeated lookups. Either inflate method builds the view tree, may add it to a
 * parent, and passes the new root to bind; bind can also be called on a root inflated elsewhere.
 * bind resolves each child by ID in a fixed order, wraps three included sections in their own
 * binding classes, and only then calls the private constructor. If any ID is not found, no
 * instance is created and a NullPointerException names the missing resource.
 */
package com.lansarel.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.lansarel.common.databinding.PartPlayQuizBinding;
import com.lansarel.common.databinding.PartQuizAlreadyPlayedBinding;
import com.lansarel.common.databinding.PartReferFriendBinding;
import com.lansarel.rider.R;

/**
 * View binding for the stats fragment layout.
 * */
public final class FragmentStatBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and handed out only through getRoot; it is the
     * very view bind received, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Like every public field below, final and set only by the private constructor from views that
     * bind has already null-checked, so code using a binding never needs a null test on these
     * references.
     */
    @NonNull
    public final MaterialButton btnApplyForGyreService;

    @NonNull
    public final MaterialButton btnContribute;

    @NonNull
    public final MaterialButton btnPinkMode;

    @NonNull
    public final MaterialButton btnUpdateKyc;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView ivCheckListMore;

    /**
     * Typed as TextView: bind assigns the looked-up view to a TextView variable, so the layout
     * element with this ID must be a TextView or a subclass, or that assignment throws
     * ClassCastException.
     */
    @NonNull
    public final TextView ivGyreFoundation;

    @NonNull
    public final ImageView ivKycVerified;

    @NonNull
    public final TextView lblCovidCheckList;

    @NonNull
    public final TextView lblCovidExtraMessage;

    @NonNull
    public final TextView lblEarning;

    @NonNull
    public final TextView lblFoundation;

    @NonNull
    public final TextView lblGyreReward;

    @NonNull
    public final TextView lblTimeOnline;

    @NonNull
    public final TextView lblTotalDistance;

    @NonNull
    public final TextView lblTotalTrips;

    @NonNull
    public final TextView lblYourContribution;

    @NonNull
    public final AppBarLayout llTopBar;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final MaterialCardView mcvCovidCheckList;

    @NonNull
    public final MaterialCardView mcvEarningInfo;

    @NonNull
    public final MaterialCardView mcvGyreFoundation;

    /**
     * Holds a binding, not a view: bind finds the view with ID mcvQuiz and passes it to
     * PartPlayQuizBinding.bind, so the included section's own children are reached through this
     * object.
     */
    @NonNull
    public final PartPlayQuizBinding mcvQuiz;

    /**
     * Binding for the included section found under ID mcvQuizAlreadyPlayed, built by
     * PartQuizAlreadyPlayedBinding.bind in the same way as mcvQuiz.
     */
    @NonNull
    public final PartQuizAlreadyPlayedBinding mcvQuizAlreadyPlayed;

    /**
     * Binding for the included section under ID mcvReferFriend, built by
     * PartReferFriendBinding.bind.
     */
    @NonNull
    public final PartReferFriendBinding mcvReferFriend;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvEarning;

    @NonNull
    public final TextView tvGyreReward;

    /**
     * A Material Chip, which is a TextView subclass, so setting text on it works as it does on the
     * plain TextView fields.
     */
    @NonNull
    public final Chip tvPoints;

    @NonNull
    public final TextView tvTimeOnline;

    @NonNull
    public final TextView tvTotalDistance;

    @NonNull
    public final TextView tvTotalTrip;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvYourContribution;

    /**
     * Plain View, as are vSeparator4 and view2: bind checks only that a view with the ID exists,
     * not its concrete type.
     */
    @NonNull
    public final View vSeparator3;

    @NonNull
    public final View vSeparator4;

    @NonNull
    public final View view2;

    /**
     * Private, so bind is the only way to get an instance and every field is filled from a checked
     * lookup. Parameters are positional and many share the TextView type, so the argument list in
     * bind must keep exactly this order; swapping two TextView arguments still compiles but wires
     * the wrong views.
     */
    private FragmentStatBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnApplyForGyreService, @NonNull MaterialButton btnContribute,
            @NonNull MaterialButton btnPinkMode, @NonNull MaterialButton btnUpdateKyc,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ImageView ivCheckListMore, @NonNull TextView ivGyreFoundation,
            @NonNull ImageView ivKycVerified, @NonNull TextView lblCovidCheckList,
            @NonNull TextView lblCovidExtraMessage, @NonNull TextView lblEarning,
            @NonNull TextView lblFoundation, @NonNull TextView lblGyreReward,
            @NonNull TextView lblTimeOnline, @NonNull TextView lblTotalDistance,
            @NonNull TextView lblTotalTrips, @NonNull TextView lblYourContribution,
            @NonNull AppBarLayout llTopBar, @NonNull MaterialCardView materialCardView,
            @NonNull MaterialCardView mcvCovidCheckList,
            @NonNull MaterialCardView mcvEarningInfo,
            @NonNull MaterialCardView mcvGyreFoundation, @NonNull PartPlayQuizBinding mcvQuiz,
            @NonNull PartQuizAlreadyPlayedBinding mcvQuizAlreadyPlayed,
            @NonNull PartReferFriendBinding mcvReferFriend,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView,
            @NonNull TextView tvEarning, @NonNull TextView tvGyreReward, @NonNull Chip tvPoints,
            @NonNull TextView tvTimeOnline, @NonNull TextView tvTotalDistance,
            @NonNull TextView tvTotalTrip, @NonNull TextView tvUserName,
            @NonNull TextView tvYourContribution, @NonNull View vSeparator3,
            @NonNull View vSeparator4, @NonNull View view2) {
        // Plain assignments with no checks of their own; non-null values come from bind's lookups.
        this.rootView = rootView;
        this.btnApplyForGyreService = btnApplyForGyreService;
        this.btnContribute = btnContribute;
        this.btnPinkMode = btnPinkMode;
        this.btnUpdateKyc = btnUpdateKyc;
        this.collapsingToolbar = collapsingToolbar;
        this.ivCheckListMore = ivCheckListMore;
        this.ivGyreFoundation = ivGyreFoundation;
        this.ivKycVerified = ivKycVerified;
        this.lblCovidCheckList = lblCovidCheckList;
        this.lblCovidExtraMessage = lblCovidExtraMessage;
        this.lblEarning = lblEarning;
        this.lblFoundation = lblFoundation;
        this.lblGyreReward = lblGyreReward;
        this.lblTimeOnline = lblTimeOnline;
        this.lblTotalDistance = lblTotalDistance;
        this.lblTotalTrips = lblTotalTrips;
        this.lblYourContribution = lblYourContribution;
        this.llTopBar = llTopBar;
        this.materialCardView = materialCardView;
        this.mcvCovidCheckList = mcvCovidCheckList;
        this.mcvEarningInfo = mcvEarningInfo;
        this.mcvGyreFoundation = mcvGyreFoundation;
        this.mcvQuiz = mcvQuiz;
        this.mcvQuizAlreadyPlayed = mcvQuizAlreadyPlayed;
        this.mcvReferFriend = mcvReferFriend;
        this.nestedScrollView = nestedScrollView;
        this.textView = textView;
        this.tvEarning = tvEarning;
        this.tvGyreReward = tvGyreReward;
        this.tvPoints = tvPoints;
        this.tvTimeOnline = tvTimeOnline;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalTrip = tvTotalTrip;
        this.tvUserName = tvUserName;
        this.tvYourContribution = tvYourContribution;
        this.vSeparator3 = vSeparator3;
        this.vSeparator4 = vSeparator4;
        this.view2 = view2;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the root's
     * actual type without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; with no parent the inflater generates no LayoutParams for the
     * root, so the root's layout_ attributes from the XML are not applied and the caller attaches
     * the returned root itself.
     */
    @NonNull
    public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create fitting LayoutParams for the root;
        // attachToRoot stays false because inflating with true would return parent instead of the
        // layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_stat, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent makes the addView
        // call throw NullPointerException.
        if (attachToParent) {
            // The root is added with the LayoutParams created from parent during inflation, so its
            // XML layout_ attributes are kept.
            parent.addView(root);
        }
        // Both inflate paths end in bind, so the same missing-view check applies to freshly
        // inflated and externally supplied roots.
        return bind(root);
    }

    /**
     * Accepts a root already inflated from fragment_stat; rootView must be that layout's
     * CoordinatorLayout root.
     */
    @NonNull
    public static FragmentStatBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // Labelled block: id is set before each lookup and only a break leaves the block without
        // returning, so afterwards id still holds the ID that failed. For example, if the first
        // three buttons resolve but btnUpdateKyc is null, id equals R.id.btnUpdateKyc and none of
        // the later lookups run.
        missingId: {
            id = R.id.btnApplyForGyreService;
            // findChildViewById returns null when no view under rootView has this ID; assigning
            // its generic result to the typed variable casts it, so a view of another type throws
            // ClassCastException here instead.
            MaterialButton btnApplyForGyreService = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyForGyreService == null) {
                break missingId;
            }

            id = R.id.btnContribute;
            MaterialButton btnContribute = ViewBindings.findChildViewById(rootView, id);
            if (btnContribute == null) {
                break missingId;
            }

            id = R.id.btnPinkMode;
            MaterialButton btnPinkMode = ViewBindings.findChildViewById(rootView, id);
            if (btnPinkMode == null) {
                break missingId;
            }

            id = R.id.btnUpdateKyc;
            MaterialButton btnUpdateKyc = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateKyc == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.ivCheckListMore;
            ImageView ivCheckListMore = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckListMore == null) {
                break missingId;
            }

            id = R.id.ivGyreFoundation;
            TextView ivGyreFoundation = ViewBindings.findChildViewById(rootView, id);
            if (ivGyreFoundation == null) {
                break missingId;
            }

            id = R.id.ivKycVerified;
            ImageView ivKycVerified = ViewBindings.findChildViewById(rootView, id);
            if (ivKycVerified == null) {
                break missingId;
            }

            id = R.id.lblCovidCheckList;
            TextView lblCovidCheckList = ViewBindings.findChildViewById(rootView, id);
            if (lblCovidCheckList == null) {
                break missingId;
            }

            id = R.id.lblCovidExtraMessage;
            TextView lblCovidExtraMessage = ViewBindings.findChildViewById(rootView, id);
            if (lblCovidExtraMessage == null) {
                break missingId;
            }

            id = R.id.lblEarning;
            TextView lblEarning = ViewBindings.findChildViewById(rootView, id);
            if (lblEarning == null) {
                break missingId;
            }

            id = R.id.lblFoundation;
            TextView lblFoundation = ViewBindings.findChildViewById(rootView, id);
            if (lblFoundation == null) {
                break missingId;
            }

            id = R.id.lblGyreReward;
            TextView lblGyreReward = ViewBindings.findChildViewById(rootView, id);
            if (lblGyreReward == null) {
                break missingId;
            }

            id = R.id.lblTimeOnline;
            TextView lblTimeOnline = ViewBindings.findChildViewById(rootView, id);
            if (lblTimeOnline == null) {
                break missingId;
            }

            id = R.id.lblTotalDistance;
            TextView lblTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalDistance == null) {
                break missingId;
            }

            id = R.id.lblTotalTrips;
            TextView lblTotalTrips = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalTrips == null) {
                break missingId;
            }

            id = R.id.lblYourContribution;
            TextView lblYourContribution = ViewBindings.findChildViewById(rootView, id);
            if (lblYourContribution == null) {
                break missingId;
            }

            id = R.id.llTopBar;
            AppBarLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
            if (llTopBar == null) {
                break missingId;
            }

            id = R.id.materialCardView;
            MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
            if (materialCardView == null) {
                break missingId;
            }

            id = R.id.mcvCovidCheckList;
            MaterialCardView mcvCovidCheckList = ViewBindings.findChildViewById(rootView, id);
            if (mcvCovidCheckList == null) {
                break missingId;
            }

            id = R.id.mcvEarningInfo;
            MaterialCardView mcvEarningInfo = ViewBindings.findChildViewById(rootView, id);
            if (mcvEarningInfo == null) {
                break missingId;
            }

            id = R.id.mcvGyreFoundation;
            MaterialCardView mcvGyreFoundation = ViewBindings.findChildViewById(rootView, id);
            if (mcvGyreFoundation == null) {
                break missingId;
            }

            id = R.id.mcvQuiz;
            // Looked up as a plain View because the field holds a binding; this view is the root
            // passed to PartPlayQuizBinding.bind.
            View mcvQuiz = ViewBindings.findChildViewById(rootView, id);
            if (mcvQuiz == null) {
                break missingId;
            }
            // Created only after the null check, so the nested bind is never given a null root;
            // the same pattern follows for mcvQuizAlreadyPlayed and mcvReferFriend.
            PartPlayQuizBinding binding_mcvQuiz = PartPlayQuizBinding.bind(mcvQuiz);

            id = R.id.mcvQuizAlreadyPlayed;
            View mcvQuizAlreadyPlayed = ViewBindings.findChildViewById(rootView, id);
            if (mcvQuizAlreadyPlayed == null) {
                break missingId;
            }
            PartQuizAlreadyPlayedBinding binding_mcvQuizAlreadyPlayed = PartQuizAlreadyPlayedBinding.bind(mcvQuizAlreadyPlayed);

            id = R.id.mcvReferFriend;
            View mcvReferFriend = ViewBindings.findChildViewById(rootView, id);
            if (mcvReferFriend == null) {
                break missingId;
            }
            PartReferFriendBinding binding_mcvReferFriend = PartReferFriendBinding.bind(mcvReferFriend);

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tvEarning;
            TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
            if (tvEarning == null) {
                break missingId;
            }

            id = R.id.tvGyreReward;
            TextView tvGyreReward = ViewBindings.findChildViewById(rootView, id);
            if (tvGyreReward == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            Chip tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tvTimeOnline;
            TextView tvTimeOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeOnline == null) {
                break missingId;
            }

            id = R.id.tvTotalDistance;
            TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDistance == null) {
                break missingId;
            }

            id = R.id.tvTotalTrip;
            TextView tvTotalTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTrip == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvYourContribution;
            TextView tvYourContribution = ViewBindings.findChildViewById(rootView, id);
            if (tvYourContribution == null) {
                break missingId;
            }

            id = R.id.vSeparator3;
            View vSeparator3 = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator3 == null) {
                break missingId;
            }

            id = R.id.vSeparator4;
            View vSeparator4 = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator4 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast to CoordinatorLayout comes last,
            // so a root of another type that also lacks a view reports the missing ID, while a
            // complete root of the wrong type throws ClassCastException here.
            return new FragmentStatBinding((CoordinatorLayout) rootView, btnApplyForGyreService,
                    btnContribute, btnPinkMode, btnUpdateKyc, collapsingToolbar, ivCheckListMore,
                    ivGyreFoundation, ivKycVerified, lblCovidCheckList, lblCovidExtraMessage,
                    lblEarning, lblFoundation, lblGyreReward, lblTimeOnline, lblTotalDistance,
                    lblTotalTrips, lblYourContribution, llTopBar, materialCardView,
                    mcvCovidCheckList, mcvEarningInfo, mcvGyreFoundation, binding_mcvQuiz,
                    binding_mcvQuizAlreadyPlayed, binding_mcvReferFriend, nestedScrollView, textView,
                    tvEarning, tvGyreReward, tvPoints, tvTimeOnline, tvTotalDistance, tvTotalTrip,
                    tvUserName, tvYourContribution, vSeparator3, vSeparator4, view2);
        }
        // getResourceName gives the full name, for example "com.lansarel.rider:id/tvPoints", so
        // the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a result, so bind never returns a partly filled binding; the
        // message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
