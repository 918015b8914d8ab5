/*
 * Shows the rider's notifications in a RecyclerView driven by a NotificationController, reading
 * data from the HomeViewModel shared with the host activity. onViewCreated first sets up the list
 * and pull-to-refresh, then calls loadData. loadData puts any cached notifications on screen and
 * observes the view model's notifications stream, turning each emitted Resource into a controller
 * state. A success adds items, an empty result shows an empty screen with a retry action, and
 * errors or loading replace the view only when nothing cached was shown. Pull-to-refresh clears
 * the controller and runs loadData again.
 */
package com.lansarel.rider.ui.features.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.ui.base.BaseControllerState
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.rider.R
import com.lansarel.rider.databinding.ActivityNotificationBinding
import com.lansarel.rider.ui.features.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(R.layout.activity_notification) {
  private val binding by FragmentViewBindingDelegate(ActivityNotificationBinding::class.java, this)
  /**
   * activityViewModels scopes this HomeViewModel to the host activity, so its cached notification
   * list outlives this fragment's view.
   */
  private val homeViewModel: HomeViewModel by activityViewModels()
  private lateinit var controller: NotificationController

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initUI must run first because loadData writes to the lateinit controller.
    initUI()
    loadData()
  }

  fun initUI() {
    controller = NotificationController()
    binding.rvNotificaiton.apply {
      layoutManager = LinearLayoutManager(requireContext())
      setController(controller)
    }
    binding.swipeRefreshLayout.setOnRefreshListener {
      controller.clearAll()
      // The pull spinner is stopped at once; any further progress shows only through the
      // controller state.
      binding.swipeRefreshLayout.isRefreshing = false
      loadData()
    }
  }

  private fun loadData() {
    // Cached notifications are shown first; the error and loading states only replace them when there are none
    val list = homeViewModel.notification
    if (!list.isNullOrEmpty()) {
      controller.addItems(list)
      controller.state = BaseControllerState.Success
    }

    homeViewModel.notifications.observe(viewLifecycleOwner) {
      when (it.status) {
        Resource.Status.SUCCESS -> {
          if (it.data?.data.isNullOrEmpty()) {
            homeViewModel.deleteNotifications()
            controller.state = BaseControllerState.Empty(
              title = requireContext().getString(R.string.notification_list_empty_title),
              description = requireContext().getString(R.string.notification_list_empty_body),
            ) {
              loadData()
            }
          } else {
            // The !! cannot fail here, because isNullOrEmpty returning false means both the
            // payload and its list are non-null.
            controller.addItems(it.data!!.data!!)
            controller.state = BaseControllerState.Success
          }
        }

        Resource.Status.ERROR -> {
          it.exception?.printStackTrace()
          if (list.isNullOrEmpty()) {
            controller.state = BaseControllerState.Error(
              title = requireContext().getString(R.string.notification_list_error_title),
              message = it.getErrorMessage(),
              retry = { loadData() },
              exception = it.exception
            )
          }
        }

        Resource.Status.LOADING -> {
          if (list.isNullOrEmpty()) {
            controller.state = BaseControllerState.Loading()
          }
        }

        else -> {

        }
      }
    }
  }
}
