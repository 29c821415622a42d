package com.zalnerix.common.entities.api

/** A category of the video catalogue with its videos. */
data class Category(val title: String?, val videos: List<Video>?)
