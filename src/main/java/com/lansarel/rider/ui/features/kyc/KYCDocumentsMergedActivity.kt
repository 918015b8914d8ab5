/*
 * Shows the rider's profile summary and two KYC forms, one for the license and one for the
 * vehicle, switched by tabs, and submits each form through KycViewModel. AuthViewModel's user
 * detail fills the header and sets isKycVerified. KycViewModel's documents and vehicles results
 * are handed back to it, and its per-type LiveData then refill the forms. To add an image, the
 * user goes through a storage permission request, a provider bottom sheet and the image picker,
 * and the result is kept as a local path for that image type. On submit, that path is uploaded
 * first and the returned location key goes into a reused request object before the data call. One
 * progressDialog field is shared by all these steps: each step that shows a dialog replaces the
 * reference, and each result dismisses whichever dialog it holds at that moment.
 */
package com.lansarel.rider.ui.features.kyc

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lansarel.common.data.dto.Resource.Status
import com.lansarel.common.data.vo.getNepalKoDistrictList
import com.lansarel.common.enums.GenderType
import com.lansarel.common.enums.VehicleRegistrationType
import com.lansarel.common.ui.common.binder.ItemDescriptionChildBindingModel
import com.lansarel.common.ui.features.ImagePickerBsFragment
import com.lansarel.common.utils.CarouselNoSnapModel_
import com.lansarel.common.utils.disableEditText
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.getPathFor
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.openActivity
import com.lansarel.common.utils.showToast
import com.lansarel.helper.imagepicker.ImagePicker
import com.lansarel.helper.imagepicker.constant.ImageProvider
import com.lansarel.rider.R
import com.lansarel.rider.data.enum_.EnumKycDoc
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel
import com.lansarel.rider.data.model.entity.isKycVerified
import com.lansarel.rider.data.model.vo.AddRiderDocumentRequestModel
import com.lansarel.rider.data.model.vo.AddVehicleInfoRequestModel
import com.lansarel.rider.data.model.vo.updateFromDocumentModel
import com.lansarel.rider.data.net.net.ProgressRequestBody
import com.lansarel.rider.databinding.ActivityKycDocumentsMergedBinding
import com.lansarel.rider.ui.features.auth.AuthViewModel
import com.lansarel.rider.ui.features.editprofile.RiderEditProfileActivity
import com.lansarel.rider.ui.features.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Also acts as the swipe-to-refresh listener; initUI registers it on binding.srl, and onRefresh
 * reloads the KYC data.
 */
@AndroidEntryPoint
class KYCDocumentsMergedActivity : Hilt_KYCDocumentsMergedActivity(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Image-type keys that travel through askStoragePermission, openImagePicker and openGallery to
     * choose which result launcher runs, and which path field createImageFile sets.
     */
    companion object {
        const val IMAGE_PROFILE = 0
        const val IMAGE_LICENSE = 1
        const val IMAGE_VEHICLE = 2
    }

    private lateinit var binding: ActivityKycDocumentsMergedBinding

    private val kycViewModel: KycViewModel by viewModels()
    private val viewModel: AuthViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Holds the image type while the permission dialog is open, because the permission result
     * callback receives only the grant map and must know which picker to open afterwards.
     */
    private var permissionFor: Int = 0
    private var profileImageUrl: String? = null
    /**
     * Local file paths of newly picked license and vehicle images. On submit, a non-empty path
     * takes priority over the image already stored on the server and is uploaded first.
     */
    private var licenseImageUri: String? = null
    private var vehicleImageUri: String? = null

    /**
     * Latest documents delivered by the observers in loadKycDocuments; null means none is stored
     * yet. This decides whether tapping the image opens the picker or the edit sheet, and for the
     * license whether submit adds or updates.
     */
    var licenseDocument: RiderDocumentModel? = null
    var vehicleDocument: VehicleInfoResponseModel? = null
    /**
     * Set by the user-detail observer. The form lock in loadKycDocuments reads it at the moment a
     * document emits, and the image tap handlers read it on each tap.
     */
    var isKycVerified = false

    /**
     * A single request object reused across submits. The place, country, dates and image key are
     * written into it just before sending.
     */
    private var licenseDoc =
        AddRiderDocumentRequestModel(
            null,
            "",
            "",
            EnumKycDoc.LICENSE_INFO.type,
            "",
            "",
            "",
            "",
        )

    /**
     * Reused vehicle request, starting with year 2010 and no image location. The submit handler
     * overwrites its text fields, year and type, and uploadVehicleData sets the image location
     * just before sending.
     */
    private var vehicleDoc =
        AddVehicleInfoRequestModel(
            "",
            "",
            "",
            "",
            EnumKycDoc.VEHICLE_INFO.type,
            2010,
            null,
        )

    /**
     * The binding must be inflated before setContentView and before initUI and the load methods,
     * all of which touch binding views. The load methods mostly attach observers, though
     * loadKycData also shows a progress dialog at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        binding = ActivityKycDocumentsMergedBinding.inflate(layoutInflater)
        setWhiteWindowBar()
        setContentView(binding.root)
        initUI()
        loadUserDetails()
        loadKycData()
        loadKycDocuments()
    }

    /**
     * Created once on first use and reused for every pick; openImagePicker replaces its provider
     * callback before each show, so the latest image type wins.
     */
    private val imagePickerBsFragment by lazy {
        ImagePickerBsFragment()
    }

    /**
     * Single edit sheet shared by both forms; each tap sets a fresh options listener just before
     * showing it.
     */
    private val imageViewEditFragment by lazy {
        ImageViewEditFragment()
    }

    /**
     * Wires the toolbar, refresh, profile image, contact buttons and tabs once; the forms get
     * their own listeners later, in loadKycDocuments.
     */
    private fun initUI() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.srl.setOnRefreshListener(this)

        binding.image.setOnClickListener {
            askStoragePermission(IMAGE_PROFILE)
        }

        // Support numbers come from the global config, or from a one-entry fallback list when the
        // config or its list is null; both contact buttons use only the first entry.
        val phones =
            homeViewModel.getGlobalConfig()?.supportContactNumbers ?: arrayListOf("9800000000")
        binding.btnCallNow.setOnClickListener {
            openWhatsApp(phones.first())
        }

        binding.btnViber.setOnClickListener { openViber(phones.first()) }

        // The tab position is used directly as the ViewFlipper child index, so the tab order must
        // match the order of the flipper's children. After switching, the view scrolls to the
        // license upload button's y position.
        binding.tabs.tab.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                tab?.let {
                    binding.viewFlipper.displayedChild = it.position
                    binding.nsv.smoothScrollTo(0, binding.kycLicense.btnUpload.y.toInt())
                }
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }
        })
    }

    private fun openWhatsApp(number: String) {
        // Opens the send URL with ACTION_VIEW and the number appended after a fixed prefix; if no
        // app can handle it, the ActivityNotFoundException becomes an error toast.
        val url = "https://api.whatsapp.com/send?phone=977-$number"
        intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showErrorToast("Please install Whatsapp first.")
        }
    }

    private fun openViber(number: String) {
        val uri = "viber://add?number=977-$number"
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Restricting the intent to this package makes startActivity throw
        // ActivityNotFoundException when that app is missing, rather than offering other handlers,
        // so the catch shows the install message.
        intent.setPackage("com.viber.voip")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showErrorToast("Please install Viber app first.")
        }
    }


    private fun loadUserDetails() {
        // Icons paired by index with the five rows in details below; both lists must keep the same
        // length and order, or a row gets the wrong icon or images[index] goes out of range.
        val images = listOf(
            R.drawable.ic_phone,
            R.drawable.ic_baseline_email_24,
            R.drawable.ic_my_location,
            R.drawable.ic_gender,
            R.drawable.ic_calendar,
        )

        binding.btnEditProfile.setOnClickListener {
            openActivity(RiderEditProfileActivity::class.java)
        }

        // Runs on every user-detail emission; a null value is ignored, so the header keeps its
        // last content.
        viewModel.userDetailLD.observe(this) { userDetail ->
            if (userDetail != null) {
                binding.image.loadFromUrl(userDetail.profileImgKey)
                binding.tvUserName.text = userDetail.fullName

                // Once verified, the edit-profile button is hidden, so profile data can no longer
                // be changed from this screen.
                isKycVerified = userDetail.isKycVerified()
                binding.btnEditProfile.visibility =
                    if (isKycVerified) View.GONE else View.VISIBLE

                val verifyText =
                    if (userDetail.isKycVerified()) R.string.profile_status_verified
                    else R.string.profile_status_unverified
                // The chip icon is set only when verified; in the unverified case
                // setChipIconResource is not called, so the chip keeps whatever icon it already
                // had.
                val verifyIcon =
                    if (userDetail.isKycVerified()) R.drawable.ic_verified2 else null
                binding.chipVerifyStatus.apply {
                    text = getString(verifyText)
                    verifyIcon?.let { setChipIconResource(it) }
                    isVisible = true
                }

                // Label-to-value pairs shown as rows; gender is turned into display text by
                // GenderType.getName, and the other values are shown as they are.
                val details = listOf(
                    getString(R.string.auth_field_update_phone_hint) to userDetail.phoneNumber,
                    getString(R.string.auth_field_update_email_hint) to userDetail.email,
                    getString(R.string.auth_field_update_address_hint) to userDetail.address,
                    getString(R.string.auth_field_update_gender_hint) to GenderType.getName(
                        this,
                        userDetail.gender
                    ),
                    getString(R.string.auth_field_update_dob_hint) to userDetail.dob,
                )
                // A new controller is set on each emission. It builds one group holding a carousel
                // of detail rows.
                binding.erv.setController(object : EpoxyController() {
                    override fun buildModels() {
                        group(R.layout.group_user_detail) {
                            id("user-detail")
                            add(
                                CarouselNoSnapModel_()
                                    .id("xxx")
                                    .models(
                                        details.mapIndexed { index, detail ->
                                            ItemDescriptionChildBindingModel(
                                                detail = detail,
                                                lineRequired = index != (details.size - 1),
                                                drawable = images[index],
                                            ).id("detail-$index")
                                                .spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                                        }
                                    )
                            )
                        }
                    }
                })
                binding.erv.layoutManager = LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL, false
                )
                // Rebuilding is requested only after the controller and layout manager are in
                // place.
                binding.erv.requestModelBuild()
            }
        }
    }

    /**
     * Shared by fetch, upload and picker steps; only the most recently created dialog can be
     * dismissed through this field.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Shows the fetch dialog at once and attaches observers to the documents and vehicles results;
     * a success or an error from either one dismisses it.
     */
    private fun loadKycData() {
        progressDialog = ProgressDialog(this)
            .apply {
                setTitle(getString(R.string.kyc_progress_fetchData))
            }
        progressDialog?.show()

        kycViewModel.documents.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Documents are not bound here; they are passed to the view model, and the
                    // form is filled by the LiveData observed in loadKycDocuments.
                    it.data?.data?.let { documents ->

                        kycViewModel.addRiderDocuments(documents)
                    }
                    progressDialog?.dismiss()
                }

                // While loading, nothing happens, so the fetch dialog stays on screen.
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    it.exception?.printStackTrace()
                    // Only errors that carry a message produce a toast; the dialog is dismissed
                    // either way.
                    it.exception?.message?.let { msg ->
                        showToast(msg)
                    }
                }
            }
        }

        kycViewModel.vehicles.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The dialog is dismissed even when the vehicle list is empty. Only the first
                    // vehicle in the list is stored.
                    progressDialog?.dismiss()
                    it.data?.let { vehicle ->
                        vehicle.data?.firstOrNull()
                            ?.let {
                                kycViewModel.addVehicleDocument(it)
                            }
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                }
                else -> {}
            }
        }
    }

    private fun loadKycDocuments() {
        // Runs on each license emission, null included. A null license leaves the fields as they
        // are, but the adapter and click listeners are still set up again.
        kycViewModel.getRiderDocumentByID(EnumKycDoc.LICENSE_INFO.type).observe(this) { license ->
            licenseDocument = license
            with(binding.kycLicense) {
                license?.run {
                    frontImage.loadFromUrl(documentImgFront)
                    etIssuedPlace.setText(issuedPlace)
                    etIssuedCountry.setText(issuedCountry)
                    etIssuedOn.setText(issuedOn)
                    etExpiryOn.setText(expiryOn)
                }

                val districts = getNepalKoDistrictList()
                val districtAdapter =
                    ArrayAdapter(this@KYCDocumentsMergedActivity, android.R.layout.simple_list_item_1, districts)
                // The adapter is cleared before the district list is attached, so a new emission
                // does not stack onto the previous adapter.
                etIssuedPlace.setAdapter(null)
                etIssuedPlace.setAdapter(districtAdapter)

                flFrontImage.setOnClickListener {
                    // When verified, the tap only opens a full-screen viewer of the server image.
                    // Any exception, including one from license!! when no license was loaded, is
                    // caught and the tap does nothing.
                    if (isKycVerified) {
                        try {
                            StfalconImageViewer.Builder<String>(
                                this@KYCDocumentsMergedActivity,
                                listOf(license!!.documentImgFront)
                            ) { view: ImageView, image: String? ->
                                view.loadFromUrl(license.documentImgFront)
                            }.withTransitionFrom(frontImage)
                                .show()
                        }catch (e:Exception){}
                    }else{
                        // When unverified, with no image on the server the tap starts the
                        // permission and picker flow. When an image exists, the edit sheet opens
                        // with an options listener for the license.
                        if(licenseDocument?.documentImgFront.isNullOrEmpty()){
                            askStoragePermission(IMAGE_LICENSE)
                        }else{
                            imageViewEditFragment.show(supportFragmentManager,"xxxx")
                            imageViewEditFragment.setOnOptionsClicked(KycLicenseOptionsListener(this@KYCDocumentsMergedActivity,this))
                        }
                    }
                }

                // Validation stops at the first failing check, in this order: issued place, issued
                // country, then front image. Issue and expiry dates are not checked.
                btnUpload.setOnClickListener {
                    val issuedPlace = etIssuedPlace.text.toString()
                    val issuedCountry = etIssuedCountry.text.toString()

                    // All error states are cleared first, so only the current first failing field
                    // shows an error.
                    tilIssuePlace.isErrorEnabled = false
                    tilIssueCountry.isErrorEnabled = false
                    tilIssuedOn.isErrorEnabled = false

                    if (issuedPlace.isEmpty()) {
                        tilIssuePlace.error = getString(R.string.kyc_field_license_issuePlace_empty)
                        tilIssuePlace.isErrorEnabled = true
                        return@setOnClickListener
                    }

                    if (issuedCountry.isEmpty()) {
                        tilIssueCountry.error = getString(R.string.kyc_field_license_issueCountry_empty)
                        tilIssueCountry.isErrorEnabled = true
                        return@setOnClickListener
                    }

                    // The form values are written into licenseDoc before the image check, so a
                    // later early return still leaves them stored for the next submit.
                    licenseDoc.apply {
                        this.issuedPlace = issuedPlace
                        this.issuedCountry = issuedCountry
                        this.issuedOn = etIssuedOn.text.toString()
                        this.expiryOn = etExpiryOn.text.toString()
                    }

                    // Submit needs either a newly picked local image or an image already on the
                    // server; with neither, a toast is shown and nothing is sent.
                    if (licenseImageUri.isNullOrEmpty() && licenseDocument?.documentImgFront.isNullOrEmpty()) {
                        showToast(getString(R.string.kyc_msg_license_frontImage_empty))
                        return@setOnClickListener
                    }

                    // The dialog cannot be cancelled; it stays until the upload or data call
                    // reports success or error.
                    progressDialog = ProgressDialog(this@KYCDocumentsMergedActivity).apply {
                        setTitle(getString(R.string.kyc_progress_uploadLicense))
                    }
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()

                    // A local path wins: the file is uploaded, and its success callback calls
                    // uploadLicenseData. Otherwise, the existing server key is copied into the
                    // request and the data call goes out directly.
                    if (licenseImageUri.isNullOrEmpty().not()) {
                        uploadLicenseImage(licenseImageUri!!, 0)
                    } else {
                        if (licenseDocument?.documentImgFront.isNullOrEmpty().not()) {
                            licenseDoc.documentImgFront = licenseDocument!!.documentImgFront
                            uploadLicenseData()
                        }
                    }
                }

                // Locks the license form only when the user is verified and a license exists at
                // the time of this emission: the upload button is hidden and the fields and
                // district dropdown are disabled.
                if (isKycVerified && license != null) {
                    btnUpload.visibility = View.GONE
                    disableEditText(
                        etExpiryOn,
                        etIssuedCountry,
                        etIssuedOn
                    )
                    tilIssuePlace.isEndIconVisible = false
                    etIssuedPlace.isEnabled = false
                    etIssuedPlace.setAdapter(null)
                }
            }
        }

        // Runs on each vehicle emission and rebuilds the type adapter every time.
        kycViewModel.allVehicleDocuments.observe(this) { vehicle ->
            vehicleDocument = vehicle
            // The dropdown shows getAllNames, and a click maps the position back into values(), so
            // both must list the types in the same order.
            val vehicleTypes = VehicleRegistrationType.values()
            val vehicleTypeAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                VehicleRegistrationType.getAllNames(this)
            )
            // Starts at -1 and is captured by the click listeners below. It becomes the stored
            // vehicle's type, then any dropdown pick overrides it. With no stored vehicle and no
            // pick, submit sends -1 even when the text field is not empty.
            var vehicleId =  -1
            with(binding.kycVehicle) {
                vehicle?.let { vehicle ->
                    vehicleId = vehicle.vehicleType
                    // The type name is filled in only when the stored type is one the enum knows;
                    // otherwise the field stays blank while vehicleId keeps the stored value.
                    if (VehicleRegistrationType.contains(vehicleId)) {
                        etVehicleType.setText(
                            VehicleRegistrationType.getName(
                                this@KYCDocumentsMergedActivity,
                                vehicleId
                            )
                        )
                    }
                    etRegistrationNumber.setText(vehicle.registeredNumber)
                    etColor.setText(vehicle.color)
                    etBrand.setText(vehicle.brand)
                    etModel.setText(vehicle.model)
                    // The Int year is shown as text; on submit it is parsed back from this field.
                    etYear.setText(vehicle.year.toString())
                    frontImage.loadFromUrl(vehicle.imageLocation)
                }

                etVehicleType.setAdapter(vehicleTypeAdapter)
                etVehicleType.setOnItemClickListener { parent, view, position, id ->
                    vehicleId = vehicleTypes[position].type
                }

                flFrontImage.setOnClickListener {
                    // Same pattern as the license image: a viewer when verified, with exceptions
                    // caught, or the picker or edit sheet depending on whether a server image
                    // exists.
                    if (isKycVerified) {
                        try {
                            StfalconImageViewer.Builder<String>(
                                this@KYCDocumentsMergedActivity,
                                listOf(vehicle!!.imageLocation)
                            ) { view: ImageView, image: String? ->
                                view.loadFromUrl(vehicle.imageLocation)
                            }.withTransitionFrom(frontImage)
                                .show()
                        }catch (e:Exception){}
                    }else{
                        if(vehicleDocument?.imageLocation.isNullOrEmpty()){
                            askStoragePermission(IMAGE_VEHICLE)
                        }else{
                            imageViewEditFragment.show(supportFragmentManager,"xxxx")
                            imageViewEditFragment.setOnOptionsClicked(KycVehicleOptionsListener(this@KYCDocumentsMergedActivity,this))
                        }
                    }
                }

                // Required fields: type text, registration number, a year that parses as an
                // integer, and an image. Color, brand and model may be empty.
                btnUpload.setOnClickListener {
                    val vehicleType = etVehicleType.text.toString()
                    val registrationNumber = etRegistrationNumber.text.toString()
                    val color = etColor.text.toString()
                    val brand = etBrand.text.toString()
                    val model = etModel.text.toString()
                    val year = etYear.text.toString()

                    tilRegistrationNumber.isErrorEnabled = false
                    tilColor.isErrorEnabled = false
                    tilVehicleType.isErrorEnabled = false
                    tilBrand.isErrorEnabled = false
                    tilModel.isErrorEnabled = false
                    tilYear.isErrorEnabled = false

                    if (vehicleType.isEmpty()) {
                        tilVehicleType.error = getString(R.string.kyc_field_vehicle_type_empty)
                        tilVehicleType.isErrorEnabled = true
                        return@setOnClickListener
                    }

                    if (registrationNumber.isEmpty()) {
                        tilRegistrationNumber.error = getString(R.string.kyc_field_vehicle_regNo_empty)
                        tilRegistrationNumber.isErrorEnabled = true
                        return@setOnClickListener
                    }

                    // Any text that is not a whole number fails here, for example "" or "20a5",
                    // while "2015" passes and becomes 2015 in the request.
                    if (year.toIntOrNull() == null) {
                        tilYear.error = getString(R.string.kyc_field_vehicle_year_empty)
                        tilYear.isErrorEnabled = true
                        return@setOnClickListener
                    }

                    if (vehicleImageUri.isNullOrEmpty() &&
                        vehicleDocument?.imageLocation.isNullOrEmpty()
                    ) {
                        showToast(
                            getString(R.string.kyc_msg_vehicle_frontImage_empty)
                        )
                        return@setOnClickListener
                    }

                    vehicleDoc.apply {
                        this.brand = brand
                        this.color = color
                        this.registeredNumber = registrationNumber
                        // The year text from the form, checked above, is parsed into an Int for the
                        // request.
                        this.year = year.toInt()
                        this.model = model
                        // The type comes from vehicleId, not from the text that was checked above.
                        this.vehicleType = vehicleId
                    }

                    progressDialog = ProgressDialog(this@KYCDocumentsMergedActivity).apply {
                        setTitle(getString(R.string.kyc_progress_uploadVehicleInfo))
                    }
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()

                    // The local path is uploaded first and the returned key is used. Otherwise,
                    // the stored vehicle's image location is sent with the data.
                    if (vehicleImageUri.isNullOrEmpty().not()) {
                        uploadVehicleImage(vehicleImageUri!!, 0)
                    } else {
                        if (vehicleDocument?.imageLocation.isNullOrEmpty().not()) {
                            vehicleDoc.imageLocation = vehicleDocument!!.imageLocation
                            uploadVehicleData(vehicleDocument?.imageLocation)
                        }
                    }
                }

                // Same lock as the license form, applied only when verified and a vehicle exists
                // at this emission.
                if (isKycVerified && vehicle != null) {
                    btnUpload.visibility = View.GONE
                    disableEditText(
                        etRegistrationNumber,
                        etColor,
                        etBrand,
                        etModel,
                        etYear
                    )
                    tilVehicleType.isEndIconVisible = false
                    etVehicleType.isEnabled = false
                    etVehicleType.setAdapter(null)
                }
            }
        }
    }

    /**
     * Opens the picker at once only when both storage permissions are already granted. Otherwise,
     * it saves the image type in permissionFor and asks for both.
     */
    fun askStoragePermission(imageType: Int) {
        val permissions =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED
        ) {
            openImagePicker(imageType)
        } else {
            permissionFor = imageType
            startForPermission.launch(permissions)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Because of containsValue(true), one granted permission out of
     * the two is enough to open the picker.
     */
    private val startForPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.containsValue(true)) {
                openImagePicker(permissionFor)
            }
        }

    private fun openImagePicker(imageType: Int) {
        // The callback is replaced on every call, so the provider choice always goes to the image
        // type of the latest request.
        imagePickerBsFragment.setOnSelectProvider(object : ImagePickerBsFragment.OnSelectProvider {
            override fun onSelect(provider: ImageProvider) {
                openGallery(provider, imageType)
            }
        })
        imagePickerBsFragment.show(supportFragmentManager, "AppConstants.TAG_PRODUCT_IMAGE_PICKER")
    }


    /**
     * Uploads the profile image as a multipart part named "file" with a progress-reporting body,
     * then stores the returned key on the cached user detail and saves it through the view model.
     */
    private fun uploadImage(url: String) {
        progressDialog = ProgressDialog(this)
        val file = File(url)
        val fileBody = ProgressRequestBody(
            File(file.path),
            "image",
            ImageUploadCallbacks()
        )
        val body = MultipartBody.Part.createFormData("file", file.name, fileBody)
        kycViewModel.uploadProfileImage(body).observe(this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // A missing key skips the image and user-detail update, but the dialog is
                    // still dismissed and the key is logged as null.
                    val locationKey = it.data?.let { doc ->
                        doc.data?.locationKey
                    }
                    locationKey?.let { url ->
                        val userDetail = viewModel.getUserDetail()
                        userDetail?.profileImgKey = url
                        binding.image.loadFromUrl(url)
                        userDetail?.let { detail -> kycViewModel.addUserDetail(detail) }
                    }
                    Timber.d("Response data is $locationKey")
                }
                Status.LOADING -> {
                    // A new non-cancelable dialog replaces the field's reference on LOADING;
                    // SUCCESS or ERROR dismisses the dialog held at that time.
                    progressDialog = ProgressDialog(this).apply {
                        setTitle("Uploading Image")
                    }
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()

                }
                Status.ERROR -> {
                    showToast("error: ${it.getErrorMessage()}")
                    progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Uploads the license file the same way, but to the document-image endpoint. Success chains
     * straight into uploadLicenseData, so the submit dialog stays up until the data call finishes.
     */
    private fun uploadLicenseImage(url: String, index: Int) {
        Timber.d("License: $url")
        val file = File(url)
        val fileBody = ProgressRequestBody(
            File(file.path),
            "image",
            LicenseImageUploadCallbacks()
        )
        val body = MultipartBody.Part.createFormData("file", file.name, fileBody)
        kycViewModel.uploadDocumentImage(body).observe(this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Success expects both the response and its payload to be non-null, and copies
                    // the location key into the request.
                    licenseDoc.documentImgFront = it.data!!.data!!.locationKey
                    uploadLicenseData()
                }
                Status.LOADING -> {
                    // do nothing
                }
                Status.ERROR -> {
                    showToast("Error while uploading image. Please try again later.")
                    progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * With no stored license, the request is added as a new document. Otherwise, an update request
     * is built from licenseDoc and the stored document. Both paths end the submit dialog with the
     * same toasts.
     */
    private fun uploadLicenseData() {
        if (licenseDocument == null) {
            kycViewModel.addRiderDocument(licenseDoc)
                .observe(this@KYCDocumentsMergedActivity) {
                    when (it.status) {

                        Status.SUCCESS -> {
                            progressDialog?.dismiss()
                            showToast(getString(R.string.kyc_msg_documentUploaded))
                        }

                        Status.ERROR -> {
                            showToast("Error while uploading license. Please try again later.")
                            progressDialog?.dismiss()
                        }
                        else -> {

                        }
                    }
                }
        } else {
            val updateRequestModel = licenseDoc.updateFromDocumentModel(
                licenseDocument!!
            )
            kycViewModel.updateRiderDocument(updateRequestModel)
                .observe(this@KYCDocumentsMergedActivity) {
                    when (it.status) {

                        Status.SUCCESS -> {
                            progressDialog?.dismiss()
                            showToast(getString(R.string.kyc_msg_documentUploaded))
                        }

                        Status.ERROR -> {
                            showToast("Error while uploading license. Please try again later.")
                            progressDialog?.dismiss()
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * Same upload as for the license. The key, possibly null, is passed on to uploadVehicleData.
     */
    private fun uploadVehicleImage(url: String, index: Int) {
        val file = File(url)
        val fileBody = ProgressRequestBody(
            File(file.path),
            "image",
            VehicleImageUploadCallbacks()
        )
        val body = MultipartBody.Part.createFormData("file", file.name, fileBody)
        kycViewModel.uploadDocumentImage(body).observe(this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    uploadVehicleData(
                        it.data?.let { doc ->
                            doc.data?.locationKey
                        }
                    )
                }
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    showToast("Error while uploading image. Please try again later.")
                    progressDialog?.dismiss()
                }
            }
        }

    }

    /**
     * Always calls addVehicleDocument; unlike the license, there is no separate update path. The
     * image location is set here, so the key passed in is what gets sent.
     */
    private fun uploadVehicleData(locationKey: String?) {
        vehicleDoc.imageLocation = locationKey
        kycViewModel.addVehicleDocument(vehicleDoc)
            .observe(this@KYCDocumentsMergedActivity) {
                when (it.status) {

                    Status.SUCCESS -> {
                        progressDialog?.dismiss()
                        showToast(getString(R.string.kyc_msg_documentUploaded))
                    }

                    // An error shows a generic toast followed by the server's error message.
                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        showToast("Error while uploading vehicle information. Please try again later.")
                        showToast("${it.getErrorMessage()}")
                    }
                    else -> {

                    }
                }
            }
    }

    private fun openGallery(provider: ImageProvider, imageType: Int) {
        ImagePicker.with(this)
            .provider(provider)
            .compress(1024)
            .galleryMimeTypes(
                mimeTypes = arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            ).maxResultSize(1080, 1080)
            .createIntent { intent: Intent ->

                intent.action = "android.intent.action.PICK"
                intent.setType("image/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                // This dialog is dismissed first thing in each result callback. An imageType
                // outside the three constants launches nothing, so the dialog is not dismissed.
                progressDialog = ProgressDialog(this)
                progressDialog?.setTitle("Loading")
                progressDialog?.setCancelable(false)
                progressDialog?.show()

                when (imageType) {
                    IMAGE_PROFILE -> startForProfileImageResult.launch(intent)
                    IMAGE_LICENSE -> startForLicenseImageResult.launch(intent)
                    IMAGE_VEHICLE -> startForVehicleImageResult.launch(intent)
                }

            }
    }

    /**
     * Creates an empty .jpg temp file in the app's external pictures folder. Its name starts with
     * the timestamp, and createTempFile adds a unique part. The file's absolute path goes into the
     * path field for the given image type.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageType: Int): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

        return File.createTempFile(
            "IMAGE_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            when (imageType) {
                IMAGE_PROFILE -> profileImageUrl = absolutePath
                IMAGE_LICENSE -> licenseImageUri = absolutePath
                IMAGE_VEHICLE -> vehicleImageUri = absolutePath
            }
            Timber.d("path from creating : $absolutePath")
        }
    }

    /**
     * The returned content URI is resolved to a file path with the app's file provider authority,
     * and the profile image is uploaded at once. A picker error shows its message, and any other
     * result shows a short toast.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            progressDialog?.dismiss()
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val url = data?.data?.getPathFor(
                    this,
                    getString(R.string.app_file_provider)
                )
                uploadImage(url.toString())
            } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(
                    this,
                    ImagePicker.getError(result.data),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                Toast.makeText(this, ".", Toast.LENGTH_SHORT).show()

            }
        }

    /**
     * Only stores the resolved path and previews it; the license upload waits for the submit
     * button. The log line runs before the field is overwritten, so it prints the previous path.
     */
    private val startForLicenseImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            progressDialog?.dismiss()
            if (result.resultCode == Activity.RESULT_OK) {
                Timber.d("License: $licenseImageUri")
                licenseImageUri = result.data?.data?.getPathFor(
                    this,
                    getString(R.string.app_file_provider)
                )
                binding.kycLicense.frontImage.loadFromUrl(licenseImageUri.toString())
            } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(
                    this,
                    ImagePicker.getError(result.data),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                Toast.makeText(this, ".", Toast.LENGTH_SHORT).show()

            }
        }

    /**
     * Same as the license result: the vehicle path is stored and previewed, and the upload happens
     * on submit.
     */
    private val startForVehicleImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            progressDialog?.dismiss()
            if (result.resultCode == Activity.RESULT_OK) {
                vehicleImageUri = result.data?.data?.getPathFor(
                    this,
                    getString(R.string.app_file_provider)
                )
                binding.kycVehicle.frontImage.loadFromUrl(vehicleImageUri)
            } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(
                    this,
                    ImagePicker.getError(result.data),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                Toast.makeText(this, ".", Toast.LENGTH_SHORT).show()

            }
        }

    /**
     * Reloads the KYC data, which shows the fetch dialog again and attaches a new pair of
     * observers. The spinner is then hidden after a fixed 1000 ms, whatever the state of the load.
     */
    override fun onRefresh() {
        loadKycData()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.srl.isRefreshing = false
        }, 1000)
    }
}
