/*
 * Upload callbacks that log every progress percentage at debug level and each error without
 * detail, and do nothing on finish.
 */
package com.lansarel.rider.ui.features.kyc

import com.lansarel.rider.data.net.net.ProgressRequestBody

import timber.log.Timber

class VehicleImageUploadCallbacks : ProgressRequestBody.UploadCallbacks {
    override fun onProgressUpdate(percentage: Int) {
        Timber.d("Progress is $percentage")
    }

    override fun onError() {
        Timber.e("On error")
    }

    override fun onFinish() {
    }
}
