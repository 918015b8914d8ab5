/*
 * Fragment for the rider application form: it binds its layout in onCreateView and wires the apply
 * button once onViewCreated reports that the view exists.
 */
package com.lansarel.rider.ui.features.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lansarel.rider.R
import com.lansarel.rider.databinding.BsApplyRiderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyRiderBs : Hilt_ApplyRiderBs() {
    private var _binding: BsApplyRiderBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView assigns _binding, which is why
     * initUI is called only from onViewCreated.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater gives the inflated views their theme from contextThemeWrapper
        // rather than from the fragment's own context.
        _binding = BsApplyRiderBinding.bind(
            inflater.cloneInContext(contextThemeWrapper).inflate(R.layout.bs_apply_rider, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        binding.btnApply.setOnClickListener {}
    }
}
