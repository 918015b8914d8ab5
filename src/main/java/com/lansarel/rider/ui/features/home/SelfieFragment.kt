/*
 * Captures a selfie from the camera view, saves it to the cache directory and uploads it through
 * the activity-scoped KycViewModel, all inside a full-screen dialog. Turning on the switch takes a
 * snapshot, and the camera listener writes the picture bytes to a file. The write callback then
 * calls uploadImage, which wraps the file in a multipart part and observes the view model's
 * result. On success the returned location key is stored on the user detail and the dialog closes;
 * on error a toast is shown and the dialog stays open.
 */
package com.lansarel.rider.ui.features.home

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.model.entity.DocumentUploadResponseModel
import com.lansarel.rider.data.net.net.ProgressRequestBody
import com.lansarel.rider.databinding.FragmentSelfieBinding
import com.lansarel.rider.ui.features.kyc.KycViewModel
import okhttp3.MultipartBody
import timber.log.Timber
import java.io.File

class SelfieFragment : DialogFragment(R.layout.fragment_selfie) {

    private val binding by FragmentViewBindingDelegate(FragmentSelfieBinding::class.java, this)
    /**
     * Scoped to the host activity, so the userDetail updated after an upload outlives this dialog.
     */
    private val viewModel: KycViewModel by activityViewModels()
    /**
     * A new instance is created on each upload; it is shown on LOADING and dismissed on SUCCESS or
     * ERROR.
     */
    private var progressDialog : ProgressDialog?= null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the camera to the view lifecycle, so it opens and closes with this fragment's view.
        binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.sbDefault.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                try {
                    // The picture arrives later in onPictureTaken; if starting the snapshot
                    // throws, the switch is turned back off so the user can try again.
                    binding.cameraView.takePictureSnapshot()
                }catch (e: Exception) {
                    buttonView.isChecked = false
                    requireContext().showToast("Failed to take picture..")
                }
            }
        }
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // A fixed name means each capture overwrites the previous cached picture.
                val savedFile = File(requireContext().cacheDir,"picture.png")
                // The callback receives null when the write fails, so no upload is started.
                CameraUtils.writeToFile(result.data, savedFile) { file ->
                    if (file != null) {
                        uploadImage(file)
                    } else {
                        requireContext().showToast("Failed to save to file..")
                    }
                }
            }
        })
        // setting up face detection configuration
        // Face classification only
        val options = FaceDetectorOptions.Builder()
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
        val detector = FaceDetection.getClient(options)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before content is set, so it is done here before the
        // dialog is returned.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Done in onStart, once the dialog exists, to stretch the window to full screen; the
            // transparent background removes the default dialog frame.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
    }
    private fun uploadImage(imageFile: File) {
        progressDialog = ProgressDialog(requireContext())
        // Upload progress and errors are only logged; nothing is shown to the user from these
        // callbacks.
        val body = ProgressRequestBody(File(imageFile.path),"image",object : ProgressRequestBody.UploadCallbacks{
            override fun onProgressUpdate(percentage: Int) {
                Timber.d("Progress is $percentage")
            }

            override fun onError() {
                Timber.e("On error")
            }

            override fun onFinish() {
            }

        })
        // Sent under the form field "file", using the cached file's name.
        val imagePart = MultipartBody.Part.createFormData("file", imageFile.name,body)
        viewModel.uploadProfileImage(imagePart).observe(
            this
        ) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // Both casts are nullable, so a missing payload skips the key update but still
                    // reports success.
                    val response = (result.data as BaseApiResponse<*>?)
                    val data = response?.data as DocumentUploadResponseModel?
                    data?.locationKey?.let {
                        // If userDetail is null, the new key is not saved anywhere.
                        viewModel.userDetail?.apply {
                            profileImgKey = it
                            viewModel.addUserDetail(this)
                        }

                    }
                    requireContext().showToast("Successfully verified..")
                    dismiss()

                }
                Resource.Status.LOADING -> {
                    progressDialog?.show()

                }
                Resource.Status.ERROR -> {
                    requireContext().showToast("error: ${result.getErrorMessage()}")

                    progressDialog?.dismiss()
                }
                else -> {}
            }
        }

    }
}
