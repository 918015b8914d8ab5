/*
 * Runs the KYC document upload flow: a navigation host shows an upload screen for each document
 * step, and a progress bar marks the current step. When the KYC view model emits the rider's
 * documents, the activity works out the next step from them and navigates there, or finishes once
 * the flow counts as complete. A destination listener keeps the title and progress bar in step
 * with the screen actually shown. Separately, the Firebase installation ID is fetched into the
 * auth view model.
 */
package com.lansarel.rider.ui.features.kyc

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.installations.FirebaseInstallations
import com.lansarel.common.data.dto.Resource
import com.lansarel.rider.R
import com.lansarel.rider.data.enum_.EnumKycDoc
import com.lansarel.rider.databinding.ActivityKycProgressBinding
import com.lansarel.rider.ui.features.auth.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KYCProgressActivity : Hilt_KYCProgressActivity() {

    private lateinit var binding: ActivityKycProgressBinding

    private val kycViewModel: KycViewModel by viewModels()
    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        binding = ActivityKycProgressBinding.inflate(layoutInflater)
        setWhiteWindowBar()
        setContentView(binding.root)
        fetchDeviceId()
        binding.tbSignup.setNavigationOnClickListener { onBackPressed() }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragContainerView) as NavHostFragment
        val navController = navHostFragment.navController

        // Fires on every destination change, including the navigations made by the observer below,
        // so the title and progress follow the navigator rather than the document data.
        // Destinations other than these three leave the progress bar unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.tvTitle.text = destination.label
            when (destination.id) {
                R.id.vehicleInfoUploadFragment -> {
                    binding.storiesProgressView.startProgress(EnumKycDoc.VEHICLE_INFO.type)
                }
                R.id.licenseInfoUploadFragment -> {
                    binding.storiesProgressView.startProgress(EnumKycDoc.LICENSE_INFO.type)
                }
                R.id.riderDocumentUploadFragment -> {
                    binding.storiesProgressView.startProgress(EnumKycDoc.CITIZENSHIP.type)
                }
            }
        }
        kycViewModel.documents.observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS -> {
                    var lastDoc: Int = 0
                    // After sorting by type, the last document decides the step: each known type
                    // points to the step after it, and an unknown type points back to the vehicle
                    // step. For example, vehicle and license documents give lastDoc = citizenship,
                    // which opens the rider document screen.
                    it.data?.data?.sortedBy { document ->
                        document.documentType
                    }?.forEach { docModel ->
                        when (docModel.documentType) {
                            EnumKycDoc.VEHICLE_INFO.type -> {
                                lastDoc = EnumKycDoc.LICENSE_INFO.type
                            }
                            EnumKycDoc.LICENSE_INFO.type -> {
                                lastDoc = EnumKycDoc.CITIZENSHIP.type
                            }
                            EnumKycDoc.CITIZENSHIP.type -> {
                                // 3 finishes the activity only if it falls outside the range
                                // checked below.
                                lastDoc = 3
                            }
                            else -> {
                                lastDoc = EnumKycDoc.VEHICLE_INFO.type
                            }
                        }
                    }

                    // Any value outside the inclusive range from the vehicle type to the
                    // citizenship type counts as complete. return@observe then skips the
                    // navigation below.
                    if (lastDoc !in (EnumKycDoc.VEHICLE_INFO.type..EnumKycDoc.CITIZENSHIP.type)) {
                        showDefaultToast("KYC Verified")
                        finish()
                        return@observe
                    }

                    when (lastDoc) {
                        EnumKycDoc.VEHICLE_INFO.type -> {
                            navController.safeNavigate(R.id.vehicleInfoUploadFragment)
                        }
                        EnumKycDoc.LICENSE_INFO.type -> {
                            navController.safeNavigate(R.id.licenseInfoUploadFragment)
                        }
                        EnumKycDoc.CITIZENSHIP.type -> {
                            navController.safeNavigate(R.id.riderDocumentUploadFragment)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // There is no retry. The activity closes on any load error.
                    showErrorToast("Could not get documents. Please try again later")
                    finish()
                }
            }
        }
    }

    /**
     * If the current destination already has the target id, navigation is skipped, so a repeated
     * emission does not push a duplicate screen. A null controller does nothing.
     */
    fun NavController?.safeNavigate(id: Int) {
        this?.currentDestination?.id?.takeIf {
            it == id
        }?.let {
            return
        }
        this?.navigate(id)
    }

    /**
     * The call is asynchronous. imeiNumber is set only when the task succeeds, so until then, or
     * after a failure, it keeps whatever value it had before.
     */
    private fun fetchDeviceId() {
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("Installations", "Installation ID: ${task.result}")
                    viewModel.imeiNumber = task.result
                } else {
                    Log.e("Installations", "Unable to get Installation ID")
                }
            }
    }
}
