package com.zalnerix.common.entities.api

/** The currency the shop's prices are in; its symbol follows each amount. */
data class Currency(val symbol: String)
