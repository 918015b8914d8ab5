package com.lansarel.rider.ui.features.home

/**
 * Top-level constant, so code can read it without a HomeActivity instance.
 */
const val TAG_STEPS = "Steps"
