/*
 * Lets a rider enter or review a vehicle's registration details and front photo, then submit them
 * through KycViewModel. onCreate reads an optional existing record and an editable flag from the
 * intent, and initUI fills the fields and wires the listeners. A photo chosen in the picker is
 * kept in frontImageUri. On upload, that photo is sent first and the vehicle data follows once the
 * server returns its location key; with no new photo, the data goes out with the record's stored
 * location. A single progressDialog reference is shared by the picker launch, both uploads and
 * onDestroy.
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
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.enums.VehicleRegistrationType
import com.lansarel.common.ui.features.ImagePickerBsFragment
import com.lansarel.common.utils.disableEditText
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.showToast
import com.lansarel.helper.imagepicker.ImagePicker
import com.lansarel.helper.imagepicker.constant.ImageProvider
import com.lansarel.rider.R
import com.lansarel.rider.data.enum_.EnumKycDoc
import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel
import com.lansarel.rider.data.model.vo.AddVehicleInfoRequestModel
import com.lansarel.rider.data.net.net.ProgressRequestBody
import com.lansarel.rider.databinding.ActivityKycVehicleInfoUpdateBinding
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody
import timber.log.Timber
import java.io.File

@AndroidEntryPoint
class VehicleInfoUploadActivity : Hilt_VehicleInfoUploadActivity() {
    /**
     * Assigned in onCreate before initUI runs, so the listeners and the picker result callback can
     * rely on it being set.
     */
    private lateinit var binding: ActivityKycVehicleInfoUpdateBinding
    /**
     * Record passed under the "data" extra, or null when none is given. Its imageLocation decides
     * what a tap on the photo does, and it is sent as the image location when no new file was
     * picked.
     */
    private var document:VehicleInfoResponseModel?=null
    var count=0;
    /**
     * Shared by the picker launch and the upload flow. Each assignment replaces the reference, and
     * the picker result, both upload outcomes and onDestroy dismiss whichever dialog is current.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Set only by the picker result on RESULT_OK. When it is non-empty, upload takes the
     * image-first path.
     */
    private var frontImageUri: String? = null
    private val imagePickerBsFragment by lazy { ImagePickerBsFragment() }
    private val imageViewEditFragment by lazy { ImageViewEditFragment() }
    private val viewModel: KycViewModel by viewModels()
    /**
     * One request object is reused across taps. Each valid upload tap overwrites its text fields,
     * year and type, and uploadData sets imageLocation just before sending.
     */
    var docs=  AddVehicleInfoRequestModel("", "", "",  "",
        EnumKycDoc.VEHICLE_INFO.type, 2010, null)
    /**
     * Read from the "isEditable" extra and defaults to true. When false, initUI switches the
     * screen to view-only.
     */
    private var isEditable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        setWhiteWindowBar()
        binding = ActivityKycVehicleInfoUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        document = intent.getParcelableExtra("data")
        isEditable = intent.getBooleanExtra("isEditable", true)
        initUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
    }

    private fun initUI() {
        val vehicleTypes = VehicleRegistrationType.values()
        val vehicleTypeNames = VehicleRegistrationType.getAllNames(this)
        // Stays -1 until a loaded record or a list click sets it. The upload listener captures
        // this local, so it sends the latest pick.
        var selectedVehicleType: Int = -1
        val adapterVehicle = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, vehicleTypeNames
        )

        with(binding) {
            content.let {
                document?.let { docData ->
                    selectedVehicleType = docData.vehicleType
                    // Only a known type code fills the text. An unknown code leaves the field
                    // empty, and the upload check then asks for a type.
                    if (VehicleRegistrationType.contains(selectedVehicleType))
                        it.etVehicleType.setText(
                            VehicleRegistrationType.getName(
                                this@VehicleInfoUploadActivity,
                                selectedVehicleType
                            )
                        )
                    it.etRegistrationNumber.setText(docData.registeredNumber)
                    it.etColor.setText(docData.color)
                    it.etBrand.setText(docData.brand)
                    it.etModel.setText(docData.model)
                    it.etYear.setText(docData.year.toString())
                    it.frontImage.loadFromUrl(docData.imageLocation)
                }
                it.etVehicleType.setAdapter(adapterVehicle)
                // The click position indexes values(), so the adapter's names are read in that
                // same order.
                it.etVehicleType.setOnItemClickListener { _, _, position, _ ->
                    selectedVehicleType = vehicleTypes[position].type
                }

                it.flFrontImage.setOnClickListener {

                    // With no stored image, a tap goes straight to the picker. Otherwise a sheet
                    // offers viewing the stored image full screen or replacing it.
                    if (document?.imageLocation.isNullOrEmpty()) {
                        openImagePicker()
                    } else {
                        imageViewEditFragment.show(supportFragmentManager, "xxxx")
                        imageViewEditFragment.setOnOptionsClicked(object :
                            ImageViewEditFragment.OnOptionsClicked {
                            override fun onView() {
                                StfalconImageViewer.Builder<String>(this@VehicleInfoUploadActivity,
                                    listOf(document!!.imageLocation),
                                    { view, text ->
                                        view.loadFromUrl(
                                            document!!.imageLocation
                                        )
                                    })
                                    .withTransitionFrom(content.frontImage)
                                    .show()
                            }

                            override fun onEditImage() {
                                openImagePicker();
                            }
                        })
                    }
                }


                // Checks run in order and stop at the first failure, which shows its own error.
                // Only type, registration number and year are checked, so color, brand and model
                // may be sent empty.
                it.btnUpload.setOnClickListener { _ ->
                    val vehicleType = it.etVehicleType.text.toString()
                    val vehicleRegistrationNumber = it.etRegistrationNumber.text.toString()
                    val vehicleColor = it.etColor.text.toString()
                    val vehicleBrand = it.etBrand.text.toString()
                    val vehicleModel = it.etModel.text.toString()
                    val vehicleYear = it.etYear.text.toString()

                    // Clears errors from an earlier tap so that only the current failure is shown.
                    it.tilRegistrationNumber.isErrorEnabled = false
                    it.tilColor.isErrorEnabled = false
                    it.tilVehicleType.isErrorEnabled = false
                    it.tilBrand.isErrorEnabled = false
                    it.tilModel.isErrorEnabled = false
                    it.tilYear.isErrorEnabled = false
                    if (vehicleType.isEmpty()) {
                        it.tilVehicleType.error = getString(R.string.kyc_field_vehicle_type_empty)
                        it.tilVehicleType.isErrorEnabled = true
                        return@setOnClickListener
                    }
                    if (vehicleRegistrationNumber.isEmpty()) {
                        it.tilRegistrationNumber.error =
                            getString(R.string.kyc_field_vehicle_regNo_empty)
                        it.tilRegistrationNumber.isErrorEnabled = true
                        return@setOnClickListener
                    }
                    // A non-number fails here, for example "" or "20a1" gives null and shows the
                    // year error, while "2018" passes.
                    if (vehicleYear.toIntOrNull() == null) {
                        it.tilYear.error =
                            getString(R.string.kyc_field_vehicle_year_empty)
                        it.tilYear.isErrorEnabled = true
                        return@setOnClickListener
                    }
                    // A photo is required from one of two sources: a newly picked file or the
                    // loaded record's stored location.
                    if (frontImageUri.isNullOrEmpty() && (document?.imageLocation.isNullOrEmpty())) {
                        showToast(
                            this@VehicleInfoUploadActivity,
                            getString(R.string.kyc_msg_vehicle_frontImage_empty)
                        )
                        return@setOnClickListener
                    }

                    docs.brand = vehicleBrand
                    docs.color = vehicleColor
                    docs.registeredNumber = vehicleRegistrationNumber
                    // The check above let only a whole number through.
                    docs.year = vehicleYear.toInt()
                    docs.model = vehicleModel
                    docs.vehicleType = selectedVehicleType


                    // A new non-cancelable dialog is made for each valid tap. It is closed by the
                    // error or success branch of the request that finishes the flow.
                    progressDialog = ProgressDialog(this@VehicleInfoUploadActivity)
                    progressDialog?.setTitle(getString(R.string.kyc_progress_uploadVehicleInfo))
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()

                    // A picked file is uploaded, also over a stored image; uploadData then runs
                    // from that upload's success observer, so the data request waits for the new
                    // location key.
                    if (!frontImageUri.isNullOrEmpty())
                        uploadImage(frontImageUri!!, 0)

                    // With no picked file, the loaded document's image location is sent with the
                    // data and no image upload runs.
                    if (frontImageUri.isNullOrEmpty())
                        uploadData(document?.imageLocation)

                }

                // View-only mode hides the upload button, disables the fields and removes the type
                // list, so nothing can be changed or sent.
                if (!isEditable) {
                    binding.toolbar.title = getString(R.string.kyc_page_viewVehicle_title)
                    content.btnUpload.visibility = View.GONE


                    content.etVehicleType.isEnabled = false
                    content.etVehicleType.setAdapter(null)
                    disableEditText(
                        content.etRegistrationNumber,
                        content.etColor,
                        content.etBrand,
                        content.etModel,
                        content.etYear
                    )
                    // Replaces the edit listener set above, so a tap only opens the viewer. Any
                    // exception while building it, such as a null document, is caught, and the tap
                    // does nothing.
                    content.flFrontImage.setOnClickListener {

                        try {
                            StfalconImageViewer.Builder<String>(this@VehicleInfoUploadActivity,
                            listOf(document!!.imageLocation),
                            { view, text ->
                                view.loadFromUrl(
                                    document!!.imageLocation
                                )
                            })
                            .withTransitionFrom(content.frontImage)
                            .show()
                        }catch (e:Exception)
                        {

                        }
                    }

                    // Replaces the upload listener with one that does nothing, on top of the
                    // button being hidden.
                    content.btnUpload.setOnClickListener {
                    }

                }else{
                    binding.toolbar.title = getString(R.string.kyc_page_vehicle_title)
                }

            }
        }

    }

    /**
     * Final step of every upload path. It stores the given key in docs, sends the request and
     * observes it. ERROR and SUCCESS each dismiss the dialog and show a toast, while LOADING does
     * nothing.
     */
    private fun uploadData(locationKey: String?) {
        docs.imageLocation = locationKey
        viewModel.addVehicleDocument(docs).observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {}
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    showToast(
                        this@VehicleInfoUploadActivity,
                        getErrorMessage(it)
                    )
                }

                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    showToast(
                        this@VehicleInfoUploadActivity,
                        getString(R.string.kyc_msg_documentUploaded)

                    )

                }
            }

        }
    }

    /**
     * Expects a file-scheme URI string, as the picker result supplies, because toFile accepts only
     * that scheme. The file is wrapped in a progress-reporting body that only logs, and sent as
     * the multipart field "file" under its own name. Success chains into uploadData with the
     * returned key.
     */
    private fun uploadImage(path: String, type: Int) {

        val docUri: Uri = Uri.parse(path)
        val docFile = docUri.toFile()
        val file = File(docFile.path)

        val fileBody = ProgressRequestBody(
            file,
            "image",
            object : ProgressRequestBody.UploadCallbacks {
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
        val fileToUpload: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", docFile.name, fileBody)


            viewModel.uploadDocumentImage(fileToUpload)
                    .observe(this@VehicleInfoUploadActivity) {

                        when (it.status) {
                            Resource.Status.LOADING -> {}
                            // An image upload failure stops the flow, so uploadData is never
                            // called and the vehicle data is not sent.
                            Resource.Status.ERROR -> {
                                progressDialog?.dismiss()
                                showToast(
                                    this@VehicleInfoUploadActivity,
                                    "error: ${it.exception?.message}"
                                )
                            }

                            Resource.Status.SUCCESS -> {
                                // If the response lacks either nested data level, the key is null
                                // and the data is sent with no image location.
                                uploadData(
                                    it.data?.data?.locationKey
                                )
                            }
                        }

                    }


    }


    /**
     * Sets the provider callback on the lazily created sheet each time before showing it, so a
     * pick always leads to openGallery.
     */
    fun openImagePicker() {
        imagePickerBsFragment.setOnSelectProvider(object :
            ImagePickerBsFragment.OnSelectProvider {
            override fun onSelect(provider: ImageProvider) {
                openGallery(provider)
            }
        })
        imagePickerBsFragment.show(supportFragmentManager, "AppConstants.TAG_PRODUCT_IMAGE_PICKER")
    }

    private fun openGallery(provider: ImageProvider) {
        // Limits the result to PNG or JPEG gallery types, compression of 1024 and at most 1080 by
        // 1080. createIntent shows a loading dialog before launching the picker, and the result
        // callback closes it.
        ImagePicker.with(this)
            .provider(provider)
            .compress(1024)
            .galleryMimeTypes(
                arrayOf("image/png", "image/jpg", "image/jpeg")
            )
            .maxResultSize(1080, 1080)
            .createIntent { intent ->
                progressDialog = ProgressDialog(this)
                progressDialog?.setTitle("Loading...")
                progressDialog?.setCancelable(false)
                progressDialog?.show()
                startForFrontImageResult.launch(intent)
            }
    }


    /**
     * Registered as a property initializer, which runs while the activity is constructed, because
     * registerForActivityResult must be called before the activity is started.
     */
    private val startForFrontImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            progressDialog?.dismiss()

            val resultCode = result.resultCode
            val data = result.data

            if (resultCode == Activity.RESULT_OK) {               //Image Uri will not be null for RESULT_OK
                val fileUri = data?.data!!
                binding.content.frontImage.loadFromUrl(fileUri.toString())
                // Stored only after the preview loads it. Until upload, the new file stays local,
                // and the stored record's image is not changed.
                frontImageUri = fileUri.toString()
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, ".", Toast.LENGTH_SHORT).show()
            }
        }
}
