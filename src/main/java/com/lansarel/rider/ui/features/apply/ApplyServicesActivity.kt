/*
 * Lets the user pick a service to apply for. The rider card opens ApplyRiderActivity, the mechanic
 * card opens ApplyMechanicActivity, and the back arrow calls onBackPressed. refreshUI can fill the
 * rider card from a list of documents.
 */
package com.lansarel.rider.ui.features.apply

import android.os.Bundle
import androidx.activity.viewModels
import com.lansarel.common.utils.openActivity
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.databinding.ActivityApplyGyreBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ApplyServicesActivity : Hilt_ApplyServicesActivity() {

    private lateinit var binding: ActivityApplyGyreBinding
    /**
     * viewModels creates the ApplyViewModel lazily and keeps the same instance across
     * configuration changes of this activity.
     */
    private val viewModel by viewModels<ApplyViewModel>()
    private var applyRider: ApplyRiderBs = ApplyRiderBs()
    private var applyMechanic: ApplyMechanicBs = ApplyMechanicBs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        setWhiteWindowBar()
        binding = ActivityApplyGyreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadData()
        initUI()
    }

    private fun loadData() {}

    private fun initUI() {
        binding.mcvRider.setOnClickListener { openActivity(ApplyRiderActivity::class.java) }
        binding.mcvMechanic.setOnClickListener { openActivity(ApplyMechanicActivity::class.java) }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun refreshUI(data: List<RiderDocumentModel>) {
        Timber.d("Data is $data")
        for (model in data) {
            // Only documentType 1 updates the rider card. Each match overwrites tvRiderInfo, so
            // the last one wins: with two type-1 entries, the second entry's place and country are
            // shown.
            if (model.documentType == 1) {
                binding.tvRiderInfo.text = model.issuedPlace + " , " + model.issuedCountry
                binding.mcvRider.setOnClickListener {}
            }
        }
    }
}
