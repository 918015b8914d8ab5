/*
 * Shows service providers near the user's stored location in a list and shows an auto-scrolling
 * slider with a message taken from the global config. onCreate inflates the binding, then initUI
 * builds the list controller and its item callbacks, and then resetLoadData calls initData.
 * initData reads the location from homeViewModel, passes it to the controller, and observes the
 * provider request from viewModel; a successful result refreshes the controller and the count
 * label. The global config is observed once and fills the info button and the slider. Call and
 * navigate taps on an item open the dialer or Google Maps turn-by-turn navigation.
 */
package com.lansarel.rider.ui.features.serviceProvider

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.birjuvachhani.locus.observeOnce
import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.adapter.ServiceProviderSliderAdapter
import com.lansarel.common.data.dto.GlobalConfigModel
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.ServiceProviderModel
import com.lansarel.common.databinding.ActivityServiceCentersAvailableBinding
import com.lansarel.common.listener.ServiceProviderItemListener
import com.lansarel.common.ui.base.BaseControllerState
import com.lansarel.common.ui.common.custom.EndlessRecyclerViewScrollListener
import com.lansarel.common.utils.callNumber
import com.lansarel.common.utils.showInfoToast
import com.lansarel.rider.ui.features.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ServiceProviderListActivity : Hilt_ServiceProviderListActivity() {
    /**
     * Both view models are scoped to this activity by viewModels(), so they last across
     * configuration changes but are not shared with other activities.
     */
    private val viewModel: ServiceProviderViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    private lateinit var binding: ActivityServiceCentersAvailableBinding
    private lateinit var controller: ServiceProvidersController

    /**
     * Paging counters; resetLoadData puts them back to -1 and 1 before the first load.
     */
    var totalPages = -1
    var currentPage = 1
    private var isLoading: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceCentersAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        resetLoadData()

        // observeOnce takes only the first config value, so the info text and slider are built a
        // single time.
        homeViewModel.globalConfigLD.observeOnce {
            binding.btnInfo.text = it.serviceSlider?.message
            initSlider(it.serviceSlider?.sliders)
        }

    }


    /**
     * Builds a google.navigation URI such as "q=27.7,85.3" and limits the intent to the Google
     * Maps package. If no matching app is installed, startActivity throws and the tap has no
     * effect.
     */
    private fun openMapNavigation(lat: Double, lng: Double) {
        try {
            val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * initUI must run before initData, because initData writes to controller, which is lateinit
     * and set here.
     */
    private fun initUI() {
        binding.toolbar.title = "Service Center"

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        controller =
            ServiceProvidersController(this, object : ServiceProviderItemListener {
                override fun onItemClicked(model: ServiceProviderModel) {}

                override fun onItemCallClicked(model: ServiceProviderModel) {

                    // Both a null number and a blank number end here with a toast, so no dial
                    // attempt is made for them.
                    if (model.contactNo.isNullOrBlank()) {
                        showInfoToast(this@ServiceProviderListActivity, "No Contact Number Available")
                        return
                    }

                    try {
                        // The elvis return only narrows the type, because the check above already
                        // rules out null. A failure from callNumber is shown as a toast.
                        callNumber(this@ServiceProviderListActivity, model.contactNo ?: return)
                    } catch (e: Exception) {
                        showInfoToast(this@ServiceProviderListActivity, "No App Available To Call")
                    }
                }

                override fun onItemNavigateClicked(model: ServiceProviderModel) {

                    // Each coordinate is converted on its own, and a throwing conversion leaves it
                    // null. For example, latitude "27.7" with longitude "abc" gives lng = null, so
                    // navigation is skipped.
                    var lat: Double? = null
                    try {
                        lat = model.latitude?.toDouble()
                    } catch (e: Exception) {
                        //ignore
                    }

                    var lng: Double? = null
                    try {
                        lng = model.longitude?.toDouble()
                    } catch (e: Exception) {
                        //ignore
                    }

                    if (lat == null || lng == null) {
                        return
                    }

                    openMapNavigation(lat, lng)
                }

                override fun onItemMenuClicked(model: ServiceProviderModel) {

                }
            })
        controller.debugLoggingEnabled = true

        val scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                Timber.d("on Load more.  Page: $page. totalPages $totalPages")
                if (currentPage <= totalPages) {
                    if (isLoading) {
                        return
                    }
                    Timber.d("Loading more.  Page: $page. totalPages $totalPages")
                    currentPage += 1
                    initData(currentPage)
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The list is cleared before the layout manager and controller are attached.
        binding.erv.clear()

        binding.erv.layoutManager = linearLayoutManager
        binding.erv.setController(controller)
    }

    private fun initSlider(adSliders: List<GlobalConfigModel.AdSlider>?) {

        // The old adapter is detached first, so the pager and indicator start from the new slider
        // data.
        binding.vpSlider.adapter = null

        val newAdapter = ServiceProviderSliderAdapter(adSliders, emptyList())

        binding.vpSlider.adapter = newAdapter
        binding.indicator.setViewPager(binding.vpSlider)
        // Pages advance every 4000 ms. A duration factor of 2.0 makes each page animation twice as
        // long as the default.
        binding.vpSlider.interval = 4000 //4 sec
        binding.vpSlider.setScrollDurationFactor(2.0)
        binding.vpSlider.startAutoScroll()
    }

    /**
     * When no location is stored, this returns without a request and the list stays empty. Each
     * call creates a new observer on the LiveData that the view model returns, tied to this
     * activity's lifecycle.
     */
    fun initData(page: Int = 1) {

        // Static sample entries; not shown in the list
        val sample = arrayListOf(
            ServiceProviderModel(0,"https://scontent.fktm10-1.fna.fbcdn.net/v/t1.18169-9/18010790_287366028352715_932721254249042210_n.jpg?stp=cp0_dst-jpg_e15_fr_q65&_nc_cat=111&ccb=1-7&_nc_sid=dd9801&efg=eyJpIjoidCJ9&_nc_ohc=z1DMOaqeTW4AX9RBASI&_nc_ht=scontent.fktm10-1.fna&oh=00_AT8uu9WPHFhO_ey3uGjAky6vq_hvKoVe4eZD90p2BGJVhQ&oe=62C983EA", "Honda Showroom", "Bike", "near Gyaneshwor,Ktm"),
            ServiceProviderModel(1,"https://images.jdmagicbox.com/comp/ranchi/a7/0651px651.x651.190410180904.t2a7/catalogue/shree-automobiles-hawai-nagar-ranchi-motorcycle-dealers-1cpfjyhmoe.jpg?clr=", "TVS Showroom", "Bike", "near Gyaneshwor,Ktm"),
            ServiceProviderModel(2,"https://images.jdmagicbox.com/comp/ranchi/a7/0651px651.x651.190410180904.t2a7/catalogue/shree-automobiles-hawai-nagar-ranchi-motorcycle-dealers-1cpfjyhmoe.jpg?clr=", "TVS Showroom", "Bike", "near Gyaneshwor,Ktm"),
            ServiceProviderModel(3,"https://images.jdmagicbox.com/comp/ranchi/a7/0651px651.x651.190410180904.t2a7/catalogue/shree-automobiles-hawai-nagar-ranchi-motorcycle-dealers-1cpfjyhmoe.jpg?clr=", "TVS Showroom", "Bike", "near Gyaneshwor,Ktm"),
            ServiceProviderModel(4,"https://images.jdmagicbox.com/comp/ranchi/a7/0651px651.x651.190410180904.t2a7/catalogue/shree-automobiles-hawai-nagar-ranchi-motorcycle-dealers-1cpfjyhmoe.jpg?clr=", "TVS Showroom", "Bike", "near Gyaneshwor,Ktm"),
            ServiceProviderModel(5,"https://images.jdmagicbox.com/comp/ranchi/a7/0651px651.x651.190410180904.t2a7/catalogue/shree-automobiles-hawai-nagar-ranchi-motorcycle-dealers-1cpfjyhmoe.jpg?clr=", "TVS Showroom", "Bike", "near Gyaneshwor,Ktm")
        )


        val storedLocation = homeViewModel.getCurrentLocation() ?: return

        val currentLoc = LatLng(storedLocation.latitude, storedLocation.longitude)
        // The controller gets the location before the items arrive, so rows can be drawn relative
        // to it.
        controller.userLocation = currentLoc

        viewModel.getNearByServiceProviders(currentLoc)
            .observe(this) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A success with no payload is ignored, and statuses other than SUCCESS
                        // leave the screen as it is.
                        val list = resource.data?.data ?: return@observe

                        binding.nearYou.visibility = View.VISIBLE
                        // A list of 3 items shows "3 service centers available".
                        binding.nearYou.text = "${list.size} service centers available"
                        controller.updateItems(list)

                        controller.setState(BaseControllerState.Success)
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * Resets paging to its initial values and loads page 1.
     */
    private fun resetLoadData() {
        totalPages = -1
        currentPage = 1

        initData(currentPage)
    }
}
