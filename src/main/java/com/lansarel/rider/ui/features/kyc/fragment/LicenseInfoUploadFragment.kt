/*
 * Collects a rider's license details (issue place, country, issue and expiry dates) and one front
 * image, then sends them through the shared KycViewModel. onViewCreated reads an optional stored
 * document and an editable flag from the arguments, and initUI fills the fields and wires every
 * listener. The upload click validates the form, shows a progress dialog, and then either uploads
 * a newly picked image first or calls uploadData directly with the stored image keys. uploadData
 * adds a new document when none was passed in and updates the stored one otherwise. Picking an
 * image runs from openImagePicker through the bottom sheet and openGallery to
 * startForFrontImageResult, which records the result in frontImageUri.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.vo.getNepalKoDistrictList
import com.lansarel.common.ui.features.ImagePickerBsFragment
import com.lansarel.common.utils.FragmentViewBindingDelegate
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
import com.lansarel.rider.databinding.ContentKycLicenseInfoUpdateBinding
import com.lansarel.rider.ui.features.kyc.ImageViewEditFragment
import com.lansarel.rider.ui.features.kyc.KycViewModel
import java.io.File
import okhttp3.MultipartBody
import timber.log.Timber

class LicenseInfoUploadFragment : Fragment(R.layout.content_kyc_license_info_update) {
    val binding by FragmentViewBindingDelegate(ContentKycLicenseInfoUpdateBinding::class.java, this)
    /**
     * activityViewModels scopes KycViewModel to the host activity, so the same instance is shared
     * with other fragments of that activity.
     */
    private val viewModel by activityViewModels<KycViewModel>()


    /**
     * This is the request body shared by both upload paths. Place, country and any picked dates are
     * filled on each click, and the image keys from the stored document or after the image upload.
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
     * Created once and reused for every pick; openImagePicker resets its provider listener before
     * each show.
     */
    private val imagePickerBsFragment by lazy {
        ImagePickerBsFragment()
    }

    /**
     * Reused on every tap of the front image; its onOptionsClicked callback is reassigned on each
     * tap, replacing the previous one.
     */
    private val imageViewEditFragment by lazy {
        ImageViewEditFragment()
    }
    /**
     * String form of the last picked image uri; it stays null until the picker returns RESULT_OK.
     * When non-empty, the upload click takes the image-upload path.
     */
    private var frontImageUri: String? = null

    /**
     * A new dialog is created on each accepted upload click. It is dismissed on a success or error
     * result and again in onDestroy.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Stored document passed in as "data". When null, uploadData adds a document; otherwise initUI
     * prefills the form from it and uploadData updates it.
     */
    private var document: RiderDocumentModel? = null

    private var isEditable = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, document stays null and isEditable falls back to true through the
        // elvis operator.
        document = arguments?.getParcelable("data")
        isEditable = arguments?.getBoolean("isEditable", true) ?: true
        initUI()

    }

    private fun initUI() {
        val districtAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            getNepalKoDistrictList()
        )

        binding.apply {
            // Prefills from the stored document; dates are shown as the stored strings, not
            // reformatted.
            document?.let {
                etIssuedPlace.setText(it.issuedPlace)
                etIssuedCountry.setText(it.issuedCountry)
                etIssuedOn.setText(it.issuedOn)
                frontImage.loadFromUrl(it.documentImgFront)
                etExpiryOn.setText(it.expiryOn)
            }
            // Offers the district list as suggestions while typing the issue place.
            etIssuedPlace.setAdapter(districtAdapter)
            // Both the field and its end icon open the same picker, and the chosen date replaces
            // the field text.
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
            // document?.documentImgFront is null-or-empty when document itself is null, so the
            // else branch runs only with a stored document and a non-empty image, and the !! calls
            // below hold.
            flFrontImage.setOnClickListener {
                if (document?.documentImgFront.isNullOrEmpty()) openImagePicker()
                else {
                    // The sheet is shown before its callback is set; the callback is only needed
                    // once the user taps an option.
                    imageViewEditFragment.show(childFragmentManager, "xxxx")
                    imageViewEditFragment.onOptionsClicked =
                        object : ImageViewEditFragment.OnOptionsClicked {
                            override fun onView() {
                                // Builds a viewer over a single item, the stored image, and
                                // animates it open from the thumbnail.
                                StfalconImageViewer.Builder<String>(
                                    requireContext(),
                                    listOf(document!!.documentImgFront)
                                ) { view, _ ->
                                    view.loadFromUrl(document!!.documentImgFront)
                                }.withTransitionFrom(binding.frontImage)
                                    .show()

                            }

                            override fun onEditImage() {
                                openImagePicker()
                            }
                        }
                }
            }

            btnUpload.setOnClickListener {
                val place = etIssuedPlace.text.toString()
                val country = etIssuedCountry.text.toString()

                // Errors from an earlier click are cleared first, so only the current first
                // failure is shown.
                tilIssuePlace.isErrorEnabled = false
                tilIssueCountry.isErrorEnabled = false
                tilIssuedOn.isErrorEnabled = false

                // Checks run in order (place, country, image), and the first failure returns
                // without sending anything. For example, with both place and country empty, only
                // the place error appears.
                if (place.isEmpty()) {
                    tilIssuePlace.error = "Empty issue place"
                    tilIssuePlace.isErrorEnabled = true
                    return@setOnClickListener
                }

                if (country.isEmpty()) {
                    tilIssueCountry.error = "Empty Issued Country"
                    tilIssueCountry.isErrorEnabled = true
                    return@setOnClickListener
                }


                if (frontImageUri.isNullOrEmpty() && document?.documentImgFront.isNullOrEmpty()) {
                    requireContext().showToast("Select front image")
                    return@setOnClickListener
                }
                // docs is overwritten on each click, so a retry after a failed request sends the
                // latest form values.
                docs.issuedPlace = place
                docs.issuedCountry = country
                // A picked date replaces the placeholder; with none picked the placeholder stays.
                docs.issuedOn = etIssuedOn.getInput().ifEmpty { docs.issuedOn }
                docs.expiryOn = etExpiryOn.getInput().ifEmpty { docs.expiryOn }
                if (frontImageUri.isNullOrEmpty() && document?.documentImgFront.isNullOrEmpty()) {
                    requireContext().showToast("Select License Image")
                    return@setOnClickListener
                }
                // The dialog is not cancelable, so it stays up until a result callback or
                // onDestroy dismisses it.
                progressDialog = ProgressDialog(requireContext()).apply {
                    setCancelable(false)
                }
                progressDialog?.show()

                // Exactly one of these two calls runs per click. A newly picked image is uploaded,
                // also over a stored one, and uploadData follows once that upload succeeds. With
                // none picked, the document's stored image keys are sent with the data (the check
                // above returns when both it and the document image are empty).
                if (frontImageUri.isNullOrEmpty()) {
                    // frontImageUri is empty here, so the earlier image check passed only because
                    // a stored document with a non-empty front image exists. A null back key is
                    // sent as an empty string.
                    docs.documentImgFront = document!!.documentImgFront
                    docs.documentImgBack = document!!.documentImgBack.orEmpty()
                    uploadData()
                } else uploadImage(frontImageUri!!, 0)


            }

            // Runs after all listeners are set, so read-only mode hides upload, locks the fields,
            // removes the suggestions and replaces the front image listener with a view-only one.
            if (!isEditable) {
                btnUpload.visibility = View.GONE
                disableEditText(etExpiryOn, etIssuedCountry, etIssuedOn)

                etIssuedPlace.isEnabled = false
                tilIssuePlace.isEnabled = false
                etIssuedPlace.setAdapter(null)
                flFrontImage.setOnClickListener {
                    // Anything thrown while building or showing the viewer is caught and ignored;
                    // for example, with no stored document the !! throws and the tap does nothing.
                    try {
                        StfalconImageViewer.Builder<String>(
                            requireContext(),
                            listOf(document!!.documentImgFront)
                        ) { view, _ ->
                            view.loadFromUrl(document!!.documentImgFront)
                        }.withTransitionFrom(binding.frontImage)
                            .show()
                    } catch (e: Exception) {

                    }

                }
            }

        }
    }

    /**
     * The button is enabled only when all four fields are non-empty and a new image has been
     * picked; a stored image alone leaves it disabled.
     */
    private fun enableButton(binding: ContentKycLicenseInfoUpdateBinding, fragment: LicenseInfoUploadFragment) {
        binding.btnUpload.isEnabled = binding.run {
            etIssuedPlace.text.toString().length > 0 &&
                    etIssuedCountry.getInput().isNotEmpty() &&
                    etIssuedOn.getInput().isNotEmpty() &&
                    etExpiryOn.getInput().isNotEmpty() &&
                     !fragment.frontImageUri.isNullOrEmpty()

        }
    }

    /**
     * Uses default calendar constraints, so any date can be picked. The listener is attached after
     * show, which works because the positive callback fires only on a later user action. The
     * selection is formatted with getGyreDateFormat before being passed on.
     */
    private fun pickDate(listener: (String) -> Unit) {
        val constraints = CalendarConstraints.Builder()
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Pick Date")
            .setCalendarConstraints(constraints.build())
            .build()
        picker.show(childFragmentManager, "xxx")

        picker.addOnPositiveButtonClickListener {
            listener.invoke(getGyreDateFormat(it))
        }
    }

    private fun openGallery(provider: ImageProvider) {
        // Crops to a 4:5 ratio, limits gallery picks to png and jpeg, and delivers the result
        // intent to startForFrontImageResult.
        ImagePicker.with(this)
            .crop(4f, 5f)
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
            )  //Final image resolution will be at most 1080 x 1080
            .createIntent { intent ->
                startForFrontImageResult.launch(intent)
            }
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private val startForFrontImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                //Image Uri will not be null for RESULT_OK
                val uri: Uri = result.data?.data!!
                // uploadImage later converts this with toFile, which accepts only file-scheme
                // uris.
                frontImageUri = uri.toString()

                binding.frontImage.loadFromUrl(uri.toString())

            } else if (result.resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(requireContext(), ImagePicker.getError(result.data), Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(requireContext(), ".", Toast.LENGTH_SHORT)
            }
        }

    private fun openImagePicker() {
        // The provider listener is set before showing, so the user's choice in the sheet opens the
        // gallery or camera flow with that provider.
        imagePickerBsFragment.setOnSelectProvider(object : ImagePickerBsFragment.OnSelectProvider {
            override fun onSelect(provider: ImageProvider) {
                openGallery(provider)
            }
        })
        imagePickerBsFragment.show(childFragmentManager, "AppConstants.TAG_PRODUCT_IMAGE_PICKER")
    }

    /**
     * Wraps the picked file in a ProgressRequestBody, whose progress is only logged, and sends it
     * as the multipart field "file" under the file's own name. On success the returned location
     * key becomes docs.documentImgFront and uploadData follows, so the dialog stays up. On error
     * the dialog is dismissed, and other statuses are ignored.
     */
    private fun uploadImage(url: String, part: Int) {
        val fileUri = Uri.parse(url)
        val file = fileUri.toFile()
        val myFile = File(file.path)

        val progressBody =
            ProgressRequestBody(myFile, "image", object : ProgressRequestBody.UploadCallbacks {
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
        val imagePart =
            MultipartBody.Part.createFormData("file", file.name, progressBody)
        // Each call observes a newly returned LiveData tied to viewLifecycleOwner, so the observer
        // is removed when the view is destroyed.
        viewModel.uploadDocumentImage(imagePart).observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    docs.documentImgFront =
                        it.data!!.data!!.locationKey
                    uploadData()
                }
                Resource.Status.ERROR -> {
                    requireContext().showToast("error: ${it.exception?.message}")
                    progressDialog?.dismiss()
                }
                else -> {}
            }
        })
    }


    /**
     * Chooses add or update from whether a stored document was passed in. Both paths dismiss the
     * dialog on success or error.
     */
    private fun uploadData() {
        if (document == null) viewModel.addRiderDocument(
            docs
        ).observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    requireContext().showToast("Successfully uploaded the documents.")
                    // Only the add path navigates on success; the update path stays on this
                    // screen.
                    findNavController().navigate(R.id.riderDocumentUploadFragment)
                }
                Resource.Status.ERROR -> {
                    requireContext().showToast("error: ${it.getErrorMessage()}")
                    progressDialog?.dismiss()
                }
                else -> {}
            }
        }) else {
            // Builds the update request from the current docs values and the stored document.
            val model = docs.updateFromDocumentModel(document!!)
            viewModel.updateRiderDocument(model).observe(viewLifecycleOwner, {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        progressDialog?.dismiss()
                        requireContext().showToast("Successfully uploaded the documents.")
                    }
                    Resource.Status.ERROR -> {
                        requireContext().showToast("error: ${it.getErrorMessage()}")
                        progressDialog?.dismiss()
                    }
                    else -> {}
                }
            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that may still be showing if the fragment is destroyed while a
        // request is running.
        progressDialog?.dismiss()
    }
}
