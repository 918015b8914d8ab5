/*
 * Bottom sheet offering two actions on an existing image: view it or change it. The host sets an
 * OnOptionsClicked listener before showing the sheet. Each button calls that listener, if one is
 * set, and then dismisses the sheet, so with no listener a tap only closes it.
 */
package com.lansarel.rider.ui.features.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansarel.rider.R
import com.lansarel.rider.databinding.BsImageViewEditBinding

class ImageViewEditFragment : BottomSheetDialogFragment() {
    private lateinit var _binding: BsImageViewEditBinding
    private val binding get() = _binding

    var onOptionsClicked: OnOptionsClicked? = null
    /**
     * JvmName avoids a JVM signature clash with the setter generated for the onOptionsClicked
     * property, which has the same erased parameter type.
     */
    @JvmName("setOnOptionsClickedListener") fun setOnOptionsClicked(listener: OnOptionsClicked) { onOptionsClicked = listener }

    override fun getTheme() = R.style.GyreBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through a cloned inflater with this themed context applies the Theme_Gyre
        // style over the activity's theme for the sheet's views.
        val themedContext = ContextThemeWrapper(activity, R.style.Theme_Gyre)
        val themedInflater = inflater.cloneInContext(themedContext)

        _binding = BsImageViewEditBinding.bind(themedInflater.inflate(R.layout.bs_image_view_edit, container, false))

        binding.btnView.setOnClickListener {
            onOptionsClicked?.onView()
            dismiss()
        }

        binding.btnChangeImage.setOnClickListener {
            onOptionsClicked?.onEditImage()
            dismiss()
        }

        return binding.root
    }

    interface OnOptionsClicked {
        fun onView()
        fun onEditImage()
    }
}
