/*
 * Builds a rider's home statistics screen from LiveData observed on two view models, filling the
 * bound layout with a greeting, the rider's first name, reward points, today's earnings, trips and
 * distance, a referral card, a KYC prompt and a daily quiz card. Every observer is tied to
 * viewLifecycleOwner, so it stops when the view is destroyed. Displayed details come from
 * authViewModel.userDetailLD, while fresh rider info and quiz rewards are written through
 * homeViewModel.saveUserDetailModel. The quiz runs in three steps: the daily quiz shows the card,
 * picking an option opens a confirm dialog, and confirming posts the answer and swaps in the
 * already-played card.
 */
package com.lansarel.rider.ui.features.home

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lansarel.common.custom.NestedRadioGroup
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.enums.GenderType
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.getGreetingsOfDay
import com.lansarel.common.utils.openActivity
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.performCopyToClipBoard
import com.lansarel.common.utils.sendTextMessage
import com.lansarel.common.utils.showSnackBar
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.model.dto.AnswerQuizRequestObject
import com.lansarel.rider.data.model.dto.QuizModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.isKycVerified
import com.lansarel.rider.databinding.FragmentStatBinding
import com.lansarel.rider.ui.features.apply.ApplyServicesActivity
import com.lansarel.rider.ui.features.auth.AuthViewModel
import com.lansarel.rider.ui.features.balance.GyreBalanceActivity
import com.lansarel.rider.ui.features.kyc.KYCDocumentsMergedActivity
import com.lansarel.rider.ui.features.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.GregorianCalendar
import timber.log.Timber

/**
 * Hilt entry point, so the view models obtained with viewModels() can have their dependencies
 * injected.
 */
@AndroidEntryPoint
class RideStatFragment : Hilt_RideStatFragment(R.layout.fragment_stat) {
    var userId: String? = null
    /**
     * Created anew on each quiz submission, shown while the answer is loading and dismissed on
     * success, on error or in onDestroy.
     */
    private var progressDialog: ProgressDialog? = null
    private val authViewModel: AuthViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val binding: FragmentStatBinding by FragmentViewBindingDelegate(FragmentStatBinding::class.java, this)

    /**
     * initUI runs first, so the user-detail observer and the ongoing-ride check are in place
     * before the quiz and rider-info requests are observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        checkQuiz()
        getRiderInfo()

        homeViewModel.globalConfigLD.observe(viewLifecycleOwner) {
            // A null config or a null flag counts as false, so the referral card stays hidden
            // until the config says referrals are available.
            binding.mcvReferFriend.root.isVisible = it?.riderReferralAvailable == true
        }
    }

    /**
     * Registers the user-detail observer and the button listeners, starts the ongoing-ride check,
     * then logs how many days are left in the year.
     */
    fun initUI() {
        binding.textView.text = requireContext().getGreetingsOfDay()
        binding.tvPoints.setOnClickListener { openActivity(requireContext(), GyreBalanceActivity::class.java) }

        authViewModel.userDetailLD.observe(viewLifecycleOwner) { userDetailModel ->
            if (userDetailModel != null) {
                // Takes the text before the first space and upper-cases its first letter, so "abc
                // def" shows as "Abc"; a name with no space is used whole.
                val firstName = userDetailModel.fullName.split(" ").first().capitalize()
                binding.btnPinkMode.text =
                    "You are now in ${if (userDetailModel.pinkMode) "Pink" else "Normal"} mode. You can always switch to ${if (userDetailModel.pinkMode) "Normal" else "Pink"} mode."
                // The pink-mode text is always set, but the button is shown only when the stored
                // gender equals the FEMALE type value.
                binding.btnPinkMode.isVisible = userDetailModel.gender == GenderType.FEMALE.type

                binding.tvUserName.text = firstName
                binding.tvPoints.isVisible = true
                // A missing points total is shown as 0.0, not hidden.
                binding.tvPoints.text = getString(
                    R.string.gyreBalance_value_point,
                    (userDetailModel.totalRewardPoints ?: 0.0)
                )

                // Refer friend
                binding.mcvReferFriend.tvReferCode.text = userDetailModel.referalCode
                // Copy and invite are enabled only for a non-blank code, so their listeners run
                // only when there is a code to share.
                binding.mcvReferFriend.ivCopyRefer.isEnabled = !userDetailModel.referalCode.isNullOrBlank()

                binding.mcvReferFriend.ivCopyRefer.setOnClickListener {
                    performCopyToClipBoard(requireActivity(), userDetailModel.referalCode ?: "")
                    showSnackBar(this@RideStatFragment, getString(R.string.refer_msg_code_copied))
                }
                binding.tvEarning.text = getString(
                    R.string.stat_value_todayEarning,
                    userDetailModel.todayEarning
                )
                binding.tvTotalTrip.text = "${userDetailModel.todayNoOfTrips}"
                binding.tvTimeOnline.text = "${userDetailModel.noOfTrips}"
                binding.tvTotalDistance.text = getString(
                    R.string.stat_value_earning_totalDistance,
                    userDetailModel.todayDistance
                )

                // The KYC prompt card is visible only while the rider is not KYC verified.
                binding.materialCardView.isVisible = !userDetailModel.isKycVerified()
                binding.mcvReferFriend.btnInvite.isEnabled = !userDetailModel.referalCode.isNullOrBlank()
                binding.mcvReferFriend.btnInvite.setOnClickListener {
                    sendTextMessage(
                        context = requireContext(),
                        title = getString(R.string.refer_invite_title),
                        msg = getString(R.string.refer_invite_value_msg, userDetailModel.referalCode.toString()),
                        numberWithCountryCode = ""
                    )
                }

            } else {
                showToast(requireContext(), "User is null")
            }
        }

        binding.btnUpdateKyc.setOnClickListener {
            openActivity(requireActivity(), KYCDocumentsMergedActivity::class.java)
        }

        binding.btnApplyForGyreService.setOnClickListener {
            openActivity(requireActivity(), ApplyServicesActivity::class.java)
        }

        checkOnGoingRide()
        val today = Calendar.getInstance()
        val currentDay = today.get(Calendar.DAY_OF_YEAR)
        val year = today.get(Calendar.YEAR)
        // Day-of-year of December 31 gives the year's length, 365 or 366; on day 100 of a 365-day
        // year this prints 265 remaining days.
        val totalDaysInCurrentYear = GregorianCalendar(year, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR)
        val remainingDaysThisYear = totalDaysInCurrentYear - currentDay
        val message = "Total $remainingDaysThisYear days remaining in current year"
        println(message)
    }

    /**
     * Keeps the view model's ongoing-trip state in step with the server: a trip in the response is
     * added, and an empty response or an error clears it.
     */
    private fun checkOnGoingRide() {
        homeViewModel.onGoingRide.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Timber.d("Response is ${it.data?.data}")
                    if (it.data?.data != null) {
                        homeViewModel.addOngoingTrip(it.data!!.data!!)
                    } else {
                        homeViewModel.removeOngoingTrip()
                    }
                }

                Resource.Status.ERROR -> {
                    // An error also clears the trip, so a failed check never leaves an earlier
                    // trip marked as ongoing.
                    homeViewModel.removeOngoingTrip()
                    it.exception?.printStackTrace()
                    Timber.d("Ongoing ride error: ${it.getErrorMessage()}")
                }

                Resource.Status.LOADING -> {
                }

                else -> {}
            }
        }
    }

    /**
     * Hides both quiz cards when there is no quiz for today or the request fails; LOADING leaves
     * them as they are.
     */
    private fun checkQuiz() {
        homeViewModel.dailyQuiz.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data?.data != null) {
                        setQuizData(it.data?.data!!)
                    }
                    if (it.data?.data == null) {
                        binding.mcvQuiz.root.isVisible = false
                        binding.mcvQuizAlreadyPlayed.root.isVisible = false
                    }
                }

                Resource.Status.ERROR -> {
                    binding.mcvQuizAlreadyPlayed.root.isVisible = false
                    binding.mcvQuiz.root.isVisible = false
                }

                Resource.Status.LOADING -> {
                }

                else -> {}
            }
        }
    }

    /**
     * Needs at least two options in quizCollection, since indexes 0 and 1 are read directly; the
     * two buttons map to those two entries.
     */
    private fun setQuizData(quizModel: QuizModel) {
        binding.mcvQuiz.root.isVisible = true
        binding.mcvQuizAlreadyPlayed.root.isVisible = false
        binding.mcvQuiz.apply {
            tvQuizTitle.text = quizModel.question
            btnQuiz1.text = quizModel.quizCollection[0].optionName
            btnQuiz2.text = quizModel.quizCollection[1].optionName

            nestedRadioGroup2.setOnClickListener(NestedRadioGroup.OnClickedListener {
                // Any clicked id other than btnQuiz1 is taken as the second option.
                val index = when (it) {
                    R.id.btnQuiz1 -> 0
                    else -> 1
                }
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(
                        "${getString(R.string.quiz_dialog_submitAnswer_title)} \"${
                            quizModel.quizCollection[index].optionName
                        }\""
                    )
                    .setPositiveButton(getString(R.string.quiz_dialog_action_positive)) { _, _ ->
                        sendQuizAnswer(
                            AnswerQuizRequestObject(
                                quizModel.quizCollection[index].id,
                                quizModel.id
                            )
                        )
                    }
                    .setNegativeButton(getString(R.string.quiz_dialog_action_negative)) { _, _ ->
                        nestedRadioGroup2.reset()
                    }
                    .show()
            })
        }
    }

    /**
     * Each call observes a new LiveData from answerDailyQuiz, so every submission gets its own
     * result stream and its own progress dialog.
     */
    private fun sendQuizAnswer(data: AnswerQuizRequestObject) {
        progressDialog = ProgressDialog(requireContext())

        homeViewModel.answerDailyQuiz(data).observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // Success is taken to mean the answer was right.
                Resource.Status.SUCCESS -> {
                    binding.mcvQuiz.root.isVisible = false
                    binding.mcvQuizAlreadyPlayed.root.isVisible = true
                    showToast(requireContext(), getString(R.string.quiz_msg_rightAnswer))
                    val userDetail = authViewModel.getUserDetail()
                    if (userDetail != null) {
                        // Adds the points from the response to the stored total, e.g. 12.5 stored
                        // plus 5 earned saves 17.5; a missing total starts from 0.0, and the
                        // response body and its data must be non-null here.
                        val rewardPoints =
                            (userDetail.totalRewardPoints ?: 0.0) + response.data!!.data!!.point
                        homeViewModel.saveUserDetailModel(userDetail.copy(totalRewardPoints = rewardPoints))
                    }
                    authViewModel.userDetailLD
                    progressDialog?.dismiss()
                }

                // An error is treated as a wrong answer, and the card still switches to
                // already-played, so the quiz is answered only once.
                Resource.Status.ERROR -> {
                    showToast(requireContext(), getString(R.string.quiz_msg_wrongAnswer))
                    binding.mcvQuiz.root.isVisible = false
                    binding.mcvQuizAlreadyPlayed.root.isVisible = true
                    binding.mcvQuiz.nestedRadioGroup2.reset()
                    progressDialog?.dismiss()
                }

                Resource.Status.LOADING -> {
                    progressDialog?.show()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Dismisses any progress dialog still showing so it does not stay attached to the window after
     * the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
    }

    /**
     * Saves fresh rider info and rebuilds the activity when pink mode has changed; a "user not
     * found" error logs out and restarts from the splash screen.
     */
    private fun getRiderInfo() {
        homeViewModel.riderInfo.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data?.data != null) {
                        // Read before saving, so the comparison is against the previously stored
                        // mode; a missing user detail counts as not pink.
                        val oldValue = authViewModel.getUserDetail()?.pinkMode ?: false
                        homeViewModel.saveUserDetailModel(it.data?.data!!)
                        if (oldValue != it.data?.data!!.pinkMode) {
                            // Recreating the activity rebuilds the screen for the new mode.
                            requireActivity().recreate()
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    it.exception?.printStackTrace()
                    if (it.getErrorMessage().contains("user not found")) {
                        homeViewModel.logout()
                        // The splash screen opens without a back stack, so the rider cannot
                        // navigate back to this logged-out screen.
                        openActivityWithoutBackstack(requireActivity(), SplashActivity::class.java)
                    }
                }

                else -> {
                }
            }
        }
    }
}
