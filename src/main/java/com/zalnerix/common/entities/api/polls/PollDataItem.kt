package com.zalnerix.common.entities.api.polls

/** A poll shown to the member. */
class PollDataItem(val idPoll: Int)
