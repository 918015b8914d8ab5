/*
 * Handles the image sheet's choices for the license document. View opens a full-screen viewer of
 * documentImgFront, animated from binding.frontImage. Change asks the activity for storage
 * permission, tagged IMAGE_LICENSE.
 */
package com.lansarel.rider.ui.features.kyc

import com.stfalcon.imageviewer.StfalconImageViewer
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.rider.databinding.ContentKycLicenseInfoUpdateBinding

class KycLicenseOptionsListener(private val activity: KYCDocumentsMergedActivity, private val binding: ContentKycLicenseInfoUpdateBinding) :
    ImageViewEditFragment.OnOptionsClicked {

    override fun onView() {
        // licenseDocument must be non-null by the time View is tapped, or the !! throws.
        StfalconImageViewer.Builder<String>(activity, listOf(activity.licenseDocument!!.documentImgFront)) { view, _ ->
            view.loadFromUrl(activity.licenseDocument!!.documentImgFront)
        }.withTransitionFrom(binding.frontImage)
            .show()
    }

    override fun onEditImage() {
        activity.askStoragePermission(KYCDocumentsMergedActivity.IMAGE_LICENSE)
    }
}
