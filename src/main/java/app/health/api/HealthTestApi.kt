package app.health.api

import com.zalnerix.common.entities.api.health.HealthSummary
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface HealthTestApi {
    @GET
    fun getHealthSummary(@Url url: String): Deferred<HealthSummary>

    @GET
    fun getCooperTest(@Url url: String): Deferred<CooperTestData>
}
