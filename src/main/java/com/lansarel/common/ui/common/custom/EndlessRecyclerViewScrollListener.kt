/*
 * Keeps the last page requested, the item count when the last load ended, and whether a load is
 * pending. A load counts as ended once itemCount grows.
 */
package com.lansarel.common.ui.common.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page (onLoadMore) once the user scrolls within VISIBLE_THRESHOLD items of the
 * end of the list, and not again until the list has grown. A list that shrinks (a reload) starts
 * again from the first page.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var currentPage = STARTING_PAGE
    private var previousTotalItemCount = 0
    /**
     * Starts true, so the first page's arrival sets the baseline count before any load is asked
     * for.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE
            previousTotalItemCount = totalItemCount
            // When the list is now empty, wait for the first page. When it is non-empty, the
            // shorter list may ask for page 2 at once.
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // With 20 items, a last visible position of 16 gives 16 + 5 > 20, so page 2 is asked for.
        // Nothing more is asked until the count passes 20.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++
            loading = true
            onLoadMore(currentPage, totalItemCount, recyclerView)
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    private companion object {
        const val STARTING_PAGE = 1
        const val VISIBLE_THRESHOLD = 5
    }
}
