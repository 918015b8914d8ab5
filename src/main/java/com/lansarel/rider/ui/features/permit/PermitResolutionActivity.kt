/*
 * Screen that inflates its generated view binding from the activity's layout inflater and shows
 * its root as the content view, with no other state or behavior.
 */
package com.lansarel.rider.ui.features.permit

import android.os.Bundle
import com.lansarel.common.base.BaseActivity
import com.lansarel.rider.databinding.ActivityPermitResolutionBinding

class PermitResolutionActivity : BaseActivity() {

    private lateinit var binding: ActivityPermitResolutionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermitResolutionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
