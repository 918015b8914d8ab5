/*
 * Subclasses keep their data in items and turn it into rows in buildContentModel, while screens
 * set state. Every change to state or items calls requestModelBuild, and Epoxy then calls
 * buildModels, which runs only the builder for the current state. items is kept while another
 * state shows, so going back to Success shows the same rows again.
 */
package com.lansarel.common.ui.base

import com.airbnb.epoxy.EpoxyController

/**
 * An EpoxyController over a list of items that shows them (buildContentModel) in the Success
 * state and a loading, empty or error row in the other states. Changing the state or the items
 * rebuilds the models.
 */
abstract class BaseEpoxyController<T> : EpoxyController() {

    val items: MutableList<T> = mutableListOf()

    var state: BaseControllerState = BaseControllerState.Success
        /**
         * Renamed because setState below has the same JVM signature as this setter would.
         */
        @JvmName("changeState") set(value) {
            field = value
            requestModelBuild()
        }

    var debugLoggingEnabled: Boolean
        get() = isDebugLoggingEnabled
        /**
         * Renamed so this setter does not clash with the inherited setDebugLoggingEnabled it
         * calls.
         */
        @JvmName("changeDebugLoggingEnabled") set(value) {
            setDebugLoggingEnabled(value)
        }

    fun setState(state: BaseControllerState) {
        this.state = state
    }

    abstract fun buildContentModel()

    open fun buildLoadingStateModel() {
        // The span override makes the row take every span, so it fills the width under a grid
        // layout too.
        LoadingStateModel().id("state-loading").spanSizeOverride { total, _, _ -> total }.addTo(this)
    }

    open fun buildEmptyStateModel(empty: BaseControllerState.Empty) {
        EmptyStateModel(empty).id("state-empty").spanSizeOverride { total, _, _ -> total }.addTo(this)
    }

    open fun buildErrorStateModel(error: BaseControllerState.Error) {
        ErrorStateModel(error).id("state-error").spanSizeOverride { total, _, _ -> total }.addTo(this)
    }

    override fun buildModels() {
        when (val current = state) {
            is BaseControllerState.Success -> buildContentModel()
            is BaseControllerState.Loading -> buildLoadingStateModel()
            is BaseControllerState.Empty -> buildEmptyStateModel(current)
            is BaseControllerState.Error -> buildErrorStateModel(current)
        }
    }

    /**
     * Replaces all items.
     */
    fun updateItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        requestModelBuild()
    }

    /**
     * Appends the items that are not in the list yet, so a page that repeats shown items adds
     * only the new ones.
     */
    fun addItems(newItems: List<T>) {
        // Membership uses equals and is checked against items as they were before the add. So [a,
        // b] plus [b, c] gives [a, b, c], but duplicates inside newItems itself are all added.
        items.addAll(newItems.filterNot { it in items })
        requestModelBuild()
    }

    fun clearAll() {
        items.clear()
        requestModelBuild()
    }
}
