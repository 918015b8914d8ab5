/*
 * Collects a rider's citizenship details and front and back images, uploads each newly picked
 * image, then submits one document record. onCreate reads the "isEditable" flag and an optional
 * stored document from the intent, and initUI fills the form and wires every handler. On the
 * upload tap the fields are checked and a progress dialog is shown. Each side then either goes
 * through uploadImage, which writes the returned location key into docs, or reuses the stored key.
 * Both paths call uploadData, which submits docs only when the shared count reaches two. Picked
 * images arrive through two result launchers, one per side, started by openGallery after a
 * provider is chosen in the bottom sheet.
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
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.vo.nepalKoDistrictList
import com.lansarel.common.ui.features.ImagePickerBsFragment
import com.lansarel.common.utils.disableEditText
import com.lansarel.common.utils.getGyreDateFormat
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.showToast
import com.lansarel.helper.imagepicker.ImagePicker
import com.lansarel.helper.imagepicker.constant.ImageProvider
import com.lansarel.rider.R
import com.lansarel.rider.data.enum_.EnumKycDoc
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.data.model.vo.AddRiderDocumentRequestModel
import com.lansarel.rider.data.net.net.ProgressRequestBody
import com.lansarel.rider.databinding.ActivityKycDocumentUploadBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MultipartBody
import timber.log.Timber

@AndroidEntryPoint
class RiderDocumentUploadActivity : Hilt_RiderDocumentUploadActivity() {

    /**
     * Set from the "isEditable" extra, which defaults to true when absent; false hides the upload
     * button and makes both images view-only.
     */
    private var isEditable: Boolean = false
    /**
     * Stored document passed as "data", or null when none was passed. Its image keys decide
     * whether tapping a side opens the picker or the view/edit sheet, and they stand in for any
     * side without a newly picked image.
     */
    private var document: RiderDocumentModel? = null
    /**
     * Number of sides whose key is ready for the current submission; reset to zero on each upload
     * tap and checked in uploadData().
     */
    var count = 0

    /**
     * One sheet serves both sides; each tap calls setOnOptionsClicked again, so the callbacks
     * always refer to the side just tapped.
     */
    private val imageViewEditFragment: ImageViewEditFragment by lazy {
        ImageViewEditFragment()
    }
    /**
     * Template for the submitted request. issuedPlace, issuedCountry and a picked issuedOn are
     * overwritten from the form on upload. The image fields are filled from the upload responses.
     */
    var docs = AddRiderDocumentRequestModel(
        null,
        "",
        "",
        EnumKycDoc.CITIZENSHIP.type,
        "2020-10-10T06:27:37.112Z",
        " Nepal ",
        "2020-10-10T06:27:37.112Z",
        " Chitwan ",
    )

    /**
     * Shared by both sides; openImagePicker() replaces its provider listener on every call.
     */
    private val imagePickerBsFragment: ImagePickerBsFragment by lazy {
        ImagePickerBsFragment()
    }

    private lateinit var binding: ActivityKycDocumentUploadBinding
    private var progressDialog: ProgressDialog? = null

    /**
     * Non-null once a side is picked. uploadImage() parses the string back into a Uri, and
     * toFile() accepts only a file: scheme.
     */
    private var frontImageUri: String? = null
    private var backImageUrl: String? = null
    private val viewModel: KycViewModel by viewModels()

    /**
     * Launchers are created as fields because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    private val startForFrontImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // RESULT_OK previews and keeps the image, RESULT_ERROR shows the picker's error text,
            // and any other code, such as a cancel, shows a short toast.
            if (resultCode == Activity.RESULT_OK) {
                //Image Uri will not be null for RESULT_OK
                val fileUri = data?.data!!
                binding.content.frontImage.loadFromUrl(fileUri.toString())
                // Keeps the picked image's URI string, uploaded in place of any stored front image.
                frontImageUri = fileUri.toString()
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(this@RiderDocumentUploadActivity, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, ".", Toast.LENGTH_SHORT).show()
            }
        }
    /**
     * Mirrors the front launcher but previews into backImage and stores the URI in backImageUrl.
     */
    private val startForBackImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            if (resultCode == Activity.RESULT_OK) {
                //Image Uri will not be null for RESULT_OK
                val fileUri = data?.data!!
                binding.content.backImage.loadFromUrl(fileUri.toString())
                backImageUrl = fileUri.toString()
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(this@RiderDocumentUploadActivity, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, ".", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        setWhiteWindowBar()
        binding = ActivityKycDocumentUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Both values are read before initUI(), which uses them to fill the form and choose the
        // read-only branch.
        isEditable = intent.getBooleanExtra("isEditable", true)
        document = intent.getParcelableExtra("data")
        initUI()
    }

    /**
     * The read-only branch at the end replaces the image click listeners set earlier, so it must
     * stay after them.
     */
    private fun initUI() {
        val districtAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            nepalKoDistrictList
        )
        binding.content.apply {
            // The expiry field is hidden in both modes, and btnUpload never validates or sends it.
            tilExpiryOn.visibility = View.GONE
            document?.let { doc ->
                etIssuedPlace.setText(doc.issuedPlace)
                etIssuedCountry.setText(doc.issuedCountry)
                etIssuedOn.setText(doc.issuedOn)
                frontImage.loadFromUrl(doc.documentImgFront)
                backImage.loadFromUrl(doc.documentImgBack)
            }
            etIssuedPlace.setAdapter(districtAdapter)
            flFrontImage.setOnClickListener {
                // With no stored front image the picker opens directly. Otherwise the sheet offers
                // viewing the stored URL, not a newly picked image, or replacing it.
                if (document?.documentImgFront.isNullOrEmpty())
                    openImagePicker(true)
                else {
                    imageViewEditFragment.show(supportFragmentManager, "xxxx")
                    imageViewEditFragment.setOnOptionsClicked(object : ImageViewEditFragment.OnOptionsClicked {
                        override fun onView() {
                            // The viewer shows the single stored front URL and animates from the
                            // thumbnail.
                            StfalconImageViewer.Builder<String>(
                                this@RiderDocumentUploadActivity,
                                listOf(document!!.documentImgFront)
                            ) { view, _ ->
                                view.loadFromUrl(document!!.documentImgFront)
                            }.withTransitionFrom(frontImage).show()
                        }

                        override fun onEditImage() {
                            openImagePicker(true)
                        }
                    })
                }
            }
            flBackImage.setOnClickListener {
                // Same flow as the front side, using the stored back key and opening the picker
                // with isFront false.
                if (document?.documentImgBack.isNullOrEmpty()) openImagePicker(false)
                else {
                    imageViewEditFragment.show(supportFragmentManager, "xxxx")
                    imageViewEditFragment.setOnOptionsClicked(object : ImageViewEditFragment.OnOptionsClicked {
                        override fun onView() {
                            StfalconImageViewer.Builder<String>(this@RiderDocumentUploadActivity, listOf(document!!.documentImgBack)) { view, _ ->
                                view.loadFromUrl(document!!.documentImgBack)
                            }
                                .withTransitionFrom(backImage)
                                .show()
                        }

                        override fun onEditImage() {
                            openImagePicker(false)
                        }
                    })
                }
            }
            // The text is filled with the picked day in the format produced by
            // getGyreDateFormat().
            etIssuedOn.setOnClickListener {
                pickDate { date -> etIssuedOn.setText(date) }
            }
            btnUpload.setOnClickListener {

                val issuePlace = etIssuedPlace.text.toString()
                val issueCountry = etIssuedCountry.text.toString()

                // Errors from an earlier tap are cleared first, so only the first failing field
                // shows an error.
                tilIssuePlace.isErrorEnabled = false
                tilIssueCountry.isErrorEnabled = false
                tilIssuedOn.isErrorEnabled = false
                tilExpiryOn.isErrorEnabled = false

                // Checks run in order: place, country, front image, back image. The first failure
                // stops the tap before any dialog or upload.
                if (issuePlace.isEmpty()) {
                    tilIssuePlace.error = getString(R.string.kyc_field_citizenship_issuePlace_empty)
                    tilIssuePlace.isErrorEnabled = true
                    return@setOnClickListener
                }
                if (issueCountry.isEmpty()) {
                    tilIssueCountry.error = getString(R.string.kyc_field_citizenship_issueCountry_empty)
                    tilIssueCountry.isErrorEnabled = true
                    return@setOnClickListener
                }


                // A side passes if it has a newly picked image or a non-empty stored key.
                if (frontImageUri.isNullOrEmpty() && document?.documentImgFront.isNullOrEmpty()) {
                    showToast(
                        this@RiderDocumentUploadActivity,
                        getString(R.string.kyc_msg_citizenship_frontImage_empty)
                    )
                    return@setOnClickListener
                }
                if (backImageUrl.isNullOrEmpty() && document?.documentImgBack.isNullOrEmpty()) {
                    showToast(
                        this@RiderDocumentUploadActivity, getString(R.string.kyc_msg_citizenship_backImage_empty)
                    )
                    return@setOnClickListener
                }

                docs.issuedPlace = issuePlace
                docs.issuedCountry = issueCountry
                // An empty date field keeps whatever issuedOn docs already holds.
                docs.issuedOn = etIssuedOn.text.toString().ifEmpty { docs.issuedOn }



                // The dialog cannot be cancelled by the user. It is dismissed when an upload or
                // the submission ends, or in onDestroy().
                progressDialog = ProgressDialog(this@RiderDocumentUploadActivity).apply {
                    this.setCancelable(false)
                }.also { it.show() }

                // A newly picked image is uploaded; a side with none picked keeps the loaded
                // document's stored key (the earlier check ensures one of the two is there). Each
                // side counts once in uploadData(), from zero on each tap.
                count = 0
                if (frontImageUri.isNullOrEmpty()) {
                    // If this branch runs, the check above passed with no picked front image, so
                    // document and its front key are non-null here.
                    docs.documentImgFront = document!!.documentImgFront
                    uploadData()
                } else uploadImage(frontImageUri!!, 0)
                // Example: stored front and picked back. The front call above raises count to 1 at
                // once, and the back upload's success raises it to 2 and submits.
                if (backImageUrl.isNullOrEmpty()) {
                    docs.documentImgBack = document!!.documentImgBack!!
                    uploadData()
                } else uploadImage(backImageUrl!!, 1)
            }
        }
        // Read-only mode hides the upload button, disables the fields, drops the district
        // suggestions and turns both image taps into view-only.
        if (!isEditable) {
            binding.toolbar.title = getString(R.string.kyc_page_citizenship_title)
            binding.content.btnUpload.visibility = View.GONE
            disableEditText(binding.content.etExpiryOn, binding.content.etIssuedCountry, binding.content.etIssuedOn)
            binding.content.tilIssuePlace.setEndIconVisible(false)
            binding.content.etIssuedPlace.isEnabled = false
            binding.content.etIssuedPlace.setAdapter(null)
            binding.content.flBackImage.setOnClickListener {
                // Any exception here, including from document!! when no document was passed, is
                // caught and ignored, so the tap does nothing.
                try {
                    StfalconImageViewer.Builder<String>(
                        this@RiderDocumentUploadActivity, listOf(document!!.documentImgBack)
                    ) { view, _ ->
                        view.loadFromUrl(document!!.documentImgBack)
                    }
                        .withTransitionFrom(binding.content.backImage)
                        .show()
                } catch (e: Exception) {
                }
            }
            binding.content.flFrontImage.setOnClickListener {
                try {
                    StfalconImageViewer.Builder<String>(
                        this@RiderDocumentUploadActivity, listOf(document!!.documentImgFront)
                    ) { view, _ ->
                        view.loadFromUrl(document!!.documentImgFront)
                    }
                        .withTransitionFrom(binding.content.frontImage)
                        .show()
                } catch (e: Exception) {
                }
            }
        } else {
            binding.toolbar.title = getString(R.string.kyc_page_citizenship_title)
            binding.content.tilIssuePlace.setEndIconVisible(true)
        }
    }

    // Submits the document once both image parts are ready
    private fun uploadData() {
        // Submission runs only on the call that brings count to exactly 2: one call per side,
        // from its image upload or, for a stored image, from the click handler.
        count++

        if (count != 2) return

        // Observed with the activity as lifecycle owner. SUCCESS and ERROR both dismiss the dialog
        // before their toast, and LOADING leaves it showing.
        viewModel.addRiderDocument(docs).observe(this@RiderDocumentUploadActivity) { res ->
            when (res.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    showToast(this@RiderDocumentUploadActivity, getString(R.string.kyc_msg_documentUploaded))
                }
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    showToast(this@RiderDocumentUploadActivity, "error: ${res.exception?.message}")
                }
            }
        }

    }

    /**
     * The dialog is dismissed here so its window does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
    }

    /**
     * Turns a picked image's URI string into a multipart upload. On success it stores the returned
     * location key for one side and counts that side in uploadData().
     */
    private fun uploadImage(url: String, part: Int) {
        val fileUri = Uri.parse(url)
        val file = fileUri.toFile()
        // Progress callbacks only log; they do not touch the dialog or count.
        val requestBody = ProgressRequestBody(File(file.path), "image", object : ProgressRequestBody.UploadCallbacks {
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
        // Sent as form field "file", carrying the local file's name.
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)

        viewModel.uploadDocumentImage(fileToUpload).observe(this@RiderDocumentUploadActivity) { res ->
            when (res.status) {
                Resource.Status.LOADING -> {
                }
                Resource.Status.SUCCESS -> {
                    // part 0 means the front image; any other value writes the back key.
                    if (part == 0) docs.documentImgFront = res.data!!.data!!.locationKey
                    else docs.documentImgBack = res.data!!.data!!.locationKey

                    uploadData()
                }
                // On error uploadData() is not called, so count stays below 2 and nothing is
                // submitted. Another upload tap resets count and starts again.
                Resource.Status.ERROR -> {
                    showToast(this@RiderDocumentUploadActivity, "error: ${res.exception?.message}")
                    progressDialog?.dismiss()
                }
            }
        }

    }

    /**
     * No date limits are set. Once the positive button is pressed, the listener receives the
     * selection, a UTC epoch-millisecond value, converted by getGyreDateFormat().
     */
    private fun pickDate(listener: (String) -> Unit) {
        val constraint = CalendarConstraints.Builder().build()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.dialog_title_pickDate))
            .setCalendarConstraints(constraint)
            .build()
        picker.show(supportFragmentManager, "xxx")
        picker.addOnPositiveButtonClickListener {
            // On this picker, selection is always set when the positive button is clicked.
            listener.invoke(picker.selection!!.getGyreDateFormat())
        }
    }

    /**
     * The provider listener is set again on each call so openGallery() gets this call's isFront
     * value.
     */
    fun openImagePicker(isFront: Boolean) {
        imagePickerBsFragment.setOnSelectProvider(object : ImagePickerBsFragment.OnSelectProvider {
            override fun onSelect(provider: ImageProvider) {
                openGallery(provider, isFront)
            }
        })
        imagePickerBsFragment.show(supportFragmentManager, "AppConstants.TAG_PRODUCT_IMAGE_PICKER")
    }


    private fun openGallery(provider: ImageProvider, isFront: Boolean) {
        // Only PNG and JPEG images can be picked from the gallery. createIntent hands back the
        // picker intent, which is launched on the launcher for the requested side, so the result
        // reaches that side's field.
        ImagePicker.with(this)
            .provider(provider)
            .compress(1024) //Final image size will be less than 1 MB(Optional)
            .galleryMimeTypes(
                mimeTypes = arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            )
            .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080(Optional)
            .createIntent { intent ->
                if (isFront)
                    startForFrontImageResult.launch(intent)
                else
                    startForBackImageResult.launch(intent)
            }
    }
}
