package com.lansarel.rider.ui.features

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.lansarel.common.di.Backend
import com.lansarel.common.enums.GenderType
import com.lansarel.rider.R
import com.lansarel.rider.runFor
import com.lansarel.rider.data.enum_.EnumKycDoc
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.ui.features.editprofile.RiderEditProfileActivity
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.home.HomeViewModel
import com.lansarel.rider.ui.features.kyc.KYCDocumentsMergedActivity
import com.lansarel.rider.ui.features.kyc.KYCProgressActivity
import com.lansarel.rider.ui.features.kyc.KycUpdateActivity
import com.lansarel.rider.ui.features.kyc.KycViewModel
import com.lansarel.rider.ui.features.kyc.LicenseInfoUploadActivity
import com.lansarel.rider.ui.features.kyc.RiderDocumentUploadActivity
import com.lansarel.rider.ui.features.kyc.fragment.LicenseInfoUploadFragment
import com.lansarel.rider.ui.features.kyc.fragment.RiderDocumentUploadFragment
import com.lansarel.rider.ui.features.kyc.VehicleInfoUploadActivity
import java.io.File
import java.net.ServerSocket
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The profile and KYC jobs of a signed-in female rider whose documents are under review (status 5),
 * through the app against the backend stand-in.
 */
class ProfileJobsTest : SignedInRider(status = 5, gender = GenderType.FEMALE.type) {

    /**
     * The class is taken from the intent's component, so the screen the app asked for is built
     * with that same intent and its extras.
     */
    private fun <T : Activity> open(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

    /**
     * Lazy, so home is built once per test at first use; each test instance has its own.
     */
    private val home: ActivityController<HomeActivity> by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup() }

    /**
     * The profile tab, once it shows the rider's details from the stand-in (the pink switch needs the gender);
     * the rider waits on the first tab until it has stored them, as leaving it earlier drops its answer.
     */
    private fun profile(): View {
        assertTrue(runFor(10) { stored(home.get()).gender == GenderType.FEMALE.type })
        // Switches tabs through the bottom navigation, as a tap would.
        home.get().binding.bnvHome.selectedItemId = R.id.nav_profile
        // A lambda, so each call finds the fragment the nav host shows now rather than one
        // captured before the switch.
        val view = { home.get().supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0].requireView() }
        // The pink switch becomes enabled once the tab has loaded the rider, so the wait ends
        // there.
        assertTrue(runFor(10) { view().findViewById<View>(R.id.sb_default)?.isEnabled == true })
        return view()
    }

    /**
     * Returns the stored UserDetailModel; the !! fails a test at once if none is stored.
     */
    private fun stored(activity: Activity) = ViewModelProvider(activity as FragmentActivity)[KycViewModel::class.java].getUserDetail()!!

    @Test
    fun `the profile shows the rider and opens the KYC overview and the edit screen`() {
        val view = profile()
        assertEquals("Hari Thapa", view.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals(phone, view.findViewById<TextView>(R.id.tvPhoneLocation).text.toString())
        // Status 5 is shown as Unverified.
        assertEquals("Unverified", view.findViewById<TextView>(R.id.tvVerifyStatus).text.toString())
        view.findViewById<View>(R.id.textView6).performClick()
        // The first click must start the KYC overview, and the second click below the edit screen.
        assertEquals(KycUpdateActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
        view.findViewById<View>(R.id.btnEditProfile).performClick()
        assertEquals(RiderEditProfileActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun `edited personal details reach the stand-in and are stored`() {
        profile().findViewById<View>(R.id.btnEditProfile).performClick()
        val edit = open<RiderEditProfileActivity>(shadowOf(home.get()).nextStartedActivity).get()
        // Waits until the form shows the stored gender, which means it has loaded the rider.
        runFor(5) { edit.binding.etGender.text.isNotEmpty() }
        edit.binding.etFullName.setText("Hari Maya Thapa")
        edit.binding.etAddress.setText("Baneshwor, Kathmandu")
        edit.binding.etDob.setText("1995-04-14")
        edit.binding.btnUpload.performClick()
        // Waits for the screen to finish, which it does after a successful update.
        runFor(10) { edit.isFinishing }
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast())
        assertTrue(edit.isFinishing)
        val detail = server.riderDetail(phone)
        assertEquals("Hari Maya Thapa", detail["fullName"]!!.jsonPrimitive.content)
        assertEquals("1", detail["gender"]!!.jsonPrimitive.content)
        // The edit screen's stored detail has the new address, so the answer was also saved
        // locally.
        assertEquals("Baneshwor, Kathmandu", stored(edit).address)
    }

    @Test
    fun `pink mode turns on for a female rider and the app takes the pink theme`() {
        // One tap on the pink switch of the profile tab.
        profile().findViewById<View>(R.id.sb_default).performClick()
        // Resolves colorPrimary in home's current theme on each call, so a theme applied later is
        // seen.
        val primary = { TypedValue().also { home.get().theme.resolveAttribute(R.attr.colorPrimary, it, true) }.data }
        // Up to 20 s for home to take the pink primary colour.
        assertTrue(runFor(20) { primary() == app.getColor(R.color.colorPinkGyre) })
        assertTrue(stored(home.get()).pinkMode)
    }

    private fun get(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    /**
     * Taps [image view][tap] (and, for a stored image, [change] in the sheet that opens) and picks [image] in the gallery of
     * the picker sheet in [sheets], handed back as ImagePicker hands its file.
     */
    private fun Activity.pick(tap: View, sheets: FragmentManager, image: File, change: Boolean = false) {
        // The sheet opens on the main looper, hence a second of looper time after the tap.
        tap.performClick()
        runFor(1) { false }  // the sheet shows
        // For a form that already has an image, the tap first opens the sheet tagged xxxx, whose
        // change button leads on to the picker.
        if (change) {
            (sheets.findFragmentByTag("xxxx") as DialogFragment).requireView().findViewById<View>(R.id.btnChangeImage).performClick()
            runFor(1) { false }
        }
        // The picker sheet's tag is this literal text.
        val picker = sheets.findFragmentByTag("AppConstants.TAG_PRODUCT_IMAGE_PICKER") as DialogFragment
        // Child 1 of the options row is taken as the gallery choice.
        picker.requireView().findViewById<ViewGroup>(R.id.llOptions).getChildAt(1).performClick()
        // Answers the picker's pending request with RESULT_OK and a file Uri, the way the picker
        // hands back a chosen file.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    @Test
    fun `a profile photo picked from the gallery is uploaded and the stand-in's key stored`() {
        // Three arbitrary bytes are enough, since the upload is compared byte for byte and never
        // decoded.
        val image = File(app.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(7, 1, 7)) }
        // Storage permissions are granted up front so no permission prompt stops the pick.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val photo = profile().findViewById<View>(R.id.ivImage)
        // The picker sheet opens in the profile fragment's own child fragment manager.
        val tab = home.get().supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0]
        home.get().pick(photo, tab.childFragmentManager, image)
        val key = { server.riderDetail(phone)["profileImgKey"]!!.jsonPrimitive.contentOrNull }
        assertTrue(runFor(10) { key() != null && stored(home.get()).profileImgKey == key() })
        assertArrayEquals(image.readBytes(), get(key()!!))
    }

    /** Opens the merged KYC screen from the home switch and uploads the license with a picked image and its dates. */
    private fun submitLicense(image: File): KYCDocumentsMergedActivity {
        // The home switch opens the merged KYC screen for this rider.
        home.get().binding.sbDefault.performClick()
        val kyc = open<KYCDocumentsMergedActivity>(shadowOf(home.get()).nextStartedActivity).get()
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val license = kyc.findViewById<View>(R.id.kycLicense)
        kyc.pick(license.findViewById(R.id.flFrontImage), kyc.supportFragmentManager, image)
        // Fields are set directly on their text views, so no date or text dialog is involved.
        license.findViewById<TextView>(R.id.etIssuedPlace).text = "Kathmandu"
        license.findViewById<TextView>(R.id.etIssuedCountry).text = "Nepal"
        license.findViewById<TextView>(R.id.etIssuedOn).text = "2019-03-01"
        license.findViewById<TextView>(R.id.etExpiryOn).text = "2029-02-28"
        license.findViewById<View>(R.id.btnUpload).performClick()
        runFor(10) { ShadowToast.getTextOfLatestToast() == "Document uploaded" }
        return kyc
    }

    @Test
    fun `a license and a vehicle submitted on the KYC screen end on the stand-in with their images`() {
        val image = File(app.cacheDir, "picked.jpg").apply {
            // A real 8x8 JPEG here, and the same file serves both the license and the vehicle.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val kyc = submitLicense(image)
        assertEquals("Document uploaded", ShadowToast.getTextOfLatestToast())
        val license = server.document(phone, EnumKycDoc.LICENSE_INFO.type)!!
        assertEquals("Kathmandu", license["issuedPlace"]!!.jsonPrimitive.content)
        assertEquals("2019-03-01" to "2029-02-28", license["issuedOn"]!!.jsonPrimitive.content to license["expiryOn"]!!.jsonPrimitive.content)
        assertArrayEquals(image.readBytes(), get(license["documentImgFront"]!!.jsonPrimitive.content))

        // Cleared so the vehicle's toast cannot be mistaken for the license's.
        ShadowToast.reset()
        // Selecting tab 1 flips the screen to the vehicle form.
        kyc.findViewById<TabLayout>(R.id.tab).run { selectTab(getTabAt(1)) }
        val vehicle = kyc.findViewById<View>(R.id.kycVehicle)
        assertTrue(vehicle.isShown)
        vehicle.findViewById<AutoCompleteTextView>(R.id.etVehicleType).showDropDown()
        // A second lets the dropdown's popup appear before its first item is clicked.
        runFor(1) { false }
        (shadowOf(app).latestPopupWindow.contentView as ListView).run { performItemClick(getChildAt(0), 0, 0) }
        kyc.pick(vehicle.findViewById(R.id.flFrontImage), kyc.supportFragmentManager, image)
        vehicle.findViewById<TextView>(R.id.etRegistrationNumber).text = "Ba 2 Pa 1234"
        vehicle.findViewById<TextView>(R.id.etYear).text = "2019"
        vehicle.findViewById<View>(R.id.btnUpload).performClick()
        runFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Document uploaded", ShadowToast.getTextOfLatestToast())
        val added = server.vehicles(phone).single()
        // Choosing the first dropdown entry sends vehicle type 1.
        assertEquals("Ba 2 Pa 1234" to "1", added["registeredNumber"]!!.jsonPrimitive.content to added["vehicleType"]!!.jsonPrimitive.content)
        assertArrayEquals(image.readBytes(), get(added["imageLocation"]!!.jsonPrimitive.content))
    }

    /** Changes the place on [form] to [place] and uploads it; returns the stand-in's document of [type] (the license). */
    private fun changePlace(form: View, place: String, type: Int = EnumKycDoc.LICENSE_INFO.type): Map<String, String> {
        // Reset so the wait below sees only this upload's toast.
        ShadowToast.reset()
        form.findViewById<TextView>(R.id.etIssuedPlace).text = place
        form.findViewById<View>(R.id.btnUpload).performClick()
        // Waits for any toast and then requires the success text, so an error fails here with its
        // own message.
        runFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Document uploaded", ShadowToast.getTextOfLatestToast())
        // Every field is flattened to its text content, so callers compare plain strings.
        return server.document(phone, type)!!.mapValues { it.value.jsonPrimitive.content }
    }

    @Test
    fun `a license on the KYC screen shows again when reopened, and its changed place is sent as an update`() {
        submitLicense(File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1)) })
        // The document id before the edit; the same id afterwards shows an update rather than a
        // new document.
        val before = server.document(phone, EnumKycDoc.LICENSE_INFO.type)!!["id"]!!.jsonPrimitive.content
        home.get().binding.sbDefault.performClick()
        val license = open<KYCDocumentsMergedActivity>(shadowOf(home.get()).nextStartedActivity).get().findViewById<View>(R.id.kycLicense)
        // The reopened screen loads the stored license into its form.
        assertTrue(runFor(10) { license.findViewById<TextView>(R.id.etIssuedPlace).text.toString() == "Kathmandu" })
        assertEquals("Nepal", license.findViewById<TextView>(R.id.etIssuedCountry).text.toString())
        assertEquals("Lalitpur" to before, changePlace(license, "Lalitpur").let { it["issuedPlace"] to it["id"] })
    }

    @Test
    fun `the KYC overview shows the license with the review status, and its form sends a changed place with the stored image`() {
        submitLicense(File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1)) })
        // The stored front image URL, which a form with no newly picked image must send again.
        val image = server.document(phone, EnumKycDoc.LICENSE_INFO.type)!!["documentImgFront"]!!.jsonPrimitive.content
        profile().findViewById<View>(R.id.textView6).performClick()
        val overview = open<KycUpdateActivity>(shadowOf(home.get()).nextStartedActivity).get()
        // At status 5 the license card reads Under Review.
        assertTrue(runFor(10) { overview.findViewById<TextView>(R.id.tvLicenseInfo).text == "Under Review" })
        overview.findViewById<View>(R.id.mcvLicense).performClick()
        val intent = shadowOf(overview).nextStartedActivity
        // The card passes the stored document to the form as the data extra.
        assertEquals(LicenseInfoUploadActivity::class.java.name to "Kathmandu", intent.component!!.className to intent.getParcelableExtra<RiderDocumentModel>("data")!!.issuedPlace)
        val form = open<LicenseInfoUploadActivity>(intent).get()
        // No image is picked, so the form sends the stored front image together with the new
        // place.
        assertEquals("Bhaktapur" to image, changePlace(form.binding.content.root, "Bhaktapur").let { it["issuedPlace"] to it["documentImgFront"] })
    }

    @Test
    fun `a citizenship from the KYC overview needs a place, goes out with both picked images, and a new back image keeps the stored front`() {
        // Three two-byte files, told apart by their first byte.
        val (front, back, newBack) = listOf(1, 2, 3).map { File(app.cacheDir, "side$it.jpg").apply { writeBytes(byteArrayOf(it.toByte(), 9)) } }
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        profile().findViewById<View>(R.id.textView6).performClick()
        val overview = open<KycUpdateActivity>(shadowOf(home.get()).nextStartedActivity)
        overview.get().findViewById<View>(R.id.mcvCitizenShip).performClick()
        val form = open<RiderDocumentUploadActivity>(shadowOf(overview.get()).nextStartedActivity).get()
        form.findViewById<TextView>(R.id.etIssuedCountry).text = "Nepal"
        form.findViewById<View>(R.id.btnUpload).performClick()
        // Uploading without a place shows the field error and sends nothing.
        assertEquals("Enter the place of issue", form.findViewById<TextInputLayout>(R.id.tilIssuePlace).error.toString())
        assertNull(server.document(phone, EnumKycDoc.CITIZENSHIP.type))

        form.pick(form.findViewById(R.id.flFrontImage), form.supportFragmentManager, front)
        form.pick(form.findViewById(R.id.flBackImage), form.supportFragmentManager, back)
        val stored = changePlace(form.window.decorView, "Kathmandu", EnumKycDoc.CITIZENSHIP.type)
        assertEquals("Kathmandu", stored["issuedPlace"])
        assertArrayEquals(front.readBytes(), get(stored["documentImgFront"]!!))
        assertArrayEquals(back.readBytes(), get(stored["documentImgBack"]!!))

        // Pausing and resuming makes the overview reload the documents, as returning from the form
        // does.
        overview.pause().resume()  // back on the overview, which loads the documents again
        assertTrue(runFor(10) { overview.get().findViewById<TextView>(R.id.tvCitizenshipInfo).text == "Under Review" })
        overview.get().findViewById<View>(R.id.mcvCitizenShip).performClick()
        val edit = open<RiderDocumentUploadActivity>(shadowOf(overview.get()).nextStartedActivity).get()
        assertEquals("Kathmandu", edit.findViewById<TextView>(R.id.etIssuedPlace).text.toString())
        // change = true goes through the stored image's sheet before the picker.
        edit.pick(edit.findViewById(R.id.flBackImage), edit.supportFragmentManager, newBack, change = true)
        val changed = changePlace(edit.window.decorView, "Lalitpur", EnumKycDoc.CITIZENSHIP.type)
        // The front stays the stored URL, while the back is the new upload.
        assertEquals("Lalitpur" to stored["documentImgFront"], changed["issuedPlace"] to changed["documentImgFront"])
        assertArrayEquals(newBack.readBytes(), get(changed["documentImgBack"]!!))
    }

    @Test
    fun `contact support on both KYC screens opens WhatsApp and Viber with the configured number, or asks to install them`() {
        // The support number comes from the global config, so the test waits until home has loaded
        // it.
        assertTrue(runFor(10) { ViewModelProvider(home.get())[HomeViewModel::class.java].globalConfig != null })
        home.get().binding.sbDefault.performClick()
        val merged = open<KYCDocumentsMergedActivity>(shadowOf(home.get()).nextStartedActivity).get()
        // The overview is opened from the profile tab, so both KYC screens are checked the same
        // way.
        profile().findViewById<View>(R.id.textView6).performClick()
        val screens = listOf(open<KycUpdateActivity>(shadowOf(home.get()).nextStartedActivity).get(), merged)
        // With checkActivities on, starting an activity nothing resolves throws, so each screen
        // falls back to its install toast.
        shadowOf(app).checkActivities(true)
        shadowOf(merged).clearNextStartedActivities()  // what home started, such as its permission request
        for (screen in screens) {
            screen.findViewById<View>(R.id.btnCallNow).performClick()
            assertEquals("Please install Whatsapp first.", ShadowToast.getTextOfLatestToast())
            screen.findViewById<View>(R.id.btnViber).performClick()
            assertEquals("Please install Viber app first.", ShadowToast.getTextOfLatestToast())
            // Neither unresolved intent was recorded as started.
            assertNull(shadowOf(screen).nextStartedActivity)
        }
        val packages = shadowOf(app.packageManager)
        // Registers an activity for each chat app that handles VIEW for its scheme, so the same
        // taps now resolve.
        mapOf("com.whatsapp" to "https", "com.viber.voip" to "viber").forEach { (pkg, scheme) ->
            val main = ComponentName(pkg, "$pkg.Main").also { packages.addActivityIfNotPresent(it) }
            packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
        }
        val number = server.supportNumber
        for (screen in screens) {
            screen.findViewById<View>(R.id.btnCallNow).performClick()
            val whatsApp = shadowOf(screen).nextStartedActivity
            screen.findViewById<View>(R.id.btnViber).performClick()
            val viber = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "https://api.whatsapp.com/send?phone=977-$number", whatsApp.action to whatsApp.dataString)
            // The Viber intent must also name its app's package.
            assertEquals(listOf(Intent.ACTION_VIEW, "viber://add?number=977-$number", "com.viber.voip"), listOf(viber.action, viber.dataString, viber.`package`))
        }
    }

    @Test
    fun `the KYC wizard sends the picked dates, closes its dialog when the network fails, and sends a second citizenship submit`() {
        val image = File(app.cacheDir, "doc.jpg").apply { writeBytes(byteArrayOf(4, 2)) }
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val wizard = Robolectric.buildActivity(KYCProgressActivity::class.java).setup().get()  // no screen opens it yet
        // The current wizard step is the nav host's primary fragment, looked up again on each call
        // because the step changes.
        val step = { (wizard.supportFragmentManager.findFragmentById(R.id.fragContainerView) as NavHostFragment).childFragmentManager.primaryNavigationFragment!! }
        /** Fills the step's fields, picks the image for each of [images] and, if [tap], taps upload. */
        fun submit(vararg fields: Pair<Int, String>, images: List<Int> = emptyList(), tap: Boolean = true) = step().run {
            // Reset for each step so the waits see only that step's toast.
            ShadowToast.reset()
            fields.forEach { (id, text) -> requireView().findViewById<TextView>(id).text = text }
            // Each image view is picked through the step's own child fragment manager, where its
            // picker sheet opens.
            images.forEach { wizard.pick(requireView().findViewById(it), childFragmentManager, image) }
            if (tap) requireView().findViewById<View>(R.id.btnUpload).performClick()
        }
        // The vehicle step comes first, and its upload moves the wizard on to the license step.
        submit(R.id.etVehicleType to "Car", R.id.etRegistrationNumber to "Ba 2 Pa 1234", R.id.etColor to "Red",
            R.id.etBrand to "Honda", R.id.etModel to "Dio", R.id.etYear to "2019", images = listOf(R.id.flFrontImage))
        assertTrue(runFor(10) { step() is LicenseInfoUploadFragment })
        submit(R.id.etIssuedPlace to "Kathmandu", R.id.etIssuedCountry to "Nepal", R.id.etIssuedOn to "2019-05-01",
            R.id.etExpiryOn to "2029-04-30", images = listOf(R.id.flFrontImage))
        assertTrue(runFor(10) { step() is RiderDocumentUploadFragment })
        val license = server.document(phone, EnumKycDoc.LICENSE_INFO.type)!!
        assertEquals("2019-05-01" to "2029-04-30", license["issuedOn"]!!.jsonPrimitive.content to license["expiryOn"]!!.jsonPrimitive.content)

        submit(R.id.etIssuedPlace to "Chitwan", R.id.etIssuedCountry to "Nepal", R.id.etIssuedOn to "2012-03-04",
            images = listOf(R.id.flFrontImage, R.id.flBackImage), tap = false)
        // The citizenship step is filled without tapping. failOffline taps once with no backend,
        // and each loop pass then taps again with the backend restored.
        failOffline(wizard)
        // Two submits, the second with a new place, show that a repeated submit of the same form
        // is sent as well.
        for (place in listOf("Chitwan", "Lalitpur")) {
            submit(R.id.etIssuedPlace to place)
            assertTrue(runFor(10) { ShadowToast.getTextOfLatestToast() == "Successfully uploaded the documents." })
            val citizenship = server.document(phone, EnumKycDoc.CITIZENSHIP.type)!!
            // The issued date entered before the failure is still sent.
            assertEquals(place to "2012-03-04", citizenship["issuedPlace"]!!.jsonPrimitive.content to citizenship["issuedOn"]!!.jsonPrimitive.content)
        }
    }

    /** Opens the form behind [card] of the KYC overview [overview], opened from the profile tab unless given. */
    private fun <T : Activity> fromOverview(card: Int, overview: ActivityController<KycUpdateActivity>? = null): Pair<ActivityController<KycUpdateActivity>, T> {
        // Reusing a given overview lets a test come back to it after a reload.
        val screen = overview ?: run {
            profile().findViewById<View>(R.id.textView6).performClick()
            open<KycUpdateActivity>(shadowOf(home.get()).nextStartedActivity)
        }
        screen.get().findViewById<View>(card).performClick()
        // Returns the overview as well, so callers can pause, resume and reuse it.
        return screen to open<T>(shadowOf(screen.get()).nextStartedActivity).get()
    }

    @Test
    fun `a license from the KYC overview needs both dates and goes out with the picked ones, also when updated`() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val form = fromOverview<LicenseInfoUploadActivity>(R.id.mcvLicense).second
        form.pick(form.binding.content.flFrontImage, form.supportFragmentManager, File(app.cacheDir, "license.jpg").apply { writeBytes(byteArrayOf(4)) })
        form.binding.content.etIssuedCountry.setText("Nepal")
        form.binding.content.etIssuedPlace.setText("Kathmandu")
        form.binding.content.btnUpload.performClick()
        // Each missing date is reported on its own field, the issue date first.
        assertEquals("Pick the date of issue", form.binding.content.tilIssuedOn.error.toString())
        form.binding.content.etIssuedOn.setText("2018-05-04")
        form.binding.content.btnUpload.performClick()
        assertEquals("Pick the expiry date", form.binding.content.tilExpiryOn.error.toString())
        // Nothing was sent while a date was missing.
        assertNull(server.document(phone, EnumKycDoc.LICENSE_INFO.type))
        form.binding.content.etExpiryOn.setText("2028-05-03")
        val stored = changePlace(form.binding.content.root, "Lalitpur")
        assertEquals(listOf("Lalitpur", "2018-05-04", "2028-05-03"), listOf(stored["issuedPlace"], stored["issuedOn"], stored["expiryOn"]))
        form.binding.content.etExpiryOn.setText("2030-01-01")
        val updated = changePlace(form.binding.content.root, "Lalitpur")
        // The same id with the new expiry date shows the second upload updated the document.
        assertEquals(listOf(stored["id"], "2030-01-01"), listOf(updated["id"], updated["expiryOn"]))
    }

    /** Taps [form]'s upload with the backend unreachable: the error is shown and the progress dialog closed. */
    private fun failOffline(form: Activity) {
        val backend = System.getProperty(Backend.PROPERTY)
        // Port 0 yields a free port, which use closes again at once, so nothing is listening
        // there.
        System.setProperty(Backend.PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        ShadowToast.reset()
        form.findViewById<View>(R.id.btnUpload).performClick()
        runFor(10) { ShadowToast.getTextOfLatestToast() != null }
        System.setProperty(Backend.PROPERTY, backend)
        // The shown error text starts with error.
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().startsWith("error"))
        // The progress dialog must be closed within a second of the failure.
        assertTrue(runFor(1) { !ShadowDialog.getLatestDialog().isShowing })
    }

    @Test
    fun `a citizenship form shows a failed upload or submission, sends its issued date, and submits again`() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val (overview, form) = fromOverview<RiderDocumentUploadActivity>(R.id.mcvCitizenShip)
        listOf(R.id.flFrontImage, R.id.flBackImage).forEachIndexed { i, side ->
            form.pick(form.findViewById(side), form.supportFragmentManager, File(app.cacheDir, "side$i.jpg").apply { writeBytes(byteArrayOf(i.toByte())) })
        }
        form.findViewById<TextView>(R.id.etIssuedCountry).text = "Nepal"
        form.findViewById<TextView>(R.id.etIssuedOn).text = "2010-01-15"
        form.findViewById<TextView>(R.id.etIssuedPlace).text = "Kathmandu"
        failOffline(form)  // the image uploads fail
        // After the failure the same form succeeds and still sends the issued date.
        assertEquals("2010-01-15", changePlace(form.window.decorView, "Kathmandu", EnumKycDoc.CITIZENSHIP.type)["issuedOn"])
        assertEquals("Lalitpur", changePlace(form.window.decorView, "Lalitpur", EnumKycDoc.CITIZENSHIP.type)["issuedPlace"])

        overview.pause().resume()
        assertTrue(runFor(10) { overview.get().findViewById<TextView>(R.id.tvCitizenshipInfo).text == "Under Review" })
        failOffline(fromOverview<RiderDocumentUploadActivity>(R.id.mcvCitizenShip, overview).second)  // the stored images go out, the submission fails
    }

    @Test
    fun `a vehicle from the KYC overview needs a whole year, and a new image picked over the stored one is sent`() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val (first, second) = listOf(5, 6).map { File(app.cacheDir, "vehicle$it.jpg").apply { writeBytes(byteArrayOf(it.toByte())) } }
        val (overview, form) = fromOverview<VehicleInfoUploadActivity>(R.id.mcvVehicleInformation)
        form.findViewById<AutoCompleteTextView>(R.id.etVehicleType).showDropDown()
        runFor(1) { false }
        (shadowOf(app).latestPopupWindow.contentView as ListView).run { performItemClick(getChildAt(0), 0, 0) }
        form.findViewById<TextView>(R.id.etRegistrationNumber).text = "Ba 3 Pa 4321"
        // An eleven-digit year is refused with the year error, before anything is sent.
        form.findViewById<TextView>(R.id.etYear).text = "99999999999"
        form.pick(form.findViewById(R.id.flFrontImage), form.supportFragmentManager, first)
        form.findViewById<View>(R.id.btnUpload).performClick()
        assertEquals("Enter the year", form.findViewById<TextInputLayout>(R.id.tilYear).error.toString())
        form.findViewById<TextView>(R.id.etYear).text = "2018"
        form.findViewById<View>(R.id.btnUpload).performClick()
        assertTrue(runFor(10) { server.vehicles(phone).isNotEmpty() })

        overview.pause().resume()
        // The reloaded overview shows the new vehicle's registration number.
        assertTrue(runFor(10) { overview.get().findViewById<TextView>(R.id.tvVehicleRegisteredNumber).text == "Ba 3 Pa 4321" })
        val edit = fromOverview<VehicleInfoUploadActivity>(R.id.mcvVehicleInformation, overview).second
        edit.pick(edit.findViewById(R.id.flFrontImage), edit.supportFragmentManager, second, change = true)
        ShadowToast.reset()
        edit.findViewById<View>(R.id.btnUpload).performClick()
        assertTrue(runFor(10) { ShadowToast.getTextOfLatestToast() == "Document uploaded" })
        // The last vehicle record holds the newly picked image, not the first one.
        assertArrayEquals(second.readBytes(), get(server.vehicles(phone).last()["imageLocation"]!!.jsonPrimitive.content))
    }

    @Test
    fun `the KYC steps go on to the citizenship once the license is uploaded`() {
        submitLicense(File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1)) })
        // A new wizard opened after the license upload must move on to the citizenship step by
        // itself.
        val steps = Robolectric.buildActivity(KYCProgressActivity::class.java).setup().get()
        val nav = (steps.supportFragmentManager.findFragmentById(R.id.fragContainerView) as NavHostFragment).navController
        // Waits for navigation to reach the citizenship upload destination.
        assertTrue(runFor(10) { nav.currentDestination?.id == R.id.riderDocumentUploadFragment })
    }
}
