/*
 * Lets the rider view and edit profile fields, prefilled from the user detail observed on the view
 * model and submitted as an update request. Each distinct user detail fills the form once, and a
 * KYC-verified user gets a locked gender field. The upload button clears old field errors and
 * stops at the first empty required field. It then builds the request and observes the update
 * call, whose loading, success and error states drive a progress dialog and toasts. On success the
 * returned user is saved through the view model and the screen closes.
 */
package com.lansarel.rider.ui.features.editprofile

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.view.children
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.enums.GenderType
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.getGyreDateFormat
import com.lansarel.common.utils.getInput
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.model.dto.UpdateUserProfileRequestModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.isKycVerified
import com.lansarel.rider.databinding.ActivityEditProfileBinding
import com.lansarel.rider.ui.features.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Calendar

@AndroidEntryPoint
class RiderEditProfileActivity : Hilt_RiderEditProfileActivity() {

    lateinit var binding: ActivityEditProfileBinding

    /**
     * Scoped to this activity; it supplies the update request LiveData and stores the user
     * returned by a successful update.
     */
    val viewModel: HomeViewModel by viewModels()
    /**
     * A new dialog is made for each update request, and it is dismissed on success, on error and
     * in onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Last user detail applied to the form, compared with each emission so that an equal value
     * does not refill the fields over what the user has typed.
     */
    private var tempUserDetailModel: UserDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkPinkMode()
        setWhiteWindowBar()
        // binding must be assigned before initUI, because every listener set up there reads it.
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    // ------ init UI -------
    fun initUI() {
        // The gender list is installed before any data arrives; preloadData later removes it for
        // verified users or installs it again.
        setGenderAdapter()

        // observe Data
        baseViewModel.userDetailLD.observe(this) {
            // Null emissions are ignored, so the form keeps its current contents until a real user
            // detail arrives.
            if (it != null && tempUserDetailModel != it) {
                tempUserDetailModel = it
                preloadData(it)
            }
        }

        // buttons
        binding.toolbar.setOnClickListener {
            onBackPressed()
        }

        // Tapping the field and tapping its end icon open the same bounded picker, and both write
        // the formatted date into etDob.
        binding.etDob.setOnClickListener {
            pickDate { dobText ->
                binding.etDob.setText(dobText)
            }
        }

        binding.tilDob.setEndIconOnClickListener {
            pickDate { dobText ->
                binding.etDob.setText(dobText)
            }
        }

        binding.btnUpload.setOnClickListener {
            // validation
            val fullName = getInput(binding.etFullName)
            val address = getInput(binding.etAddress)
            val email = getInput(binding.etEmail)
            val dob = getInput(binding.etDob)
            // Gender is read straight from the dropdown text rather than through getInput.
            val gender = binding.etGender.text.toString()

            // Errors from a previous attempt are cleared first, so only the field that fails this
            // attempt shows one.
            binding.tilFullName.isErrorEnabled = false
            binding.tilAddress.isErrorEnabled = false
            binding.tilEmail.isErrorEnabled = false
            binding.tilDob.isErrorEnabled = false
            binding.tilGender.isErrorEnabled = false

            // Checks run in the order name, address, gender, birth date and return at the first
            // empty one; email is not checked here.
            if (fullName.isEmpty()) {
                binding.tilFullName.error = getString(R.string.auth_field_update_fullName_empty)
                binding.tilFullName.isErrorEnabled = true
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                binding.tilAddress.error = getString(R.string.auth_field_update_address_empty)
                binding.tilAddress.isErrorEnabled = true
                return@setOnClickListener
            }
            // Only the gender text is checked; the request sends selectedGender, the stored gender
            // until another item is picked from the list.
            if (gender.isEmpty()) {
                binding.tilGender.error = getString(R.string.auth_field_update_gender_empty)
                binding.tilGender.isErrorEnabled = true
                return@setOnClickListener
            }
            if (dob.isEmpty()) {
                binding.tilDob.error = getString(R.string.auth_field_update_dob_empty)
                binding.tilDob.isErrorEnabled = true
                return@setOnClickListener
            }

            // send info
            val data = UpdateUserProfileRequestModel(address, dob, email, fullName, selectedGender)
            updateUserInfo(data)
        }
    }

    private fun initUI_checkForEditTextListener(vararg til: TextInputLayout) {
        for (l in til) {
            for (edittext in l.children) {
                if (edittext is TextInputEditText) {
                    if (edittext.toString().isNotEmpty() && l.isErrorEnabled) {
                        l.isErrorEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Indexed by list position in the item listener, so getAllNames must list names in the same
     * order as values().
     */
    val genders = GenderType.values()
    /**
     * Holds -1 until preloadData copies the stored gender or an item is picked; this is the value
     * placed in the request. For example, picking position 1 sets it to genders[1].type.
     */
    var selectedGender = -1
    private fun setGenderAdapter() {
        val array = GenderType.getAllNames(this)
        // Setting a new adapter replaces the list shown in the dropdown; the item listener below
        // is registered again on each call.
        val adapter = ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, array)
        binding.etGender.setAdapter(adapter)
        // listen
        binding.etGender.setOnItemClickListener { _, _, position, _ ->
            selectedGender = genders[position].type
        }
    }

    private fun preloadData(userDetailModel: UserDetailModel) {
        Timber.d("preload Data: $userDetailModel")
        binding.etFullName.setText(userDetailModel.fullName)
        binding.etAddress.setText(userDetailModel.address)
        // The text is set only for a known gender code, but selectedGender takes the stored value
        // either way. An unknown code is therefore sent back unchanged unless the user picks a
        // gender.
        if (GenderType.contains(userDetailModel.gender))
            binding.etGender.setText(GenderType.getName(this, userDetailModel.gender))
        selectedGender = userDetailModel.gender
        // A verified user cannot change gender: the field is disabled, its list removed and its
        // icon hidden. Otherwise the icon is shown and the list reinstalled.
        if (userDetailModel.isKycVerified()) {
            binding.etGender.isEnabled = false
            binding.etGender.setAdapter(null)
            binding.tilGender.isEndIconVisible = false
        } else {
            // enable
            binding.tilGender.isEndIconVisible = true
            setGenderAdapter()
        }
        binding.etDob.setText(userDetailModel.dob)
        binding.etEmail.setText(userDetailModel.email)
    }

    /**
     * Both calendars are rolled back on the YEAR field, so on a given day in year Y the picker
     * opens no earlier than Y-80 and ends at Y-18.
     */
    private fun pickDate(listener: (String) -> Unit) {
        val constraintsBuilder = CalendarConstraints.Builder()
        val after18Year = Calendar.getInstance()
        val within80Year = Calendar.getInstance()
        after18Year.roll(Calendar.YEAR, -18)
        within80Year.roll(Calendar.YEAR, -80)
        constraintsBuilder.setStart(within80Year.timeInMillis)
        constraintsBuilder.setEnd(after18Year.timeInMillis)

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.dialog_title_pickDate))
            .setCalendarConstraints(constraintsBuilder.build())
            .build()
        // Adding the listener after show still works, because the positive button can only be
        // pressed after this method returns.
        datePicker.show(supportFragmentManager, "xxx")

        datePicker.addOnPositiveButtonClickListener {
            // selection is the chosen day in milliseconds, and getGyreDateFormat turns it into the
            // text stored in etDob and later sent as dob.
            val selectedDate = datePicker.selection!!
            listener(selectedDate.getGyreDateFormat())
        }
    }

    /**
     * Same flow as pickDate, but with empty constraints, so no date range is imposed.
     */
    private fun pickNepaliDate(listener: (String) -> Unit) {
        val constraintsBuilder = CalendarConstraints.Builder()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(R.string.dialog_title_pickDate))
            .setCalendarConstraints(constraintsBuilder.build())
            .build()
        datePicker.show(supportFragmentManager, "xxx")

        datePicker.addOnPositiveButtonClickListener {
            val selectedDate = datePicker.selection!!
            listener(selectedDate.getGyreDateFormat())
        }
    }

    /**
     * Each call observes a fresh LiveData from updateUserProfile with this activity as owner, so
     * updates stop when the activity is destroyed.
     */
    private fun updateUserInfo(data: UpdateUserProfileRequestModel) {
        progressDialog = ProgressDialog(this)
        viewModel.updateUserProfile(data).observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    showToast(this, getString(R.string.auth_msg_profileUpdated))
                    // The user sits nested inside the response body; if it is null, saving is
                    // skipped but the screen still closes.
                    val respData = it.data?.data

                    respData?.let { user ->
                        Timber.d("saved User detail: $respData")
                        viewModel.saveUserDetailModel(user)
                    }
                    onBackPressed()
                }

                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    // On error the screen stays open with the entered values, so the user can
                    // correct them and submit again.
                    showToast(this, "Error: ${it.getErrorMessage()}")
                }

                Resource.Status.LOADING -> {
                    // The loading state shows the dialog that the success or error branch later
                    // dismisses.
                    progressDialog?.show()
                    showToast(this, getString(R.string.auth_msg_profileUpdating))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog still showing, for example when the activity is destroyed while a
        // request is loading.
        progressDialog?.dismiss()
    }
}
