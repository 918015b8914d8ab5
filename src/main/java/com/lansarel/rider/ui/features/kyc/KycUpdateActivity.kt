/*
 * Shows a rider's KYC status screen with document and vehicle summaries, support contact buttons
 * and entry points to the upload screens. onCreate reads the intent flags and wires default click
 * handlers. Every onResume calls loadData, which shows a progress dialog, reads the user's status
 * code and observes the view model's user detail, documents and vehicle streams. Loaded documents
 * and the first vehicle fill in the summary text and replace the card handlers with ones that pass
 * that record and isEditable along. The shared status code picks the label from getReview, and a
 * verified user causes isEditable false to be passed on.
 */
package com.lansarel.rider.ui.features.kyc

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.enums.VehicleRegistrationType
import com.lansarel.common.utils.getColorFromAttr
import com.lansarel.common.utils.openActivity
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.enum_.EnumKycDoc
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.data.model.entity.isKycVerified
import com.lansarel.rider.databinding.ActivityKycUpdateBinding
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt generates the base class and injects it, which is what lets both view models come from
 * viewModels().
 */
@AndroidEntryPoint
class KycUpdateActivity : Hilt_KycUpdateActivity() {

    private lateinit var binding: ActivityKycUpdateBinding
    private val viewModel: KycViewModel by viewModels()
    /**
     * Starts from the intent extra and is set to false once the user detail reports KYC as
     * verified. Click lambdas read it when tapped, so upload screens get the value current at that
     * moment.
     */
    var isEditable = true

    /**
     * When true, toolbar navigation opens HomeActivity with no back stack instead of going back.
     */
    private var fromSignup = false
    /**
     * The user's status code, used as the index into getReview. It is overwritten from the view
     * model in loadData before any summary text is built.
     */
    var status: Int = 1

    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        setWhiteWindowBar()
        binding = ActivityKycUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both flags default when the extras are absent: editable true, fromSignup false.
        isEditable = intent.getBooleanExtra("isEditable", true)

        fromSignup = intent.getBooleanExtra("fromSignup", false)

        initUI()
    }

    private fun openWhatsApp(number: String, message: String) {
        // Keeps the text after the last "977". For example, "9779812345678" splits into "" and
        // "9812345678", giving "9812345678". A number without "977" is kept whole.
        val phoneNumber = number.split("977").last()
        val url = "https://api.whatsapp.com/send?phone=977-$phoneNumber"
        intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showErrorToast("Please install Whatsapp first.")
        }
    }

    private fun openViber(number: String) {
        val phoneNumber = number.split("977").last()
        val uri = Uri.parse("viber://add?number=977-$phoneNumber")
        intent = Intent(Intent.ACTION_VIEW, uri)
        // Limiting the intent to this package means that if the app is not installed,
        // startActivity throws ActivityNotFoundException and the catch shows the toast.
        intent.setPackage("com.viber.voip")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showErrorToast("Please install Viber app first.")
        }
    }

    /**
     * These card handlers open the upload screens with no extras. refreshUI and the vehicles
     * observer later replace them with handlers that pass the loaded record.
     */
    private fun initUI() {
        binding.mcvCitizenShip.setOnClickListener {
            openActivity(RiderDocumentUploadActivity::class.java)
        }
        binding.mcvLicense.setOnClickListener {
            openActivity(LicenseInfoUploadActivity::class.java)
        }

        // If no global config is loaded, a one-entry fallback list is used, so first() below
        // always has an element.
        val supportContactNumbers =
                homeViewModel.globalConfig?.supportContactNumbers ?: arrayListOf("9800000000")

        binding.btnCallNow.setOnClickListener {
            openWhatsApp(supportContactNumbers.first(), "")
        }

        binding.btnViber.setOnClickListener {
            openViber(supportContactNumbers.first())
        }

        binding.mcvVehicleInformation.setOnClickListener { openActivity(VehicleInfoUploadActivity::class.java) }

        binding.toolbar.setNavigationOnClickListener {
            if (fromSignup) openActivityWithoutBackstack(HomeActivity::class.java)
            else onBackPressed()
        }
    }

    /**
     * Holds the single loading dialog so the next resume can dismiss it before creating a new one.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the summaries after returning from an upload screen.
        loadData()
    }

    private fun loadData() {
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(this)
        progressDialog?.show()
        // Reads the status synchronously so getReview has a value even if documents arrive before
        // the user detail LiveData emits. A null user gives 0.
        status = viewModel.getUserDetail()?.status ?: 0
        viewModel.userDetailLd.observe(this) { userDetailModel ->
            status = userDetailModel?.status ?: 0
            // For a verified user, uploads become non-editable, the title changes and the support
            // dial button appears.
            if (userDetailModel != null && userDetailModel.isKycVerified()) {
                isEditable = false
                binding.toolbar.title = getString(R.string.kyc_page_documents_title)
                binding.btnContactSupport.visibility = View.VISIBLE
                binding.btnContactSupport.setOnClickListener {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data =
                            Uri.parse("tel:${getString(R.string.contactNumber_support)}")
                    // ACTION_DIAL only opens the dialer with the support number filled in. It does
                    // not place the call.
                    startActivity(callIntent)
                }
            } else {
                // Passing null for all four sides removes any compound drawables from these six
                // labels.
                binding.tvCitizenshipInfo.setCompoundDrawables(
                        null, null, null, null
                )
                binding.tvLicenseInfo.setCompoundDrawables(
                        null, null, null, null
                )
                binding.tvUploadVehicleINfo.setCompoundDrawables(
                        null, null, null, null
                )
                binding.tvVehicleColor.setCompoundDrawables(
                        null, null, null, null
                )
                binding.tvVehicleRegisteredNumber.setCompoundDrawables(
                        null, null, null, null
                )
                binding.tvVehicleType.setCompoundDrawables(
                        null, null, null, null
                )
            }
        }
        viewModel.documents.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Both nested data values are asserted non-null, so a SUCCESS without a
                    // payload throws here.
                    refreshUI(it.data!!.data!!)
                    // The dialog is dismissed here or on an error; a vehicles result alone
                    // leaves it showing. Each resume replaces it with a new dialog.
                    progressDialog?.dismiss()
                }
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    it.exception?.printStackTrace()
                    // Shows the exception's message only when there is one. Otherwise the error is
                    // only printed.
                    it.exception?.message?.let { message -> showToast(message) }
                }
                else -> {}
            }

        }

        viewModel.vehicles.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val data = it.data!!.data

                    // A null or empty vehicle list leaves the vehicle section as the layout
                    // defines it. Only the first vehicle is shown.
                    if (data != null && data.isNotEmpty()) {
                        binding.llVehicleInfo.visibility = View.VISIBLE

                        // With status 5 the label is "Under Review" and replaces the summary text.
                        // An empty label hides the summary instead.
                        getReview(status).let {
                            if (it.isNotEmpty()) {
                                binding.tvUploadVehicleINfo.text = it
                            } else binding.tvUploadVehicleINfo.visibility = View.GONE
                        }

                        binding.tvVehicleColor.text = data.first().color
                        binding.tvVehicleRegisteredNumber.text = data.first().registeredNumber

                        val vehicleTypeCode = data.first().vehicleType
                        // A vehicle type code that VehicleRegistrationType does not contain shows
                        // as blank text.
                        if (VehicleRegistrationType.contains(vehicleTypeCode)) {
                            binding.tvVehicleType.text = VehicleRegistrationType.getName(
                                    this, vehicleTypeCode
                            )
                        } else {
                            binding.tvVehicleType.text = ""
                        }

                        // Replaces the initUI handler so the upload screen opens with the first
                        // vehicle and the current isEditable.
                        binding.mcvVehicleInformation.setOnClickListener {
                            openActivity(VehicleInfoUploadActivity::class.java) {
                                putParcelable("data", data.first())
                                putBoolean("isEditable", isEditable)
                            }
                        }
                    }

                }
                else -> {}
            }
        }

    }

    private fun refreshUI(data: List<RiderDocumentModel>) {
        Timber.d("Data is $data")
        // Each document fills the card matching its type. Vehicle-info documents and unmatched
        // types change nothing.
        data.forEach { doc ->
            when (doc.documentType) {
                EnumKycDoc.CITIZENSHIP.type -> {
                    // The place and country text shows only when getReview gives an empty label.
                    // Otherwise it is overwritten just below.
                    binding.tvCitizenshipInfo.text = doc.issuedPlace + " , " + doc.issuedCountry

                    if (getReview(status).isNotEmpty()) {
                        binding.tvCitizenshipInfo.text = getReview(status)
                    } else {
                        // The surface text colour is applied only when no status label is shown.
                        binding.tvCitizenshipInfo.setTextColor(getColorFromAttr(R.attr.colorOnSurface))
                    }

                    binding.mcvCitizenShip.setOnClickListener {
                        openActivity(RiderDocumentUploadActivity::class.java) {
                            putParcelable("data", doc)
                            putBoolean("isEditable", isEditable)
                        }
                    }
                }
                EnumKycDoc.LICENSE_INFO.type -> {
                    // Follows the same rule as citizenship: a non-empty status label replaces the
                    // place and country text.
                    binding.tvLicenseInfo.text = doc.issuedPlace + " , " + doc.issuedCountry
                    if (getReview(status).isNotEmpty()) {
                        binding.tvLicenseInfo.text = getReview(status)
                    } else {
                        binding.tvLicenseInfo.setTextColor(getColorFromAttr(R.attr.colorOnSurface))
                    }

                    binding.mcvLicense.setOnClickListener {
                        openActivity(LicenseInfoUploadActivity::class.java) {
                            putParcelable("data", doc)
                            putBoolean("isEditable", isEditable)
                        }
                    }
                }
                EnumKycDoc.VEHICLE_INFO.type -> {
                }
            }


        }
    }

    // Label for a user status code; the code is used as the list index.
    fun getReview(state: Int): String {
        // A state outside 0 to 6 makes this lookup throw IndexOutOfBoundsException.
        val statusList = arrayListOf("", "Verified", "Inactive", "Blocked", "Reported", "Under Review", "Rejected")
        return statusList[state]
    }

}
