/*
 * Shows a bottom sheet dialog whose content is the bs_home_info layout. The layout is inflated
 * through a themed copy of the inflater, so its views take the app theme while the dialog window
 * takes the bottom-sheet theme from getTheme. onCreateView builds the binding, and onViewCreated
 * then runs initUI.
 */
package com.lansarel.rider.ui.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansarel.rider.R
import com.lansarel.rider.databinding.BsHomeInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeInfoBs : Hilt_HomeInfoBs() {
    private var _binding: BsHomeInfoBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate with the app theme so the sheet's views are styled consistently
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Theme_Gyre)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        // Passing the container with attachToParent false lets layout params resolve without
        // attaching the view, which the dialog does itself.
        _binding = BsHomeInfoBinding.bind(
            localInflater.inflate(
                R.layout.bs_home_info,
                container,
                false
            )
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun getTheme(): Int {
        return R.style.GyreBottomSheetDialogTheme
    }

    fun initUI(){

    }



}
