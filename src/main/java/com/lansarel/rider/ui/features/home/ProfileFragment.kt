/*
 * Shows the signed-in rider's profile and wires its actions: profile photo upload, the pink-mode
 * switch, language change, logout, and links to KYC, diagnostics, ride history and web pages. User
 * data comes in through KycViewModel.userDetailLd, which refills the views on each emission.
 * Actions go out through HomeViewModel, AuthViewModel and KycViewModel, each returning a LiveData
 * of Resource whose LOADING, SUCCESS or ERROR status drives a shared progressDialog. The photo
 * path runs askStoragePermission, openImagePicker, openGallery, startForProfileImageResult and
 * then uploadImage. The two result launchers are property initialisers, so they are registered
 * when the fragment is constructed, before it starts, as the ActivityResult API requires.
 */
package com.lansarel.rider.ui.features.home

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lansarel.common.data.dto.Resource.Status
import com.lansarel.common.enums.GenderType
import com.lansarel.common.ui.features.ImagePickerBsFragment
import com.lansarel.common.ui.features.LanguagePickerBsFragment
import com.lansarel.common.utils.Commons
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.getPathFor
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.openActivity
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.openURL
import com.lansarel.common.utils.showSnackBar
import com.lansarel.common.utils.showToast
import com.lansarel.helper.imagepicker.ImagePicker
import com.lansarel.helper.imagepicker.constant.ImageProvider
import com.lansarel.rider.R
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.isKycVerified
import com.lansarel.rider.data.net.net.ProgressRequestBody
import com.lansarel.rider.databinding.FragmentProfileBinding
import com.lansarel.rider.ui.features.auth.AuthViewModel
import com.lansarel.rider.ui.features.diagnosis.DiagnosticsActivity
import com.lansarel.rider.ui.features.editprofile.RiderEditProfileActivity
import com.lansarel.rider.ui.features.kyc.KYCDocumentsMergedActivity
import com.lansarel.rider.ui.features.kyc.KycUpdateActivity
import com.lansarel.rider.ui.features.kyc.KycViewModel
import com.lansarel.rider.ui.features.splash.SplashActivity
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import okhttp3.MultipartBody
import timber.log.Timber

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {
    /**
     * Latest value emitted by userDetailLd, stored even when that value is null.
     */
    private var liveUser: UserDetailModel? = null

    private val binding by FragmentViewBindingDelegate(FragmentProfileBinding::class.java, this)
    /**
     * viewModels() scopes each of these view models to this fragment rather than to the host
     * activity.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()
    private val viewModel: KycViewModel by viewModels()

    /**
     * Each bottom sheet is created once on first use and then reused, which is why its select
     * callback is set again before every show.
     */
    private val imagePickerBsFragment by lazy { ImagePickerBsFragment() }
    private val languagePickerBsFragment by lazy { LanguagePickerBsFragment() }

    /**
     * Created in initUI and replaced by openGallery, uploadImage and the upload's LOADING branch.
     * onDestroy dismisses whichever instance is current at that point.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * initUI runs before observeData so the progress dialog and all listeners exist before any
     * user data is bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
        observeData()
        binding.ivImage.setOnClickListener { askStoragePermission() }

        // The version shown is a literal passed into the format string, so it must be edited here
        // whenever the app version changes.
        binding.tvVersion.text = requireContext().getString(R.string.value_appVersion_detail, "1.70.5")
    }

    /**
     * Opens the picker at once only when both storage permissions are already granted. Otherwise
     * it launches the system prompt, and startForPermission decides what happens next.
     */
    private fun askStoragePermission() {
        val permission = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        when {
            ContextCompat.checkSelfPermission(
                requireContext(), permission[0]
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireContext(), permission[1]) ==
                    PackageManager.PERMISSION_GRANTED -> {
                openImagePicker()
            }
            else -> {
                startForPermission.launch(permission)
            }
        }
    }

    /**
     * On each emission, caches the user and rebinds every profile view. A null emission only
     * updates liveUser and leaves the views untouched.
     */
    private fun observeData() {
        viewModel.userDetailLd.observe(viewLifecycleOwner) {
            this.liveUser = it
            it?.let {user ->
                binding.sbDefault.isEnabled = user.gender == GenderType.FEMALE.type
                Timber.d("Image url is ${user.profileImgKey}")
                // Null and empty keys are both passed as an empty string, so loadFromUrl always
                // receives a non-null argument.
                if (user.profileImgKey.isNullOrEmpty()) {
                    binding.ivImage.loadFromUrl("")
                } else {
                    binding.ivImage.loadFromUrl(user.profileImgKey)
                }
                // capitalize changes only the first character, so "john doe" becomes "John doe".
                binding.tvUserName.text = user.fullName.capitalize()
                binding.tvAverageRating.text = user.averageRating?.toInt().toString()
                binding.tvPhoneLocation.text = user.phoneNumber.toString()
                binding.tvVerifyStatus.text =
                    requireContext().getString(if (user.isKycVerified()) R.string.profile_status_verified else R.string.profile_status_unverified)
                binding.btnUploadedDocument.setOnClickListener { requireContext().openActivity(KYCDocumentsMergedActivity::class.java) { putBoolean("isEditable", false) } }
                // A KYC-verified user gets a dark green status tint, the KYC update link and edit
                // button hidden, the uploaded-documents card shown, and a read-only edit screen.
                // An unverified user gets an editable one.
                if(user.isKycVerified()) {
                    binding.tvVerifyStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#1b5e20"))
                    binding.textView6.visibility = View.INVISIBLE
                    binding.btnEditProfile.visibility = View.INVISIBLE
                    binding.cvUploadedDocument.visibility = View.VISIBLE
                    binding.btnUploadedDocument.setOnClickListener { requireContext().openActivity(KYCDocumentsMergedActivity::class.java) { putBoolean("isEditable", false) } }
                    binding.btnEditProfile.setOnClickListener { requireContext().openActivity(RiderEditProfileActivity::class.java) { putBoolean("isEditable", false)} }
                } else {
                    binding.btnEditProfile.setOnClickListener { requireContext().openActivity(RiderEditProfileActivity::class.java) { putBoolean("isEditable", true) } }
                }


                binding.tvVerifyStatus.visibility = View.VISIBLE
                binding.tvGyreBalance.text = user.currentBalance.toString()
                // A null rating falls back to 0.0, so null shows "0.0" and 4.5 shows "4.5". This
                // replaces the text set earlier in the block.
                binding.tvAverageRating.text = (user.averageRating?: 0.0).toString()
            }
        }
    }

    /**
     * Creates the first progress dialog, hides the language row and attaches every click and
     * switch listener. It relies on the binding, so it must run once the view exists.
     */
    fun initUI() {
        progressDialog = ProgressDialog(requireContext())
        binding.run {

            // The language row is hidden but still has its listener, so openLanguageOptions is
            // reachable only if the row is made visible again.
            language.visibility = View.GONE
            langDivider.visibility = View.GONE

            language.setOnClickListener { openLanguageOptions() }
            textView6.setOnClickListener { requireActivity().openActivity(KycUpdateActivity::class.java) }
            btnDiagnostics.setOnClickListener { requireActivity().openActivity(DiagnosticsActivity::class.java) }
            policies.setOnClickListener { requireActivity().openURL(getString(R.string.url_privacy_policy)) }
            about.setOnClickListener {
                requireActivity().openURL(getString(R.string.url_about))
            }
            btnRideHistory.setOnClickListener { requireActivity().openActivity(RideHistoryFragment::class.java) }


            // The stored preference is applied before the listener is attached, so restoring the
            // state does not send an update to the server.
            sbDefault.isChecked = PreferenceLab.get(requireContext()).pinkMode

            progressDialog?.setCancelable(false)
            // Each toggle sends updateRiderPinkMode and observes a fresh LiveData. While the
            // dialog is showing, the listener returns early, so the revert made in the ERROR
            // branch, which runs before the dialog is cancelled, sends no second request.
            sbDefault.setOnCheckedChangeListener { _, it ->
                if (progressDialog!!.isShowing)
                    return@setOnCheckedChangeListener

                progressDialog?.setTitle(if (it) requireContext().getString(R.string.toggle_msg_toPink) else requireContext().getString(R.string.toggle_msg_toNormal))
                homeViewModel.updateRiderPinkMode(it).observe(viewLifecycleOwner) { result ->
                    when (result?.status) {
                        Status.LOADING -> { progressDialog?.show() }
                        Status.SUCCESS -> {
                            // On success, the cached user in AuthViewModel is copied with the new
                            // flag and saved, then the activity is recreated so the mode takes
                            // effect. If userDetail is null, nothing is saved, but the activity is
                            // still recreated.
                            authViewModel.userDetail?.copy(pinkMode = it)?.let { user ->
                                authViewModel.saveUserDetailModel(user) }
                            requireActivity().recreate()
                            progressDialog?.cancel()
                        }
                        Status.ERROR -> {
                            // Puts the switch back to its previous state, because the server did
                            // not accept the change.
                            sbDefault.isChecked = !it
                            Timber.d("error: ${result.code} \n ${result.message} \n ${result.data}")
                            // Codes 404 and 401 both show the feature-unavailable warning. Any
                            // other error shows the exception message text.
                            if (result.code == 404 || result.code == 401) {
                                showSnackBar(requireContext().getString(R.string.warning_msg_feature404))
                            } else {
                                showSnackBar(result.exception?.message.toString())
                            }
                            progressDialog?.cancel()
                        }
                        else -> {}
                    }
                }
            }

            // Online, a confirmation dialog guards performLogout. Offline, the no-internet alert
            // is shown, and cancelling it clicks logout again, which repeats the network check.
            logout.setOnClickListener {
                if (Commons.isNetworkAvailable(requireContext())) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(requireContext().getString(R.string.dialog_title_logout))
                        .setMessage(requireContext().getString(R.string.dialog_msg_logout))
                        .setPositiveButton(getString(R.string.dialog_btn_positive)) { _, _ ->
                            performLogout()
                        }
                        .setNegativeButton(requireContext().getString(R.string.dialog_btn_negative)) { _, _ -> }
                        .show()
                } else {
                    Commons.showNoInternetAlertDialog(requireContext(),"").setOnCancelListener {
                        binding.logout.performClick()
                    }
                }
            }
            // These three views all open the same office dialog.
            tvVerifyStatus2.setOnClickListener { showVisitOfficeDialog() }
            textView8.setOnClickListener { showVisitOfficeDialog() }
            imageView3.setOnClickListener { showVisitOfficeDialog() }
        }
    }

    /**========================================== Language Section =============================================================*/

    private fun openLanguageOptions() {
        // The callback is replaced before each show because the same bottom-sheet instance is
        // reused.
        languagePickerBsFragment.setOnSelectProvider(object : LanguagePickerBsFragment.OnSelectLanguageProvider {
            override fun onSelect(language: String) {
                changeLanguage(language)
            }
        })
        languagePickerBsFragment.show(childFragmentManager, "AppConstants.TAG_LANGUAGE_PICKER")
    }

    /**
     * Saves the language in preferences, applies it with Lingver, then finishes the host activity
     * and starts it again with its own intent plus an "action" extra of "goToProfile" for the new
     * instance to read.
     */
    private fun changeLanguage(newLang: String) {
        val preferenceLab = PreferenceLab(requireContext())
        preferenceLab.appLanguage = newLang
        val locale = Locale(newLang)
        Lingver.getInstance().setLocale(requireContext(), locale)
        requireActivity().finish()
        val intent = requireActivity().intent
        intent.putExtra("action", "goToProfile")
        startActivity(intent)
    }

    /**========================================== Logout Section =============================================================*/

    private fun performLogout() {
        // The SUCCESS and ERROR branches do the same thing, clearing the local session and opening
        // SplashActivity with no back stack. So the device is signed out locally even when the
        // server call fails.
        progressDialog?.setTitle("Logging you out")
        authViewModel.logoutDevice().observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog?.show()
                }
                Status.SUCCESS -> {
                    progressDialog?.hide()
                    viewModel.logout()
                    requireActivity().openActivityWithoutBackstack(SplashActivity::class.java)
                }
                Status.ERROR -> {
                    progressDialog?.hide()
                    viewModel.logout()
                    requireActivity().openActivityWithoutBackstack(SplashActivity::class.java)
                }
            }
        })

    }

    /**
     * "Locate Office" opens navigation to fixed coordinates. "Call Now" opens the dialer with a
     * fixed number; ACTION_DIAL only prefills the number and needs no call permission.
     */
    private fun showVisitOfficeDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage("Please visit our corporate office to settle this balance")
            .setPositiveButton("Locate Office") { dialogInterface, _->
                openMapNavigation(27.730672, 85.330790)
                dialogInterface.dismiss()
            }
            .setNegativeButton("Call Now"){_,_->
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:5550100100")
                startActivity(callIntent)
            }
            .show()
    }

    /**========================================== Image Picking Section ========================================================*/

    private val startForPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.containsValue(true)) {
                // containsValue(true) opens the picker when at least one permission was granted.
                // For example, read granted and write denied still opens it.
                openImagePicker()
            }
        }

    /**
     * Dismisses the "Loading" dialog that openGallery showed just before launching. On RESULT_OK,
     * the returned URI is resolved to a file path through the app's file-provider authority and
     * uploaded. ImagePicker errors show their message, and any other result, such as a cancel,
     * shows a short toast.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            progressDialog?.dismiss()
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri: Uri? = result.data?.data
                    val path = resultUri?.getPathFor(requireContext(), getString(R.string.app_file_provider))
                    uploadImage(path.toString())
                }
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        requireContext(), ImagePicker.getError(result.data), Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    Toast.makeText(requireContext(), ".", Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Wraps the file in ProgressRequestBody, whose callbacks only log, and sends it as the
     * multipart field "file". The returned LiveData is observed with the fragment itself as the
     * lifecycle owner.
     */
    private fun uploadImage(filePath: String) {
        progressDialog = ProgressDialog(requireContext())

        val file = File(filePath)

        val fileBody = ProgressRequestBody(file, "image", object : ProgressRequestBody.UploadCallbacks {
            override fun onProgressUpdate(percentage: Int) {
                Timber.d( "Progress is $percentage")
            }

            override fun onError() {
                Timber.e("On error")
            }

            override fun onFinish() {
            }
        })

        val imagePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        viewModel.uploadProfileImage(imagePart).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // A new dialog is created here, replacing the one made at the top of this
                    // method.
                    progressDialog = ProgressDialog(requireContext())
                    progressDialog?.setTitle("Uploading Image")
                    progressDialog?.setCancelable(false)
                    progressDialog?.show()
                }
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    val response = it.data
                    val responseData = response?.data
                    val url = responseData?.locationKey
                    // With a location key, the cached user's profileImgKey is updated, the new
                    // image is shown at once, and the user is saved through addUserDetail. Without
                    // one, the result is only logged.
                    if (url != null) {
                        val existingUserInfo = viewModel.userDetail
                        existingUserInfo?.profileImgKey = url
                        binding.ivImage.loadFromUrl(url)
                        existingUserInfo?.run { viewModel.addUserDetail(this) }
                    }
                    Timber.d("Response data is $url")
                }
                Status.ERROR -> {
                    requireContext().showToast("error: ${getErrorMessage(it)}")
                    progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Shows the source chooser. The chosen ImageProvider is passed on to openGallery.
     */
    private fun openImagePicker() {
        imagePickerBsFragment.setOnSelectProvider(object : ImagePickerBsFragment.OnSelectProvider {
            override fun onSelect(provider: ImageProvider) {
                openGallery(provider)
            }
        })
        imagePickerBsFragment.show(childFragmentManager, "AppConstants.TAG_PRODUCT_IMAGE_PICKER")
    }

    /**
     * Configures ImagePicker for the chosen provider with PNG and JPEG gallery types and its
     * compression and size limits. In createIntent, the intent is turned into an ACTION_PICK for
     * any image with read and write URI grants. A non-cancellable "Loading" dialog is shown before
     * launch, and the result callback dismisses it.
     */
    private fun openGallery(provider: ImageProvider) {

        ImagePicker.with(this)
            .provider(provider)
            .compress(1024)
            .galleryMimeTypes(
                arrayOf("image/png", "image/jpg", "image/jpeg")
            )
            .maxResultSize(1080, 1080)
            .createIntent { intent ->
                intent.action = Intent.ACTION_PICK
                intent.type = "image/*"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                progressDialog = ProgressDialog(requireContext())
                progressDialog?.setTitle("Loading")
                progressDialog?.setCancelable(false)
                progressDialog?.show()
                startForProfileImageResult.launch(intent)
            }
    }

    /**
     * Opens a map activity for the given latitude and longitude.
     *
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     */
    private fun openMapNavigation(latitude: Double, longitude: Double) {
        // setPackage makes startActivity throw when that maps app is not installed, which sends
        // control to the browser fallback in the catch.
        try {
            // Create a Uri from an intent string. Use the result to create an Intent.
            val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")

            // Create an Intent from gmmIntentUri. Set the action to Intent.ACTION_VIEW
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Make the Intent explicit by setting the Google Maps package
            mapIntent.setPackage("com.google.android.apps.maps")

            // Start the activity
            startActivity(mapIntent)
        } catch (e: Exception) {
            // Fall back to opening the location in a browser
            val uri = Uri.parse("http://maps.google.com/maps?daddr=$latitude,$longitude")
            val fallbackIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(fallbackIntent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses whichever dialog is current, so it does not stay on screen after the fragment
        // is gone.
        progressDialog?.dismiss()
    }
}
