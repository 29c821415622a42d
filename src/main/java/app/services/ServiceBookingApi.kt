/*
 * Declares suspend calls for listing service categories, the services in a category and a schedule
 * for a date, and for booking or cancelling by group. Each call returns a network Result, so
 * callers handle failure through the returned value.
 */
package app.services

import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto
import network.Result

interface ServiceBookingApi {
    suspend fun getCategories(): Result<List<CategoryServiceDto>>
    suspend fun getServicesInCategory(serviceId: String): Result<List<ServiceIntoCategoryDto>>
    suspend fun getServiceSchedule(serviceId: String, date: String): Result<ServiceScheduleListDto>
    /**
     * Booking and cancelling return Result<Any>, so callers can rely only on whether the call
     * succeeded.
     */
    suspend fun bookService(groupId: String, request: BookServiceRequest): Result<Any>
    suspend fun cancelBooking(groupId: String, request: CancelBookedRequest): Result<Any>
}
