/*
 * Returns a fresh ImageViewEditFragment on each call, as a plain function value.
 */
package com.lansarel.rider.ui.features.kyc

object ImageViewEditFragmentFactory : () -> ImageViewEditFragment {
    override fun invoke() = ImageViewEditFragment()
}
