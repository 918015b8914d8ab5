/*
 * Bottom sheet that lets the rider cancel the ongoing trip held in the activity-scoped
 * RideViewModel. onViewCreated reads that trip: with none, it asks the ActionProvider to close;
 * otherwise initUI builds a CancellationController and starts observing cancel reasons, mapping
 * each Resource status to a controller state. Tapping a reason marks it selected and opens a
 * confirmation dialog. Confirming calls cancelRequest, which observes cancelRide, clears the
 * ongoing trip on success and hands the chosen reason to the ActionProvider.
 */
package com.lansarel.rider.ui.features.ride

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.entity.TripModel
import com.lansarel.common.ui.base.BaseBottomSheetDialog
import com.lansarel.common.ui.base.BaseControllerState
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.databinding.DialogRideBinding
import com.lansarel.rider.databinding.ModalBsRideCancelBinding

class BsRideCancelFragment : BaseBottomSheetDialog() {
    private lateinit var _binding: ModalBsRideCancelBinding
    private val binding get() = _binding
    /**
     * Assigned only in initUI, so it stays uninitialized when no ongoing trip exists, and reading
     * it then throws.
     */
    private lateinit var cancelController: CancellationController
    /**
     * Set in onViewCreated; the confirm callback dereferences it with !!, which holds because
     * initUI runs only when it is non-null.
     */
    var tripModel: TripModel? = null
    var onSelectProvider: ActionProvider? = null
    /**
     * JvmName gives Java callers a distinct name, because the JVM setter of the onSelectProvider
     * property already uses setOnSelectProvider with this signature.
     */
    @JvmName("setOnSelectProviderListener") fun setOnSelectProvider(provider: ActionProvider) { onSelectProvider = provider }
    /**
     * Scoped to the host activity, so the ongoing trip and cancel reasons are shared with it and
     * its other fragments.
     */
    private val viewModel by activityViewModels<RideViewModel>()
    var progressDialog: ProgressDialog? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalBsRideCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no ongoing trip the list is never set up; the host is told to close instead.
        tripModel = viewModel.ongoingTripModel()
        tripModel?.also {
            initUI()
        } ?: run {
            onSelectProvider?.close()
        }
    }

    private fun initUI() {

        // The lambda can refer to cancelController because it runs only on a row tap, after this
        // assignment has finished.
        cancelController = CancellationController { data, index ->
            cancelController.selectCancel(index)
            showDialog("Cancel Ride?") {
                cancelRequest(tripModel!!.tripId, data.description, data.id)
            }
        }
        binding.rvCancelList.layoutManager = LinearLayoutManager(requireContext())
        loadCancelReasons()

    }

    /**
     * Full-screen, untitled confirmation dialog; OK runs listener and then dismisses, while Cancel
     * only clears the selection and dismisses.
     */
    private fun showDialog(title: String, listener: () -> Unit) {
        val dialog = Dialog(requireActivity(), R.style.WideDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val binding = DialogRideBinding.inflate(requireActivity().layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = title
        binding.btnOk.setOnClickListener {
            listener()
            dialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            // Passes -1 instead of a row index, replacing the selection made when the row was
            // tapped.
            cancelController.selectCancel(-1)
            // Any exception thrown by dismiss is swallowed, so closing the dialog never propagates
            // an error.
            try {
                dialog.dismiss()
            } catch (e: Exception) {

            }
        }

        dialog.show()

    }

    /**
     *  loading available cancellations
     */
    internal fun loadCancelReasons() {
        // The controller must be attached before observing, because every status branch updates
        // it.
        binding.rvCancelList.setController(cancelController)
        viewModel.cancelReasons.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    cancelController.setState(BaseControllerState.Loading())
                }

                Resource.Status.SUCCESS -> {
                    // A success with a null body or null list changes nothing, leaving the
                    // controller in its loading state.
                    it.data?.also { baseApiResponse ->
                        baseApiResponse.data?.also { cancelList ->
                            cancelController.updateItems(cancelList)
                            cancelController.setState(BaseControllerState.Success)
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    // The retry callback calls this method again, which re-attaches the controller
                    // and observes the same LiveData once more.
                    cancelController.setState(
                        BaseControllerState.Error(
                            "Error fetching data",
                            "Try refreshing",
                            retry = { loadCancelReasons() }
                        ))
                }
            }
        })

    }

    /**
     *  cancel ride
     */
    internal fun cancelRequest(tripId: String, reason: String, id: Int = -1) {
        // A new progress dialog is made per request; it appears on LOADING and is dismissed on
        // SUCCESS or ERROR. The reason is not sent with cancelRide, only passed to the provider
        // after success.
        progressDialog = ProgressDialog(requireContext()).apply { setMessage("Cancelling the ride. ") }
        viewModel.cancelRide(tripId, id).observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> {
                    progressDialog?.show()
                }

                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // The ongoing trip is cleared before the host is notified, so the host sees no
                    // trip when it handles cancel.
                    viewModel.removeOngoingTrip()
                    onSelectProvider?.cancel(reason)
                }

                Resource.Status.ERROR -> {
                    requireContext().showToast("Failed to cancel ride. Please try again.")
                    progressDialog?.dismiss()
                }
            }

        })
    }

    /**
     * Implemented by the host: close is called when there is no trip to cancel, and cancel after
     * the server accepts the cancellation.
     */
    interface ActionProvider {
        fun close()
        fun cancel(reason: String = "")
    }
}
