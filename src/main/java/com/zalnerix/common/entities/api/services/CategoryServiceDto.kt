package com.zalnerix.common.entities.api.services

/**
 * Entity of ServiceBookingApi, which nothing calls or implements yet; it holds no fields.
 */
class CategoryServiceDto
