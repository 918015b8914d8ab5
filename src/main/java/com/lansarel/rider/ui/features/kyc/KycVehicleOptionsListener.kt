/*
 * Handles the image sheet's choices for the vehicle document. View opens a full-screen viewer of
 * imageLocation, animated from binding.frontImage. Change asks the activity for storage
 * permission, tagged IMAGE_VEHICLE.
 */
package com.lansarel.rider.ui.features.kyc

import com.stfalcon.imageviewer.StfalconImageViewer
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.rider.databinding.ContentKycVehicleInfoUpdateBinding

class KycVehicleOptionsListener(private val activity: KYCDocumentsMergedActivity, private val binding: ContentKycVehicleInfoUpdateBinding) :
    ImageViewEditFragment.OnOptionsClicked {

    override fun onView() {
        // vehicleDocument must be non-null by the time View is tapped, or the !! throws.
        StfalconImageViewer.Builder<String>(activity, listOf(activity.vehicleDocument!!.imageLocation)) { view, _ ->
            view.loadFromUrl(activity.vehicleDocument!!.imageLocation)
        }.withTransitionFrom(binding.frontImage)
            .show()
    }

    override fun onEditImage() {
        activity.askStoragePermission(KYCDocumentsMergedActivity.IMAGE_VEHICLE)
    }
}
