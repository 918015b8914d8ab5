package com.lansarel.rider.ui.features.home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.ui.base.BaseControllerState
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.rider.R
import com.lansarel.rider.databinding.ActivityRideHistoryBinding
import com.lansarel.rider.ui.features.notification.RideHistoryController
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class RideHistoryFragment: AppCompatActivity() {
    private val homeViewModel by viewModels<HomeViewModel>()
    private lateinit var binding: ActivityRideHistoryBinding
    private lateinit var controller: RideHistoryController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        binding = ActivityRideHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()

    }
    private fun initUI() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        controller = RideHistoryController()
        binding.rvNotificaiton.layoutManager = LinearLayoutManager(this)
        binding.rvNotificaiton.setController(controller)
        // The spinner is hidden at once; progress is shown through the controller's Loading state
        // instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        loadData()
    }

    internal fun loadData() {
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        homeViewModel.rideHistory.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val item = resource.data?.data

                    // Both a null response body and a null or empty list end in the Empty state,
                    // whose retry reloads.
                    if (item.isNullOrEmpty()) {
                        controller.setState(
                            BaseControllerState.Empty(
                                getString(R.string.rideHistory_list_empty_title),
                                getString(R.string.rideHistory_list_empty_msg),
                                retry = { loadData() }
                            )
                        )
                    } else {
                        // item is non-empty here, so both data levels are non-null and these !!
                        // cannot throw.
                        Timber.d("data is : ${resource.data!!.data!!}")
                        controller.updateItems(resource?.data?.data ?: listOf())
                        controller.setState(BaseControllerState.Success)
                    }
                }
                Resource.Status.ERROR -> {
                    resource.exception?.printStackTrace()
                    // An error replaces the screen only when no items are shown; a failed refresh
                    // keeps the existing list.
                    if (controller.items.isEmpty()) {
                        controller.setState(
                            BaseControllerState.Error(
                                getString(R.string.rideHistory_list_error_title),
                                resource.getErrorMessage(),
                                retry = { loadData() },
                                exception = resource.exception
                            )
                        )
                    }
                }

                Resource.Status.LOADING -> {
                    // Every LOADING emission shows the loading state, even when items are already
                    // listed.
                    controller.setState(BaseControllerState.Loading())
                }

                else -> {}

            }
        }

    }
}
