/*
 * Shows a vehicle-information form for KYC, prefilled from a parcelable passed under "data", and
 * submits it through the activity-scoped KycViewModel. A submit tap validates each field and then
 * follows one of two paths. If a new image was picked, it is uploaded as multipart first, and the
 * returned location key goes into docs with the vehicle details. Otherwise the image location
 * already stored on the document is reused. Images come from a bottom sheet that chooses a
 * provider and then launches ImagePicker; the result lands in frontImageUri. When isEditable is
 * false, the inputs are locked and tapping the image only opens the viewer.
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.ui.features.ImagePickerBsFragment
import com.lansarel.common.utils.FragmentViewBindingDelegate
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
import com.lansarel.rider.databinding.ContentKycVehicleInfoUpdateBinding
import com.lansarel.rider.ui.features.kyc.ImageViewEditFragment
import com.lansarel.rider.ui.features.kyc.KycViewModel
import java.io.File
import okhttp3.MultipartBody
import timber.log.Timber

class VehicleInfoUploadFragment : Fragment(R.layout.content_kyc_vehicle_info_update) {

	val binding by FragmentViewBindingDelegate(ContentKycVehicleInfoUpdateBinding::class.java, this)

	/**
	 * Holds the string form of the Uri from a successful pick. A non-null value means the image
	 * must be uploaded before the details are saved, even if the document already has a stored
	 * image.
	 */
	private var frontImageUri: String? = null

	/**
	 * Stays null when no "data" argument is passed. The form then starts blank, and the image tile
	 * opens the picker directly.
	 */
	internal var document: VehicleInfoResponseModel? = null

	/**
	 * A new dialog is created on each submit tap. It is dismissed on any ERROR or final SUCCESS,
	 * and again in onDestroy.
	 */
	var progressDialog: ProgressDialog? = null

	/**
	 * Defaults to true when the argument is missing, so the form is editable unless the caller
	 * says otherwise.
	 */
	private var isEditable = true

	private val viewModel by activityViewModels<KycViewModel>()

	/**
	 * One request object is reused across taps. Each submit overwrites its text fields, year,
	 * vehicle type and image location before sending.
	 */
	var docs =
		AddVehicleInfoRequestModel(
			"",
			"",
			"",
			"",
			EnumKycDoc.VEHICLE_INFO.type,
			2010,
			null
		)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Both arguments are read before initUI, because initUI prefills from document and
		// branches on isEditable.
		document = arguments?.getParcelable("data")
		isEditable = arguments?.getBoolean("isEditable", true) ?: true

		initUI()
	}


	/**
	 * A single instance is shared by every picker opening, so openImagePicker re-sets its listener
	 * before each show.
	 */
	private val imagePickerBsFragment: ImagePickerBsFragment by lazy {
		ImagePickerBsFragment()
	}
	private fun initUI() {
		// A position in this list is the numeric vehicle type. For example, a stored 1 displays
		// "Car", and "Car" maps back to 1 on submit.
		val vehicleTypes = listOf("Motorcycle", "Car")
		val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, vehicleTypes)
		binding.apply {

			document?.apply {
				// A stored type outside 0..1 throws on the list lookup. The exception is
				// swallowed, which leaves the field empty, so the required check blocks submit
				// until a type is chosen.
				try {
					etVehicleType.setText(vehicleTypes[vehicleType])
				} catch (e: Exception) {

				}
				etRegistrationNumber.setText(registeredNumber)
				etColor.setText(color)
				etBrand.setText(brand)
				etModel.setText(model)
				etYear.setText(year.toString())
				frontImage.loadFromUrl(imageLocation)
			}

			etVehicleType.setAdapter(adapter)

			flFrontImage.setOnClickListener {
				// This only checks the stored document image. A freshly picked image with no
				// stored one therefore still reopens the picker, not the view/edit sheet.
				if (document?.imageLocation.isNullOrEmpty())
					openImagePicker()
				else {
					imageViewEditFragment.show(childFragmentManager, "xxxx")

					// The listener is replaced on every tap, because the sheet instance comes from
					// a lazy and is shared.
					imageViewEditFragment.setOnOptionsClicked(object : ImageViewEditFragment.OnOptionsClicked {
						override fun onView() {
							// The viewer always shows the stored URL, not an image picked in this
							// session.
							StfalconImageViewer.Builder(
								requireContext(),
								listOf(document!!.imageLocation),
								ImageLoader<String> { imageView, image ->
									imageView.loadFromUrl(document!!.imageLocation)
								}
							).withTransitionFrom(frontImage).show()
						}

						override fun onEditImage() {
							openImagePicker()
						}
					})
				}
			}

			btnUpload.setOnClickListener {
				val vehicleType = etVehicleType.text.toString()
				val registrationNumber = etRegistrationNumber.text.toString()
				val color = etColor.text.toString()
				val brand = etBrand.text.toString()
				val model = etModel.text.toString()
				val year = etYear.text.toString()

				// Clears errors from a previous tap, so at most one field shows an error after
				// this run.
				tilRegistrationNumber.isErrorEnabled = false
				tilColor.isErrorEnabled = false
				tilVehicleType.isErrorEnabled = false
				tilBrand.isErrorEnabled = false
				tilModel.isErrorEnabled = false
				tilYear.isErrorEnabled = false

				// Fields are checked top to bottom, and the first empty one stops the submit.
				if (vehicleType.isEmpty()) {
					tilVehicleType.error = "Empty Vehicle Type"
					tilVehicleType.isErrorEnabled = true
					return@setOnClickListener
				}

				if (registrationNumber.isEmpty()) {
					tilRegistrationNumber.error = "Empty Registration Number"
					tilRegistrationNumber.isErrorEnabled = true
					return@setOnClickListener
				}


				if (color.isEmpty()) {
					tilColor.error = "Empty Vehicle Color"
					tilColor.isErrorEnabled = true
					return@setOnClickListener
				}

				if (brand.isEmpty()) {
					tilBrand.error = "Empty Vehicle Brand"
					tilBrand.isErrorEnabled = true
					return@setOnClickListener
				}

				if (model.isEmpty()) {
					tilModel.error = "Empty Vehicle Model"
					tilModel.isErrorEnabled = true
					return@setOnClickListener
				}

				if (year.isEmpty()) {
					tilYear.error = "Empty Vehicle Year"
					tilYear.isErrorEnabled = true
					return@setOnClickListener
				}

				// An image is required, either newly picked or already stored on the document.
				if (frontImageUri.isNullOrEmpty() && document?.imageLocation.isNullOrEmpty()) {
					requireContext().showToast("Select front image")
					return@setOnClickListener
				}

				docs.brand = brand
				docs.color = color
				docs.registeredNumber = registrationNumber
				docs.year = year.toInt()
				docs.model = model
				try {
					// Text not in the list gives indexOf -1, which is raised to 0. For example,
					// "Truck" becomes 0, the "Motorcycle" entry.
					docs.vehicleType = vehicleTypes.indexOf(etVehicleType.text.toString()).coerceAtLeast(0)
				} catch (e: Exception) {
					docs.vehicleType = 0
				}

				// Not cancelable, so the dialog stays up until the upload chain reports SUCCESS or
				// ERROR.
				progressDialog = ProgressDialog(requireContext()).apply {
					setCancelable(false)
				}

				progressDialog?.show()
				// Exactly one branch runs. A newly picked file is uploaded first, also over a stored
				// image, and uploadData runs only after that upload succeeds, using the returned
				// key. Otherwise the stored image location is reused and no upload happens.
				if (!frontImageUri.isNullOrEmpty())
					uploadImage(frontImageUri!!, 0)
				// The check above guarantees a stored image whenever none was picked.
				if (frontImageUri.isNullOrEmpty())
					uploadData(document?.imageLocation)

			}
		}

		// This runs after the listeners above are set, so the assignments below replace them in
		// read-only mode.
		if (!isEditable) {

			binding.apply {
				btnUpload.isVisible = false
				etVehicleType.isEnabled = false
				// Removing the adapter stops the dropdown from offering choices.
				etVehicleType.setAdapter(null)

				disableEditText(
					etRegistrationNumber,
					etColor,
					etBrand,
					etModel,
					etYear
				)

				// The viewer dereferences document with !!. The catch turns a missing document
				// into a tap that does nothing.
				flFrontImage.setOnClickListener {
					try {
						StfalconImageViewer.Builder(
							requireContext(),
							listOf(document!!.imageLocation),
							ImageLoader<String> { imageView, image ->
								imageView.loadFromUrl(document!!.imageLocation)
							}
						).withTransitionFrom(frontImage).show()
					} catch (e: Exception) {

					}
				}

				btnUpload.setOnClickListener { }
			}
		}
	}

	private fun preloadData() {
		binding.apply {

		}
	}

	/**
	 * The provider chosen in the sheet is passed straight to openGallery.
	 */
	internal fun openImagePicker() {
		imagePickerBsFragment.setOnSelectProvider(object : ImagePickerBsFragment.OnSelectProvider {
			override fun onSelect(provider: ImageProvider) {
				openGallery(provider)
			}
		})
		imagePickerBsFragment.show(childFragmentManager, "AppConstants.TAG_PRODUCT_IMAGE_PICKER")
	}

	/**
	 * The crop is 4:5, output is capped at 1080x1080, and gallery picks are limited to PNG and
	 * JPEG types. The result arrives in startForFrontImageResult.
	 */
	private fun openGallery(provider: ImageProvider) {
		ImagePicker.with(this)
			.crop(4f, 5f)
			.provider(provider)
			.compress(1024)
			.galleryMimeTypes(
				arrayOf(
					"image/png",
					"image/jpg",
					"image/jpeg"
				)
			)
			.maxResultSize(1080, 1080)
			.createIntent { intent ->
				startForFrontImageResult.launch(intent)
			}
	}

	private fun uploadImage(filePath: String, uploadType: Int) {

		// androidx toFile accepts only file-scheme Uris and throws for any other scheme.
		val file = Uri.parse(filePath).toFile()
		val mFile = File(file.path)
		val fileBody = ProgressRequestBody(
			mFile,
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

			}
		)
		// The multipart field is named "file" and carries the picked file's name.
		val imagePart = MultipartBody.Part.createFormData("file", file.name, fileBody)

		// SUCCESS chains to uploadData with the returned key. ERROR dismisses the dialog. Other
		// statuses are ignored, so the dialog stays up in the meantime.
		viewModel.uploadDocumentImage(imagePart).observe(viewLifecycleOwner) {
			when (it.status) {
				Resource.Status.SUCCESS -> {
					// If the response has no location key, null is passed and saved as the image
					// location.
					uploadData(it.data?.data?.locationKey)
				}
				Resource.Status.ERROR -> {
					progressDialog?.dismiss()
					requireContext().showToast(
						it.exception?.message.toString()
					)
				}
				else -> {
				}
			}
		}

	}
	/**
	 * Writes the image location into docs before sending. On SUCCESS, it navigates to
	 * licenseInfoUploadFragment.
	 */
	private fun uploadData(locationKey: String?,) {
		docs.imageLocation = locationKey
		viewModel.addVehicleDocument(
			docs
		).observe(viewLifecycleOwner) {
			when (it.status) {
				Resource.Status.SUCCESS -> {

					progressDialog?.dismiss()
					requireContext().showToast("Successfully uploaded the documents.")
					findNavController().navigate(R.id.licenseInfoUploadFragment)
				}
				Resource.Status.ERROR -> {
					progressDialog?.dismiss()
					requireContext().showToast(it.getErrorMessage())
				}
				else -> {
				}
			}
		}
	}

	/**
	 * Created once and reused for every tap on the image tile.
	 */
	private val imageViewEditFragment: ImageViewEditFragment by lazy {
		ImageViewEditFragment()
	}
	/**
	 * Registered as a property initializer, so registration happens before the fragment starts, as
	 * the Activity Result API requires.
	 */
	private val startForFrontImageResult =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { result: ActivityResult ->
			if (result.resultCode == Activity.RESULT_OK) {
				// On RESULT_OK, the intent and its Uri are assumed present.
				val uri: Uri = result.data!!.data!!

				binding.frontImage.loadFromUrl(uri.toString())
				// Stored after the preview loads, so the next submit uploads this image instead of
				// reusing the stored one.
				frontImageUri = uri.toString()
			} else if (result.resultCode == ImagePicker.RESULT_ERROR) {
				Toast.makeText(
					requireContext(),
					ImagePicker.getError(result.data),
					Toast.LENGTH_SHORT
				).show()
			} else {
				Toast.makeText(requireContext(), ".", Toast.LENGTH_SHORT)
			}
		}

	override fun onDestroy() {
		super.onDestroy()

		// Dismisses a dialog left showing if the fragment is destroyed mid-upload.
		progressDialog?.dismiss()
	}
}
