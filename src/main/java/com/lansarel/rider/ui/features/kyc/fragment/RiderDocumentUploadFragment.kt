/*
 * Shows a citizenship-type KYC document (issued place, country, issue date, front and back images)
 * and, when editable, lets the rider replace the images and submit the record. Arguments supply an
 * existing RiderDocumentModel and an editable flag, and initUI fills the form and wires every
 * click listener. Picking an image goes through a provider bottom sheet, an ImagePicker intent and
 * a per-side result launcher that stores a local URI string. On submit, each side either uploads
 * its new image through uploadImage, which writes the returned key into docs, or reuses its stored
 * key. Each side then calls uploadData, which sends docs once both sides have reported, using the
 * shared count, docs and progressDialog state.
 */
package com.lansarel.rider.ui.features.kyc.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.fragment.app.activityViewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.vo.nepalKoDistrictList
import com.lansarel.common.ui.features.ImagePickerBsFragment
import com.lansarel.common.utils.disableEditText
import com.lansarel.common.utils.getErrorMessage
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
import com.lansarel.rider.databinding.ContentKycCitizenshipInfoUpdateBinding
import com.lansarel.rider.ui.features.kyc.ImageViewEditFragment
import com.lansarel.rider.ui.features.kyc.KycViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.MultipartBody
import timber.log.Timber

/**
 * Extends the Hilt base class with the layout id, so Fragment inflates the view and onViewCreated
 * only binds it.
 */
@AndroidEntryPoint
class RiderDocumentUploadFragment :
    Hilt_RiderDocumentUploadFragment(R.layout.content_kyc_citizenship_info_update) {

    /**
     * Assigned in onViewCreated; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: ContentKycCitizenshipInfoUpdateBinding

    /**
     * Placeholder request. issuedPlace, issuedCountry, a picked issuedOn and the two image keys are
     * overwritten before submit; the other fields are sent as given here.
     */
    var docs = AddRiderDocumentRequestModel(
        null, "", "",
        EnumKycDoc.CITIZENSHIP.type,
        "2020-10-10T06:27:37.112Z", " Nepal ",
        "2020-10-10T06:27:37.112Z", " Chitwan "
    )

    /**
     * Counts completed parts for uploadData, from 0 at each submit click; the submit fires only
     * when it reaches exactly 2.
     */
    var count: Int = 0

    /**
     * Read from the arguments. When false, the submit button is hidden and image taps only open
     * the viewer.
     */
    private var isEditable: Boolean = false

    /**
     * Scoped to the host activity, so every fragment of that activity shares this KycViewModel
     * instance.
     */
    private val viewModel: KycViewModel by activityViewModels()
    /**
     * Existing document passed under "data", or null for a new entry. Its image keys decide
     * whether a tap opens the picker or the view/edit sheet, and they fill in any side with no new
     * pick.
     */
    var document: RiderDocumentModel? = null

    /**
     * Created fresh on each submit click, so this only holds the most recent dialog.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ContentKycCitizenshipInfoUpdateBinding.bind(view)

        document = arguments?.getParcelable("data")
        // Missing arguments and a missing key both give true.
        isEditable = arguments?.getBoolean("isEditable", true) ?: true

        initUI()
    }

    private fun initUI() {
        // Suggests district names while the issued place is typed.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, nepalKoDistrictList)

        // The expiry field is always hidden for this document type.
        binding.tilExpiryOn.visibility = View.GONE

        // Prefills the form. The images are loaded from the stored URLs.
        document?.let { document ->
            binding.etIssuedPlace.setText(document.issuedPlace)
            binding.etIssuedCountry.setText(document.issuedCountry)
            binding.etIssuedOn.setText(document.issuedOn)
            binding.frontImage.loadFromUrl(document.documentImgFront)
            binding.backImage.loadFromUrl(document.documentImgBack)
        }

        binding.etIssuedPlace.setAdapter(adapter)

        binding.flFrontImage.setOnClickListener {
            // Checks only the stored key, not a newly picked URI. With no stored front image, the
            // tap goes straight to the picker.
            if (document?.documentImgFront.isNullOrEmpty()) {
                openImagePicker(true)
            } else {
                // One lazily created sheet serves both sides, and its listener is replaced on
                // every tap, so the callbacks match the side tapped last.
                imageViewEditFragment.show(childFragmentManager, "xxxx")
                imageViewEditFragment.setOnOptionsClicked(object :
                    ImageViewEditFragment.OnOptionsClicked {
                    override fun onView() {
                        // Opens the stored front URL full screen, animating from the front
                        // ImageView.
                        StfalconImageViewer.Builder(
                            requireContext(),
                            listOf(document!!.documentImgFront)
                        ) { view, image ->
                            view.loadFromUrl(document!!.documentImgFront)
                        }.withTransitionFrom(binding.frontImage)
                            .show()
                    }

                    override fun onEditImage() {
                        openImagePicker(true)
                    }
                })


            }
        }

        binding.flBackImage.setOnClickListener {

            // Mirrors the front handler, using the back key and openImagePicker(false).
            if (document?.documentImgBack.isNullOrEmpty()) {
                openImagePicker(false)
            } else {
                imageViewEditFragment.show(childFragmentManager, "xxxx")
                imageViewEditFragment.setOnOptionsClicked(object :
                    ImageViewEditFragment.OnOptionsClicked {
                    override fun onView() {
                        StfalconImageViewer.Builder(
                            requireContext(),
                            listOf(document!!.documentImgBack)
                        ) { view, image ->
                            view.loadFromUrl(document!!.documentImgBack)
                        }.withTransitionFrom(binding.backImage)
                            .show()
                    }

                    override fun onEditImage() {
                        openImagePicker(false)
                    }
                })
            }
        }


        binding.etIssuedOn.setOnClickListener {
            // The field only changes when the picker's positive button is pressed.
            pickDate { date ->
                binding.etIssuedOn.setText(date)
            }
        }

        binding.btnUpload.setOnClickListener {
            val issuedPlace = binding.etIssuedPlace.text.toString()
            val issuedCountry = binding.etIssuedCountry.text.toString()

            binding.tilIssuePlace.apply {
                // All four errors are cleared first, so messages from an earlier click disappear.
                // Each check below then stops at the first failure. Example: place filled and
                // country empty shows only the country error.
                isErrorEnabled = false
            }

            binding.tilIssueCountry.apply {
                isErrorEnabled = false
            }

            binding.tilIssuedOn.apply {
                isErrorEnabled = false
            }

            binding.tilExpiryOn.apply {
                isErrorEnabled = false
            }

            if (issuedPlace.isEmpty()) {
                binding.tilIssuePlace.error = "Empty issue place"
                binding.tilIssuePlace.isErrorEnabled = true
                return@setOnClickListener
            }

            if (issuedCountry.isEmpty()) {
                binding.tilIssueCountry.error = "Empty Issued Country"
                binding.tilIssueCountry.isErrorEnabled = true
                return@setOnClickListener
            }

            // A side passes when it has either a new pick or a stored key.
            if (frontImageUri.isNullOrEmpty() && document?.documentImgFront.isNullOrEmpty()) {
                requireContext().showToast("Select front image")
                return@setOnClickListener
            }

            if (backImageUrl.isNullOrEmpty() && document?.documentImgBack.isNullOrEmpty()) {
                requireContext().showToast("Select back image")
                return@setOnClickListener
            }

            docs.issuedPlace = issuedPlace
            docs.issuedCountry = issuedCountry
            // With no date picked, the placeholder "2020-10-10T06:27:37.112Z" is kept.
            docs.issuedOn = binding.etIssuedOn.text.toString().ifEmpty { docs.issuedOn }

            // Not cancelable, so the user cannot start a second submit while uploads run. It is
            // dismissed on success, on an error or in onDestroy.
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setCancelable(false)
            progressDialog?.show()

            // A newly picked image is uploaded; a side with none picked keeps the stored key (the
            // checks above ensure one of the two is there). Each side counts once in uploadData().
            count = 0
            // Trace with front picked and back stored: the front upload starts asynchronously, the
            // back branch calls uploadData at once (count 1), and the front success later makes
            // count 2 and submits. With both stored, the second synchronous call submits
            // immediately.
            if (frontImageUri.isNullOrEmpty()) {
                docs.documentImgFront = document!!.documentImgFront
                uploadData()
            } else uploadImage(frontImageUri!!, 0)

            if (backImageUrl.isNullOrEmpty()) {
                docs.documentImgBack = document!!.documentImgBack!!
                uploadData()
            } else uploadImage(backImageUrl!!, 1)
        }

        // Read-only mode: the submit is hidden and the text fields are disabled.
        if (!isEditable) {
            binding.btnUpload.visibility = View.GONE
            disableEditText(
                binding.etExpiryOn,
                binding.etIssuedCountry,
                binding.etIssuedOn
            )

            // Hides the dropdown icon and removes the adapter, so no suggestions appear.
            binding.tilIssuePlace.setEndIconVisible(false)
            binding.etIssuedPlace.apply {
                isEnabled = false
                setAdapter(null)
            }

            // Replaces the back listener set above, so a tap only views the image. Any exception,
            // such as one from a null document, is caught and the tap does nothing.
            binding.flBackImage.setOnClickListener {
                try {
                    StfalconImageViewer.Builder(
                        requireContext(),
                        listOf(document!!.documentImgBack)
                    ) { view, image ->
                        view.loadFromUrl(document!!.documentImgBack)
                    }
                        .withTransitionFrom(binding.backImage)
                        .show()
                } catch (ex: Exception) {
                }
            }

            // Same replacement for the front image.
            binding.flFrontImage.setOnClickListener {
                try {
                    StfalconImageViewer.Builder(
                        requireContext(),
                        listOf(document!!.documentImgFront)
                    ) { view, image ->
                        view.loadFromUrl(document!!.documentImgFront)
                    }
                        .withTransitionFrom(binding.frontImage)
                        .show()
                } catch (ex: Exception) {
                }
            }
        } else binding.tilIssuePlace.setEndIconVisible(true)
    }

    /**
     * Submits the document only on the second call since the submit click reset the count. Each
     * side calls this once, after its image upload or with its stored key, so the request waits
     * until both sides are settled.
     */
    private fun uploadData() {
        // Each settled side adds one. On the second call docs already holds both image keys.
        count++
        if (count != 2) return
        // Observed on the view lifecycle, so updates stop once the view is destroyed. Statuses
        // other than SUCCESS and ERROR are ignored and the dialog stays up. Success shows a toast
        // and leaves the fragment where it is.
        viewModel.addRiderDocument(docs).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    requireContext().showToast("Successfully uploaded the documents.")
                }

                Resource.Status.ERROR -> {
                    requireContext().showToast("error: ${resource.getErrorMessage()}")
                    progressDialog?.dismiss()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Dismisses the dialog if the fragment goes away while an upload is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
    }

    /**
     * Runs once per newly picked side. An ERROR result shows a toast and dismisses the dialog
     * without counting, so that click never submits. The next click resets count and uploads
     * again.
     */
    private fun uploadImage(imageUri: String, side: Int) {
        val imgUri = Uri.parse(imageUri)
        // androidx toFile accepts only file-scheme URIs, so the stored string must be one.
        val file = imgUri.toFile()
        val actualFile = File(file.path)
        // The callbacks only log progress and errors. Completion is handled through the LiveData
        // result below, not onFinish.
        val requestBody = ProgressRequestBody(actualFile, "image", object :
            ProgressRequestBody.UploadCallbacks {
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

        // Sent as the multipart form field "file", with the file's own name.
        val imagePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

        viewModel.uploadDocumentImage(imagePart).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Side 0 is the front and any other value is the back. The returned location
                    // key replaces the local URI in the request.
                    if (side == 0)
                        docs.documentImgFront = it.data!!.data!!.locationKey
                    else
                        docs.documentImgBack = it.data!!.data!!.locationKey

                    uploadData()
                }
                Resource.Status.ERROR -> {
                    requireContext().showToast("error: ${it.exception?.message}")
                    progressDialog?.dismiss()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Local URI strings set by the result launchers, null until a pick. They are only assigned
     * there, so a pick remains and is uploaded again on later submits.
     */
    private var frontImageUri: String? = null
    private var backImageUrl: String? = null

    /**
     * Registered during field initialisation, since activity-result launchers must be registered
     * before the fragment starts.
     */
    private val startForFrontImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = result.data?.data!!
                    binding.frontImage.loadFromUrl(fileUri.toString())
                    frontImageUri = fileUri.toString()
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        ImagePicker.getError(result.data),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    Toast.makeText(requireContext(), ".", Toast.LENGTH_SHORT)
                }
            }
        }

    /**
     * Same flow as the front launcher, writing to the back ImageView and backImageUrl.
     */
    private val startForBackImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val fileUri = result.data?.data!!
                    binding.backImage.loadFromUrl(fileUri.toString())
                    backImageUrl = fileUri.toString()
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        ImagePicker.getError(result.data),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    Toast.makeText(requireContext(), ".", Toast.LENGTH_SHORT)
                }
            }
        }


    private fun pickDate(onDatePicked: (String) -> Unit) {
        // Empty constraints, so any date can be picked.
        val constraints = CalendarConstraints.Builder()
            .build()

        val materialDatePicker = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText("Pick Date")
            .setCalendarConstraints(constraints)
            .build()

        // The listener is added after show(), which still works because it only fires on a later
        // button press.
        materialDatePicker.show(childFragmentManager, "xxx")

        materialDatePicker.addOnPositiveButtonClickListener {
            // The selection is the picker's epoch-millisecond value, formatted by
            // getGyreDateFormat before it reaches the callback.
            onDatePicked.invoke(materialDatePicker.selection!!.getGyreDateFormat())
        }
    }

    /**
     * Created once on first use and reused for every pick on both sides.
     */
    private val imagePickerBsFragment by lazy {
        ImagePickerBsFragment()
    }

    private val imageViewEditFragment by lazy {
        ImageViewEditFragment()
    }

    /**
     * The side flag is captured in the provider callback and passed on, so the result reaches the
     * matching launcher.
     */
    fun openImagePicker(isFront: Boolean) {
        imagePickerBsFragment.setOnSelectProvider(object :
            ImagePickerBsFragment.OnSelectProvider {
            override fun onSelect(provider: ImageProvider) {
                openGallery(provider, isFront)
            }
        })
        imagePickerBsFragment.show(
            childFragmentManager,
            "AppConstants.TAG_PRODUCT_IMAGE_PICKER"
        )
    }

    private fun openGallery(provider: ImageProvider, isFront: Boolean) {
        // Crops to a 5:4 ratio, limits the result to 1080 by 1080, and lets the gallery offer only
        // PNG and JPEG files.
        ImagePicker
            .with(this)
            .crop(5f, 4f)
            .provider(provider)
            .compress(1024)
            .galleryMimeTypes(  //Exclude gif images
                mimeTypes = arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            )
            .maxResultSize(
                1080,
                1080
            )
            .createIntent { intent ->
                if (isFront)
                    // The chosen launcher decides which ImageView and URI field receive the
                    // result.
                    startForFrontImageResult.launch(intent)
                else
                    startForBackImageResult.launch(intent)
            }
    }

}
