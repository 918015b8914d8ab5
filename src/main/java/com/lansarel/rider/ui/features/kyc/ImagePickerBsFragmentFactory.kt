/*
 * Returns a fresh ImagePickerBsFragment on each call, as a plain function value.
 */
package com.lansarel.rider.ui.features.kyc

import com.lansarel.common.ui.features.ImagePickerBsFragment

object ImagePickerBsFragmentFactory : () -> ImagePickerBsFragment {
    override fun invoke() = ImagePickerBsFragment()
}
