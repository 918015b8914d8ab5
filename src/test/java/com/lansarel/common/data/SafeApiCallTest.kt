/*
 * Checks how the service-provider repository turns HTTP outcomes into Resource values. The
 * Retrofit service is built from the Json, converter and OkHttp client that NetModule provides,
 * the same pieces the app uses. For the fake host, an interceptor answers every request with a
 * canned code and body, so no network is touched. Any other base URL goes to a real socket. Three
 * outcomes are pinned: success with code 200, an HTTP error carrying the server's message, and a
 * transport failure with no code.
 */
package com.lansarel.common.data

import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.di.NetModule
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.rider.data.net.service.ServiceProviderService
import com.lansarel.rider.ui.features.serviceProvider.ServiceProviderRepo
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeApiCallTest {

    private val net = NetModule()

    /** The service-centre lookup as the app builds it, against a server that answers code/body. */
    private fun repo(baseUrl: String, code: Int = 200, body: String = "") = ServiceProviderRepo(
        Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(net.provideConverterFactory(net.provideJson()))
            .client(net.provideOkHttpClient(net.provideOkHttpClientBuilder().apply {
                // The interceptor never calls chain.proceed, so the canned response is all
                // Retrofit sees; other hosts get no interceptor and really connect.
                if (baseUrl.startsWith("http://api.test")) addInterceptor { chain ->
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code)
                        .message("HTTP $code").body(body.toResponseBody("application/json".toMediaType())).build()
                }
            }))
            .build().create(ServiceProviderService::class.java)
    )

    /**
     * Blocks the test thread on the suspend call; the coordinates only shape the request, which
     * the interceptor ignores.
     */
    private fun call(repo: ServiceProviderRepo) = runBlocking { repo.getNearByServiceProviders(LatLng(27.7, 85.3)) }

    @Test
    fun `answers become SUCCESS with code 200, HTTP errors carry the code and the server's message`() {
        // The keys "extra" and "meta" are not part of the expected shape, yet decoding succeeds,
        // so the provided Json ignores unknown keys.
        val ok = call(repo("http://api.test/", 200,
            """{"data":[{"id":3,"name":"Garage","extra":1}],"status":{"status":true,"message":[]},"meta":{"page":1}}"""))
        assertEquals(Resource.Status.SUCCESS, ok.status)
        assertEquals(200, ok.code)
        assertEquals("Garage", ok.data!!.data!!.single().name)

        // The single entry of status.message becomes both getErrorMessage() and the exception's
        // message.
        val notFound = call(repo("http://api.test/", 404, """{"status":{"status":false,"message":["user not found"]}}"""))
        assertEquals(Resource.Status.ERROR, notFound.status)
        assertEquals(404, notFound.code)
        assertEquals("user not found", notFound.getErrorMessage())
        assertEquals("user not found", notFound.exception!!.message)

        // a body that is not the API's JSON leaves the HTTP status text
        assertEquals("HTTP 500", getErrorMessage(call(repo("http://api.test/", 500, "<html>down</html>"))))
    }

    @Test
    fun `no answer at all becomes an ERROR without a code`() {
        // Loopback port 1 is expected to refuse the connection, so the call fails before any
        // response exists and code stays null.
        val down = call(repo("http://127.0.0.1:1/"))
        assertEquals(Resource.Status.ERROR, down.status)
        assertNull(down.code)
        assertNull(down.data)
        assertNotNull(down.exception)
        // With no server message, getErrorMessage falls back to the exception's own message.
        assertEquals(down.exception!!.message, down.getErrorMessage())
    }
}
