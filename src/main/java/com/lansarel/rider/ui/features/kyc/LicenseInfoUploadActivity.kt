/*
 * Collects a rider's driving-license details (issuing district, country, issue and expiry dates)
 * and a front image, then submits them through KycViewModel. The launching intent may carry an
 * existing RiderDocumentModel under "data", which prefills the form, and an "isEditable" flag that
 * makes the screen read-only when false. On upload the fields are checked in order and a blocking
 * progress dialog is shown. If a new image was picked, it goes first through uploadDocumentImage,
 * whose returned key is written into docs before uploadData runs; otherwise the stored keys are
 * reused. uploadData adds a record when no document is held and updates the held one otherwise,
 * and docs, document, frontImageUri and progressDialog are mutable state shared by all these
 * callbacks.
 */
package com.lansarel.rider.ui.features.kyc

import android.app.Activity
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toFile
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lansarel.common.data.dto.Resource.Status.ERROR
import com.lansarel.common.data.dto.Resource.Status.SUCCESS
import com.lansarel.common.data.vo.getNepalKoDistrictList
import com.lansarel.common.ui.features.ImagePickerBsFragment
import com.lansarel.common.utils.disableEditText
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.getGyreDateFormat
import com.lansarel.common.utils.getInput
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.showToast
import com.lansarel.helper.imagepicker.ImagePicker
import com.lansarel.helper.imagepicker.constant.ImageProvider
import com.lansarel.rider.R
import com.lansarel.rider.data.enum_.EnumKycDoc
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.data.model.vo.AddRiderDocumentRequestModel
import com.lansarel.rider.data.model.vo.updateFromDocumentModel
import com.lansarel.rider.data.net.net.ProgressRequestBody
import com.lansarel.rider.databinding.ActivityKycLicenseUploadBinding
import com.lansarel.rider.databinding.ContentKycLicenseInfoUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MultipartBody
import timber.log.Timber

@AndroidEntryPoint
class LicenseInfoUploadActivity : Hilt_LicenseInfoUploadActivity() {
    /**
     * Assigned in onCreate before initUI runs, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityKycLicenseUploadBinding


    /**
     * The type is fixed to the license kind. Place, country and both dates are filled in on
     * upload, and the front image key after the image upload succeeds.
     */
    var docs = AddRiderDocumentRequestModel(
        null,
        "",
        "",
        EnumKycDoc.LICENSE_INFO.type,
        "2020-10-10T06:27:37.112Z",
        "",
        "2020-10-10T06:27:37.112Z",
        ""
    )

    /**
     * Created once on first use and shown again on later taps; openImagePicker replaces its
     * provider listener on each call.
     */
    private val imagePickerBsFragment: ImagePickerBsFragment by lazy {
        ImagePickerBsFragment()
    }
    /**
     * Reused across taps like the picker sheet; its options listener is set again each time the
     * front image frame is tapped with a stored image.
     */
    private val imageViewEditFragment: ImageViewEditFragment by lazy {
        ImageViewEditFragment()
    }


    /**
     * Scoped to this activity, so every upload call and observer below goes through the same
     * KycViewModel instance.
     */
    private val viewModel: KycViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkPinkMode()

        setWhiteWindowBar()

        binding = ActivityKycLicenseUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Both extras must be read before initUI, which prefills from document and chooses between
        // editable and read-only mode. A null document means no record exists yet, and isEditable
        // defaults to true when the extra is absent.
        document = intent.getParcelableExtra("data")
        isEditable = intent.getBooleanExtra("isEditable", true)
        initUI()
    }

    private fun enableButton(
        binding: ContentKycLicenseInfoUpdateBinding,
        activity: LicenseInfoUploadActivity
    ) {
        binding.btnUpload.isEnabled =
            !((binding.etIssuedPlace.text.toString().isEmpty()
                    || getInput(binding.etIssuedCountry).isEmpty())
                    || getInput(binding.etIssuedOn).isEmpty()
                    || getInput(binding.etExpiryOn).isEmpty()
                    || activity.frontImageUri.isNullOrEmpty())
    }


    /**
     * Starts as the intent's record or null; a successful add replaces it with the created record,
     * so a later tap in the same session updates instead of adding again.
     */
    private var document: RiderDocumentModel? = null
    private var isEditable = true

    private fun initUI() {

        // The district list only feeds suggestions; the field's text is read as typed, so
        // validation only checks that it is not empty.
        val districts = getNepalKoDistrictList()
        val issuingPlaceAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, districts)


        binding.apply {
            // Prefills only when a record was passed in; with a null document every field stays
            // empty and no image is loaded.
            document.run {
                this?.let {
                    content.apply {
                        etIssuedPlace.setText(it.issuedPlace)
                        etIssuedCountry.setText(it.issuedCountry)
                        etIssuedOn.setText(it.issuedOn)
                        loadFromUrl(content.frontImage, it.documentImgFront)
                        etExpiryOn.setText(it.expiryOn)
                    }
                }
            }
        }



        binding.content.apply {
            etIssuedPlace.setAdapter(issuingPlaceAdapter)
            // The field and its end icon both open a new date picker and write the formatted date
            // back into the same field.
            etIssuedOn.setOnClickListener {
                pickDate {
                    etIssuedOn.setText(it)
                }
            }
            tilIssuedOn.setEndIconOnClickListener {
                pickDate {
                    etIssuedOn.setText(it)
                }
            }
            etExpiryOn.setOnClickListener {
                pickDate {
                    etExpiryOn.setText(it)
                }
            }
            tilExpiryOn.setEndIconOnClickListener {
                pickDate {
                    etExpiryOn.setText(it)
                }
            }


            // The branch checks only the held record's stored image key, not frontImageUri. For a
            // new record the picker therefore opens again on each tap; once an add succeeds, taps
            // show the view/edit sheet instead.
            flFrontImage.setOnClickListener {
                if (document?.documentImgFront.isNullOrEmpty()) {

                    openImagePicker()
                } else {


                    imageViewEditFragment.show(supportFragmentManager, "xxxx")
                    imageViewEditFragment.setOnOptionsClicked(object : ImageViewEditFragment.OnOptionsClicked {
                        override fun onView() {
                            // The viewer always loads the held record's stored image, ignoring the
                            // image argument, so a newly picked but not yet uploaded file is not
                            // what it shows.
                            StfalconImageViewer.Builder<String>(
                                this@LicenseInfoUploadActivity,
                                listOf(document!!.documentImgFront)
                            ) { view, image ->
                                loadFromUrl(view, document!!.documentImgFront)
                            }.withTransitionFrom(binding.content.frontImage).show()
                        }

                        override fun onEditImage() {
                            openImagePicker()
                        }
                    })

                }
            }
            btnUpload.setOnClickListener {

                val issuePlace = etIssuedPlace.text.toString()
                val issueCountry = etIssuedCountry.text.toString()

                // Clearing all four errors first removes a stale message from an earlier tap
                // before the checks run again.
                tilIssuePlace.isErrorEnabled = false
                tilIssueCountry.isErrorEnabled = false
                tilIssuedOn.isErrorEnabled = false
                tilExpiryOn.isErrorEnabled = false

                // Checks stop at the first empty field, in the order place, country, issued-on,
                // expiry, so only one error shows at a time.
                if (issuePlace.isEmpty()) {
                    tilIssuePlace.error = getString(R.string.kyc_field_license_issuePlace_empty)
                    tilIssuePlace.isErrorEnabled = true
                    return@setOnClickListener
                }

                if (issueCountry.isEmpty()) {
                    tilIssueCountry.error =
                        getString(R.string.kyc_field_license_issueCountry_empty)
                    tilIssueCountry.isErrorEnabled = true
                    return@setOnClickListener
                }

                if (getInput(etIssuedOn).isEmpty()) {
                    tilIssuedOn.error = getString(R.string.kyc_field_license_issuedOn_empty)
                    tilIssuedOn.isErrorEnabled = true
                    return@setOnClickListener
                }

                if (getInput(etExpiryOn).isEmpty()) {
                    tilExpiryOn.error = getString(R.string.kyc_field_license_expiryOn_empty)
                    tilExpiryOn.isErrorEnabled = true
                    return@setOnClickListener
                }

                docs.issuedPlace = issuePlace
                docs.issuedCountry = issueCountry
                docs.issuedOn = getInput(etIssuedOn)
                docs.expiryOn = getInput(etExpiryOn)

                // An image is required only when neither a new pick nor a stored key exists;
                // editing a record that already has a front image passes without picking a new
                // one.
                if (frontImageUri.isNullOrEmpty() && document?.documentImgFront.isNullOrEmpty()) {
                    showToast(
                        this@LicenseInfoUploadActivity,
                        getString(R.string.kyc_msg_license_frontImage_empty)
                    )
                    return@setOnClickListener
                }


                // The dialog cannot be cancelled by the user; each SUCCESS and ERROR branch of the
                // observers below dismisses it, and onDestroy does too.
                progressDialog = ProgressDialog(this@LicenseInfoUploadActivity).apply {
                    setTitle(getString(R.string.kyc_progress_uploadLicense))
                }
                progressDialog?.apply {
                    setCancelable(false)
                    show()
                }


                // uploadData runs exactly once per tap: here directly with the stored image keys
                // when no new image was picked, or later from uploadImage's success branch after
                // the picked file is sent.
                if (frontImageUri.isNullOrEmpty()) {
                    // The `!!` holds here: frontImageUri is empty, so the check above passed only
                    // because document has a non-empty front key. A null back key becomes "".
                    docs.documentImgFront = document!!.documentImgFront
                    docs.documentImgBack = document!!.documentImgBack.orEmpty()
                    uploadData()
                } else {
                    uploadImage(frontImageUri!!, 0)
                }


            }
        }


        // Read-only mode hides the upload button, disables the fields, removes the district
        // suggestions and replaces the image click listener set above with a viewer only.
        if (!isEditable) {
            binding.apply {
                toolbar.title = getString(R.string.kyc_page_viewLicense_title)
                content.apply {
                    btnUpload.visibility = View.GONE

                    disableEditText(etExpiryOn, etIssuedCountry, etIssuedOn)


                    tilIssuePlace.isEnabled = false
                    etIssuedPlace.isEnabled = false

                    etIssuedPlace.setAdapter(null)

                    flFrontImage.setOnClickListener {

                        // With no record passed in, document!! throws, and the catch swallows it,
                        // so the tap does nothing.
                        try {
                            StfalconImageViewer.Builder<String>(
                                this@LicenseInfoUploadActivity,
                                listOf(document!!.documentImgFront)
                            ) { view, image ->
                                loadFromUrl(view, document!!.documentImgFront)
                            }.withTransitionFrom(content.frontImage).show()
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        } else {
            binding.toolbar.title = getString(R.string.kyc_page_license_title)
        }
    }

    /**
     * The constraints builder sets no bounds, so any date can be chosen. Each call builds and
     * shows a fresh picker, and only a positive-button click reaches the listener, with the
     * selection formatted by getGyreDateFormat.
     */
    private fun pickDate(listener: (date: String) -> Unit) {

        val calendarBuilder =
            CalendarConstraints.Builder()

        val materialDatePicker =
            MaterialDatePicker.Builder
                .datePicker()
                .setTitleText(getString(R.string.dialog_title_pickDate))
                .setCalendarConstraints(calendarBuilder.build())
                .build()

        materialDatePicker.show(supportFragmentManager, "xxx")

        materialDatePicker.addOnPositiveButtonClickListener {
            listener(getGyreDateFormat(materialDatePicker.selection!!))
        }
    }

    /**
     * Observers ignore statuses other than SUCCESS and ERROR, so the progress dialog stays up
     * until one of those arrives. Both outcomes show a toast, and the activity stays open.
     */
    private fun uploadData() {

        if (document == null) {
            viewModel.addRiderDocument(docs).observe(this@LicenseInfoUploadActivity) {
                when (it.status) {
                    SUCCESS -> {
                        // The added record is the one a later tap updates.
                        document = it.data?.data
                        progressDialog?.dismiss()
                        showToast(
                            this@LicenseInfoUploadActivity,
                            getString(R.string.kyc_msg_documentUploaded)
                        )
                    }
                    ERROR -> {

                        showToast(
                            this@LicenseInfoUploadActivity,
                            "error: ${getErrorMessage(it)}"
                        )
                        progressDialog?.dismiss()
                    }
                    else -> {
                    }
                }
            }
        } else {

            // updateFromDocumentModel combines the values in docs with the held record, and that
            // combined model is what gets sent.
            val model = docs.updateFromDocumentModel(document!!)
            viewModel.updateRiderDocument(model).observe(this@LicenseInfoUploadActivity) {
                when (it.status) {
                    SUCCESS -> {
                        progressDialog?.dismiss()
                        showToast(
                            this@LicenseInfoUploadActivity,
                            getString(R.string.kyc_msg_documentUploaded)
                        )
                    }
                    ERROR -> {

                        showToast(
                            this@LicenseInfoUploadActivity,
                            "error: ${getErrorMessage(it)}"
                        )
                        progressDialog?.dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun updateData() {
        viewModel.addRiderDocument(docs).observe(this@LicenseInfoUploadActivity) {
            when (it.status) {
                SUCCESS -> {
                    progressDialog?.dismiss()
                    showToast(
                        this@LicenseInfoUploadActivity,
                        getString(R.string.kyc_msg_documentUploaded)
                    )
                }
                ERROR -> {

                    showToast(
                        this@LicenseInfoUploadActivity,
                        "error: ${getErrorMessage(it)}"
                    )
                    progressDialog?.dismiss()
                }
                else -> {
                }
            }
        }
    }

    /**
     * String form of the Uri returned by the picker; null means no new image was chosen in this
     * session. The upload path depends on it being a file Uri, since uploadImage converts it with
     * toFile.
     */
    private var frontImageUri: String? = null
    private var progressDialog: ProgressDialog? = null


    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts. Every result first dismisses the dialog opened in openGallery.
     */
    private val startForFrontImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            progressDialog?.dismiss()
            when (result.resultCode) {
                Activity.RESULT_OK -> {


                    // On RESULT_OK the picker is expected to return an intent with a Uri; the
                    // image is previewed from that Uri and uploaded only when the upload button is
                    // tapped.
                    frontImageUri = result.data!!.data!!.toString()




                    binding.content.apply {
                        loadFromUrl(
                            frontImage,
                            result.data!!.data!!.toString()
                        )

                    }
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        this,
                        ImagePicker.getError(result.data),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    // A cancelled or unrecognised result shows only a toast and leaves
                    // frontImageUri unchanged.
                    Toast.makeText(this, ".", Toast.LENGTH_SHORT).show()
                }
            }

        }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog that is still showing from outliving the destroyed
        // window.
        progressDialog?.dismiss()
    }


    /**
     * Sends the picked file as a multipart part named "file". On success the returned location key
     * becomes docs.documentImgFront and uploadData continues the same tap; on error only the
     * dialog is dismissed and docs keeps its old front key.
     */
    private fun uploadImage(imageUri: String, part: Int) {
        val fileUri = Uri.parse(imageUri)
        // androidx toFile throws IllegalArgumentException for any scheme other than "file", so a
        // content Uri fails here before any request is made.
        val file = fileUri.toFile()

        val requestBody =
            ProgressRequestBody(
                File(file.path),
                "image",
                object : ProgressRequestBody.UploadCallbacks {
                    // Progress and error callbacks only log; the screen shows no percentage.
                    override fun onProgressUpdate(percentage: Int) {
                        Timber.d("Progress is $percentage")
                        Log.d("VideoUploadActivity", "Percentage is $percentage")

                    }

                    override fun onError() {
                        Timber.e("On error")
                    }

                    override fun onFinish() {

                    }
                })

        val body =
            MultipartBody.Part.createFormData("file", file.name, requestBody)

        viewModel.uploadDocumentImage(body)
            .observe(this@LicenseInfoUploadActivity) {
                when (it.status) {
                    SUCCESS -> {
                        // Assumes a successful response always carries a payload with a location
                        // key; a missing one throws here.
                        docs.documentImgFront = it.data!!.data!!.locationKey

                        uploadData()

                    }
                    ERROR -> {
                        showToast(
                            this@LicenseInfoUploadActivity,
                            "error: ${it.exception?.message}"
                        )
                        progressDialog?.dismiss()
                    }
                    else -> Unit
                }
            }
    }

    /**
     * Both a missing stored image and the sheet's edit option lead here. The chosen provider is
     * passed on to openGallery.
     */
    fun openImagePicker() {
        imagePickerBsFragment.setOnSelectProvider(object : ImagePickerBsFragment.OnSelectProvider {
            override fun onSelect(provider: ImageProvider) {
                openGallery(provider)
            }
        })
        imagePickerBsFragment.show(
            supportFragmentManager,
            "AppConstants.TAG_PRODUCT_IMAGE_PICKER"
        )
    }


    /**
     * Limits gallery picks to PNG and JPEG and caps the result at 1080 by 1080. A non-cancellable
     * "Loading..." dialog is shown just before launching, and the result callback dismisses it.
     */
    private fun openGallery(imageProvider: ImageProvider) {
        ImagePicker.with(this)
            .provider(imageProvider)
            .compress(1024)
            .galleryMimeTypes(  //Exclude gif images
                mimeTypes = arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            )
            .maxResultSize(1080, 1080)
            .createIntent { intent ->
                progressDialog = ProgressDialog(this@LicenseInfoUploadActivity).apply {

                    setTitle("Loading...")
                }
                progressDialog?.setCancelable(false)


                progressDialog?.show()
                startForFrontImageResult.launch(intent)
            }
    }
}
