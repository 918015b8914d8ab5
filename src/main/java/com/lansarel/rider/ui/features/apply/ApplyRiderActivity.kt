/*
 * Hosts the rider application screen, inflating its view-binding layout in onCreate and pointing
 * the toolbar back arrow at onBackPressed.
 */
package com.lansarel.rider.ui.features.apply

import android.os.Bundle
import com.lansarel.rider.databinding.ActivityApplyRiderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyRiderActivity : Hilt_ApplyRiderActivity() {

    private lateinit var binding: ActivityApplyRiderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        // binding is lateinit, so initUI must run after this assignment or reading it throws.
        binding = ActivityApplyRiderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    private fun initUI() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btnApply.setOnClickListener {}
    }
}
