/*
 * Hosts the signup navigation graph and keeps the header in step with the current destination. A
 * destination listener sets the title from each destination's label, and for the four known steps
 * it also sets the percentage text and the active progress segment. When the activity is created,
 * it asks Firebase Installations for this installation's ID without waiting for the answer. When
 * the request succeeds, the ID is stored in the activity-scoped AuthViewModel, which the signup
 * fragments share through activityViewModels.
 */
package com.lansarel.rider.ui.features.auth

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.installations.FirebaseInstallations
import com.lansarel.rider.R
import com.lansarel.rider.databinding.ActivitySignupBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupActivity : Hilt_SignupActivity() {

    private lateinit var binding: ActivitySignupBinding

    /**
     * Scoped to this activity, so fragments that use activityViewModels get this same instance and
     * see the values set here and in the other steps.
     */
    private val viewModel by viewModels<AuthViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setWhiteWindowBar()
        setContentView(binding.root)
        // The ID arrives later through a completion listener, so imeiNumber stays unset until the
        // task succeeds. If the task fails, it is never set.
        fetchDeviceId()

        binding.tbSignup.setNavigationOnClickListener {
            onBackPressed()
        }

        // The cast assumes fragContainerView holds a NavHostFragment, and it throws
        // ClassCastException if it does not.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragContainerView) as NavHostFragment
        val navController = navHost.navController
        // Update the title and progress indicator for each signup step
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.tvTitle.text = destination.label
            // For example, reaching OTPFragment shows 50% and starts segment index 1. A
            // destination not listed here still updates the title but leaves the percentage and
            // progress unchanged.
            when (destination.id) {
                R.id.signupFragment -> {
                    binding.tvPercentCompletion.text = getString(R.string.percent_25)
                    binding.storiesProgressView.startProgress(0)
                }
                R.id.OTPFragment -> {
                    binding.tvPercentCompletion.text = getString(R.string.percent_50)
                    binding.storiesProgressView.startProgress(1)
                }
                R.id.signupPersonalDetailFragment -> {
                    binding.tvPercentCompletion.text = getString(R.string.percent_75)
                    binding.storiesProgressView.startProgress(2)
                }
                R.id.signupPersonalEmailFragment -> {
                    binding.tvPercentCompletion.text = getString(R.string.percent_100)
                    binding.storiesProgressView.startProgress(3)
                }
            }
        }
    }

    private fun playVideo() {}

    private fun fetchDeviceId() {
        FirebaseInstallations.getInstance().id
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("Installations", "Installation ID: " + task.result)
                    // task.result is read only in the success branch, because reading it from a
                    // failed task throws.
                    viewModel.imeiNumber = task.result
                } else
                    Log.e("Installations", "Unable to get Installation ID")
            }
    }

}
