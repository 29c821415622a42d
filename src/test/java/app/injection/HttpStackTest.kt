/*
 * Exercises the Koin network, API and app modules against a local SportiumServer started through
 * AppHost. One test resolves every definition. The others sign a member in, switch the app online,
 * call a Retrofit API through a Deferred, and inspect either the request the server recorded or
 * the error it returned. Each test instance starts its own server and stops it in stop.
 */
package app.injection

import android.app.Application
import app.api.CentersApi
import app.settings.api.LanguageApi
import androidx.test.core.app.ApplicationProvider
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.ChangeLanguage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.SportiumServer
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class HttpStackTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh server, which stop
     * closes afterwards.
     */
    private val server = AppHost.startServer(context)
    private val koin = GlobalContext.get()
    /**
     * Builds the full URL from the base API string resource followed by the endpoint string
     * resource with the given id.
     */
    private fun url(endpoint: Int) = context.getString(R.string.url_base_api) + context.getString(endpoint)

    @After
    fun stop() = server.stop()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        // Pins the API module at 40 definitions, so adding or dropping one fails here. Then every
        // primary type from the three modules is resolved from Koin, except HomeViewModel.
        assertEquals(40, apiModule.mappings.size)
        (networkModule.mappings + apiModule.mappings + appModule.mappings).values
            .map { it.beanDefinition.primaryType }
            .filter { it.simpleName != "HomeViewModel" }
            .forEach { type -> koin.get<Any>(type) }
    }

    @Test
    fun callsCarryTheHeadersAndResolveTheBody() = runBlocking {
        AppHost.signIn(context, server.members.first { it.name == "Ana" })
        AppHost.online(context)
        val demand = koin.get<CentersApi>().getTrafficDemand(url(R.string.endpoint_center_traffic_demand)).await()
        assertEquals(42, demand.occupancy)
        // The server records every request, and the last one is this call. Header keys are read in
        // lowercase, and each value comes back as a one-item list.
        val headers = server.requests.last().headers
        assertEquals(listOf("application/json"), headers["content-type"])
        assertEquals(listOf("android"), headers["user-agent"])
        assertEquals(listOf("token-ana"), headers["x-accesstoken"])
        assertEquals(listOf("1"), headers["x-idcenter"])
        assertEquals(listOf("public, max-age=20"), headers["cache-control"])
    }

    @Test
    fun errorStatusesFailTheBodyButNotTheResponse() = runBlocking {
        // A member holding an expired token makes the server answer 401.
        AppHost.signIn(context, SportiumServer.Member("token-expired", "Nobody", "1"))
        AppHost.online(context)
        // When the Deferred's type is the body itself, awaiting it turns the 401 into an
        // HttpException.
        try {
            koin.get<CentersApi>().getCenterData(url(R.string.endpoint_center_data)).await()
            fail("a 401 must fail the Deferred")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        // changeLanguage returns a Response wrapper. The same 401 therefore completes normally as
        // an unsuccessful response instead of throwing.
        val response = koin.get<LanguageApi>().changeLanguage(url(R.string.endpoint_center_data), emptyMap(), ChangeLanguage()).await()
        assertFalse(response.isSuccessful)
        assertEquals(401, response.code())
    }
}
