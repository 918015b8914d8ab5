/*
 * Declares an empty fragment with no layout, state or behaviour.
 */
package com.lansarel.rider.ui.features.diagnosis.configuration

import androidx.fragment.app.Fragment

class CheckLocationFragment : Fragment()
