/*
 * The class is sealed, so a when over the state needs no else branch. The retry lambdas are what
 * the Empty and Error rows' buttons call.
 */
package com.lansarel.common.ui.base

import com.lansarel.common.data.dto.AppException

/**
 * What a BaseEpoxyController shows: its content (Success), a spinner (Loading), or a message with
 * a retry button (Empty, Error).
 */
sealed class BaseControllerState {
    object Success : BaseControllerState()

    class Loading : BaseControllerState()

    class Empty(
        val title: String,
        val description: String,
        val retry: () -> Unit
    ) : BaseControllerState()

    /**
     * The error row shows only title and message; exception is carried along but not displayed
     * there.
     */
    class Error(
        val title: String,
        val message: String,
        val retry: () -> Unit,
        val exception: AppException? = null
    ) : BaseControllerState()
}
