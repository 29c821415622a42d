package com.zalnerix.common.entities.api

/**
 * How full the centre is now, as a percentage of its capacity.
 */
data class TrafficDemand(val occupancy: Int)
